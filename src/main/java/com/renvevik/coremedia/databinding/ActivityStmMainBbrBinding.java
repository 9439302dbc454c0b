/*
 * Binds the main screen layout. inflate loads activity_stm_main_bbr and hands the root to bind.
 * bind looks up six required children by id, wraps two of them (the ad container and the
 * no-internet include) in their own nested bindings, and stores everything with the RelativeLayout
 * root in final fields. Lookups run in a fixed order, and the first missing id stops bind with an
 * exception naming it. The private constructor leaves inflate and bind as the only ways in.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvevik.coremedia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityStmMainBbrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the ad container, so its children are reached as fields of that binding.
   */
  @NonNull
  public final StmBannerAdCommonBbrBinding adViewbbr;

  @NonNull
  public final MaterialToolbar mTopToolbarbbr;

  @NonNull
  public final BottomNavigationView mainBottomNavigationbbr;

  /**
   * Nested binding for the included no-internet layout; its children are reached through it rather
   * than directly.
   */
  @NonNull
  public final LayoutNoInternetConnectionWebStmBbrBinding mainLayoutIncludebbr;

  @NonNull
  public final AppBarLayout mainTitleRlbbr;

  @NonNull
  public final ViewPager2 mainViewPagerbbr;

  private ActivityStmMainBbrBinding(@NonNull RelativeLayout rootView,
      @NonNull StmBannerAdCommonBbrBinding adViewbbr, @NonNull MaterialToolbar mTopToolbarbbr,
      @NonNull BottomNavigationView mainBottomNavigationbbr,
      @NonNull LayoutNoInternetConnectionWebStmBbrBinding mainLayoutIncludebbr,
      @NonNull AppBarLayout mainTitleRlbbr, @NonNull ViewPager2 mainViewPagerbbr) {
    this.rootView = rootView;
    this.adViewbbr = adViewbbr;
    this.mTopToolbarbbr = mTopToolbarbbr;
    this.mainBottomNavigationbbr = mainBottomNavigationbbr;
    this.mainLayoutIncludebbr = mainLayoutIncludebbr;
    this.mainTitleRlbbr = mainTitleRlbbr;
    this.mainViewPagerbbr = mainViewPagerbbr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStmMainBbrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStmMainBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below, so the parent only supplies layout params. It must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_stm_main_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStmMainBbrBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the error names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.adViewbbr;
      View adViewbbr = rootView.findViewById(id);
      if (adViewbbr == null) {
        break missingId;
      }
      // Wraps the ad container immediately, before the remaining ids are checked.
      StmBannerAdCommonBbrBinding binding_adViewbbr = StmBannerAdCommonBbrBinding.bind(adViewbbr);

      id = R.id.mTopToolbarbbr;
      MaterialToolbar mTopToolbarbbr = rootView.findViewById(id);
      if (mTopToolbarbbr == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigationbbr;
      BottomNavigationView mainBottomNavigationbbr = rootView.findViewById(id);
      if (mainBottomNavigationbbr == null) {
        break missingId;
      }

      id = R.id.main_layout_includebbr;
      // Finds the include's root view by the include's id, then wraps it in a nested binding on
      // the next step.
      View mainLayoutIncludebbr = rootView.findViewById(id);
      if (mainLayoutIncludebbr == null) {
        break missingId;
      }
      LayoutNoInternetConnectionWebStmBbrBinding binding_mainLayoutIncludebbr = LayoutNoInternetConnectionWebStmBbrBinding.bind(mainLayoutIncludebbr);

      id = R.id.main_title_rlbbr;
      AppBarLayout mainTitleRlbbr = rootView.findViewById(id);
      if (mainTitleRlbbr == null) {
        break missingId;
      }

      id = R.id.main_view_pagerbbr;
      ViewPager2 mainViewPagerbbr = rootView.findViewById(id);
      if (mainViewPagerbbr == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a different root type throws
      // ClassCastException.
      return new ActivityStmMainBbrBinding((RelativeLayout) rootView, binding_adViewbbr,
          mTopToolbarbbr, mainBottomNavigationbbr, binding_mainLayoutIncludebbr, mainTitleRlbbr,
          mainViewPagerbbr);
    }
    // For example, a layout without the pager gives a message ending in id/main_view_pagerbbr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
