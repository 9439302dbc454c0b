/*
 * Binds the email screen's layout to typed view references. inflate loads activity_stm_email_bbr
 * and hands the root to bind. bind finds five required children by id and keeps them, with the
 * LinearLayout root, in final fields. The private constructor leaves inflate and bind as the only
 * entry points, and the first missing id aborts bind with an exception that names it.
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

public final class ActivityStmEmailBbrBinding implements ViewBinding {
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

  private ActivityStmEmailBbrBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStmEmailBbrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStmEmailBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the parent only shapes layout params. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_stm_email_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStmEmailBbrBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can report which view was absent.
    int id;
    // Any null lookup breaks out here. Falling through to the return means every view was found.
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

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityStmEmailBbrBinding((LinearLayout) rootView, btnCancelbbr, btnNextbbr,
          etEmailbbr, mTopToolbarbbr, mainTitleRlbbr);
    }
    // For example, a layout missing the email field yields a message ending in id/etEmailbbr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
