/*
 * Binds the activity_stm_tutorial_bbr layout: a ViewPager2 for the guide pages, a
 * SpringDotsIndicator, a controller row and a next button. The inflate overloads create the tree
 * and pass its root to bind. bind resolves the four children in order and builds the instance
 * through the private constructor. Callers use the public fields directly, for example to give the
 * pager an adapter and link the indicator to it.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvevik.coremedia.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityStmTutorialBbrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controllerbbr;

  @NonNull
  public final SpringDotsIndicator dotsIndicatorbbr;

  @NonNull
  public final ViewPager2 guidePagerbbr;

  @NonNull
  public final AppCompatButton infoNextbbr;

  private ActivityStmTutorialBbrBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controllerbbr, @NonNull SpringDotsIndicator dotsIndicatorbbr,
      @NonNull ViewPager2 guidePagerbbr, @NonNull AppCompatButton infoNextbbr) {
    this.rootView = rootView;
    this.controllerbbr = controllerbbr;
    this.dotsIndicatorbbr = dotsIndicatorbbr;
    this.guidePagerbbr = guidePagerbbr;
    this.infoNextbbr = infoNextbbr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStmTutorialBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStmTutorialBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout rather than the parent.
    // attachToParent then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stm_tutorial_bbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStmTutorialBbrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block, and id keeps the failing resource for the error
    // below.
    missingId: {
      id = R.id.controllerbbr;
      LinearLayout controllerbbr = rootView.findViewById(id);
      if (controllerbbr == null) {
        break missingId;
      }

      // Resource ids use underscores while the fields use camel case, so dots_indicatorbbr fills
      // dotsIndicatorbbr.
      id = R.id.dots_indicatorbbr;
      SpringDotsIndicator dotsIndicatorbbr = rootView.findViewById(id);
      if (dotsIndicatorbbr == null) {
        break missingId;
      }

      id = R.id.guide_pagerbbr;
      ViewPager2 guidePagerbbr = rootView.findViewById(id);
      if (guidePagerbbr == null) {
        break missingId;
      }

      id = R.id.info_nextbbr;
      AppCompatButton infoNextbbr = rootView.findViewById(id);
      if (infoNextbbr == null) {
        break missingId;
      }

      // All four views exist; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityStmTutorialBbrBinding((RelativeLayout) rootView, controllerbbr,
          dotsIndicatorbbr, guidePagerbbr, infoNextbbr);
    }
    // Converts the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
