/*
 * Gives typed access to the stm_native_ad_common_bbr layout, whose one named view is the
 * FrameLayout containerbbr. inflate builds the layout and bind wraps a root that is already
 * inflated. In both cases ViewDataBinding creates the concrete subclass, which hands containerbbr
 * to the protected constructor. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

/**
 * Base binding for stm_native_ad_common_bbr.
 */
public abstract class StmNativeAdCommonBbrBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id containerbbr.
   */
  @NonNull
  public final FrameLayout containerbbr;

  protected StmNativeAdCommonBbrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerbbr = containerbbr;
  }

  @NonNull
  public static StmNativeAdCommonBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StmNativeAdCommonBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflated layout a child of root; false only borrows root's
    // layout parameters.
    return ViewDataBinding.<StmNativeAdCommonBbrBinding>inflateInternal(inflater, R.layout.stm_native_ad_common_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static StmNativeAdCommonBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StmNativeAdCommonBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent until the caller attaches it.
    return ViewDataBinding.<StmNativeAdCommonBbrBinding>inflateInternal(inflater, R.layout.stm_native_ad_common_bbr, null, false, component);
  }

  public static StmNativeAdCommonBbrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StmNativeAdCommonBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a stm_native_ad_common_bbr layout.
    return (StmNativeAdCommonBbrBinding)bind(component, view, R.layout.stm_native_ad_common_bbr);
  }
}
