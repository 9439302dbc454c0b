// Stand-in for the data-binding runtime class androidx.databinding.DataBinderMapper, which the
// Maven registry doesn't serve. Written from the app's generated DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns a layout id and its inflated views into the generated binding for that layout. */
public abstract class DataBinderMapper {
    /** The binding for a layout with a single root view, or null if this mapper doesn't know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding for a merge layout whose top views are views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/name_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of libraries this one depends on; consulted after this one. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
