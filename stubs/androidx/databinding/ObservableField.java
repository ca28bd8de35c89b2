// Replaces the unserved androidx.databinding runtime (databinding-runtime AAR): an observable value holder.
package androidx.databinding;

import java.io.Serializable;

/** Holds one value and notifies its callbacks (property id 0) when a different value is set. */
public class ObservableField<T> extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
