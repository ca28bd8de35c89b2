/*
 * Collects settings through chained setters and turns them into an OkHttp interceptor that adds
 * fixed headers to each request and can log the exchange. build takes a snapshot of the settings,
 * so setter or addHeader calls made afterwards do not change an interceptor that is already built.
 */
package com.od.httplog.builder;

import android.util.Log;

import com.mvvm.melib.http.interceptor.logging.Level;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds the interceptor that adds the given headers to every request and, when loggable, logs
 * each request line and response status (Level.BASIC) through android.util.Log at logType.
 */
public class HttpLoggingBuilder {
    private boolean loggable;
    private Level level = Level.BASIC;
    private int logType = Log.INFO;
    private String requestTag = "Request";
    private String responseTag = "Response";
    private final Map<String, String> headers = new LinkedHashMap<>();

    public HttpLoggingBuilder setLoggable(boolean loggable) {
        this.loggable = loggable;
        return this;
    }

    public HttpLoggingBuilder setLevel(Level level) {
        this.level = level;
        return this;
    }

    public HttpLoggingBuilder setLogType(int logType) {
        this.logType = logType;
        return this;
    }

    public HttpLoggingBuilder setRequestTag(String requestTag) {
        this.requestTag = requestTag;
        return this;
    }

    public HttpLoggingBuilder setResponseTag(String responseTag) {
        this.responseTag = responseTag;
        return this;
    }

    public HttpLoggingBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Interceptor build() {
        // Any level other than BASIC disables logging, even when loggable is true.
        final boolean log = loggable && level == Level.BASIC;
        final int priority = logType;
        final String reqTag = requestTag;
        final String respTag = responseTag;
        // The copy keeps later addHeader calls on this builder out of the built interceptor.
        final Map<String, String> extra = new LinkedHashMap<>(headers);
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            for (Map.Entry<String, String> h : extra.entrySet()) {
                // Request.Builder.addHeader appends rather than replaces, so a header the request
                // already has is sent with both values.
                builder.addHeader(h.getKey(), h.getValue());
            }
            Request request = builder.build();
            if (!log) {
                return chain.proceed(request);
            }
            Log.println(priority, reqTag, "--> " + request.method() + " " + request.url());
            long start = System.nanoTime();
            Response response = chain.proceed(request);
            // Elapsed time is whole milliseconds, truncated; for example, 2,500,000 ns is logged
            // as 2ms. If proceed throws, only the request line has been logged.
            Log.println(priority, respTag, "<-- " + response.code() + " " + request.url()
                    + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
            return response;
        };
    }
}
