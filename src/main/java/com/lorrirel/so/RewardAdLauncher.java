/*
 * Builds the reward video flows behind the app's ad buttons, each on either an OsetRewardAd or a
 * RewardVideoAdLoader. Each method installs an ad callback, creates one-element flag arrays
 * (ready, clicked, timed out, failed) and hands the same arrays to a click listener that arms a
 * 10-second timeout task on a Handler. When the ad caches or shows in time, the callback clears
 * that handler to cancel the timeout; when the timeout fires first, it detaches the callback or
 * releases the loader. Callbacks report each stage through ConfigSync.reportAdClick and update
 * AdPrefs, AdNumShowDao counters or bus events on close and failure.
 */
package com.lorrirel.so;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.mvvm.melib.base.ContainerActivity;
import com.od.ads.RewardVideoAdLoader;
import com.od.bus.EventBus;
import com.od.config.AdLogger;
import com.od.config.AdPrefs;
import com.od.config.ConfigSync;
import com.od.event.AdPrefsUpdateEvent;
import com.od.event.ClingAdCloseEvent;
import com.od.event.RewardResultEvent;
import com.od.event.RewardTaskEvent;
import com.evvitor.chitu.ui.popup.AdPopupWindow;
import com.od.util.AppContext;
import com.od.util.ToastUtil;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ad.adoset.AdsetRewardLoadCallback;
import com.evvitor.chitu.ad.adoset.OsetRewardAd;
import com.evvitor.chitu.ad.adwx.WxRewardLoadCallback;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.data.db.AdNumShowDao;
import com.evvitor.chitu.ui.dialog.ShowAdDownloadPop;
import com.evvitor.chitu.ui.dialog.cling.ShowAdClingPop;
import com.evvitor.chitu.ui.spiel.SpielFragment;

public class RewardAdLauncher {


