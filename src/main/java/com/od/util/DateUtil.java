package com.od.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server and the stored prefs write them: "yyyy-MM-dd HH:mm:ss", days as "yyyy-MM-dd".
 */
public class DateUtil {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Epoch milliseconds of a "yyyy-MM-dd HH:mm:ss" time. */
    public static long parseMillis(String time) throws ParseException {
        return new SimpleDateFormat(TIME, Locale.US).parse(time).getTime();
    }

    public static String formatMillis(long millis) {
        return new SimpleDateFormat(TIME, Locale.US).format(new Date(millis));
    }

    public static String formatSeconds(long seconds) {
        return formatMillis(seconds * 1000L);
    }
}
