// Replaces the unserved androidx.databinding runtime (databinding-runtime AAR): the component type handed to bindings.
package androidx.databinding;

/** Holder of binding-adapter instances. The app's bindings call no getters on it. */
public interface DataBindingComponent {
}
