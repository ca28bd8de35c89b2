/*
 * Static helpers for null checks and URL parsing, where a string that cannot be parsed raises
 * InvalidUrlException rather than giving back null.
 */
package com.od.url;

import com.jessyan.retrofiturlmanager.InvalidUrlException;

import java.util.Objects;

import okhttp3.HttpUrl;

public class UrlUtils {
    public static <T> T requireNonNull(final T value, final String message) {
        return Objects.requireNonNull(value, message);
    }

    public static HttpUrl parseUrl(final String value) {
        final HttpUrl urlBuilder = HttpUrl.parse(value);

        // OkHttp's HttpUrl.parse returns null for malformed input, so this check means callers
        // never receive null.
        if (urlBuilder == null) {
            throw new InvalidUrlException(value);
        }
        return urlBuilder;
    }
}
