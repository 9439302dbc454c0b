/*
 * Binds the activity_stm_setup_bbr layout, which has an included native-ad block and a
 * create-video button. inflate builds the tree and passes its root to bind. bind wraps the ad
 * block in StmNativeAdCommonBbrBinding, finds the button, and returns both with the root.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;

public final class ActivityStmSetupBbrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StmNativeAdCommonBbrBinding adViewbbr;

  @NonNull
  public final AppCompatButton btnCreateVideobbr;

  private ActivityStmSetupBbrBinding(@NonNull RelativeLayout rootView,
      @NonNull StmNativeAdCommonBbrBinding adViewbbr,
      @NonNull AppCompatButton btnCreateVideobbr) {
    this.rootView = rootView;
    this.adViewbbr = adViewbbr;
    this.btnCreateVideobbr = btnCreateVideobbr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStmSetupBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStmSetupBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout itself; the parent, if given, only supplies layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_stm_setup_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStmSetupBbrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adViewbbr;
      View adViewbbr = rootView.findViewById(id);
      if (adViewbbr == null) {
        break missingId;
      }
      // The ad block is bound before the button is checked, so its nested lookups run even if the
      // button is missing.
      StmNativeAdCommonBbrBinding binding_adViewbbr = StmNativeAdCommonBbrBinding.bind(adViewbbr);

      id = R.id.btnCreateVideobbr;
      AppCompatButton btnCreateVideobbr = rootView.findViewById(id);
      if (btnCreateVideobbr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityStmSetupBbrBinding((RelativeLayout) rootView, binding_adViewbbr,
          btnCreateVideobbr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
