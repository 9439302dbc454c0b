/*
 * Gives typed access to the eight views of the native_single_start_bbr layout. These are the same
 * ad fields as in the single gad layout's binding, minus a body text view. inflate creates the
 * layout and bind wraps a root that is already inflated. Either way ViewDataBinding creates the
 * concrete subclass, and its views arrive through the protected constructor into the public final
 * fields. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which carry out the work.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.renvevik.coremedia.R;

/**
 * Base binding for native_single_start_bbr.
 */
public abstract class NativeSingleStartBbrBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiserbbr;

  @NonNull
  public final ImageView adAppIconbbr;

  @NonNull
  public final Button adCallToActionbbr;

  @NonNull
  public final TextView adHeadlinebbr;

  @NonNull
  public final MediaView adMediabbr;

  @NonNull
  public final TextView adPricebbr;

  @NonNull
  public final RatingBar adStarsbbr;

  @NonNull
  public final TextView adStorebbr;

  /**
   * Argument order matters: four of the views are TextViews, so passing them out of order would
   * compile and fill the wrong fields.
   */
  protected NativeSingleStartBbrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiserbbr, ImageView adAppIconbbr, Button adCallToActionbbr,
      TextView adHeadlinebbr, MediaView adMediabbr, TextView adPricebbr, RatingBar adStarsbbr,
      TextView adStorebbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiserbbr = adAdvertiserbbr;
    this.adAppIconbbr = adAppIconbbr;
    this.adCallToActionbbr = adCallToActionbbr;
    this.adHeadlinebbr = adHeadlinebbr;
    this.adMediabbr = adMediabbr;
    this.adPricebbr = adPricebbr;
    this.adStarsbbr = adStarsbbr;
    this.adStorebbr = adStorebbr;
  }

  @NonNull
  public static NativeSingleStartBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeSingleStartBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view becomes a child of root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<NativeSingleStartBbrBinding>inflateInternal(inflater, R.layout.native_single_start_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static NativeSingleStartBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeSingleStartBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent-derived layout
    // parameters.
    return ViewDataBinding.<NativeSingleStartBbrBinding>inflateInternal(inflater, R.layout.native_single_start_bbr, null, false, component);
  }

  public static NativeSingleStartBbrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeSingleStartBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a native_single_start_bbr layout.
    return (NativeSingleStartBbrBinding)bind(component, view, R.layout.native_single_start_bbr);
  }
}
