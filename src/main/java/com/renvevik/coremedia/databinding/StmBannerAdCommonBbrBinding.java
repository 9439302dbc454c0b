/*
 * Gives typed access to the stm_banner_ad_common_bbr layout, whose one named view is the
 * LinearLayout in adViewLayoutbbr. inflate creates the layout and bind wraps a root that is
 * already inflated. Both go through ViewDataBinding, which builds the concrete subclass and passes
 * the found view to the protected constructor. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

/**
 * Base binding for stm_banner_ad_common_bbr.
 */
public abstract class StmBannerAdCommonBbrBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id adViewLayoutbbr.
   */
  @NonNull
  public final LinearLayout adViewLayoutbbr;

  protected StmBannerAdCommonBbrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adViewLayoutbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewLayoutbbr = adViewLayoutbbr;
  }

  @NonNull
  public static StmBannerAdCommonBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StmBannerAdCommonBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<StmBannerAdCommonBbrBinding>inflateInternal(inflater, R.layout.stm_banner_ad_common_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static StmBannerAdCommonBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StmBannerAdCommonBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the returned root.
    return ViewDataBinding.<StmBannerAdCommonBbrBinding>inflateInternal(inflater, R.layout.stm_banner_ad_common_bbr, null, false, component);
  }

  public static StmBannerAdCommonBbrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StmBannerAdCommonBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a stm_banner_ad_common_bbr layout for this cast to hold.
    return (StmBannerAdCommonBbrBinding)bind(component, view, R.layout.stm_banner_ad_common_bbr);
  }
}
