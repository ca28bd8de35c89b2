/*
 * Loads a native feed ad through the MQ feed loader as a banner, inserts its view into a
 * FrameLayout and relays events to a MyNativeExpressAdCallback. When offline, loadBanner does
 * nothing; otherwise it creates a new loader, attaches the relay and starts loading. The callback
 * is read each time an event fires, so setCallback may be called before or after loadBanner.
 * Calling release stops further relays by nulling the callback. Video start and completion are
 * neither logged nor relayed.
 */
package com.od.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.evvitor.chitu.ad.adwx.MyNativeExpressAdCallback;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class WxBannerAdLoader {

    public MQFeedNativeLoader loader;
    public MyNativeExpressAdCallback callback;
    public Activity activity;

    public WxBannerAdLoader(Activity activity){
        this.activity=activity;
    }

    public void loadBanner(FrameLayout container, AdInfoDetailEntry data) {
        // This check sits outside the try block, so an offline call returns before any loader is
        // made.
        if (!NetworkUtils.isConnected()) return;
        try {
            loader = new MQFeedNativeLoader(activity, data.getSdk_ad_id());
            loader.setNativeAdCallBack(new FeedNativeAdCallBack() {
                @Override
                public void onAdCached(MQNativeAd nativeAd) {
                    Log.i("WxDetailBannerAD", "banner广告-缓存成功");
                    // With a null container the ad view is not placed, but onSuccess still fires.
                    if (container != null) {
                        //将广告视图添加到容器中
                        container.removeAllViews();
                        container.addView(nativeAd.getADView());
                    }
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onAdFail(int code, String errMsg) {
                    Log.i("WxDetailBannerAD", "banner广告-error = " + errMsg);
                    // The code becomes a string, e.g. 40020 is relayed as 40020.
                    if (callback != null) callback.onError(String.valueOf(code),errMsg);
                }

                @Override
                public void onAdShow() {
                    Log.i("WxDetailBannerAD", "banner广告-展示");
                    if (callback != null)callback.onAdShow();
                }

                @Override
                public void onVideoStartPlay() {
                }

                @Override
                public void onVideoPlayComplete() {
                }

                @Override
                public void onAdClick() {
                    Log.i("WxDetailBannerAD", "banner广告-被点击");
                    if (callback != null) callback.onADClick();
                }

                @Override
                public void onAdClose() {
                    Log.i("WxDetailBannerAD", "banner广告-关闭");
                    if (callback != null) callback.onADClose();
                }
            });
            loader.loadAd();

        } catch (Exception e) {

        }


    }

    /**
     * Nulls both fields; SDK events after this still log but skip the relay.
     */
    public void release() {
        if (loader != null) {
            loader = null;
        }
        if (callback != null) {
            callback = null;
        }
    }
    public void setCallback(MyNativeExpressAdCallback callback) {
        this.callback = callback;
    }
}
