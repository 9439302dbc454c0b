/*
 * Concrete binding for the same layout, which declares no variables or expressions, so its only
 * work is locating views. The public constructor has mapBindings walk the root and fill a ten-slot
 * array: slot 0 holds the root and slots 1 to 9 hold the ids listed in sViewsWithIds. The private
 * constructor casts those slots into the base class's fields. The dirty-flag cycle is kept but
 * empty: invalidateAll sets one bit and requests a rebind, and executeBindings only clears it.
 */
package com.renvevik.coremedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

/**
 * Concrete binding for native_single_gad_vd_bbr.
 */
public class NativeSingleGadVdBbrBindingImpl extends NativeSingleGadVdBbrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // ad_advertiserbbr lands in slot 9, which becomes the first view argument.
        sViewsWithIds.put(R.id.ad_mediabbr, 1);
        sViewsWithIds.put(R.id.ad_headlinebbr, 2);
        sViewsWithIds.put(R.id.ad_bodybbr, 3);
        sViewsWithIds.put(R.id.ad_call_to_actionbbr, 4);
        sViewsWithIds.put(R.id.ad_app_iconbbr, 5);
        sViewsWithIds.put(R.id.ad_pricebbr, 6);
        sViewsWithIds.put(R.id.ad_starsbbr, 7);
        sViewsWithIds.put(R.id.ad_storebbr, 8);
        sViewsWithIds.put(R.id.ad_advertiserbbr, 9);
    }
    /**
     * Slot 0, the layout root; the cast below fails with ClassCastException if the root is not a
     * UnifiedNativeAdView.
     */
    @NonNull
    private final com.google.android.gms.ads.formats.UnifiedNativeAdView mboundView0;

    public NativeSingleGadVdBbrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NativeSingleGadVdBbrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.gms.ads.formats.MediaView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and becomes 0 only in executeBindings, so a new binding
            // reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views; clearing the bits is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
