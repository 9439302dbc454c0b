/*
 * Gives typed access to the update screen's button, description text and nested native-ad binding,
 * all built from the activity_app_update_bbr layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and uses the default binding component when
 * none is given. bind wraps a view that is already inflated in the same way. Subclasses supply the
 * concrete views through the protected constructor.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

/**
 * Base binding for activity_app_update_bbr.
 */
public abstract class ActivityAppUpdateBbrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdatebbr;

  @NonNull
  public final StmNativeAdCommonBbrBinding nadViewbbr;

  @NonNull
  public final AppCompatTextView updateDescriptionbbr;

  protected ActivityAppUpdateBbrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdatebbr, StmNativeAdCommonBbrBinding nadViewbbr,
      AppCompatTextView updateDescriptionbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdatebbr = btnUpdatebbr;
    this.nadViewbbr = nadViewbbr;
    this.updateDescriptionbbr = updateDescriptionbbr;
  }

  @NonNull
  public static ActivityAppUpdateBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide binding component in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppUpdateBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppUpdateBbrBinding>inflateInternal(inflater, R.layout.activity_app_update_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppUpdateBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppUpdateBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must still place the root view in
    // a hierarchy.
    return ViewDataBinding.<ActivityAppUpdateBbrBinding>inflateInternal(inflater, R.layout.activity_app_update_bbr, null, false, component);
  }

  public static ActivityAppUpdateBbrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUpdateBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind, so the view should be the root of
    // activity_app_update_bbr.
    return (ActivityAppUpdateBbrBinding)bind(component, view, R.layout.activity_app_update_bbr);
  }
}
