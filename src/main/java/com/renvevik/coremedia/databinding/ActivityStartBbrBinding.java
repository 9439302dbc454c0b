/*
 * Declares the typed fields of the start screen layout. One of them, nadViewbbr, is a whole nested
 * binding for an included native-ad layout rather than a view. The static factories create the
 * binding through the data binding library: inflate loads activity_start_bbr via inflateInternal,
 * and bind wraps an existing view. Overloads without a component use DataBindingUtil's default.
 * The concrete subclass supplies every field value through the protected constructor.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

public abstract class ActivityStartBbrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnStarthard;

  @NonNull
  public final RelativeLayout llBottomhard;

  @NonNull
  public final LinearLayout llRatehard;

  @NonNull
  public final LinearLayout llSharehard;

  /**
   * Because this is a binding object rather than a View, its own fields reach the included
   * layout's children.
   */
  @NonNull
  public final StmNativeAdCommonBbrBinding nadViewbbr;

  /**
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected ActivityStartBbrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnStarthard, RelativeLayout llBottomhard, LinearLayout llRatehard,
      LinearLayout llSharehard, StmNativeAdCommonBbrBinding nadViewbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStarthard = btnStarthard;
    this.llBottomhard = llBottomhard;
    this.llRatehard = llRatehard;
    this.llSharehard = llSharehard;
    this.nadViewbbr = nadViewbbr;
  }

  @NonNull
  public static ActivityStartBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only if attachToRoot is true, then builds the binding for that layout.
    return ViewDataBinding.<ActivityStartBbrBinding>inflateInternal(inflater, R.layout.activity_start_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root must still be added by the caller.
    return ViewDataBinding.<ActivityStartBbrBinding>inflateInternal(inflater, R.layout.activity_start_bbr, null, false, component);
  }

  public static ActivityStartBbrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must have been inflated from activity_start_bbr.
    return (ActivityStartBbrBinding)bind(component, view, R.layout.activity_start_bbr);
  }
}
