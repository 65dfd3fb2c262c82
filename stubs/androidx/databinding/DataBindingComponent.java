// Stand-in for the androidx.databinding runtime, which no registry here serves: only what the
// project's bindings call.
package androidx.databinding;

/** Hands binding adapters to a binding; the project's bindings use none. */
public interface DataBindingComponent {
}
