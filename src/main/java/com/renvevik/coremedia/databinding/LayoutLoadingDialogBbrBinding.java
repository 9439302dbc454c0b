/*
 * Abstract holder for layout_loading_dialog_bbr, exposing the single message text view as a public
 * final field. The inflate overloads and the bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * binding component unless one is passed. The concrete subclass finds the text view and passes it
 * to the protected constructor.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

/**
 * Base binding for layout_loading_dialog_bbr.
 */
public abstract class LayoutLoadingDialogBbrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMessagebbr;

  /**
   * The subclass passes a local field count of 0, because it observes nothing.
   */
  protected LayoutLoadingDialogBbrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMessagebbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessagebbr = tvMessagebbr;
  }

  @NonNull
  public static LayoutLoadingDialogBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingDialogBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding typed by the type argument.
    return ViewDataBinding.<LayoutLoadingDialogBbrBinding>inflateInternal(inflater, R.layout.layout_loading_dialog_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingDialogBbrBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent path, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingDialogBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<LayoutLoadingDialogBbrBinding>inflateInternal(inflater, R.layout.layout_loading_dialog_bbr, null, false, component);
  }

  public static LayoutLoadingDialogBbrBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingDialogBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by layout id. The cast assumes that binding is of
    // this type.
    return (LayoutLoadingDialogBbrBinding)bind(component, view, R.layout.layout_loading_dialog_bbr);
  }
}
