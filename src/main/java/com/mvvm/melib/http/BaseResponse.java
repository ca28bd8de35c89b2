package com.mvvm.melib.http;

/**
 * The envelope every endpoint answers with: {"code":0,"message":"…","result":…}; code 0 is success.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public boolean isOk() {
        return code == 0;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
