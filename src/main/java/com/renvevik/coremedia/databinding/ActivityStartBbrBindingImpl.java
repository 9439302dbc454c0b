/*
 * Concrete start-screen binding that owns the included native-ad binding as a child. The
 * constructor maps six slots (the root, the include and four id-tagged layouts), registers the
 * include as contained, and schedules a first rebind. Invalidation, pending checks, the lifecycle
 * owner and executeBindings are all passed on to the included binding, so parent and child rebind
 * together. A change reported by the child sets dirty bit 0x1, and a full invalidation sets bit
 * 0x2.
 */
package com.renvevik.coremedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

public class ActivityStartBbrBindingImpl extends ActivityStartBbrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included layout, and 2 to 5 the layouts in the id table
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the root (slot 0) contains an include of stm_native_ad_common_bbr whose
        // binding goes into slot 1. So bindings[1] holds a binding object, not a View.
        sIncludes.setIncludes(0, 
            new String[] {"stm_native_ad_common_bbr"},
            new int[] {1},
            new int[] {R.layout.stm_native_ad_common_bbr});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBottomhard, 2);
        sViewsWithIds.put(R.id.llRatehard, 3);
        sViewsWithIds.put(R.id.btnStarthard, 4);
        sViewsWithIds.put(R.id.llSharehard, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStartBbrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStartBbrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.renvevik.coremedia.databinding.StmNativeAdCommonBbrBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers nadViewbbr as a child binding of this one.
        setContainedBinding(this.nadViewbbr);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2; the child is invalidated separately on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        nadViewbbr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so this is true while either level still needs a
        // rebind.
        if (nadViewbbr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding uses the same lifecycle.
        nadViewbbr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is nadViewbbr. Any other id reports no change.
                return onChangeNadViewbbr((com.renvevik.coremedia.databinding.StmNativeAdCommonBbrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNadViewbbr(com.renvevik.coremedia.databinding.StmNativeAdCommonBbrBinding NadViewbbr, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the included binding as changed. Returning true tells the base
                    // class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears the flags first, then runs the child's own pending bindings.
        executeBindingsOn(nadViewbbr);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nadViewbbr
        flag 1 (0x2L): null
    flag mapping end*/
}
