/*
 * Binds the history screen layout to typed references. inflate loads activity_stm_history_bbr and
 * passes the root to bind. bind finds four required children by id and stores them, with the
 * ConstraintLayout root, in final fields. The ad container is wrapped by
 * StmBannerAdCommonBbrBinding.bind, so callers reach its children through a nested binding. The
 * first missing id stops bind with an exception naming it.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStmHistoryBbrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built around the view found at adViewbbr, not the view itself.
   */
  @NonNull
  public final StmBannerAdCommonBbrBinding adViewbbr;

  @NonNull
  public final Toolbar mTopToolbarbbr;

  @NonNull
  public final AppBarLayout mainTitleRlbbr;

  @NonNull
  public final RecyclerView recyclerViewbbr;

  private ActivityStmHistoryBbrBinding(@NonNull ConstraintLayout rootView,
      @NonNull StmBannerAdCommonBbrBinding adViewbbr, @NonNull Toolbar mTopToolbarbbr,
      @NonNull AppBarLayout mainTitleRlbbr, @NonNull RecyclerView recyclerViewbbr) {
    this.rootView = rootView;
    this.adViewbbr = adViewbbr;
    this.mTopToolbarbbr = mTopToolbarbbr;
    this.mainTitleRlbbr = mainTitleRlbbr;
    this.recyclerViewbbr = recyclerViewbbr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStmHistoryBbrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStmHistoryBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below, so the parent only supplies layout params. It must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stm_history_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStmHistoryBbrBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.adViewbbr;
      View adViewbbr = rootView.findViewById(id);
      if (adViewbbr == null) {
        break missingId;
      }
      // Binds the ad container's own children at once, before the toolbar, app bar and list
      // lookups run.
      StmBannerAdCommonBbrBinding binding_adViewbbr = StmBannerAdCommonBbrBinding.bind(adViewbbr);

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

      id = R.id.recyclerViewbbr;
      RecyclerView recyclerViewbbr = rootView.findViewById(id);
      if (recyclerViewbbr == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityStmHistoryBbrBinding((ConstraintLayout) rootView, binding_adViewbbr,
          mTopToolbarbbr, mainTitleRlbbr, recyclerViewbbr);
    }
    // For example, a layout without the list gives a message ending in id/recyclerViewbbr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
