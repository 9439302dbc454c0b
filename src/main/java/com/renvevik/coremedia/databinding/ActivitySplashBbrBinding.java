/*
 * Declares the typed view fields of the splash layout and the static entry points that create its
 * binding. Each inflate route calls inflateInternal for activity_splash_bbr, and bind wraps a view
 * that already exists. The data binding library returns the concrete subclass, whose constructor
 * fills these fields. Overloads without a component argument pass DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

public abstract class ActivitySplashBbrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSplashbbr;

  @NonNull
  public final RelativeLayout parentViewbbr;

  @NonNull
  public final ProgressBar progressBarbbr;

  @NonNull
  public final TextView textSplashbbr;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivitySplashBbrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSplashbbr, RelativeLayout parentViewbbr, ProgressBar progressBarbbr,
      TextView textSplashbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSplashbbr = imgSplashbbr;
    this.parentViewbbr = parentViewbbr;
    this.progressBarbbr = progressBarbbr;
    this.textSplashbbr = textSplashbbr;
  }

  @NonNull
  public static ActivitySplashBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root as attachToRoot asks and builds the binding; the type argument fixes only
    // the return type.
    return ViewDataBinding.<ActivitySplashBbrBinding>inflateInternal(inflater, R.layout.activity_splash_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBbrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root stands alone until the caller adds it somewhere.
    return ViewDataBinding.<ActivitySplashBbrBinding>inflateInternal(inflater, R.layout.activity_splash_bbr, null, false, component);
  }

  public static ActivitySplashBbrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for this view. The cast assumes the
    // view came from activity_splash_bbr.
    return (ActivitySplashBbrBinding)bind(component, view, R.layout.activity_splash_bbr);
  }
}
