/*
 * Wraps the root LinearLayout of activity_stm_splash_bbr. The layout has no child views to bind,
 * so bind only checks and casts the root.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;

public final class ActivityStmSplashBbrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityStmSplashBbrBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStmSplashBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStmSplashBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stm_splash_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStmSplashBbrBinding bind(@NonNull View rootView) {
    // Because no child lookup would touch rootView, this explicit check is what rejects null
    // input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityStmSplashBbrBinding((LinearLayout) rootView);
  }
}
