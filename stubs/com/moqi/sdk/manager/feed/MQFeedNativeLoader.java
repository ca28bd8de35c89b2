// Stand-in for the unserved MoQi ad SDK (com.moqi.sdk): feed ad loader.
package com.moqi.sdk.manager.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.moqi.sdk.StandIn;
import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;

/**
 * Answers "no ad" (onAdFail) unless {@link StandIn#setFill(boolean)} is on; then delivers a plain
 * view (onAdCached) and reports it shown.
 */
public class MQFeedNativeLoader {

    private final Activity activity;
    private final String adId;
    private FeedNativeAdCallBack callBack;

    public MQFeedNativeLoader(Activity activity, String adId) {
        this(activity, adId, 0);
    }

    public MQFeedNativeLoader(Activity activity, String adId, int style) {
        this.activity = activity;
        this.adId = adId;
    }

    public void setNativeAdCallBack(FeedNativeAdCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd() {
        final boolean fill = StandIn.isFill() && adId != null;
        StandIn.post(() -> {
            FeedNativeAdCallBack c = callBack;
            if (c == null) {
                return;
            }
            if (!fill) {
                c.onAdFail(StandIn.NO_AD_CODE, StandIn.NO_AD_MESSAGE);
                return;
            }
            View view = new View(activity);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            c.onAdCached(new MQNativeAd(view));
            c.onAdShow();
        });
    }
}
