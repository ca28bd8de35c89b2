/*
 * OkHttp interceptor that copies every entry of its header map onto each outgoing request before
 * passing the request on down the chain.
 */
package com.od.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                // addHeader appends, so a name already on the request keeps its old value
                // alongside this one.
                builder.addHeader(key, headers.get(key)).build();
            }
        }

        return chain.proceed(builder.build());
    }
}
