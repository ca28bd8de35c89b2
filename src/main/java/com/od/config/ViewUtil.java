package com.od.config;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * View helpers.
 */
public class ViewUtil {

    /** Hides the soft keyboard shown for the given view's window. */
    public static void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
