/*
 * Gives typed access to the views of a native ad list layout so callers do not look each one up.
 * Either inflate method builds the layout, attaches it to the parent if asked, and passes the root
 * to bind. bind finds each required child by id. It returns a binding holding all of them, or
 * throws an exception naming the first id it could not find. The root must be a LinearLayout,
 * because bind casts it to that type and also stores it as the container field.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class StmUnifiedNativeListBbrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageOverViewOnebbr;

  @NonNull
  public final TextView adAdvertiserbbr;

  @NonNull
  public final TextView adAttributionbbr;

  @NonNull
  public final Button adCallToActionbbr;

  @NonNull
  public final TextView adHeadlinebbr;

  @NonNull
  public final ImageView adIconbbr;

  @NonNull
  public final RatingBar adStarsbbr;

  @NonNull
  public final UnifiedNativeAdView adViewbbr;

  /**
   * This is the root view itself, not a child lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout ggNativeAdContainerbbr;

  private StmUnifiedNativeListBbrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageOverViewOnebbr, @NonNull TextView adAdvertiserbbr,
      @NonNull TextView adAttributionbbr, @NonNull Button adCallToActionbbr,
      @NonNull TextView adHeadlinebbr, @NonNull ImageView adIconbbr, @NonNull RatingBar adStarsbbr,
      @NonNull UnifiedNativeAdView adViewbbr, @NonNull LinearLayout ggNativeAdContainerbbr) {
    this.rootView = rootView;
    this.ImageOverViewOnebbr = ImageOverViewOnebbr;
    this.adAdvertiserbbr = adAdvertiserbbr;
    this.adAttributionbbr = adAttributionbbr;
    this.adCallToActionbbr = adCallToActionbbr;
    this.adHeadlinebbr = adHeadlinebbr;
    this.adIconbbr = adIconbbr;
    this.adStarsbbr = adStarsbbr;
    this.adViewbbr = adViewbbr;
    this.ggNativeAdContainerbbr = ggNativeAdContainerbbr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StmUnifiedNativeListBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StmUnifiedNativeListBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the root take layout params from the
    // parent. The method also gets back the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.stm_unified_native_list_bbr, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails. The one-argument
    // inflate passes null with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StmUnifiedNativeListBbrBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so the exception after the block can name the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block. Only the path where every view is
    // found reaches the return inside it.
    missingId: {
      id = R.id.Image_overViewOnebbr;
      ImageView ImageOverViewOnebbr = rootView.findViewById(id);
      if (ImageOverViewOnebbr == null) {
        break missingId;
      }

      id = R.id.ad_advertiserbbr;
      TextView adAdvertiserbbr = rootView.findViewById(id);
      if (adAdvertiserbbr == null) {
        break missingId;
      }

      id = R.id.ad_attributionbbr;
      TextView adAttributionbbr = rootView.findViewById(id);
      if (adAttributionbbr == null) {
        break missingId;
      }

      id = R.id.ad_call_to_actionbbr;
      Button adCallToActionbbr = rootView.findViewById(id);
      if (adCallToActionbbr == null) {
        break missingId;
      }

      id = R.id.ad_headlinebbr;
      TextView adHeadlinebbr = rootView.findViewById(id);
      if (adHeadlinebbr == null) {
        break missingId;
      }

      id = R.id.ad_iconbbr;
      ImageView adIconbbr = rootView.findViewById(id);
      if (adIconbbr == null) {
        break missingId;
      }

      id = R.id.ad_starsbbr;
      RatingBar adStarsbbr = rootView.findViewById(id);
      if (adStarsbbr == null) {
        break missingId;
      }

      id = R.id.ad_viewbbr;
      UnifiedNativeAdView adViewbbr = rootView.findViewById(id);
      if (adViewbbr == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout ggNativeAdContainerbbr = (LinearLayout) rootView;

      return new StmUnifiedNativeListBbrBinding((LinearLayout) rootView, ImageOverViewOnebbr,
          adAdvertiserbbr, adAttributionbbr, adCallToActionbbr, adHeadlinebbr, adIconbbr,
          adStarsbbr, adViewbbr, ggNativeAdContainerbbr);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
