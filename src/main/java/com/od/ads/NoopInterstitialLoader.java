/*
 * Placeholder interstitial loader: it stores the activity, while loadAd and release do nothing
 * with their arguments.
 */
package com.od.ads;

import android.app.Activity;

import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class NoopInterstitialLoader {
    public Activity activity;

    public NoopInterstitialLoader(Activity activity){
        this.activity=activity;
    }

    public void loadAd(AdInfoDetailEntry entry, int orientation) {

    }

    public void release() {
    }
}
