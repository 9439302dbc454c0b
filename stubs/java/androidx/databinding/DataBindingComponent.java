// Stand-in for the data-binding runtime class androidx.databinding.DataBindingComponent, which
// the Maven registry doesn't serve. The app declares no binding adapters, so it has no members.
package androidx.databinding;

/** Marker for the object that supplies instance binding adapters to generated bindings. */
public interface DataBindingComponent {
}
