package com.od.log;

/**
 * Debug logging through {@link DebugLog}, so it is silent unless DebugLog is enabled.
 */
public class LogUtil {

    public static void log(String msg) {
        DebugLog.logObject(msg);
    }

    public static void debug(String tag, String msg) {
        DebugLog.logWithTag(tag, msg);
    }

    public static void info(String tag, String msg) {
        DebugLog.logWithTag(tag, msg);
    }
}
