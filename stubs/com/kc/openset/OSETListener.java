// Stand-in for the unserved OpenSet ad SDK (com.kc.openset): splash and interstitial listener.
package com.kc.openset;

public interface OSETListener {
    void onShow();

    void onClick();

    void onClose();

    void onError(String code, String message);
}
