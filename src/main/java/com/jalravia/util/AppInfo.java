package com.jalravia.util;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Facts about this app's package.
 */
public final class AppInfo {
    private AppInfo() {
    }

    /** When this app was installed, in ms; 0 if the package manager can't tell. */
    public static long getTimeMillis(@NonNull final Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (final Exception e) {
            return 0;
        }
    }
}
