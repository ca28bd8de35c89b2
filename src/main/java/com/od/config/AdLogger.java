package com.od.config;

import android.util.Log;

/**
 * Debug log of the ad SDK callbacks.
 */
public final class AdLogger {
    public static final String TAG = "AdLogger";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
