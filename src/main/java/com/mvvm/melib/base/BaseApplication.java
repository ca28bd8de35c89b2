package com.mvvm.melib.base;

import android.app.Application;

/**
 * Application base: keeps the running instance so code without a context can reach it.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
