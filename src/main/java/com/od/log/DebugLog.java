/*
 * Writes debug-level logcat messages only while the static enabled flag is on, under a fixed tag
 * with an optional caller suffix, printing "<null>" for null messages.
 */
package com.od.log;

import android.util.Log;

public final class DebugLog {
    public static boolean enabled = false;

    public static void setEnabled(boolean enabled){
        DebugLog.enabled = enabled;
    }

    public static void logObject(Object msg) {
        if (!enabled) return;
        if (msg == null) msg = "<null>";
        Log.d("TanxSDK-OnlyId", msg.toString());
    }

    public static void logWithTag(String tag, String msg){
        if (!enabled) return;
        if (msg == null) msg = "<null>";
        Log.d("TanxSDK-OnlyId - " + tag, msg);
    }
}
