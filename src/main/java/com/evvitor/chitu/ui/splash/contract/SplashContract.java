package com.evvitor.chitu.ui.splash.contract;

import com.evvitor.chitu.data.beans.AdInfoEntry;

/**
 * Splash screen (V) and the presenter that loads its ad configuration (P).
 */
public interface SplashContract {

    interface V {
        void showToast(String msg);

        void setAdInfo(AdInfoEntry adInfo);
    }

    interface P {
        void adInfo(boolean isFirst);
    }
}
