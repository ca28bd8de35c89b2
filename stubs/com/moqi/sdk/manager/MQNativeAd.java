// Stand-in for the unserved MoQi ad SDK (com.moqi.sdk): a loaded feed ad.
package com.moqi.sdk.manager;

import android.view.View;

public class MQNativeAd {

    private final View adView;

    public MQNativeAd(View adView) {
        this.adView = adView;
    }

    public View getADView() {
        return adView;
    }
}
