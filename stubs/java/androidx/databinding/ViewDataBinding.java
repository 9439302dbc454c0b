// Stand-in for the data-binding runtime class androidx.databinding.ViewDataBinding, which the
// Maven registry doesn't serve. Written from the generated *BindingImpl classes that extend it.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated data bindings. A rebind request runs the pending bindings at once on the
 * main thread (and is posted to the main looper from other threads); an included binding hands
 * its requests to the binding that contains it.
 */
public abstract class ViewDataBinding implements ViewBinding {
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mExecuting;
    private boolean mRebindAgain;
    private boolean mPosted;

    /**
     * localFieldCount is ignored and no observable-field listeners are set up, so this base never
     * calls onFieldChange; the library sizes its array of field listeners with this count.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    /** Which layouts are included under which binding slots, and into which slots they bind. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * Only stores the owner; the library also observes the owner's lifecycle and rebinds once it
     * starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Runs whatever is pending now (through the containing binding, if this one is included). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            mRebindAgain = true;
            return;
        }
        do {
            mRebindAgain = false;
            if (!hasPendingBindings()) {
                return;
            }
            mExecuting = true;
            try {
                executeBindings();
            } finally {
                mExecuting = false;
            }
        } while (mRebindAgain);
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /**
     * On the main thread this runs the pending bindings at once and never checks the lifecycle
     * owner; the library schedules the rebind for the next frame (or posts it) and skips it while
     * a set owner is not yet started.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
        } else {
            synchronized (this) {
                if (mPosted) {
                    return;
                }
                mPosted = true;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                synchronized (ViewDataBinding.this) {
                    mPosted = false;
                }
                executePendingBindings();
            });
        }
    }

    /** Makes an included binding send its rebind requests to this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Stores this binding as the root's tag, where DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        // Uses the plain tag, replacing any "layout/..." string there; the library stores the
        // binding under the R.id.dataBinding key instead.
        view.setTag(this);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a binding layout into slots: the root into 0, a view tagged
     * "binding_N" into N, a view whose id is in viewsWithIds into its slot, and each included
     * layout (its root tagged "layout/NAME_0") bound through the mapper into its slot. Included
     * layouts are not searched for this binding's views.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        List<View> included = new ArrayList<>();
        walk(root, true, bindings, includes, viewsWithIds, included);
        if (includes == null) {
            return bindings;
        }
        for (int i = 0; i < includes.layouts.length; i++) {
            String[] names = includes.layouts[i];
            if (names == null) {
                continue;
            }
            View parent = bindings[i] instanceof View ? (View) bindings[i] : null;
            for (int j = 0; j < names.length; j++) {
                int slot = includes.indexes[i][j];
                if (bindings[slot] != null) {
                    continue;
                }
                View v = pick(included, names[j], parent);
                if (v != null) {
                    included.remove(v);
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, v, includes.layoutIds[i][j]);
                }
            }
        }
        return bindings;
    }

    private static void walk(View view, boolean isRoot, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, List<View> included) {
        Object tagObj = view.getTag();
        String tag = tagObj instanceof String ? (String) tagObj : null;
        if (tag != null && tag.startsWith("binding_")) {
            put(bindings, parseInt(tag.substring("binding_".length())), view);
        } else if (isRoot) {
            put(bindings, 0, view);
        } else if (tag != null && tag.startsWith("layout") && isIncluded(includes, layoutName(tag))) {
            included.add(view);
            return;
        }
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            put(bindings, viewsWithIds.get(view.getId(), -1), view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), false, bindings, includes, viewsWithIds, included);
            }
        }
    }

    private static void put(Object[] bindings, int slot, View view) {
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** "layout/stm_native_ad_common_bbr_0" (or "layout-land/..._1") gives "stm_native_ad_common_bbr". */
    private static String layoutName(String tag) {
        String name = tag.substring(tag.indexOf('/') + 1);
        int us = name.lastIndexOf('_');
        return us > 0 && parseInt(name.substring(us + 1)) >= 0 ? name.substring(0, us) : name;
    }

    private static boolean isIncluded(IncludedLayouts includes, String name) {
        if (includes != null) {
            for (String[] names : includes.layouts) {
                if (names != null) {
                    for (String n : names) {
                        if (n.equals(name)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** The first unclaimed include root named name, preferring one under parent. */
    private static View pick(List<View> included, String name, View parent) {
        View any = null;
        for (View v : included) {
            if (!name.equals(layoutName((String) v.getTag()))) {
                continue;
            }
            if (parent == null || isUnder(v, parent)) {
                return v;
            }
            if (any == null) {
                any = v;
            }
        }
        return any;
    }

    private static boolean isUnder(View v, View ancestor) {
        for (Object p = v.getParent(); p != null; p = ((android.view.ViewParent) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }
}
