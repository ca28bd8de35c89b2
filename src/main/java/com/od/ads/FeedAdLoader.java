/*
 * Loads one native feed ad through the MQ feed loader and places its view in a caller-supplied
 * FrameLayout. Each loadFeed call builds a fresh loader, attaches a callback and starts loading.
 * When the ad is cached, its view replaces whatever the container held. The show, click and
 * failure callbacks report to ConfigSync with 1, 2 and 3 respectively, keyed by the entry's tag
 * id. Video and close events are only logged.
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
import com.od.util.AppContext;
import com.od.util.DensityUtils;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class FeedAdLoader {

    /**
     * Replaced on every loadFeed call, so only the latest request's loader stays referenced.
     */
    public MQFeedNativeLoader loader;


    public Activity activity;

    public FeedAdLoader(Activity activity){
        this.activity=activity;
    }

    /**
     * View of the most recently cached ad, set in onAdCached.
     */
    public View adView;

    public void loadFeed(FrameLayout container, AdInfoDetailEntry entry, int orientation) {
        try {
            // When offline, the method returns before a loader is created, so nothing is loaded or
            // reported.
            if (!NetworkUtils.isConnected()) {
                return;
            }
            this.container = container;
            int width = AppContext.get().getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(24f);

            loader = new MQFeedNativeLoader(activity, entry.getSdk_ad_id(), 0);
            loader.setNativeAdCallBack(new FeedNativeAdCallBack() {
                @Override
                public void onAdCached(MQNativeAd nativeAd) {
                    Log.i("WxNativeAD", "信息流广告-收到数据");
                    adView = nativeAd.getADView();
                    // This is the container parameter captured by the callback, not the field;
                    // clearing it first leaves only the newest ad in it.
                    if (container != null) container.removeAllViews();
                    container.addView(adView);
                }

                @Override
                public void onAdFail(int code, String errMsg) {
                    Log.i("WxNativeAD", entry.getSdk_ad_id() + "---信息流广告-error = " + errMsg);
                    // The failure code gets an s suffix, e.g. code 40020 is sent as 40020s.
                    ConfigSync.reportAdClick(3, entry.getTag_id(), code + "s");
                }

                @Override
                public void onAdShow() {
                    Log.i("WxNativeAD", "信息流广告-展示");
                    ConfigSync.reportAdClick(1, entry.getTag_id(),"0");
                }

                @Override
                public void onVideoStartPlay() {
                    Log.i("WxNativeAD", "信息流广告-视频开始播放");
                }

                @Override
                public void onVideoPlayComplete() {
                    Log.i("WxNativeAD", "信息流广告-视频播放完成");
                }

                @Override
                public void onAdClick() {
                    Log.i("WxNativeAD", "信息流广告-被点击");
                    ConfigSync.reportAdClick(2, entry.getTag_id(),"0");
                }

                @Override
                public void onAdClose() {
                    Log.i("WxNativeAD", "信息流广告-被关闭");
                }
            });

            loader.loadAd();

        } catch (Exception e) {

        }


    }
    public FrameLayout container;





}
