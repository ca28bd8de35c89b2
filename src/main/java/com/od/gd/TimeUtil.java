package com.od.gd;

import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time utilities for simplifying common use cases.
 */
@AnyThread
public final class TimeUtil {

    /**
     * Any negative value means no override; 0 or more freezes the matching clock at that value.
     */
    public static volatile long clockOverrideMillis = -1L;
    public static volatile long elapsedOverrideMillis = -1L;

    /**
     * Gets the current date.
     *
     * @return The current date.
     */
    @NonNull
    public static Date now() {
        return new Date(nowMillis());
    }

    /**
     * Wraps {@link System#currentTimeMillis()}, returning the clock override
     * instead when one is set.
     *
     * @return The time in milliseconds.
     */
    public static long nowMillis() {
        // An override of 0 counts as set, giving the epoch rather than the real time.
        return clockOverrideMillis >= 0
                ? clockOverrideMillis
                : System.currentTimeMillis();
    }

    /**
     * Matches the output of {@link #nowMillis()}, but divides the value
     * by 1000 to convert to seconds and reduces to a long.
     * @return The time in seconds casted to a long.
     */
    public static long nowSeconds() {
        // Integer division truncates, e.g. 1999 ms gives 1 s.
        return nowMillis() / 1000L;
    }

    /**
     * Formats the date as ISO-8601 in UTC time with millisecond precision.
     * For example: {@code "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"}
     *
     * @param date The date.
     * @return The iso 8601 formatted date string with millisecond precision.
     */
    @NonNull
    public static String formatIsoUtc(@NonNull final Date date) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // this class is used from any thread.
        final DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Formats the date in UTC time as yyyyMMdd.
     *
     * @param date The date.
     * @return The date string formatted as (yyyyMMdd).
     */
    @NonNull
    @SuppressWarnings("unused")
    public static String formatDateUtc(@NonNull final Date date) {
        // UTC is set explicitly so the day does not shift with the device time zone.
        final DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Converts the milliseconds to seconds.
     *
     * @param milliseconds The value in milliseconds.
     * @return The value in seconds.
     */
    @SuppressWarnings("unused")
    public static long millisToSeconds(final long milliseconds) {
        return milliseconds / 1000L;
    }

    /**
     * Return elapsed realtime in milliseconds, returning the elapsed override
     * instead when one is set.
     * @return The current time since boot, including time spent in sleep, in milliseconds.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static long elapsedRealtimeMillis() {
        // A negative override falls back to SystemClock, whose value keeps counting through sleep
        // and does not jump when the wall clock is set.
        return elapsedOverrideMillis >= 0
                ? elapsedOverrideMillis
                : SystemClock.elapsedRealtime();
    }

    /**
     * Rounds to four places. For example:
     * 1.0 = 1.0
     * 1.1 = 1.1
     * 1.11111111111 = 1.1111
     * @param elapsedSeconds A seconds value ideally calculated as a difference of
     * {@link #nowMillis} statements and divided by 1000.0.
     * @return A rounded value to 4 places.
     */
    @SuppressWarnings("unused")
    public static double roundTo4Places(final double elapsedSeconds) {
        // Scales by 10^4, rounds half up, then scales back, e.g. 1.11116 gives 1.1112.
        return Math.round(elapsedSeconds * 10000d) / 10000d;
    }

    /**
     * Resulting in milliseconds rounded to the nearest millisecond.
     * @param elapsedSeconds A seconds value ideally calculated as a difference of
     * {@link #nowMillis} statements and divided by 1000.0.
     * @return The rounded millisecond value.
     */
    public static long toRoundedMillis(final double elapsedSeconds) {
        // For example, 2.5 s gives 2500 ms.
        return Math.round(elapsedSeconds * 1000d);
    }

    /**
     * Delay thread execution for the given milliseconds.
     * @param milliseconds The number of milliseconds to delay execution.
     */
    public static void sleepMillis(final long milliseconds) {
        try {
            // Interruption ends the sleep early and is swallowed, which leaves the thread's
            // interrupt flag cleared.
            Thread.sleep(milliseconds);
        } catch (final InterruptedException ignore) {
        }
    }

    /**
     * The delta of time between now and start in milliseconds.
     *
     * @param startMillis The start in milliseconds.
     * @return The delta in milliseconds.
     */
    public static long elapsedSince(final long startMillis) {
        // Based on the wall clock or its override, so the result can be negative if the clock
        // moves back.
        return nowMillis() - startMillis;
    }

    /**
     * The delta of time between now and start in seconds.
     *
     * @param startMillis The start in milliseconds.
     * @return The delta in seconds.
     */
    @SuppressWarnings("unused")
    public static double elapsedSecondsSince(final long startMillis) {
        final long elapsedForMeasureMillis = elapsedSince(startMillis);
        // For example, 1234 ms gives 1.234.
        return roundTo4Places(millisToSecondsDouble(elapsedForMeasureMillis));
    }

    /**
     * Converts the milliseconds to fractional seconds.
     *
     * @param milliseconds The value in milliseconds.
     * @return The value in seconds.
     */
    public static double millisToSecondsDouble(final long milliseconds) {
        return milliseconds / 1000.0;
    }
}
