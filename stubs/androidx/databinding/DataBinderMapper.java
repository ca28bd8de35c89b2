// Replaces the unserved androidx.databinding runtime (databinding-runtime AAR): maps layouts to binding classes.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Creates the binding for a layout id, and answers tag and BR id look-ups. Null or 0 means "not mine". */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one binds against. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
