package com.od.util;

import android.app.Application;

import com.mvvm.melib.base.BaseApplication;

/**
 * Access to the application context from code that has none; the accessors are one and the same.
 */
public class AppContext {

    public static Application get() {
        return BaseApplication.getInstance();
    }

    public static Application getContext() {
        return get();
    }

    public static Application getApp() {
        return get();
    }

    public static Application getInstance() {
        return get();
    }

    public static Application getAppContext() {
        return get();
    }
}
