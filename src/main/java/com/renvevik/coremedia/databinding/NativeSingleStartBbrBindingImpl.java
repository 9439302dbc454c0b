/*
 * Concrete binding for native_single_start_bbr that only finds views, since the layout has no
 * variables. mapBindings fills nine slots from the root: slot 0 is the root itself and slots 1 to
 * 8 are the ids in sViewsWithIds. The private constructor casts each slot to its base-class field.
 * invalidateAll marks one dirty bit and asks for a rebind, and executeBindings merely clears it,
 * so rebinding never alters a view.
 */
package com.renvevik.coremedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

/**
 * Concrete binding for native_single_start_bbr.
 */
public class NativeSingleStartBbrBindingImpl extends NativeSingleStartBbrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_mediabbr, 1);
        sViewsWithIds.put(R.id.ad_headlinebbr, 2);
        // With no body view, every later slot sits one lower than in the gad layout's binding.
        // ad_call_to_actionbbr is slot 3 here, read as bindings[3] below.
        sViewsWithIds.put(R.id.ad_call_to_actionbbr, 3);
        sViewsWithIds.put(R.id.ad_app_iconbbr, 4);
        sViewsWithIds.put(R.id.ad_pricebbr, 5);
        sViewsWithIds.put(R.id.ad_starsbbr, 6);
        sViewsWithIds.put(R.id.ad_storebbr, 7);
        sViewsWithIds.put(R.id.ad_advertiserbbr, 8);
    }
    /**
     * The root must be a UnifiedNativeAdView, or the cast in the private constructor throws.
     */
    @NonNull
    private final com.google.android.gms.ads.formats.UnifiedNativeAdView mboundView0;

    public NativeSingleStartBbrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NativeSingleStartBbrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.gms.ads.formats.MediaView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first rebind do its pass.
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
            // True until executeBindings has run once, since the flag starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored, whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
