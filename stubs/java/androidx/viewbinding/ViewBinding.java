// Stand-in for the view-binding runtime class androidx.viewbinding.ViewBinding, which the Maven
// registry doesn't serve. Written from the generated bindings that implement it.
package androidx.viewbinding;

import android.view.View;

/** A binding that owns a view tree; getRoot() is its outermost view. */
public interface ViewBinding {
    View getRoot();
}
