// Stand-in for the unserved MoQi ad SDK (com.moqi.sdk): splash ad view.
package com.moqi.sdk.manager.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.moqi.sdk.StandIn;
import com.moqi.sdk.callback.SplashAdCallBack;

/**
 * A view the host adds to its container. loadAd() answers "no ad" (onAdFail) unless
 * {@link StandIn#setFill(boolean)} is on; then the ad is cached, shown, completed and closed. The
 * callback is read when each event is delivered, so setting it to null stops later events.
 */
public class MQSplashAdView extends FrameLayout {

    private final String adId;
    private SplashAdCallBack callBack;

    public MQSplashAdView(Activity activity, String adId, ViewGroup container) {
        super(activity);
        this.adId = adId;
    }

    public void setSplashAdCallBack(SplashAdCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd() {
        final boolean fill = StandIn.isFill() && adId != null;
        StandIn.post(() -> {
            if (callBack == null) {
                return;
            }
            if (!fill) {
                callBack.onAdFail(StandIn.NO_AD_CODE, StandIn.NO_AD_MESSAGE);
                return;
            }
            callBack.onAdCached();
            if (callBack != null) {
                callBack.onAdShow();
            }
            if (callBack != null) {
                callBack.onAdComplete();
            }
            if (callBack != null) {
                callBack.onAdClose();
            }
        });
    }
}
