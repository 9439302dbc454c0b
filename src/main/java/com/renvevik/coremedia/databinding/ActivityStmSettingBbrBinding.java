/*
 * Binds the activity_stm_setting_bbr layout: four Switch toggles, several text rows, a toolbar, an
 * app bar and an included banner-ad block. The inflate overloads create the tree and pass its root
 * to bind. bind resolves every child in a fixed order and hands them to the private constructor.
 * The ad block is not stored as a raw view. It is wrapped in its own StmBannerAdCommonBbrBinding,
 * so its inner views are reached through adViewbbr.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStmSettingBbrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch adBlockerSwitchbbr;

  /**
   * Nested binding for the included ad container, built in bind from the view found under
   * R.id.adViewbbr.
   */
  @NonNull
  public final StmBannerAdCommonBbrBinding adViewbbr;

  @NonNull
  public final Switch darkModSwitchbbr;

  @NonNull
  public final AppCompatTextView historybbr;

  @NonNull
  public final Toolbar mTopToolbarbbr;

  @NonNull
  public final AppBarLayout mainTitleRlbbr;

  @NonNull
  public final AppCompatTextView moreAppbbr;

  @NonNull
  public final AppCompatTextView privacyPolicybbr;

  @NonNull
  public final AppCompatTextView rateAppbbr;

  @NonNull
  public final AppCompatTextView shareAppbbr;

  @NonNull
  public final Switch soundSwitchbbr;

  @NonNull
  public final AppCompatTextView tvChangePinbbr;

  @NonNull
  public final AppCompatTextView tvVersionbbr;

  @NonNull
  public final Switch vibrateSwitchbbr;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found under the
   * same root.
   */
  private ActivityStmSettingBbrBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch adBlockerSwitchbbr, @NonNull StmBannerAdCommonBbrBinding adViewbbr,
      @NonNull Switch darkModSwitchbbr, @NonNull AppCompatTextView historybbr,
      @NonNull Toolbar mTopToolbarbbr, @NonNull AppBarLayout mainTitleRlbbr,
      @NonNull AppCompatTextView moreAppbbr, @NonNull AppCompatTextView privacyPolicybbr,
      @NonNull AppCompatTextView rateAppbbr, @NonNull AppCompatTextView shareAppbbr,
      @NonNull Switch soundSwitchbbr, @NonNull AppCompatTextView tvChangePinbbr,
      @NonNull AppCompatTextView tvVersionbbr, @NonNull Switch vibrateSwitchbbr) {
    this.rootView = rootView;
    this.adBlockerSwitchbbr = adBlockerSwitchbbr;
    this.adViewbbr = adViewbbr;
    this.darkModSwitchbbr = darkModSwitchbbr;
    this.historybbr = historybbr;
    this.mTopToolbarbbr = mTopToolbarbbr;
    this.mainTitleRlbbr = mainTitleRlbbr;
    this.moreAppbbr = moreAppbbr;
    this.privacyPolicybbr = privacyPolicybbr;
    this.rateAppbbr = rateAppbbr;
    this.shareAppbbr = shareAppbbr;
    this.soundSwitchbbr = soundSwitchbbr;
    this.tvChangePinbbr = tvChangePinbbr;
    this.tvVersionbbr = tvVersionbbr;
    this.vibrateSwitchbbr = vibrateSwitchbbr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; this is the view to show or attach.
    return rootView;
  }

  @NonNull
  public static ActivityStmSettingBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStmSettingBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout itself, not the parent,
    // while the parent still provides layout params. The explicit addView below then attaches it.
    // A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_stm_setting_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStmSettingBbrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if both historybbr
    // and rateAppbbr are absent, historybbr is checked first, so only its name appears in the
    // exception.
    missingId: {
      id = R.id.adBlockerSwitchbbr;
      Switch adBlockerSwitchbbr = rootView.findViewById(id);
      if (adBlockerSwitchbbr == null) {
        break missingId;
      }

      id = R.id.adViewbbr;
      // Looked up as a plain View because the included block's root type is left to the nested
      // binding.
      View adViewbbr = rootView.findViewById(id);
      if (adViewbbr == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the ad block is bound even if a later view turns out
      // to be missing and the method throws.
      StmBannerAdCommonBbrBinding binding_adViewbbr = StmBannerAdCommonBbrBinding.bind(adViewbbr);

      id = R.id.darkModSwitchbbr;
      Switch darkModSwitchbbr = rootView.findViewById(id);
      if (darkModSwitchbbr == null) {
        break missingId;
      }

      id = R.id.historybbr;
      AppCompatTextView historybbr = rootView.findViewById(id);
      if (historybbr == null) {
        break missingId;
      }

      id = R.id.mTopToolbarbbr;
      Toolbar mTopToolbarbbr = rootView.findViewById(id);
      if (mTopToolbarbbr == null) {
        break missingId;
      }

      id = R.id.main_title_rlbbr;
      AppBarLayout mainTitleRlbbr = rootView.findViewById(id);
      if (mainTitleRlbbr == null) {
        break missingId;
      }

      id = R.id.moreAppbbr;
      AppCompatTextView moreAppbbr = rootView.findViewById(id);
      if (moreAppbbr == null) {
        break missingId;
      }

      id = R.id.privacyPolicybbr;
      AppCompatTextView privacyPolicybbr = rootView.findViewById(id);
      if (privacyPolicybbr == null) {
        break missingId;
      }

      id = R.id.rateAppbbr;
      AppCompatTextView rateAppbbr = rootView.findViewById(id);
      if (rateAppbbr == null) {
        break missingId;
      }

      id = R.id.shareAppbbr;
      AppCompatTextView shareAppbbr = rootView.findViewById(id);
      if (shareAppbbr == null) {
        break missingId;
      }

      id = R.id.soundSwitchbbr;
      Switch soundSwitchbbr = rootView.findViewById(id);
      if (soundSwitchbbr == null) {
        break missingId;
      }

      id = R.id.tvChangePinbbr;
      AppCompatTextView tvChangePinbbr = rootView.findViewById(id);
      if (tvChangePinbbr == null) {
        break missingId;
      }

      id = R.id.tvVersionbbr;
      AppCompatTextView tvVersionbbr = rootView.findViewById(id);
      if (tvVersionbbr == null) {
        break missingId;
      }

      id = R.id.vibrateSwitchbbr;
      Switch vibrateSwitchbbr = rootView.findViewById(id);
      if (vibrateSwitchbbr == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityStmSettingBbrBinding((ConstraintLayout) rootView, adBlockerSwitchbbr,
          binding_adViewbbr, darkModSwitchbbr, historybbr, mTopToolbarbbr, mainTitleRlbbr,
          moreAppbbr, privacyPolicybbr, rateAppbbr, shareAppbbr, soundSwitchbbr, tvChangePinbbr,
          tvVersionbbr, vibrateSwitchbbr);
    }
    // Reached only by a break, so id holds the first missing view's id, and getResourceName gives
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
