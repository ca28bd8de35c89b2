/*
 * Loads a native feed ad from the OSETInformationCache singleton into a caller-supplied
 * FrameLayout. There are two nearly identical listener setups, chosen by adposition. Position 2
 * requests a fixed 200dp ad height and adds extra Log output, and every other position leaves the
 * height unset. In both branches a successful load replaces everything in the container with the
 * ad's express view. Render or video failures remove that view again. Show, click and error events
 * are reported through ConfigSync.reportAdClick with codes 1, 2 and 3 and the entry's tag id.
 */
package com.evvitor.chitu.ad.adoset;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.kc.openset.OSETInformationListener;
import com.kc.openset.ad.OSETInformationCache;
import com.kc.openset.listener.OSETNativeAd;
import com.od.util.AppContext;
import com.od.config.ConfigSync;
import com.od.util.ToastUtil;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class OsetNative3AD {

    /**
     * Log tag passed to ToastUtil.d in every callback.
     */
    public String className = OsetNative3AD.class.getName();
    public Activity activity;

    public OsetNative3AD(Activity activity) {
        this.activity = activity;
    }

    /**
     * The parameters are final because the anonymous listener reads them after this method
     * returns, when the SDK calls back asynchronously. The container must stay attached and usable
     * until those callbacks arrive.
     */
    public void loadAd(
            final FrameLayout container, final AdInfoDetailEntry adInfoDetailEntry, final int adposition) {
        ToastUtil.d(className, "-------" + adposition);
        // Only position 2 gets an explicit height. For example, on a density-2.0 screen,
        // dpToPx(200) gives 400 pixels. Other positions rely on whatever height the SDK uses when
        // none is set.
        if (adposition == 2) {
            try {
                Log.e("xyyyyy", "44444====" + adInfoDetailEntry.getSdk_ad_id());
                // Configures the shared singleton and then starts the load. Any exception thrown
                // in this chain is caught and ignored, so a failed request ends silently with no
                // error report.
                OSETInformationCache.getInstance()
                        .setContext(activity)
                        //设置广告的高
                        .setHeight(dpToPx(200))
                        //要请求的广告位id
                        .setPosId(adInfoDetailEntry.getSdk_ad_id())
                        //设置监听器
                        .setOSETVideoListener(new OSETInformationListener() {
                            /**
                             * 加载成功，将广告View放入布局
                             */
                            @Override
                            public void loadSuccess(OSETNativeAd ad) {
                                Log.e("xyyyyy", "loadSuccess");
                                ToastUtil.d(className, "loadSuccess" + adposition);
                                // The SDK supplies a ready-made view, and this class only places
                                // it in the container.
                                View adView = ad.getExpressView();
                                // Clearing first keeps the container to a single ad. Without it,
                                // repeated loads into the same container would stack views.
                                container.removeAllViews();
                                container.addView(adView);
                            }

                            /**
                             * 产生错误回调
                             * @param code  错误码
                             * @param message  错误信息
                             */
                            @Override
                            public void onError(String code, String message) {
                                Log.e("xyyyyy", "7777");
                                // The log text puts adposition directly before the message, with
                                // no separator between them.
                                ToastUtil.d(className, "onError:code" + code + "---------------message:" + adposition + message);

                                // Load errors are reported with code 3 and the SDK error code. The
                                // container is not touched, so any earlier content stays in place.
                                ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), code);
                            }

                            /**
                             * 广告View渲染成功
                             * @param view   广告view
                             */
                            @Override
                            public void onRenderSuccess(View view) {
                                // Rendering success is only logged, because the view was already
                                // added in loadSuccess.
                                Log.e("xyyyyy", "onRenderSuccess");
                                ToastUtil.d(className, "onRenderSuccess" + adposition);
                            }

                            /**
                             * 广告View渲染失败，移除布局
                             * @param view   广告view
                             */
                            @Override
                            public void onRenderFail(View view) {
                                ToastUtil.d(className, "onRenderFail" + adposition);
                                // Removes just the failed view, not every child, so other content
                                // in the container survives.
                                container.removeView(view);
                                Log.e("xyyyyy", "55555");
                            }


                            /**
                             * 视频播放异常，移除布局
                             */
                            @Override
                            public void onVideoPlayError(View view, String code, String message) {
                                ToastUtil.d(className, "onVideoPlayError");
                                // A video playback error also removes the ad view and leaves the
                                // rest of the container alone.
                                container.removeView(view);
                                Log.e("xyyyyy", "666666");
                            }

                            /**
                             * 广告被点击
                             * @param view   广告view
                             */
                            @Override
                            public void onClick(View view) {
                                ToastUtil.d(className, "onClick");

                                // Clicks are reported with code 2 and "0" as the error-code slot.
                                ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");
                            }

                            /**
                             * 广告展示
                             * @param view   广告view
                             */
                            @Override
                            public void onShow(View view) {
                                ToastUtil.d(className, "onShow" + adposition);
                                Log.e("xyyyyy", "======");

                                // Shows are reported with code 1. This callback, not loadSuccess,
                                // is the point where an impression is counted.
                                ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");
                            }

                            /**
                             * 广告关闭
                             * @param view   广告view
                             */
                            @Override
                            public void onClose(View view) {
                                // On close, the ad view is not removed here and stays in the
                                // container.
                                ToastUtil.d(className, "onClose");
                            }
                        })
                        .loadAd(activity);
            } catch (Exception e) {
            }
        } else {
            try {
                // Same setup as the position-2 branch, but with no setHeight call and no Log.e
                // output.
                OSETInformationCache.getInstance()
                        .setContext(activity)
                        //要请求的广告位id
                        .setPosId(adInfoDetailEntry.getSdk_ad_id())
                        //设置监听器
                        .setOSETVideoListener(new OSETInformationListener() {
                            /**
                             * 加载成功，将广告View放入布局
                             */
                            @Override
                            public void loadSuccess(OSETNativeAd ad) {
                                ToastUtil.d(className, "loadSuccess" + adposition);
                                View adView = ad.getExpressView();
                                container.removeAllViews();
                                // As in the other branch, the container is emptied before the
                                // express view is added.
                                container.addView(adView);
                            }

                            /**
                             * 产生错误回调
                             * @param code  错误码
                             * @param message  错误信息
                             */
                            @Override
                            public void onError(String code, String message) {
                                ToastUtil.d(className, "onError:code" + code + "---------------message:" + adposition + message);

                                // Reports code 3 with the SDK's code, while the container keeps
                                // its current views.
                                ConfigSync.reportAdClick(3, adInfoDetailEntry.getTag_id(), code);
                            }

                            /**
                             * 广告View渲染成功
                             * @param view   广告view
                             */
                            @Override
                            public void onRenderSuccess(View view) {
                                // Only logs, since the view is already in place.
                                ToastUtil.d(className, "onRenderSuccess" + adposition);
                            }

                            /**
                             * 广告View渲染失败，移除布局
                             * @param view   广告view
                             */
                            @Override
                            public void onRenderFail(View view) {
                                ToastUtil.d(className, "onRenderFail" + adposition);
                                // Drops only the view that failed to render.
                                container.removeView(view);
                            }


                            /**
                             * 视频播放异常，移除布局
                             */
                            @Override
                            public void onVideoPlayError(View view, String code, String message) {
                                ToastUtil.d(className, "onVideoPlayError");
                                // Takes the view out when its video cannot play.
                                container.removeView(view);
                            }

                            /**
                             * 广告被点击
                             * @param view   广告view
                             */
                            @Override
                            public void onClick(View view) {
                                ToastUtil.d(className, "onClick");

                                // Click report, code 2.
                                ConfigSync.reportAdClick(2, adInfoDetailEntry.getTag_id(), "0");
                            }

                            /**
                             * 广告展示
                             * @param view   广告view
                             */
                            @Override
                            public void onShow(View view) {
                                ToastUtil.d(className, "onShow" + adposition);

                                // Show report, code 1.
                                ConfigSync.reportAdClick(1, adInfoDetailEntry.getTag_id(), "0");
                            }

                            /**
                             * 广告关闭
                             * @param view   广告view
                             */
                            @Override
                            public void onClose(View view) {
                                // Only logs, and the view remains attached.
                                ToastUtil.d(className, "onClose");
                            }
                        })
                        .loadAd(activity);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Converts dp to pixels by multiplying by the app's display density and adding 0.5 before the
     * int cast, which rounds positive results to the nearest pixel. For example, 7dp at density
     * 1.5 gives 10.5 + 0.5 = 11.0, so 11 pixels. At density 1.75 it gives 12.25 + 0.5 = 12.75,
     * which truncates to 12.
     */
    public static int dpToPx(float dipValue) {
        // Density is read through AppContext's application resources, so this works without the
        // activity and can be called statically.
        float scale = AppContext.getApp().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Static accessor for the instance's className field.
     */
    public static String getClassName(OsetNative3AD osetNative3AD) {
        return osetNative3AD.className;
    }
}
