package com.core.interceptor;

import com.mvvm.melib.base.BaseApplication;
import com.od.network.NetworkUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once when the device has no network.
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtil.isConnected(BaseApplication.getInstance())) {
            throw new IOException("network unavailable");
        }
        return chain.proceed(chain.request());
    }
}