    /**
     * Shows an OsetRewardAd behind a tap on contentView, with an AdPopupWindow spinner while
     * waiting. The tap is handled by PopupClickListener, which dismisses callerPopup and shows the
     * ad at once if onVideoCached has already set isLoadReady. The handler is supplied by the
     * caller, so every removeCallbacksAndMessages(null) in this flow also drops anything else the
     * caller has queued on it.
     */
    public static void showRewardAdWithPopup(PopupWindow callerPopup, OsetRewardAd adset, AdInfoDetailEntry adInfoDetailEntry, Activity activity, View contentView, Handler handler, int localIndex, int serverIndex) {
        // Single-element arrays let the anonymous callback and PopupClickListener share mutable
        // flags, which captured locals cannot be since they must be effectively final.
        boolean[] isLoadReady = {false};
        boolean[] isClick = {false};
        boolean[] isTimeout = {false};
        AdPopupWindow popup = new AdPopupWindow(activity);
        // Installed before the showAd call at the end of the method, so the callback is in place
        // for events that follow that call.
        adset.setCallback(new AdsetRewardLoadCallback() {

            @Override
            public void onReward() {
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onVideoCached() {
                // Set even when nobody has tapped yet, so a later tap in PopupClickListener shows
                // the ad directly instead of waiting.
                isLoadReady[0] = true;
                // Shows only for a user who tapped and whose timeout has not fired; after a
                // timeout, a late cache just records readiness for the next tap, which resets
                // isTimeout.
                if (isClick[0] && !isTimeout[0]) {
                    if (popup.animation != null) {
                        popup.animation.stop();
                    }
                    popup.dismiss();
                    // Cancels the pending PopupTimeoutTask so it cannot dismiss the popup or
                    // detach the callback once the ad is on screen.
                    handler.removeCallbacksAndMessages(null);
                    if (adset != null) {
                        adset.showAd();
                    }
                }
                AdLogger.log("===========>>>  激励视频广告收到数据");

            }

            @Override
            public void onADClick() {

                ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");
            }

            @Override
            public void onADClose() {
                AdLogger.log("===========>>>  激励视频广告关闭");
                // Reads AdNumShowDao's count for 85 and stores that value plus one through
                // updateUpdateTdNum.
                int ganrao_num = AdNumShowDao.getInstance().getNum(85);
                AdNumShowDao.getInstance().updateUpdateTdNum(ganrao_num + 1);
                ConfigSync.reportAdClick(4, adInfoDetailEntry.getTag_id(), "0");
                ConfigSync.fetchUrgeMore(localIndex);
                if (adset != null) {
                    adset.clearCallback();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The spinner popup only goes up after a tap, so it is closed here only in that
                // case; the report carries the SDK's error code instead of "0".
                if (isClick[0]) {
                    popup.animation.stop();
                    popup.dismiss();
                }
                if (adset != null) {
                    adset.clearCallback();
                }
                ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), errorCode);
            }

            @Override
            public void onVideoComplete() {
                AdLogger.log("===========>>>  onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onAdShow() {
                // Whether the show came from the tap or from onVideoCached, the spinner is closed
                // and the timeout cancelled here before code 1 is reported.
                if (popup != null && popup.isShowing()) {
                    popup.animation.stop();
                    popup.dismiss();
                }
                handler.removeCallbacksAndMessages(null);
                ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");
                AdLogger.log("===========>>>  激励视频广告展示");
            }
        });
        // Called once during setup, before any tap, with the callback already installed; the ready
        // flag then decides whether a later tap shows at once or waits.
        adset.showAd();
        contentView.setOnClickListener(new PopupClickListener(
                adInfoDetailEntry,
                callerPopup,
                isLoadReady,
                adset,
                isClick,
                isTimeout,
                popup,
                handler
        ));
    }

    // 微信-激励视频-下载
    public static void showWxRewardDownload(
            RewardVideoAdLoader multiAdLoader,
            View contentView,
            AdInfoDetailEntry adInfoDetailEntry,
            ShowAdDownloadPop popupWindow,
            Context context, int localIndex, int serverIndex) {
        // Shows the download popup at once and starts loading the loader-based reward video; taps
        // go to DownloadRewardClickListener, which either shows a cached video or waits with a
        // spinner and a 10-second DownloadRewardTimeoutTask. The four flags below are shared by
        // that listener, its timeout task and the callback.
        boolean[] isLoadReady = {false};   // 广告是否加载完
        boolean[] isClick = {false}; // 是否点击了按钮
        boolean[] isTimeout = {false}; // 是否超时
        boolean[] mFailed = {false};    // 是否失败
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one; being local, clearing it touches only this flow's timeout.
        Handler handler = new Handler();
        popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY,
                0, 0);

        // Set before loadAD below so the callback is in place for the load's events.
        multiAdLoader.setCallback(new WxRewardLoadCallback() {
            @Override
            public void onReward() {
                AdLogger.log("===========>>>  激励视频广告onReward");
            }

            @Override
            public void onADExpose() {


            }

            @Override
            public void onVideoCached() {
                // Recorded with or without a tap, which lets DownloadRewardClickListener show the
                // ad the moment the user taps.
                isLoadReady[0] = true;
                if (isClick[0] && !isTimeout[0]) {
                    // Cancels the pending DownloadRewardTimeoutTask before showing, so it cannot
                    // mark the flow failed afterwards.
                    handler.removeCallbacksAndMessages(null);
                    if (popupWindow.loadingAnimation != null) {
                        popupWindow.loadingAnimation.stop();
                    }
                    // If the popup is no longer showing, the loader is left as it is and nothing
                    // is shown.
                    if (popupWindow.isShowing()) {
                        multiAdLoader.loader.showAD((Activity) context);
                        // Nulling the loader marks the ad as used; DownloadRewardClickListener
                        // checks loader != null before showing.
                        multiAdLoader.loader = null;
                        popupWindow.dismiss();
                    }
                    AdLogger.log("===========>>>  onAdShow");
                    ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");
                }
            }

            @Override
            public void onADClick() {
                ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");
            }

            @Override
            public void onADClose() {
                // Closing the ad credits the task step in every case, e.g. task count 3 with step
                // 1 becomes 4, before AdPrefsUpdateEvent is posted.
                AdPrefs.setTaskCount(AdPrefs.getTaskCount() + AdPrefs.getTaskStep());
                EventBus.getDefault().post(new AdPrefsUpdateEvent());
                // Reads AdNumShowDao's count for 10 and writes it back one higher through
                // updateDownloadTdNum.
                int ganrao_num = AdNumShowDao.getInstance().getNum(10);
                AdNumShowDao.getInstance().updateDownloadTdNum(ganrao_num + 1);
                ConfigSync.reportAdClick(4, adInfoDetailEntry.getTag_id(), "0");

                AdLogger.log("===========>>>  激励视频广告关闭");
                if (multiAdLoader != null) {
                    multiAdLoader.release();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Counts the failure only when no tap is waiting behind a running spinner and the
                // timeout has not already counted it; DownloadRewardTimeoutTask sets mFailed when
                // it fires.
                if ((popupWindow == null || !popupWindow.loadingAnimation.isRunning()) && !mFailed[0]) {
                    // Every second counted failure turns into progress: a count of 0 becomes 1
                    // with a failure toast, while a count of 1 resets to 0, posts
                    // AdPrefsUpdateEvent and raises the task count by the task step.
                    if (AdPrefs.getFailCount() == 1) {
                        AdPrefs.setFailCount(0);
                        EventBus.getDefault().post(new AdPrefsUpdateEvent());
                        AdPrefs.setTaskCount(AdPrefs.getTaskCount() + AdPrefs.getTaskStep());
                    } else {
                        ToastUtil.showToast(AppContext.getInstance().getResources().getString(R.string.str_fail));
                        AdPrefs.setFailCount(AdPrefs.getFailCount() + 1);
                    }
                    popupWindow.dismiss();
                }
                if (multiAdLoader != null) {
                    multiAdLoader.release();
                }
                ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), errorCode);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdShow() {

            }
        });
        // With a null loader nothing loads, and only the popup is shown.
        if (multiAdLoader.loader != null) {
            multiAdLoader.loader.loadAD();
        }
        popupWindow.setClickListener(new DownloadRewardClickListener(
                adInfoDetailEntry,
                isLoadReady,
                multiAdLoader,
                popupWindow,
                isClick,
                handler,
                mFailed,
                isTimeout
        ));

    }

