// Replaces the unserved androidx.databinding runtime (databinding-runtime AAR): listener for a binding's rebind pass.
package androidx.databinding;

/** Told before and after a binding evaluates its expressions; onPreBind may cancel the pass. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Returns false to cancel this pass; then onCanceled is called. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
