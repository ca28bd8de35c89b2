package com.jalravia.util;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Android platform queries.
 */
public final class AndroidUtil {
    private AndroidUtil() {
    }

    /** True when this app runs as an instant app. */
    public static boolean isInstantApp(@NonNull final Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
