/*
 * Shows a horizontal interstitial ad from the OSETInsertHorizontal singleton for a single ad
 * entry. Show, click and error events are reported through ConfigSync.reportAdClick with codes 1,
 * 2 and 3 and the entry's tag id, and the close event is only logged.
 */
package com.evvitor.chitu.ad.adoset;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.ad.OSETInsertHorizontal;
import com.od.config.ConfigSync;
import com.od.util.ToastUtil;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class OsetInterstHorAD {

    public String className = OsetInterstHorAD.class.getName();
    public Activity activity;

    public OsetInterstHorAD(Activity activity) {
        this.activity = activity;
    }

    /**
     * Takes the position id from sdk_ad_id and ignores adposition. Every exception raised while
     * building or showing the ad is swallowed by the empty catch.
     */
    public void showAd(AdInfoDetailEntry adInfoDetailEntry, int adposition) {
        try {
            OSETInsertHorizontal.getInstance()
                    .setContext(activity)
                    .setPosId(adInfoDetailEntry.getSdk_ad_id())
                    .setOSETListener(new OSETListener() {
                        @Override
                        public void onShow() {
                            // Code 1 means shown, and "0" stands in the error-code slot for
                            // non-error events.
                            ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");

                            ToastUtil.d(className, "onShow");
                        }

                        @Override
                        public void onClick() {
                            // Code 2 means clicked.
                            ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");

                            ToastUtil.d(className, "onClick");
                        }

                        @Override
                        public void onClose() {
                            // Close has no report call, only a log line.
                            ToastUtil.d(className, "onClose");
                        }

                        @Override
                        public void onError(String code, String message) {
                            // Code 3 means error, and the SDK's error code replaces the "0" used
                            // by the other events.
                            ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), code);

                            ToastUtil.d(className, "onError" + code + "----" + message);
                        }
                    })
                    .showAd(activity);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the className field of the given instance.
     */
    public static String getClassName(OsetInterstHorAD ad) {
        return ad.className;
    }
}
