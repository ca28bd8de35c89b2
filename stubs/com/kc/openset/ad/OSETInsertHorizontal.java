// Stand-in for the unserved OpenSet ad SDK (com.kc.openset): horizontal interstitial ad.
package com.kc.openset.ad;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.StandIn;

/**
 * Answers "no ad" (onError) unless {@link StandIn#setFill(boolean)} is on; then shows and closes.
 */
public class OSETInsertHorizontal {

    private static final OSETInsertHorizontal INSTANCE = new OSETInsertHorizontal();

    private Activity context;
    private String posId;
    private OSETListener listener;

    public static OSETInsertHorizontal getInstance() {
        return INSTANCE;
    }

    public OSETInsertHorizontal setContext(Activity context) {
        this.context = context;
        return this;
    }

    public OSETInsertHorizontal setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public OSETInsertHorizontal setOSETListener(OSETListener listener) {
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
