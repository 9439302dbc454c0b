/*
 * Gives typed access to layout_no_internet_connection_web_stm_bbr, whose LinearLayout root holds a
 * retry button and a title text. inflate always inflates without attaching, then adds the root to
 * the parent by hand when asked. bind looks up each required view by id and throws with the
 * resource name of the first one it cannot find. Instances come only from bind, through the
 * private constructor.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;

/**
 * Typed handles to layout_no_internet_connection_web_stm_bbr: a LinearLayout root holding the
 * message and the retry button.
 */
public final class LayoutNoInternetConnectionWebStmBbrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noInternetRetryBtnbbr;

  @NonNull
  public final TextView noInternetTitleTvbbr;

  /**
   * Private, so every instance comes from bind after both views have been found.
   */
  private LayoutNoInternetConnectionWebStmBbrBinding(@NonNull LinearLayout rootView,
      @NonNull Button noInternetRetryBtnbbr, @NonNull TextView noInternetTitleTvbbr) {
    this.rootView = rootView;
    this.noInternetRetryBtnbbr = noInternetRetryBtnbbr;
    this.noInternetTitleTvbbr = noInternetTitleTvbbr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetConnectionWebStmBbrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetConnectionWebStmBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so that the inflated root, not
    // the parent, is what bind receives. Attachment is done explicitly below.
    View root = inflater.inflate(R.layout.layout_no_internet_connection_web_stm_bbr, parent, false);
    if (attachToParent) {
      // parent is only dereferenced when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetConnectionWebStmBbrBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that after a failed lookup the code below can name it.
    int id;
    // Each failed lookup breaks out of this labeled block. Only a complete set of views reaches
    // the return statement.
    missingId: {
      id = R.id.no_internet_retry_btnbbr;
      // findViewById searches rootView and its descendants, so a view with a matching id elsewhere
      // in the tree would also be accepted.
      Button noInternetRetryBtnbbr = rootView.findViewById(id);
      if (noInternetRetryBtnbbr == null) {
        break missingId;
      }

      id = R.id.no_internet_title_tvbbr;
      TextView noInternetTitleTvbbr = rootView.findViewById(id);
      if (noInternetTitleTvbbr == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and otherwise throws ClassCastException.
      return new LayoutNoInternetConnectionWebStmBbrBinding((LinearLayout) rootView,
          noInternetRetryBtnbbr, noInternetTitleTvbbr);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, with its full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
