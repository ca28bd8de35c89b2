/*
 * Reads the app's own PackageInfo on every call, and falls back to 0 or an empty name when the
 * package manager can't find the package.
 */
package com.od.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.od.util.AppContext;

/**
 * The app's version as the package manager reports it.
 */
public class VersionInfo {

    public static long getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.getLongVersionCode();
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        // A missing package and an unset versionName both give an empty string, so callers never
        // receive null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        Context context = AppContext.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Returning null here is what makes both getters use their fallbacks.
            return null;
        }
    }
}
