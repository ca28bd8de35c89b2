// Stand-in for the unserved MoQi ad SDK (com.moqi.sdk): reward video callback.
package com.moqi.sdk.callback;

public interface RewardVideoADCallBack {
    void onADLoad();

    void onAdFail(int code, String errMsg);

    void onAdShow();

    void onAdClick();

    void onReward();

    void onVideoCached(String s);

    void onAdClose();

    void onVideoComplete();
}