    // 微信-激励视频-粘屏
    public static void showWxRewardCling(
            RewardVideoAdLoader multiAdLoader,
            View contentView,
            AdInfoDetailEntry adInfoDetailEntry,
            ShowAdClingPop popupWindow,
            Activity activity, int localIndex, int serverIndex) {
        // Same shape as showWxRewardDownload but for the cling popup: close, error and the timeout
        // post ClingAdCloseEvent instead of touching AdPrefs, and taps go to ClingPopClickListener
        // with its ClingTimeoutTask.
        boolean[] isLoadReady = {false};   // 广告是否加载完
        boolean[] isClick = {false}; // 是否点击了按钮
        boolean[] isTimeout = {false}; // 是否超时
        boolean[] mFailed = {false};    // 是否失败
        // Local to this call, so clearing it cancels only this flow's ClingTimeoutTask; it must be
        // created on a thread with a Looper.
        Handler handler = new Handler();
        popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY,
                0, 0);
        multiAdLoader.setCallback(new WxRewardLoadCallback() {
            @Override
            public void onReward() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onVideoCached() {
                // Recorded with or without a tap, so ClingPopClickListener can show the ad
                // immediately on a later tap.
                isLoadReady[0] = true;
                if (isClick[0] && !isTimeout[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if (popupWindow.loadingAnimation != null) {
                        popupWindow.loadingAnimation.stop();
                    }
                    // Shows only while the popup is still up; nulling the loader afterwards keeps
                    // ClingPopClickListener from showing the same ad again.
                    if (popupWindow.isShowing()) {
                        multiAdLoader.loader.showAD(activity);
                        multiAdLoader.loader = null;
                        popupWindow.dismiss();
                    }
                }
                // These two lines sit outside the tap check, so code 1 is reported on each cache
                // event whether or not a show happened above.
                AdLogger.log("===========>>>  onAdShow");
                ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");
            }

            @Override
            public void onADClick() {
                ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");
            }

            @Override
            public void onADClose() {
                // Close, error and ClingTimeoutTask all post ClingAdCloseEvent for this flow.
                EventBus.getDefault().post(new ClingAdCloseEvent());
                // Reads AdNumShowDao's count for 109 and stores it plus one through
                // updateClingRewardWxNum.
                int ganrao_num = AdNumShowDao.getInstance().getNum(109);
                AdNumShowDao.getInstance().updateClingRewardWxNum(ganrao_num + 1);
                ConfigSync.reportAdClick(4, adInfoDetailEntry.getTag_id(), "0");
                AdLogger.log("===========>>>  激励视频广告关闭");
                if (multiAdLoader != null) {
                    multiAdLoader.release();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The spinner only runs after a tap, so the popup is closed here only in that
                // case.
                if (isClick[0]) {
                    popupWindow.loadingAnimation.stop();
                    popupWindow.dismiss();
                }
                if (multiAdLoader != null) {
                    multiAdLoader.release();
                }
                // Posted through runOnUiThread, so the event is posted from the UI thread even if
                // onError arrives on another thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new ClingAdCloseEvent());
                    }
                });
                if (multiAdLoader != null) {
                    multiAdLoader.release();
                }
                ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), errorCode);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdShow() {

            }
        });
        // Loading starts as soon as the popup appears, so the video may be cached before the user
        // taps.
        if (multiAdLoader.loader != null) {
            multiAdLoader.loader.loadAD();
        }
        popupWindow.setClickListener(new ClingPopClickListener(
                adInfoDetailEntry,
                isLoadReady,
                multiAdLoader,
                popupWindow,
                activity,
                isClick,
                handler,
                mFailed,
                isTimeout
        ));
    }

    // 激励视频-粘屏
    public static void showRewardAdCling(OsetRewardAd adset, View contentView, AdInfoDetailEntry adInfoDetailEntry, ShowAdClingPop popupWindow, Activity activity, int localIndex, int serverIndex) {
        // 是否点击了按钮
        boolean[] isClick = {false};
        // 是否超时
        boolean[] isTimeout = {false};
        // 是否失败
        boolean[] mFailed = {false};
        // Oset reward ad in the cling popup. There is no isLoadReady flag here: the click itself
        // calls showAd, and onVideoCached repeats that if the user is still waiting and the
        // timeout has not fired.
        Handler handler = new Handler();
        // The popup is shown before the callback is installed, and nothing is asked of the ad
        // until ClingRewardClickListener calls showAd on the tap.
        popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY,
                0, 0);
        adset.setCallback(new AdsetRewardLoadCallback() {
            @Override
            public void onReward() {


            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onVideoCached() {
                // Only a waiting tap with no timeout yet leads to a show; the handler belongs to
                // this call, so clearing it cancels just the ClingRewardTimeoutTask.
                if (isClick[0] && !isTimeout[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if (popupWindow.loadingAnimation != null) {
                        popupWindow.loadingAnimation.stop();
                    }
                    // If onAdShow or the timeout has already dismissed the popup, no second showAd
                    // is made.
                    if (popupWindow.isShowing()) {
                        if (adset != null) {
                            adset.showAd();
                        } else {
                            Log.d("TAG", "The rewarded ad wasn't ready yet.");
                        }
                        popupWindow.dismiss();
                    }
                }
            }

            @Override
            public void onADClick() {
                ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");
            }

            @Override
            public void onADClose() {
                // Close, error and ClingRewardTimeoutTask all post ClingAdCloseEvent for this
                // flow.
                EventBus.getDefault().post(new ClingAdCloseEvent());
                // Reads AdNumShowDao's count for 110 and stores it plus one through
                // updateClingRewardOsetNum.
                int ganrao_num = AdNumShowDao.getInstance().getNum(110);
                AdNumShowDao.getInstance().updateClingRewardOsetNum(ganrao_num + 1);
                AdLogger.log("===========>>>  激励视频广告关闭");
                ConfigSync.reportAdClick(4, adInfoDetailEntry.getTag_id(), "0");
                if (adset != null) {
                    adset.clearCallback();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Closes the spinner only after a tap, then detaches the callback and posts
                // ClingAdCloseEvent from the UI thread; the SDK's error code is reported, not "0".
                if (isClick[0]) {
                    popupWindow.loadingAnimation.stop();
                    popupWindow.dismiss();
                }
                if (adset != null) {
                    adset.clearCallback();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new ClingAdCloseEvent());
                    }
                });
                if (adset != null) {
                    adset.clearCallback();
                }
                ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), errorCode);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdShow() {
                // Closes the loading popup and cancels the 10-second timeout whether the show came
                // from the tap or from onVideoCached.
                AdLogger.log("===========>>>  onAdShow");
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.loadingAnimation.stop();
                    popupWindow.dismiss();
                }
                handler.removeCallbacksAndMessages(null);
                ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");
            }
        });


        // ClingRewardClickListener gets the same arrays and handler, so its timeout task and this
        // callback see each other's updates.
        popupWindow.setClickListener(new ClingRewardClickListener(
                adInfoDetailEntry,
                adset,
                isClick,
                popupWindow,
                handler,
                isTimeout,
                mFailed,
                activity
        ));
    }

    // 激励视频-下载
    public static void showRewardAdDownload(OsetRewardAd adset, View contentView, AdInfoDetailEntry adInfoDetailEntry, ShowAdDownloadPop popupWindow, Context context,
                                            int localIndex, int serverIndex) {
        // 是否点击了按钮
        boolean[] isClick = {false};
        // 是否失败
        boolean[] mFailed = {false};
        // 是否超时
        boolean[] isTimeout = {false};
        // Oset reward ad in the download popup. The click calls showAd immediately, and
        // onVideoCached retries it while the user waits.
        Handler handler = new Handler();
        // Unlike showWxRewardDownload there is no ready flag and no load at setup; the popup just
        // waits for the tap in DownloadPopClickListener.
        popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY,
                0, 0);
        adset.setCallback(new AdsetRewardLoadCallback() {

            // A field of the callback object, so it carries from onReward to onADClose and starts
            // false for each call of this method.
            boolean mReward = false;

            @Override
            public void onReward() {

                mReward = true;

            }


            @Override
            public void onADExpose() {
            }

            @Override
            public void onVideoCached() {
                // There is no load flag on this path, so a cache before any click does nothing;
                // the click's own showAd handles that case.
                if (isClick[0] && !isTimeout[0]) {
                    // Clears this call's own handler, cancelling DownloadTimeoutTask so it does
                    // not count a failure after the ad is shown.
                    handler.removeCallbacksAndMessages(null);
                    if (popupWindow.loadingAnimation != null) {
                        popupWindow.loadingAnimation.stop();
                    }
                    if (popupWindow.isShowing()) {
                        if (adset != null) {
                            adset.showAd();
                        } else {
                            Log.d("TAG", "The rewarded ad wasn't ready yet.");
                        }
                        popupWindow.dismiss();
                    }
                }
            }

            @Override
            public void onADClick() {

                ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");
            }

            @Override
            public void onADClose() {
                AdLogger.log("===========>>>  激励视频广告关闭");
                // The task step is credited, and code 4 reported, only when onReward fired before
                // close; closing early adds nothing.
                if (mReward) {
                    AdPrefs.setTaskCount(AdPrefs.getTaskCount() + AdPrefs.getTaskStep());
                    EventBus.getDefault().post(new AdPrefsUpdateEvent());
                    // Reads AdNumShowDao's count for 82 and writes it plus one through
                    // updateDownloadMobNum.
                    int ganrao_num = AdNumShowDao.getInstance().getNum(82);
                    AdNumShowDao.getInstance().updateDownloadMobNum(ganrao_num + 1);
                    ConfigSync.reportAdClick(4, adInfoDetailEntry.getTag_id(), "0");
                }
                if (adset != null) {
                    adset.clearCallback();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Same rule as in showWxRewardDownload: a running spinner leaves the failure to
                // DownloadTimeoutTask, and mFailed, set by that task, stops a second count.
                if ((popupWindow == null || !popupWindow.loadingAnimation.isRunning()) && !mFailed[0]) {
                    // With a fail count of 1 the count resets to 0 and the task count rises by the
                    // step, e.g. 4 + 1 = 5; otherwise a failure toast shows and the count goes up
                    // by one.
                    if (AdPrefs.getFailCount() == 1) {
                        AdPrefs.setFailCount(0);
                        EventBus.getDefault().post(new AdPrefsUpdateEvent());
                        AdPrefs.setTaskCount(AdPrefs.getTaskCount() + AdPrefs.getTaskStep());
                    } else {
                        ToastUtil.showToast(AppContext.getInstance().getResources().getString(R.string.str_fail));
                        AdPrefs.setFailCount(AdPrefs.getFailCount() + 1);
                    }
                    popupWindow.dismiss();
                }
                if (adset != null) {
                    adset.clearCallback();
                }
                ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), errorCode);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdShow() {
                AdLogger.log("===========>>>  onAdShow");
                // Closing the popup and clearing the handler here covers a show started by either
                // the tap or onVideoCached.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.loadingAnimation.stop();
                    popupWindow.dismiss();
                }
                handler.removeCallbacksAndMessages(null);
                ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");
            }
        });


        popupWindow.setClickListener(new DownloadPopClickListener(
                adInfoDetailEntry,
                adset,
                isClick,
                popupWindow,
                handler,
                mFailed,
                isTimeout
        ));
    }

    // 视频播放-激励视频
    public static void showRewardVideoPlayer(boolean flag, OsetRewardAd adset, AdInfoDetailEntry adInfoDetailEntry, Activity activity, VideoPlayerView videoplayer, int localIndex, int serverIndex, View view, Handler handler, int play_num) {
        // 广告是否加载完
        boolean[] isLoadReady = {false};
        // 是否点击了按钮
        boolean[] isClick = {false};
        videoplayer.e(0);
        // Reward video offered from the player screen through OsetRewardAd: the callback records
        // readiness and shows the ad for a waiting tap, taps on iv_ad_click_player go to
        // VideoAdPlainClickListener with a 10-second VideoAdPlainTimeoutTask, and outcomes are
        // posted as RewardResultEvent with the caller's flag. The handler comes from the caller,
        // so removeCallbacksAndMessages(null) here clears all its pending posts.
        AdPopupWindow popup = new AdPopupWindow(activity);
        adset.setCallback(new AdsetRewardLoadCallback() {

            boolean mReward = false;

            @Override
            public void onReward() {

                mReward = true;

            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onVideoCached() {
                // Kept even without a tap; the only guard below is isClick, since this flow has no
                // timeout flag, and VideoAdPlainTimeoutTask calls clearCallback when it fires
                // before readiness.
                isLoadReady[0] = true;
                if (isClick[0]) {
                    if (popup.animation != null) {
                        popup.animation.stop();
                    }
                    popup.dismiss();
                    handler.removeCallbacksAndMessages(null);
                    if (adset != null) {
                        adset.showAd();
                    }
                }
                AdLogger.log("===========>>>  激励视频广告收到数据");
            }

            @Override
            public void onADClick() {
                ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");
                AdLogger.log("===========>>>  激励视频广告点击---");
            }

            @Override
            public void onADClose() {
                AdLogger.log("===========>>>  激励视频广告关闭---");
                ConfigSync.reportAdClick(4, adInfoDetailEntry.getTag_id(), "0");
                // Without onReward the close reports code 4 but posts no RewardResultEvent, so a
                // result is posted only on a rewarded close, an error or the timeout.
                if (mReward) {
                    AdPrefs.setShowCount(AdPrefs.getShowCount() + 1);
                    EventBus.getDefault().post(new RewardResultEvent(flag, true));
                    EventBus.getDefault().post(new RewardTaskEvent());
                    AdPrefs.setRewardStatus(1);
                }
                if (adset != null) {
                    adset.clearCallback();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (isClick[0]) {
                    popup.animation.stop();
                    popup.dismiss();
                }
                if (adset != null) {
                    adset.clearCallback();
                }
                // Posted on every error, tapped or not.
                EventBus.getDefault().post(new RewardResultEvent(flag, false));
                ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), errorCode);
            }

            @Override
            public void onVideoComplete() {
                AdLogger.log("===========>>>  onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onAdShow() {
                if (popup != null && popup.isShowing()) {
                    popup.animation.stop();
                    popup.dismiss();
                }
                handler.removeCallbacksAndMessages(null);
                ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");
                AdLogger.log("===========>>>  激励视频广告展示");
            }
        });


        // 视频观看主动点击
        View iv_ad_click_player = activity.findViewById(R.id.iv_ad_click_player);
        // findViewById returns null when the id is missing from the activity's layout, which would
        // make setOnClickListener throw NullPointerException.
        iv_ad_click_player.setOnClickListener(new VideoAdPlainClickListener(
                adInfoDetailEntry,
                adset,
                isClick,
                popup,
                play_num,
                handler,
                isLoadReady,
                flag
        ));
        View iv_ad_share_click_player = activity.findViewById(R.id.iv_ad_share_click_player);
        iv_ad_share_click_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ContainerActivity.class);
                intent.putExtra("isShow", true);
                intent.putExtra("fragment", SpielFragment.class.getCanonicalName());
                activity.startActivity(intent);
            }
        });
    }

    // 微信-视频播放-激励视频
    public static void showWxRewardVideoPlayer(boolean flag, RewardVideoAdLoader multiAdLoader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, VideoPlayerView videoplayer, int localIndex, int serverIndex, View view, Handler handler, int play_num) {
        // 广告是否加载完
        boolean[] isLoadReady = {false};
        // 是否点击了按钮
        boolean[] isClick = {false};
        // 是否超时
        boolean[] isTimeout = {false};
        videoplayer.e(0);
        // Loader-based version of showRewardVideoPlayer: nothing loads until VideoAdClickListener
        // calls loadAD on the tap, isTimeout keeps a late cache from showing, and the close path
        // grants the reward with no onReward check.
        AdPopupWindow popup = new AdPopupWindow(activity);
        multiAdLoader.setCallback(new WxRewardLoadCallback() {
            @Override
            public void onADExpose() {
                AdLogger.log("===========>>>  onADExpose");
            }

            @Override
            public void onReward() {
                AdLogger.log("===========>>>  onReward");
            }

            @Override
            public void onVideoCached() {
                isLoadReady[0] = true;
                // A cache after VideoAdTimeoutTask has set isTimeout is not shown; the next tap
                // resets isTimeout so its own cache can be.
                if (isClick[0] && !isTimeout[0]) {
                    if (popup.animation != null) {
                        popup.animation.stop();
                    }
                    popup.dismiss();
                    handler.removeCallbacksAndMessages(null);
                    if (multiAdLoader != null) {
                        multiAdLoader.loader.showAD(activity);
                    }
                }
                AdLogger.log("===========>>>  激励视频广告展示");
                ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");
            }

            @Override
            public void onADClick() {
                ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");
            }

            @Override
            public void onADClose() {
                AdLogger.log("===========>>>  激励视频广告关闭-");
                ConfigSync.reportAdClick(4, adInfoDetailEntry.getTag_id(), "0");
                // Every close counts as rewarded: the show count rises by one, e.g. 2 to 3, and
                // RewardResultEvent(flag, true) and RewardTaskEvent follow.
                AdPrefs.setShowCount(AdPrefs.getShowCount() + 1);
                EventBus.getDefault().post(new RewardResultEvent(flag, true));
                EventBus.getDefault().post(new RewardTaskEvent());
                AdPrefs.setRewardStatus(1);
                if (multiAdLoader != null) {
                    multiAdLoader.release();
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (isClick[0]) {
                    popup.animation.stop();
                    popup.dismiss();
                }
                if (multiAdLoader != null) {
                    multiAdLoader.release();
                }
                // The failure result is posted from the UI thread through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new RewardResultEvent(flag, false));
                    }
                });

                ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), errorCode);
            }

            @Override
            public void onVideoComplete() {
                AdLogger.log("===========>>>  onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onAdShow() {

            }
        });


        // 视频观看主动点击
        View iv_ad_click_player = activity.findViewById(R.id.iv_ad_click_player);
        // VideoAdClickListener also receives isTimeout, so each tap can reset it before its own
        // timeout is armed.
        iv_ad_click_player.setOnClickListener(new VideoAdClickListener(
                adInfoDetailEntry,
                multiAdLoader,
                isClick,
                isTimeout,
                popup,
                play_num,
                handler,
                isLoadReady,
                flag
        ));
        View iv_ad_share_click_player = activity.findViewById(R.id.iv_ad_share_click_player);
        iv_ad_share_click_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ContainerActivity.class);
                intent.putExtra("isShow", true);
                intent.putExtra("fragment", SpielFragment.class.getCanonicalName());
                activity.startActivity(intent);
            }
        });
    }
}
