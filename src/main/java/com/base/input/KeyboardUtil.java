package com.base.input;

import android.view.View;

import com.od.config.ViewUtil;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtil {

    /** Same as {@link ViewUtil#hideKeyboard(View)}. */
    public static void hideKeyboard(View view) {
        ViewUtil.hideKeyboard(view);
    }
}
