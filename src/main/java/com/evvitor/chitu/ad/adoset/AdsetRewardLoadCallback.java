package com.evvitor.chitu.ad.adoset;

/**
 * Events forwarded by OsetRewardAd while a callback is set.
 */
public interface AdsetRewardLoadCallback {
  void onVideoCached();

  void onVideoComplete();

  void onReward();

  void onAdShow();

  void onADClick();

  void onADClose();

  void onError(String erroCode, String errorMsg);

  void onADExpose();
}
