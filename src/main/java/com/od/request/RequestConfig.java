/*
 * Holds the settings for one HTTP request: URL, retry count, timeouts and headers. They are
 * collected through a chained Builder and copied into the config by build().
 */
package com.od.request;

import java.util.HashMap;
import java.util.Map;

public class RequestConfig {
    public String url;
    public int retryCount;
    public int connectTimeout;
    public int readTimeout;
    public Map<String,String> headers;

    public static class Builder {
        public String url;
        /**
         * Retries default to 3 unless setRetryCount is called; both timeouts default to 0.
         */
        public int retryCount = 3;
        public int connectTimeout;
        public int readTimeout;
        public Map<String,String> headers;

        public Builder(String url) {
            this.url = url;
        }

        public Builder putHeader(String key, String value) {
            if (this.headers == null) {
                // The map is made only on the first header, so a config built without headers has
                // a null map.
                this.headers = new HashMap<>(16);
            }
            // Putting an existing key again replaces its earlier value.
            this.headers.put(key, value);
            return this;
        }
        public RequestConfig build() {
            return new RequestConfig(this);
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

    }

    public RequestConfig(Builder builder) {
        this.url = builder.url;
        this.retryCount = builder.retryCount;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        // The reference is assigned, so the config and its builder share one map, and later
        // putHeader calls on that builder show up here too.
        this.headers = builder.headers;
    }

    public String getUrl() {
        return url;
    }

    public int getRetryCount() {
        return retryCount;
    }

}
