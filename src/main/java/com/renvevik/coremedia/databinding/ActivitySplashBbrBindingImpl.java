/*
 * Concrete splash binding. The constructor gathers the root and three id-tagged children into a
 * four-slot array, passes them to the abstract parent, and schedules a first rebind. This class
 * stores no variables and observes no fields, so executeBindings only clears the dirty flags.
 */
package com.renvevik.coremedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.R;

public class ActivitySplashBbrBindingImpl extends ActivitySplashBbrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array. Slot 0 is left for the root, which
        // becomes parentViewbbr.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_splashbbr, 1);
        sViewsWithIds.put(R.id.text_splashbbr, 2);
        sViewsWithIds.put(R.id.progressBarbbr, 3);
    }

    public ActivitySplashBbrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBbrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag now that the binding has taken its views.
        this.parentViewbbr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full rebind as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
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
