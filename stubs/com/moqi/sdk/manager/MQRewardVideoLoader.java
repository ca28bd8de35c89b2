// Stand-in for the unserved MoQi ad SDK (com.moqi.sdk): reward video loader.
package com.moqi.sdk.manager;

import android.app.Activity;

import com.moqi.sdk.StandIn;
import com.moqi.sdk.callback.RewardVideoADCallBack;

/**
 * loadAD() loads one video (a call while a load is pending joins it); showAD() shows the loaded
 * video: show, reward, complete, close. Without {@link StandIn#setFill(boolean)} loads end in
 * onAdFail, and so does showAD() with nothing loaded.
 */
public class MQRewardVideoLoader {

    private final String adId;
    private RewardVideoADCallBack callBack;
    private boolean loading;
    private boolean loaded;

    public MQRewardVideoLoader(Activity activity, String adId, MQRewardProperty property) {
        this.adId = adId;
    }

    public void setRewardVideoADCallBack(RewardVideoADCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAD() {
        if (loading) {
            return;
        }
        loading = true;
        final boolean fill = StandIn.isFill() && adId != null;
        StandIn.post(() -> {
            loading = false;
            loaded = fill;
            RewardVideoADCallBack c = callBack;
            if (c == null) {
                return;
            }
            if (fill) {
                c.onADLoad();
                c.onVideoCached(adId);
            } else {
                c.onAdFail(StandIn.NO_AD_CODE, StandIn.NO_AD_MESSAGE);
            }
        });
    }

    public void showAD(Activity activity) {
        final boolean ready = loaded;
        loaded = false;
        StandIn.post(() -> {
            RewardVideoADCallBack c = callBack;
            if (c == null) {
                return;
            }
            if (!ready) {
                c.onAdFail(StandIn.NO_AD_CODE, StandIn.NO_AD_MESSAGE);
                return;
            }
            c.onAdShow();
            c.onReward();
            c.onVideoComplete();
            c.onAdClose();
        });
    }
}
