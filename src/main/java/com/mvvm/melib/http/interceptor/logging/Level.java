package com.mvvm.melib.http.interceptor.logging;

/**
 * How much of each request and response the HTTP logging interceptor writes.
 */
public enum Level {
    /** Request line and response status only. */
    BASIC
}
