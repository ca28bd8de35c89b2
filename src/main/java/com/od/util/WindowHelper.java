package com.od.util;

import android.app.Activity;

import com.od.utils.ActivityHelper;

/**
 * Window style of the tab screens.
 */
public class WindowHelper {

    /** Applies the shared window setup of {@link ActivityHelper#setup(Activity)}. */
    public static void applyWindowStyle(Activity activity) {
        ActivityHelper.setup(activity);
    }
}
