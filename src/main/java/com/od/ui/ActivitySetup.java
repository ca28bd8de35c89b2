package com.od.ui;

import android.app.Activity;

import com.od.utils.ActivityHelper;

/**
 * Window setup of an activity when it is created.
 */
public class ActivitySetup {

    /** Applies the shared window setup of {@link ActivityHelper#setup(Activity)}. */
    public static void apply(Activity activity) {
        ActivityHelper.setup(activity);
    }
}
