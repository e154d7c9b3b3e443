// Stand-in for the DataBindingComponent interface that the data-binding compiler writes into the
// app (the compiler is not run). The app has no instance binding adapters, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
