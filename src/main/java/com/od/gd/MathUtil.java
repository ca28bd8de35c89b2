package com.od.gd;

/**
 * Number helpers.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** value limited to [min, max]; max wins when min > max. */
    public static long clamp(final long value, final long min, final long max) {
        return Math.min(Math.max(value, min), max);
    }
}
