// Stand-in for the unserved MoQi ad SDK (com.moqi.sdk): feed ad callback.
package com.moqi.sdk.callback;

import com.moqi.sdk.manager.MQNativeAd;

public interface FeedNativeAdCallBack {
    void onAdCached(MQNativeAd nativeAd);

    void onAdFail(int code, String errMsg);

    void onAdShow();

    void onVideoStartPlay();

    void onVideoPlayComplete();

    void onAdClick();

    void onAdClose();
}
