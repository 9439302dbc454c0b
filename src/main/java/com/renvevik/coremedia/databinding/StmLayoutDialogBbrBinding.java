/*
 * Binding for stm_layout_dialog_bbr, a layout with no named views, so the binding exposes only its
 * root through ViewDataBinding. inflate creates the layout and bind wraps an existing root, with
 * ViewDataBinding picking the concrete subclass by layout id. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

/**
 * Base binding for stm_layout_dialog_bbr.
 */
public abstract class StmLayoutDialogBbrBinding extends ViewDataBinding {
  /**
   * No view fields; subclasses only forward to ViewDataBinding.
   */
  protected StmLayoutDialogBbrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StmLayoutDialogBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StmLayoutDialogBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; if false, root only provides layout
    // parameters.
    return ViewDataBinding.<StmLayoutDialogBbrBinding>inflateInternal(inflater, R.layout.stm_layout_dialog_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static StmLayoutDialogBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StmLayoutDialogBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<StmLayoutDialogBbrBinding>inflateInternal(inflater, R.layout.stm_layout_dialog_bbr, null, false, component);
  }

  public static StmLayoutDialogBbrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StmLayoutDialogBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a stm_layout_dialog_bbr layout.
    return (StmLayoutDialogBbrBinding)bind(component, view, R.layout.stm_layout_dialog_bbr);
  }
}
