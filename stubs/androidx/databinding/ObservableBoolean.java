// Replaces the unserved androidx.databinding runtime (databinding-runtime AAR): an observable boolean.
package androidx.databinding;

import java.io.Serializable;

/** Holds one boolean and notifies its callbacks (property id 0) when it changes. */
public class ObservableBoolean extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
