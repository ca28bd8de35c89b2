/*
 * Wraps an MQ rewarded-video loader and relays its events to a WxRewardLoadCallback. The
 * constructor sets a reward count of one, creates the loader and starts loading at once, so the
 * callback can only be attached afterwards with setCallback. Any event that arrives while callback
 * is null is logged and dropped. After release clears both references, later SDK events are only
 * logged.
 */
package com.od.ads;

import android.app.Activity;

import com.moqi.sdk.callback.RewardVideoADCallBack;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.od.config.AdLogger;
import com.evvitor.chitu.ad.adwx.WxRewardLoadCallback;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class RewardVideoAdLoader {
    public String tag = "Wxtest";
    public MQRewardVideoLoader loader;
    /**
     * Null until setCallback is called; every relay checks it, so a missing callback is simply
     * skipped.
     */
    public WxRewardLoadCallback callback;

    public RewardVideoAdLoader(Activity activity, AdInfoDetailEntry entry) {
        AdLogger.log(entry.getSdk_ad_id());
        MQRewardProperty property = new MQRewardProperty();
        property.setRewardCount(1);
        loader = new MQRewardVideoLoader(activity, entry.getSdk_ad_id(), property);
        loader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onADLoad() {
                AdLogger.log("============>>> 激励视频广告收到数据");
                // The SDK's load event is passed on as onVideoCached, while the SDK's own
                // onVideoCached below is only logged.
                if (callback != null) callback.onVideoCached();
            }

            @Override
            public void onAdFail(int code, String errMsg) {
                AdLogger.log("============>>> 激励视频广告加载失败:"+code+errMsg);
                // The numeric code becomes a string, e.g. 40020 is passed as 40020.
                if (callback != null) callback.onError(String.valueOf(code), errMsg);
            }

            @Override
            public void onAdShow() {
                AdLogger.log("============>>> 激励视频广告展示");
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClick() {
                AdLogger.log("============>>> 激励视频广告被点击");
                if (callback != null) callback.onADClick();
            }

            @Override
            public void onReward() {
                AdLogger.log("============>>> 可以发放奖励了,trans_id = " );
                if (callback != null) callback.onReward();
            }

            @Override
            public void onVideoCached(String s) {
                AdLogger.log("==========>>> onVideoCached" + s);
            }

            @Override
            public void onAdClose() {
                AdLogger.log("============>>> 激励视频广告关闭");
                if (callback != null) callback.onADClose();
            }

            @Override
            public void onVideoComplete() {
                AdLogger.log("============>>> 激励视频广告播放完成");
                if (callback != null) callback.onVideoComplete();
            }
        });
        // Loading starts inside the constructor, before any caller can have called setCallback.
        loader.loadAD();
    }


    /**
     * Drops the loader and callback references. The callback registered with the SDK remains, but
     * its relays now find callback null.
     */
    public void release() {
        if (loader != null) {
            loader = null;
        }
        if (callback != null) {
            callback = null;
        }

    }

    public void setCallback(WxRewardLoadCallback callback) {
        this.callback = callback;

    }

}
