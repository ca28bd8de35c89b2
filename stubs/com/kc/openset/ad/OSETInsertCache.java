// Stand-in for the unserved OpenSet ad SDK (com.kc.openset): interstitial ad.
package com.kc.openset.ad;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.StandIn;

/**
 * Answers "no ad" (onError) unless {@link StandIn#setFill(boolean)} is on; then shows and closes.
 */
public class OSETInsertCache {

    private static final OSETInsertCache INSTANCE = new OSETInsertCache();

    private Activity context;
    private String posId;
    private OSETListener listener;

    public static OSETInsertCache getInstance() {
        return INSTANCE;
    }

    public OSETInsertCache setContext(Activity context) {
        this.context = context;
        return this;
    }

    public OSETInsertCache setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public OSETInsertCache setOSETListener(OSETListener listener) {
        this.listener = listener;
        return this;
    }

    public void showAd(Activity activity) {
        final OSETListener l = listener;
        final boolean fill = StandIn.isFill() && posId != null;
        StandIn.post(() -> {
            if (l == null) {
                return;
            }
            if (fill) {
                l.onShow();
                l.onClose();
            } else {
                l.onError(StandIn.NO_AD_CODE, StandIn.NO_AD_MESSAGE);
            }
        });
    }
}
