package com.od.util;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar helpers.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }

    /** Lets the screen draw under a transparent status bar. */
    public static void setTransparent(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    /** light: dark status bar icons for a light background. */
    public static void setStatusBarMode(Activity activity, boolean light) {
        BarUtils.setStatusBarLightMode(activity, light);
    }
}
