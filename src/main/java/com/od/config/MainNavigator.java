package com.od.config;

import android.app.Activity;
import android.content.Intent;

import com.evvitor.chitu.ui.MainActivity;

/**
 * The route from the splash screens to the main screen.
 */
public class MainNavigator {

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
