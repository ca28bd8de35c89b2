package com.rx.transform;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Gives a request failure a message a user can read; the original failure is kept as the cause.
 * Failures of other kinds pass through unchanged.
 */
public class ErrorWrapper {

    public static Throwable wrap(Throwable e) {
        if (e instanceof HttpException) {
            return new RequestException("网络错误(" + ((HttpException) e).code() + ")", e);
        } else if (e instanceof SocketTimeoutException) {
            return new RequestException("连接超时", e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new RequestException("连接服务器失败", e);
        } else if (e instanceof JsonParseException) {
            return new RequestException("数据解析错误", e);
        }
        return e;
    }

    public static class RequestException extends Exception {

        public RequestException(String message, Throwable cause) {
            super(message, cause);
        }

        @Override
        public String toString() {
            return getMessage();
        }
    }
}
