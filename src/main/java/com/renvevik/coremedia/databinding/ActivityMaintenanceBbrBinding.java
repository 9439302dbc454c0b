/*
 * Abstract holder for activity_maintenance_bbr, exposing the contact button, the description text
 * and the included native-ad binding as public final fields. The static inflate and bind methods
 * resolve a layout or an existing view through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass builds
 * the views and supplies them through the protected constructor.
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
 * Base binding for activity_maintenance_bbr.
 */
public abstract class ActivityMaintenanceBbrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContactbbr;

  @NonNull
  public final AppCompatTextView descriptionbbr;

  @NonNull
  public final StmNativeAdCommonBbrBinding nadViewbbr;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observed local fields the
   * subclass tracks. The maintenance subclass passes 1, for the ad binding.
   */
  protected ActivityMaintenanceBbrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContactbbr, AppCompatTextView descriptionbbr,
      StmNativeAdCommonBbrBinding nadViewbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactbbr = btnContactbbr;
    this.descriptionbbr = descriptionbbr;
    this.nadViewbbr = nadViewbbr;
  }

  @NonNull
  public static ActivityMaintenanceBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the maintenance layout under the given root. The type argument
    // fixes the type of the returned binding.
    return ViewDataBinding.<ActivityMaintenanceBbrBinding>inflateInternal(inflater, R.layout.activity_maintenance_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceBbrBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent and no attachment, adding only the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result has no parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMaintenanceBbrBinding>inflateInternal(inflater, R.layout.activity_maintenance_bbr, null, false, component);
  }

  public static ActivityMaintenanceBbrBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast relies on
    // that binding being a subclass of this type.
    return (ActivityMaintenanceBbrBinding)bind(component, view, R.layout.activity_maintenance_bbr);
  }
}
