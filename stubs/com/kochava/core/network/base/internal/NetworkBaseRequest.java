// Replaces the unserved Kochava tracker type NetworkBaseRequest; holds only what this tree calls.
package com.kochava.core.network.base.internal;

import android.content.Context;
import android.net.Uri;

import com.json.impl.JsonElementWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.od.gd.Triple;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * A request without a payload is a GET, one with a payload POSTs it as JSON.
 */
public abstract class NetworkBaseRequest {
    private final Uri url;
    private final JsonElementApi payload;

    public NetworkBaseRequest(final Context context, final Uri url, final JsonElementApi payload) {
        this.url = url;
        this.payload = payload;
    }

    /** Makes the HTTP call; returns the parsed body, the response headers and the status code. */
    public final Triple<JsonElementApi, JsonObjectApi, Integer> httpCallRespondJsonElement(
            final JsonObjectApi requestSummary, final int timeoutMillis) throws IOException {
        requestSummary.setString("url", url.toString());
        final HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            if (payload != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            final int statusCode = connection.getResponseCode();
            requestSummary.setInt("status_code", statusCode);
            if (statusCode < 200 || statusCode > 299) {
                throw new IOException("HTTP status " + statusCode);
            }
            final JsonObjectApi headers = JsonObjectWrapper.createEmpty();
            for (final Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.setString(header.getKey(), header.getValue().get(0));
                }
            }
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                final byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new Triple<>(JsonElementWrapper.parse(body.toString("UTF-8")), headers, statusCode);
        } finally {
            connection.disconnect();
        }
    }

    /** Wait before retry number attempt: 1 s, doubling up to 64 s. */
    public final long getRetryTimeMillis(final int attempt) {
        return 1000L << Math.min(Math.max(attempt, 1) - 1, 6);
    }
}
