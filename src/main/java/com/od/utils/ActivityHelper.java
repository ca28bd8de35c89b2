package com.od.utils;

import android.app.Activity;

import com.od.util.StatusBarUtil;

/**
 * Window setup shared by the screens: a light status bar with dark icons.
 */
public class ActivityHelper {

    public static void setup(Activity activity) {
        StatusBarUtil.setStatusBarMode(activity, true);
    }

    /** Applies the setup again, for a tab that is shown again. */
    public static void refresh(Activity activity) {
        setup(activity);
    }
}
