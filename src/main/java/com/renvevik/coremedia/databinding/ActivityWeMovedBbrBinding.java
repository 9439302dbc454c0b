/*
 * Gives typed access to the activity_we_moved_bbr layout through the data-binding ViewDataBinding
 * base. The fields cover a check button, a description card and text, and a nested native-ad
 * binding. Every inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind.
 * The one-argument forms fill in DataBindingUtil.getDefaultComponent(), and the four-argument
 * forms take an explicit component.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

public abstract class ActivityWeMovedBbrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheckbbr;

  @NonNull
  public final LinearLayout cardViewDiscriptonbbr;

  @NonNull
  public final AppCompatTextView descriptionbbr;

  @NonNull
  public final StmNativeAdCommonBbrBinding nadViewbbr;

  /**
   * Passes the binding component, root view and local field count to the base class, then stores
   * the child views it was given.
   */
  protected ActivityWeMovedBbrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheckbbr, LinearLayout cardViewDiscriptonbbr,
      AppCompatTextView descriptionbbr, StmNativeAdCommonBbrBinding nadViewbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckbbr = btnCheckbbr;
    this.cardViewDiscriptonbbr = cardViewDiscriptonbbr;
    this.descriptionbbr = descriptionbbr;
    this.nadViewbbr = nadViewbbr;
  }

  @NonNull
  public static ActivityWeMovedBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeMovedBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are done by the base class from the layout id; the result is typed as
    // this class.
    return ViewDataBinding.<ActivityWeMovedBbrBinding>inflateInternal(inflater, R.layout.activity_we_moved_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeMovedBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeMovedBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attached variant but with no parent and attachToRoot false, so the layout is
    // inflated standalone.
    return ViewDataBinding.<ActivityWeMovedBbrBinding>inflateInternal(inflater, R.layout.activity_we_moved_bbr, null, false, component);
  }

  public static ActivityWeMovedBbrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeMovedBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this class.
    return (ActivityWeMovedBbrBinding)bind(component, view, R.layout.activity_we_moved_bbr);
  }
}
