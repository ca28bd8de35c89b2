package com.evvitor.chitu.ad.adwx;

/**
 * Events forwarded by RewardVideoAdLoader (the MoQi reward video) while a callback is set.
 */
public interface WxRewardLoadCallback {
    void onVideoCached();

    void onVideoComplete();

    void onReward();

    void onAdShow();

    void onADClick();

    void onADClose();

    void onError(String erroCode, String errorMsg);

    void onADExpose();
}
