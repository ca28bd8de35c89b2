// Stand-in for the unserved MoQi ad SDK (com.moqi.sdk): splash ad callback (names as the SDK spells them).
package com.moqi.sdk.callback;

public interface SplashAdCallBack {
    void onAdShow();

    void onAdClick();

    void onAdColseType(int closeType);

    void onAdClose();

    void onAdCached();

    void onAdFail(int errCode, String errMsg);

    void onAdSkipped();

    void onAdComplete();
}
