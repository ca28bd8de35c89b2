/*
 * Shows an interstitial ad from the OSETInsertCache singleton for one ad entry. It reports show,
 * click and error events through ConfigSync.reportAdClick with event codes 1, 2 and 3, keyed by
 * the entry's tag id.
 */
package com.evvitor.chitu.ad.adoset;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.ad.OSETInsertCache;
import com.od.config.ConfigSync;
import com.od.util.ToastUtil;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class OsetInterstAD {

    public String className = OsetInterstAD.class.getName();
    public Activity activity;

    public OsetInterstAD(Activity activity) {
        this.activity = activity;
    }

    /**
     * The SDK position id comes from the entry's sdk_ad_id, and adposition is not read. Any
     * exception thrown while configuring or showing is caught and dropped, so the caller gets no
     * result or signal either way.
     */
    public void showAd(AdInfoDetailEntry adInfoDetailEntry, int adposition) {
        try {
            OSETInsertCache.getInstance()
                    .setContext(activity)
                    .setPosId(adInfoDetailEntry.getSdk_ad_id())
                    .setOSETListener(new OSETListener() {
                        @Override
                        public void onShow() {
                            // Code 1 marks a show, and the third argument is "0" because there is
                            // no error code to pass.
                            ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");

                            ToastUtil.d(className, "onShow");
                        }

                        @Override
                        public void onClick() {
                            // Code 2 marks a click.
                            ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");

                            ToastUtil.d(className, "onClick");
                        }

                        @Override
                        public void onClose() {
                            // Closing is only logged and is not reported to ConfigSync.
                            ToastUtil.d(className, "onClose");
                        }

                        @Override
                        public void onError(String code, String message) {
                            // Code 3 marks an error, and the SDK's own error code is forwarded as
                            // the third argument.
                            ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), code);

                            ToastUtil.d(className, "onError" + code + "----" + message);
                        }
                    })
                    .showAd(activity);
        } catch (Exception e) {
        }
    }

    /**
     * Static accessor that returns the given instance's className field, which is used as the log
     * tag.
     */
    public static String getClassName(OsetInterstAD ad) {
        return ad.className;
    }
}
