// Replaces the unserved androidx.databinding runtime (databinding-adapters AAR): the View adapter the app's
// bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Background binding of a View. */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
