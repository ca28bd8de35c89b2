// Stand-in for the unserved MoQi ad SDK (com.moqi.sdk): switch of the plain stand-ins in this package.
package com.moqi.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * The MoQi stand-ins answer "no ad" unless a test's own call sets them to fill. Callbacks are
 * delivered later on the main thread, as the SDK delivers them.
 */
public final class StandIn {

    /** Code passed to onAdFail when there is no ad. */
    public static final int NO_AD_CODE = 204;
    public static final String NO_AD_MESSAGE = "no ad";

    private static volatile boolean fill = false;

    private StandIn() {
    }

    /** true: ads load, show, reward and close; false (default): every request ends in onAdFail. */
    public static void setFill(boolean value) {
        fill = value;
    }

    public static boolean isFill() {
        return fill;
    }

    /** Runs r later on the main thread. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
