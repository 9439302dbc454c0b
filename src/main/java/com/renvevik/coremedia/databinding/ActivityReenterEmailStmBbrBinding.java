/*
 * Binds the re-enter-email screen's layout to typed view references. inflate loads
 * activity_reenter_email_stm_bbr, optionally adds it to a parent, and passes the root to bind.
 * bind looks up five required children by id and stores them, with the LinearLayout root, in final
 * fields. The constructor is private, so inflate and bind are the only ways to get an instance,
 * and a missing view stops bind with an exception naming its id.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityReenterEmailStmBbrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelbbr;

  @NonNull
  public final AppCompatButton btnNextbbr;

  @NonNull
  public final EditText etEmailbbr;

  @NonNull
  public final MaterialToolbar mTopToolbarbbr;

  @NonNull
  public final AppBarLayout mainTitleRlbbr;

  private ActivityReenterEmailStmBbrBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancelbbr, @NonNull AppCompatButton btnNextbbr,
      @NonNull EditText etEmailbbr, @NonNull MaterialToolbar mTopToolbarbbr,
      @NonNull AppBarLayout mainTitleRlbbr) {
    this.rootView = rootView;
    this.btnCancelbbr = btnCancelbbr;
    this.btnNextbbr = btnNextbbr;
    this.etEmailbbr = etEmailbbr;
    this.mTopToolbarbbr = mTopToolbarbbr;
    this.mainTitleRlbbr = mainTitleRlbbr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReenterEmailStmBbrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReenterEmailStmBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_reenter_email_stm_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReenterEmailStmBbrBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error can name the exact view that was
    // missing.
    int id;
    // A failed lookup breaks out of this block. Reaching the return means all five views were
    // found.
    missingId: {
      id = R.id.btnCancelbbr;
      AppCompatButton btnCancelbbr = rootView.findViewById(id);
      if (btnCancelbbr == null) {
        break missingId;
      }

      id = R.id.btnNextbbr;
      AppCompatButton btnNextbbr = rootView.findViewById(id);
      if (btnNextbbr == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityReenterEmailStmBbrBinding((LinearLayout) rootView, btnCancelbbr,
          btnNextbbr, etEmailbbr, mTopToolbarbbr, mainTitleRlbbr);
    }
    // Turns the last tried id into its resource name. For example, a layout without the next
    // button gives a message ending in id/btnNextbbr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
