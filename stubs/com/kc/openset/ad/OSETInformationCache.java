// Stand-in for the unserved OpenSet ad SDK (com.kc.openset): information-feed ad.
package com.kc.openset.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kc.openset.OSETInformationListener;
import com.kc.openset.StandIn;

/**
 * Answers "no ad" (onError) unless {@link StandIn#setFill(boolean)} is on; then delivers a plain
 * view of the set height, rendered and shown.
 */
public class OSETInformationCache {

    private static final OSETInformationCache INSTANCE = new OSETInformationCache();

    private Activity context;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private String posId;
    private OSETInformationListener listener;

    public static OSETInformationCache getInstance() {
        return INSTANCE;
    }

    public OSETInformationCache setContext(Activity context) {
        this.context = context;
        return this;
    }

    public OSETInformationCache setHeight(int height) {
        this.height = height;
        return this;
    }

    public OSETInformationCache setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public OSETInformationCache setOSETVideoListener(OSETInformationListener listener) {
        this.listener = listener;
        return this;
    }

    public void loadAd(Activity activity) {
        final OSETInformationListener l = listener;
        final boolean fill = StandIn.isFill() && posId != null;
        final int h = height;
        StandIn.post(() -> {
            if (l == null) {
                return;
            }
            if (!fill) {
                l.onError(StandIn.NO_AD_CODE, StandIn.NO_AD_MESSAGE);
                return;
            }
            View view = new View(activity);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            l.loadSuccess(() -> view);
            l.onRenderSuccess(view);
            l.onShow(view);
        });
    }
}
