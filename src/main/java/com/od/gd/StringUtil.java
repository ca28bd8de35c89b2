package com.od.gd;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;

import org.jetbrains.annotations.Contract;

/**
 * String utilities for simplifying common use cases.
 */
@AnyThread
public final class StringUtil {

    /**
     * Returns the UTF-8 charset.
     *
     * @return The Charset.
     */
    @NonNull
    public static Charset utf8Charset() {
        // Falls back to the platform default only if UTF-8 is unavailable.
        return Charset.isSupported("UTF-8")
                ? Charset.forName("UTF-8")
                : Charset.defaultCharset();
    }

    /**
     * True when null, empty, or only whitespace; false otherwise.
     *
     * @param device The string to test.
     * @return True when blank, false otherwise.
     */
    @Contract("null -> true")
    public static boolean isBlank(@Nullable final String device) {
        // trim strips every character at or below U+0020, so control characters also count as
        // blank.
        return device == null
                || device.trim().isEmpty();
    }

    /**
     * True when null or of length 0.
     */
    @Contract("null -> true")
    public static boolean isEmpty(@Nullable final CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * Truncates a string based on the specified length.
     *
     * @param value The potentially long string.
     * @param length The max length of the result.
     * @return The truncated string.
     */
    @NonNull
    public static String truncate(@NonNull final String value, final int length) {
        // A negative length is treated as 0, e.g. truncate("abc", -1) gives "".
        return value.length() > Math.max(0, length)
                ? value.substring(0, Math.max(0, length))
                : value;
    }
}
