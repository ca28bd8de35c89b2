/*
 * Wraps the OSETRewardVideoCache singleton for one reward-video ad. The constructor attaches a
 * listener and starts loading for the given position id. showAd later displays the cached ad in
 * the same activity. The listener forwards SDK events to an optional AdsetRewardLoadCallback, and
 * each event is dropped when no callback is set.
 */
package com.evvitor.chitu.ad.adoset;

import android.app.Activity;
import android.util.Log;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.OSETRewardVideoCache;
import com.od.config.AdLogger;

public class OsetRewardAd {
    /**
     * Set through setCallback. It is null until then, and any SDK event that arrives while it is
     * null is only logged.
     */
    public AdsetRewardLoadCallback callback;
    public final Activity activity;

    /**
     * Field initializers run before this body, so videoListener is already built when it is
     * attached. Loading starts right away, so setCallback should be called soon after
     * construction, or onVideoCached may fire with no receiver.
     */
    public OsetRewardAd(Activity activity, String posId) {
        Log.e("ExampleRewardedManager", posId);
        this.activity = activity;
        OSETRewardVideoCache.getInstance().setOSETVideoListener(videoListener);
        OSETRewardVideoCache.getInstance()
                .setContext(activity)
                .setPosId(posId)
                .startLoad();
    }

    /**
     * The listener is attached at load and again here, just before showing.
     */
    public void showAd() {

        OSETRewardVideoCache.getInstance()
                .setOSETVideoListener(videoListener)
                .showAd(activity);
    }
    /**
     * 视频广告回调
     */
    public OSETVideoListener videoListener = new OSETVideoListener() {
        @Override
        public void onLoad() {
            AdLogger.log("=========>>> onLoad()");
            if (callback != null) {
                callback.onVideoCached();
            }

        }

        @Override
        public void onError(String code, String message) {
            AdLogger.log("=========>>> onError()" + code+message);

            if (callback != null) {
                callback.onError(code, message);
            }
        }

        @Override
        public void onReward(String code, int which) {
            AdLogger.log("=========>>> onReward()");
            if (callback != null) {
                callback.onReward();
            }

        }

        @Override
        public void onClose(String code) {
            AdLogger.log("=========>>> onClose()");

            if (callback != null) {
                callback.onADClose();
            }

        }

        @Override
        public void onVideoEnd(String code) {
            AdLogger.log("=========>>> onVideoEnd()");
            if (callback != null) {
                callback.onVideoComplete();
            }


        }

        // Video start and service-response events are not forwarded, and none of the listener
        // methods calls onADExpose.
        @Override
        public void onVideoStart() {

        }

        @Override
        public void onServiceResponse(int responseCode) {

        }

        @Override
        public void onShow(String posId) {
            AdLogger.log("=========>>> onShow()");
            if (callback != null) {
                callback.onAdShow();
            }

        }

        @Override
        public void onClick() {
            AdLogger.log("=========>>> onClick()");
            if (callback != null) {
                callback.onADClick();
            }


        }
    };

    public void setCallback(AdsetRewardLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Setting the field to null stops forwarding while the SDK listener stays attached, so later
     * events are still logged.
     */
    public void clearCallback() {
        if (callback != null) {
            callback = null;
        }
    }

}
