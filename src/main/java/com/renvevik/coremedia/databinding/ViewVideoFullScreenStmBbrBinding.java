/*
 * Binds the full-screen video layout: a LinearLayout root holding a required VideoView and a
 * required FrameLayout wrapper. inflate builds the view, adds it to the parent if asked, and hands
 * it to bind. bind returns both views or throws naming the missing one.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;

public final class ViewVideoFullScreenStmBbrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoFullbbr;

  @NonNull
  public final FrameLayout videoViewWrapperbbr;

  private ViewVideoFullScreenStmBbrBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView videoFullbbr, @NonNull FrameLayout videoViewWrapperbbr) {
    this.rootView = rootView;
    this.videoFullbbr = videoFullbbr;
    this.videoViewWrapperbbr = videoViewWrapperbbr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoFullScreenStmBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoFullScreenStmBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params are set and the inflated root is
    // returned. Attaching is done just below if requested.
    View root = inflater.inflate(R.layout.view_video_full_screen_stm_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoFullScreenStmBbrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, video then wrapper. If both are absent, the message
      // names video_fullbbr.
      id = R.id.video_fullbbr;
      VideoView videoFullbbr = rootView.findViewById(id);
      if (videoFullbbr == null) {
        break missingId;
      }

      id = R.id.videoViewWrapperbbr;
      FrameLayout videoViewWrapperbbr = rootView.findViewById(id);
      if (videoViewWrapperbbr == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type fails on this cast after both lookups have
      // succeeded.
      return new ViewVideoFullScreenStmBbrBinding((LinearLayout) rootView, videoFullbbr,
          videoViewWrapperbbr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
