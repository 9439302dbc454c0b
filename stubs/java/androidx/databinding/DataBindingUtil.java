// Stand-in for the data-binding runtime class androidx.databinding.DataBindingUtil, which the
// Maven registry doesn't serve. Written from the generated bindings and the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Inflates data-binding layouts and binds views through the app's generated mapper, found by name
 * as "<package>.DataBinderMapperImpl" (falling back to the app's known package), together with the
 * mappers it lists in collectDependencies.
 */
public class DataBindingUtil {
    private static final String FALLBACK_MAPPER = "com.renvevik.coremedia.DataBinderMapperImpl";
    private static volatile Merged sMapper;
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        sDefaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean intoParent = parent != null && attachToParent;
        int before = intoParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (intoParent) {
            return bindAdded(component, parent, before, layoutId);
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent component) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(component, content, 0, layoutId);
    }

    /** The binding already on root, or a new one for the layout named by root's "layout/..." tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper(root.getContext()).getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) mapper(root.getContext()).getDataBinder(component, root, layoutId);
    }

    /** The binding whose root is view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        // Reads the view's plain tag, where this stub's setRootTag stores bindings; the library
        // keeps the binding under the R.id.dataBinding key, so there a root keeps its "layout/..."
        // string tag after binding.
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (T) tag : null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        return (T) mapper(root.getContext()).getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent component,
            ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        return (T) mapper(parent.getContext()).getDataBinder(component, views, layoutId);
    }

    /**
     * Finds the mapper lazily by class name from the first context's package, falling back to a
     * fixed name, and throws IllegalStateException if neither class loads; the library instead
     * uses its generated androidx.databinding.DataBinderMapperImpl, created when DataBindingUtil
     * loads.
     */
    static DataBinderMapper mapper(Context context) {
        Merged m = sMapper;
        if (m == null) {
            synchronized (DataBindingUtil.class) {
                if (sMapper == null) {
                    String pkg = context == null ? null : context.getPackageName();
                    DataBinderMapper app = load(pkg == null ? null : pkg + ".DataBinderMapperImpl");
                    if (app == null) {
                        app = load(FALLBACK_MAPPER);
                    }
                    if (app == null) {
                        throw new IllegalStateException("No DataBinderMapperImpl found for " + pkg);
                    }
                    Merged merged = new Merged();
                    merged.add(app);
                    sMapper = merged;
                }
                m = sMapper;
            }
        }
        return m;
    }

    private static DataBinderMapper load(String name) {
        if (name == null) {
            return null;
        }
        try {
            Class<?> c = Class.forName(name, true, DataBindingUtil.class.getClassLoader());
            return (DataBinderMapper) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    /** Asks each mapper in turn: the app's first, then its dependencies, each class once. */
    private static final class Merged extends DataBinderMapper {
        private final List<DataBinderMapper> mappers = new ArrayList<>();
        private final Set<Class<?>> seen = new HashSet<>();

        void add(DataBinderMapper mapper) {
            if (seen.add(mapper.getClass())) {
                mappers.add(mapper);
                for (DataBinderMapper dep : mapper.collectDependencies()) {
                    add(dep);
                }
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            for (DataBinderMapper m : mappers) {
                ViewDataBinding b = m.getDataBinder(component, view, layoutId);
                if (b != null) {
                    return b;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            for (DataBinderMapper m : mappers) {
                ViewDataBinding b = m.getDataBinder(component, views, layoutId);
                if (b != null) {
                    return b;
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (DataBinderMapper m : mappers) {
                int id = m.getLayoutId(tag);
                if (id != 0) {
                    return id;
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            for (DataBinderMapper m : mappers) {
                String s = m.convertBrIdToString(id);
                if (s != null) {
                    return s;
                }
            }
            return null;
        }
    }
}
