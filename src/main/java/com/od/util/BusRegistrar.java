package com.od.util;

import android.app.Activity;

import com.od.config.AppManager;

/**
 * Registration of a screen with the app when it is created.
 */
public class BusRegistrar {

    /** Puts the activity on {@link AppManager}'s stack of open activities. */
    public static void register(Activity activity) {
        AppManager.getInstance().addActivity(activity);
    }
}
