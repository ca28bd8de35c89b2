/*
 * Converts dp to whole pixels, rounding to the nearest pixel.
 */
package com.od.util;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        return dp2px(dp, AppContext.get());
    }

    public static int dp2px(float dp, Context context) {
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 is 27.5, plus 0.5 is 28.0,
        // giving 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
