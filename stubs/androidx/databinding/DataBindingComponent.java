// Stands in for the AndroidX data binding runtime, which no registry here serves.
package androidx.databinding;

/** Holder of binding adapters; the app declares none. */
public interface DataBindingComponent {
}
