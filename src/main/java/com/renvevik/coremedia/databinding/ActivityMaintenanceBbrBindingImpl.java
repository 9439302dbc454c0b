/*
 * Binds the activity_maintenance_bbr layout. The constructor maps the view tree into four slots
 * and hands the contact button, the description and the included ad binding to the superclass. It
 * then makes the ad binding a child, so that its refreshes and lifecycle follow this one. All
 * pending work is tracked in mDirtyFlags. invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings checks the bits and then the child, and executeBindings clears the bits and
 * runs the child. Because no variables exist, a rebind does nothing to this layout's own views.
 */
package com.renvevik.coremedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

/**
 * Concrete binding for activity_maintenance_bbr. The included ad binding is tracked as a child.
 */
public class ActivityMaintenanceBbrBindingImpl extends ActivityMaintenanceBbrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: root 0, the ad include 1, the button 2 and the description 3.
        // Index 0 in setIncludes means the include sits directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"stm_native_ad_common_bbr"},
            new int[] {1},
            new int[] {R.layout.stm_native_ad_common_bbr});
        // Id-to-slot table for the two named views. A view id missing from the layout would leave
        // its slot null and break the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnContactbbr, 2);
        sViewsWithIds.put(R.id.descriptionbbr, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMaintenanceBbrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one more than the highest index used in either table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceBbrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for the ad binding. Arguments follow the superclass
        // order (button, text, ad), which here also matches slots 2, 3 and 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.renvevik.coremedia.databinding.StmNativeAdCommonBbrBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the ad binding as contained, so that its field changes reach onFieldChange
        // with local field 0.
        setContainedBinding(this.nadViewbbr);
        setRootTag(root);
        // This call overwrites the all-ones initial flags with 0x2 and queues the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. The child gets its own invalidateAll next, rather than being
                // marked through flag 0.
                mDirtyFlags = 0x2L;
        }
        nadViewbbr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps the read consistent with writers in onChangeNadViewbbr and
            // executeBindings, which take the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding is clean. The child's state then decides the answer.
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
        // The lifecycle owner is shared with the included binding so that both observe the same
        // owner.
        nadViewbbr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. The cast assumes it is always the ad
                // binding registered above.
                return onChangeNadViewbbr((com.renvevik.coremedia.databinding.StmNativeAdCommonBbrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNadViewbbr(com.renvevik.coremedia.databinding.StmNativeAdCommonBbrBinding NadViewbbr, int fieldId) {
        // A fieldId of 0 sets the 0x1 bit and returns true so a rebind is requested. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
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
        // Runs the child's pending bindings after the local flags are cleared. Nothing on this
        // layout's own views is bound.
        executeBindingsOn(nadViewbbr);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nadViewbbr
        flag 1 (0x2L): null
    flag mapping end*/
}
