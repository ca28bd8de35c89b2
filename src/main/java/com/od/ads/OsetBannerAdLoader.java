/*
 * Loads a native feed ad through the MQ feed loader and shows it as a banner inside the given
 * FrameLayout. When the network is up, each loadBanner call builds a new loader, attaches a
 * callback and starts loading. The cached ad view replaces the container's contents, and closing
 * the ad empties the container. Shows, clicks and failures are reported to ConfigSync as 1, 2 and
 * 3 with the entry's tag id.
 */
package com.od.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.od.config.ConfigSync;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class OsetBannerAdLoader {

    /**
     * Overwritten by each loadBanner call.
     */
    public MQFeedNativeLoader loader;
    public Activity activity;

    public OsetBannerAdLoader(Activity activity){
        this.activity=activity;
    }

    public void loadBanner(FrameLayout container, AdInfoDetailEntry entry, int orientation) {

        try {
            if (!NetworkUtils.isConnected()) return;
            loader = new MQFeedNativeLoader(activity, entry.getSdk_ad_id());
            loader.setNativeAdCallBack(new FeedNativeAdCallBack() {
                @Override
                public void onAdCached(MQNativeAd nativeAd) {
                    Log.i("OsetBannerAD-- ", "信息流广告缓存成功");
                    View adView = nativeAd.getADView();
                    // Removing old views first keeps a single banner in the container across
                    // repeated loads.
                    container.removeAllViews();
                    container.addView(adView);
                }

                @Override
                public void onAdFail(int code, String errMsg) {
                    Log.i("OsetBannerAD--", "banner广告-error = " + errMsg);
                    // The code is sent as plain digits, e.g. 40020 becomes 40020, with no suffix.
                    ConfigSync.reportAdClick(3, entry.getTag_id(), String.valueOf(code));
                }

                @Override
                public void onAdShow() {
                    Log.i("OsetBannerAD--", "banner广告-展示");
                    ConfigSync.reportAdClick(1, entry.getTag_id(),"0");
                }

                @Override
                public void onVideoStartPlay() {
                }

                @Override
                public void onVideoPlayComplete() {
                }

                @Override
                public void onAdClick() {
                    Log.i("OsetBannerAD--", "banner广告-被点击");
                    ConfigSync.reportAdClick(2, entry.getTag_id(),"0");
                }

                @Override
                public void onAdClose() {
                    Log.i("OsetBannerAD--", "banner广告-关闭");
                    // Closing the ad empties the container, which a later cached ad can refill.
                    if (container != null) container.removeAllViews();
                }
            });
            loader.loadAd();

        } catch (Exception e) {

        }


    }
}
