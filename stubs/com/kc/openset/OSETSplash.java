// Stand-in for the unserved OpenSet ad SDK (com.kc.openset): splash ad.
package com.kc.openset;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Answers "no ad" (onError) unless {@link StandIn#setFill(boolean)} is on; then shows and closes.
 */
public class OSETSplash {

    private static final OSETSplash INSTANCE = new OSETSplash();

    public static OSETSplash getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, ViewGroup container, String posId, OSETListener listener) {
        final boolean fill = StandIn.isFill();
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onShow();
                listener.onClose();
            } else {
                listener.onError(StandIn.NO_AD_CODE, StandIn.NO_AD_MESSAGE);
            }
        });
    }
}
