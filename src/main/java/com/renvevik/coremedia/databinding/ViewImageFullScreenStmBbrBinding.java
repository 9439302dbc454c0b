/*
 * Binds the full-screen image layout, a LinearLayout root holding one required ImageView. inflate
 * builds the view, adds it to the parent if asked, and hands it to bind. bind looks up imgbbr and
 * throws a NullPointerException naming that id when it is absent.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;

public final class ViewImageFullScreenStmBbrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgbbr;

  private ViewImageFullScreenStmBbrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgbbr) {
    this.rootView = rootView;
    this.imgbbr = imgbbr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageFullScreenStmBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageFullScreenStmBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params are set and the inflated root is
    // returned. Attaching is done just below if requested.
    View root = inflater.inflate(R.layout.view_image_full_screen_stm_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageFullScreenStmBbrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgbbr;
      ImageView imgbbr = rootView.findViewById(id);
      if (imgbbr == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root. Any other root type throws
      // ClassCastException here.
      return new ViewImageFullScreenStmBbrBinding((LinearLayout) rootView, imgbbr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
