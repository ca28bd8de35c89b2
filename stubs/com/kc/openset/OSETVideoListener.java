// Stand-in for the unserved OpenSet ad SDK (com.kc.openset): reward video listener.
package com.kc.openset;

public interface OSETVideoListener {
    void onLoad();

    void onError(String code, String message);

    void onReward(String code, int which);

    void onClose(String code);

    void onVideoEnd(String code);

    void onVideoStart();

    void onServiceResponse(int responseCode);

    void onShow(String posId);

    void onClick();
}
