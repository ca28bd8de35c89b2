/*
 * Wraps a shared OkHttp client for asynchronous GET requests. getClient builds the client once,
 * with equal read, connect and write timeouts, retry on connection failure and a network
 * interceptor. get2 enqueues a request on that client, and CallbackAdapter forwards OkHttp's
 * failure and response callbacks to an OkHttpCallBack. get2 reads the client field directly, so
 * getClient must have run before the first request.
 */
package com.evvitor.chitu.util;

import com.core.interceptor.NetworkInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttp3Util {

    public static OkHttpClient client;
    /**
     * Only read when getClient first builds the client; changing it later leaves the existing
     * instance as it is.
     */
    public static int timeoutSeconds = 120;

    public static void get2(String url, final OkHttpCallBack okHttpCallBack) {
        Callback callback = new CallbackAdapter(okHttpCallBack);
        final Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        call.enqueue(callback);
    }

    public static class CallbackAdapter implements Callback {
        public OkHttpCallBack callback;

        public CallbackAdapter(OkHttpCallBack callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            callback.onFailure(e);

        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Every HTTP response, error status codes included, is passed on as success; only
            // transport failures reach onFailure.
            callback.onSuccess(response);
        }
    }

    public interface OkHttpCallBack {
        public void onSuccess(Response response);
        public void onFailure(IOException error);
    }



    public synchronized static OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addNetworkInterceptor(new NetworkInterceptor());
            client = builder.build();
        }
        return client;
    }
}
