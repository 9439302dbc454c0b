/*
 * Binds the activity_stm_welcome_bbr layout, which has a native-ad block, a privacy-policy label,
 * a start button, a version label and a more-apps label. inflate builds the tree and passes its
 * root to bind. bind finds each child under that root and wraps the ad block in a
 * StmNativeAdCommonBbrBinding. It then passes everything to the private constructor, so the fields
 * always refer to views of one tree.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;

public final class ActivityStmWelcomeBbrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding, so the ad block's inner views are reached through this object rather than
   * looked up again.
   */
  @NonNull
  public final StmNativeAdCommonBbrBinding adViewbbr;

  @NonNull
  public final AppCompatTextView agreePrivacyPolicyTvbbr;

  @NonNull
  public final AppCompatButton agreeStartIvbbr;

  @NonNull
  public final AppCompatTextView agreeVersionTvbbr;

  @NonNull
  public final AppCompatTextView moreAppbbr;

  private ActivityStmWelcomeBbrBinding(@NonNull RelativeLayout rootView,
      @NonNull StmNativeAdCommonBbrBinding adViewbbr,
      @NonNull AppCompatTextView agreePrivacyPolicyTvbbr,
      @NonNull AppCompatButton agreeStartIvbbr,
      @NonNull AppCompatTextView agreeVersionTvbbr, @NonNull AppCompatTextView moreAppbbr) {
    this.rootView = rootView;
    this.adViewbbr = adViewbbr;
    this.agreePrivacyPolicyTvbbr = agreePrivacyPolicyTvbbr;
    this.agreeStartIvbbr = agreeStartIvbbr;
    this.agreeVersionTvbbr = agreeVersionTvbbr;
    this.moreAppbbr = moreAppbbr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStmWelcomeBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStmWelcomeBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens afterwards, so
    // bind receives the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_stm_welcome_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStmWelcomeBbrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown. The first one that returns null breaks out, and id still
    // holds that view's id; later views are not checked.
    missingId: {
      id = R.id.adViewbbr;
      // Kept as a plain View because only the nested binding needs the included block's concrete
      // type.
      View adViewbbr = rootView.findViewById(id);
      if (adViewbbr == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the four text and button lookups, so its own
      // checks come first.
      StmNativeAdCommonBbrBinding binding_adViewbbr = StmNativeAdCommonBbrBinding.bind(adViewbbr);

      id = R.id.agree_privacy_policy_tvbbr;
      AppCompatTextView agreePrivacyPolicyTvbbr = rootView.findViewById(id);
      if (agreePrivacyPolicyTvbbr == null) {
        break missingId;
      }

      id = R.id.agree_start_ivbbr;
      AppCompatButton agreeStartIvbbr = rootView.findViewById(id);
      if (agreeStartIvbbr == null) {
        break missingId;
      }

      id = R.id.agree_version_tvbbr;
      AppCompatTextView agreeVersionTvbbr = rootView.findViewById(id);
      if (agreeVersionTvbbr == null) {
        break missingId;
      }

      id = R.id.moreAppbbr;
      AppCompatTextView moreAppbbr = rootView.findViewById(id);
      if (moreAppbbr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityStmWelcomeBbrBinding((RelativeLayout) rootView, binding_adViewbbr,
          agreePrivacyPolicyTvbbr, agreeStartIvbbr, agreeVersionTvbbr, moreAppbbr);
    }
    // getResourceName yields the package:type/entry name of the missing view for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
