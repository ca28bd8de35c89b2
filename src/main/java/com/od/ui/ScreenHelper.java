package com.od.ui;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Keeps the screen size of the activity that starts the app.
 */
public class ScreenHelper {
    public static int screenWidth;
    public static int screenHeight;

    public static void init(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
