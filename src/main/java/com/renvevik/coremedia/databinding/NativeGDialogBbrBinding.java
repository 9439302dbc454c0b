/*
 * Abstract holder for native_g_dialog_bbr, exposing six ad views as public final fields:
 * advertiser text, app icon, body text, headline text, a MediaView and a RatingBar. The static
 * inflate overloads and bind overloads reach ViewDataBinding with this layout id, using the
 * default component unless one is supplied. The concrete subclass collects the views from the
 * layout and hands them to the protected constructor.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base binding for native_g_dialog_bbr.
 */
public abstract class NativeGDialogBbrBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiserbbr;

  @NonNull
  public final ImageView adAppIconbbr;

  @NonNull
  public final TextView adBodybbr;

  @NonNull
  public final TextView adHeadlinebbr;

  @NonNull
  public final MediaView adMediabbr;

  @NonNull
  public final RatingBar adStarsbbr;

  /**
   * Parameters are in alphabetical order of field name, not in the order the views appear in the
   * layout. The subclass passes a local field count of 0.
   */
  protected NativeGDialogBbrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiserbbr, ImageView adAppIconbbr, TextView adBodybbr, TextView adHeadlinebbr,
      MediaView adMediabbr, RatingBar adStarsbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiserbbr = adAdvertiserbbr;
    this.adAppIconbbr = adAppIconbbr;
    this.adBodybbr = adBodybbr;
    this.adHeadlinebbr = adHeadlinebbr;
    this.adMediabbr = adMediabbr;
    this.adStarsbbr = adStarsbbr;
  }

  @NonNull
  public static NativeGDialogBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeGDialogBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout under root, optionally attaching it, and returns
    // the binding cast to this type.
    return ViewDataBinding.<NativeGDialogBbrBinding>inflateInternal(inflater, R.layout.native_g_dialog_bbr, root, attachToRoot, component);
  }

  @NonNull
  public static NativeGDialogBbrBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent path, with the default component added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeGDialogBbrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave placement of the root to the caller.
    return ViewDataBinding.<NativeGDialogBbrBinding>inflateInternal(inflater, R.layout.native_g_dialog_bbr, null, false, component);
  }

  public static NativeGDialogBbrBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeGDialogBbrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the cast assumes it extends this class.
    return (NativeGDialogBbrBinding)bind(component, view, R.layout.native_g_dialog_bbr);
  }
}
