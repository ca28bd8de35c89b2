/*
 * Placeholder ad loader: it stores the activity, and loadAd ignores its entry and does nothing.
 */
package com.od.ads;

import android.app.Activity;

import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class NoopAdLoader {

    public Activity activity;

    public NoopAdLoader(Activity activity){
        this.activity=activity;
    }

    public void loadAd(AdInfoDetailEntry entry) {

    }

}
