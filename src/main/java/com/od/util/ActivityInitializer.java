package com.od.util;

import android.app.Activity;

import com.od.utils.ActivityHelper;

/**
 * Window setup of the screen a fragment is shown in.
 */
public class ActivityInitializer {

    /** Applies the shared window setup of {@link ActivityHelper#setup(Activity)}. */
    public static void init(Activity activity) {
        ActivityHelper.setup(activity);
    }
}
