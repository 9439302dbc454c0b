/*
 * Holds direct references to the views of the activity_stm_pin_bbr layout: an email input, a
 * toolbar, an app bar and an email label. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child and hands them, with the root, to the private
 * constructor, so one instance stays tied to one tree.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityStmPinBbrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmailbbr;

  @NonNull
  public final MaterialToolbar mTopToolbarbbr;

  @NonNull
  public final AppBarLayout mainTitleRlbbr;

  @NonNull
  public final TextView tvEmailbbr;

  private ActivityStmPinBbrBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmailbbr,
      @NonNull MaterialToolbar mTopToolbarbbr, @NonNull AppBarLayout mainTitleRlbbr,
      @NonNull TextView tvEmailbbr) {
    this.rootView = rootView;
    this.etEmailbbr = etEmailbbr;
    this.mTopToolbarbbr = mTopToolbarbbr;
    this.mainTitleRlbbr = mainTitleRlbbr;
    this.tvEmailbbr = tvEmailbbr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStmPinBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStmPinBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the new layout rather than the parent, while
    // the parent still supplies layout params. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_stm_pin_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStmPinBbrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still naming that view; reaching the
    // return means all four were found.
    missingId: {
      id = R.id.etEmailbbr;
      EditText etEmailbbr = rootView.findViewById(id);
      if (etEmailbbr == null) {
        break missingId;
      }

      id = R.id.mTopToolbarbbr;
      MaterialToolbar mTopToolbarbbr = rootView.findViewById(id);
      if (mTopToolbarbbr == null) {
        break missingId;
      }

      id = R.id.main_title_rlbbr;
      AppBarLayout mainTitleRlbbr = rootView.findViewById(id);
      if (mainTitleRlbbr == null) {
        break missingId;
      }

      id = R.id.tvEmailbbr;
      TextView tvEmailbbr = rootView.findViewById(id);
      if (tvEmailbbr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityStmPinBbrBinding((LinearLayout) rootView, etEmailbbr, mTopToolbarbbr,
          mainTitleRlbbr, tvEmailbbr);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
