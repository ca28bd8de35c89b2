package com.od.config;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name for display.
 */
public class VersionUtil {

    /** The versionName of the context's package, or "" when the package manager has none. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
