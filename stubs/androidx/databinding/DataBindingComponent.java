// Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not served). The app
// has no instance binding adapters, so the component carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
