package com.evvitor.chitu.ad.adwx;

/**
 * Events forwarded by WxBannerAdLoader while a callback is set.
 */
public interface MyNativeExpressAdCallback {
    void onSuccess();

    void onError(String erroCode, String errorMsg);

    void onAdShow();

    void onADClick();

    void onADClose();
}
