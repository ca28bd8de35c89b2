// Stand-in for the unserved OpenSet ad SDK (com.kc.openset): information-feed listener.
package com.kc.openset;

import android.view.View;

import com.kc.openset.listener.OSETNativeAd;

public interface OSETInformationListener {
    void loadSuccess(OSETNativeAd ad);

    void onError(String code, String message);

    void onRenderSuccess(View view);

    void onRenderFail(View view);

    void onVideoPlayError(View view, String code, String message);

    void onClick(View view);

    void onShow(View view);

    void onClose(View view);
}
