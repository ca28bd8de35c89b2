// Stand-in for the unserved OpenSet ad SDK (com.kc.openset): cached reward video ad.
package com.kc.openset.ad;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.StandIn;

/**
 * startLoad() loads one video; showAd() shows a loaded video, or starts a load when none is ready
 * (the listener then gets onLoad, and the caller shows again). Without {@link StandIn#setFill(boolean)}
 * every load ends in onError. Events go to the listener set when they are delivered.
 */
public class OSETRewardVideoCache {

    private static final OSETRewardVideoCache INSTANCE = new OSETRewardVideoCache();

    private Activity context;
    private String posId;
    private OSETVideoListener listener;
    private boolean loading;
    private boolean loaded;

    public static OSETRewardVideoCache getInstance() {
        return INSTANCE;
    }

    public OSETRewardVideoCache setContext(Activity context) {
        this.context = context;
        return this;
    }

    public OSETRewardVideoCache setPosId(String posId) {
        if (posId == null || !posId.equals(this.posId)) {
            loaded = false;
        }
        this.posId = posId;
        return this;
    }

    public OSETRewardVideoCache setOSETVideoListener(OSETVideoListener listener) {
        this.listener = listener;
        return this;
    }

    public void startLoad() {
        if (loading || loaded) {
            return;
        }
        loading = true;
        final boolean fill = StandIn.isFill() && posId != null;
        StandIn.post(() -> {
            loading = false;
            loaded = fill;
            OSETVideoListener l = listener;
            if (l == null) {
                return;
            }
            if (fill) {
                l.onLoad();
            } else {
                l.onError(StandIn.NO_AD_CODE, StandIn.NO_AD_MESSAGE);
            }
        });
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            startLoad();
            return;
        }
        loaded = false;
        final String shownPosId = posId;
        StandIn.post(() -> {
            OSETVideoListener l = listener;
            if (l == null) {
                return;
            }
            l.onShow(shownPosId);
            l.onVideoStart();
            l.onReward(shownPosId, 0);
            l.onVideoEnd(shownPosId);
            l.onClose(shownPosId);
        });
    }
}
