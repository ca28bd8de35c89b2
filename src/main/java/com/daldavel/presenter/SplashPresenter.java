/*
 * Drives the splash screen's startup work and ad setup. The constructor updates launch bookkeeping
 * in AdPrefs: a weekly flag, a reset of the daily counters when the date changes, and a show-state
 * flag after 24 hours. It also starts the home-title fetch. adInfo requests the ad config, fills
 * each slot's SDK entries with ad unit ids, caches the result and passes it to the view. On the
 * first call, a 3.5 s countdown starts. If it runs out before a successful response,
 * fetchCloudDomain loads a domain and calls adInfo again. The shared timer field is cancelled
 * through stopCountdown by whichever callback finishes first.
 */
package com.daldavel.presenter;

import android.os.CountDownTimer;

import com.google.gson.Gson;
import com.mvvm.melib.http.BaseResponse;
import com.od.config.ApiClient;
import com.od.util.AdInfoCache;
import com.od.util.AppContext;
import com.od.util.DateUtil;
import com.od.gd.StringUtil;
import com.od.config.AdPrefs;
import com.od.config.AppUtil;
import com.od.config.CacheUtil;
import com.od.config.ConfigSync;
import com.od.config.ResourceUrls;
import com.od.config.RetryFunction;
import com.od.log.LogUtil;
import com.od.url.DomainStore;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.AppApplication;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.data.beans.AdInfoEntry;
import com.evvitor.chitu.data.beans.CtAdResp;
import com.evvitor.chitu.data.db.AdNumShowDao;
import com.evvitor.chitu.data.db.VideoAdLookDao;
import com.evvitor.chitu.data.db.VideoStayTimeDao;
import com.evvitor.chitu.ui.splash.contract.SplashContract;
import com.evvitor.chitu.util.OkHttp3Util;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class SplashPresenter implements SplashContract.P {

    /**
     * Callbacks read this through getView and null-check it before each use.
     */
    public SplashContract.V view;
    /**
     * Created lazily by startCountdown and set back to null by cancelCountdown, so the next start
     * builds a fresh timer.
     */
    public CountDownTimer timer;


    public SplashPresenter(SplashContract.V view) {
        this.view = view;

        AdNumShowDao.getInstance().insertHistory();

        loadHomeTitles();

        // The week state changes only when an earlier launch was recorded, so the first launch
        // leaves it as it was. The limit is 604,800,000 ms, which fits in an int. For example, a
        // gap of 8 days sets it to 1 and a gap of 2 days sets it to 0.
        if (AdPrefs.getLastLaunchTime() > 0) {
            if (System.currentTimeMillis() - AdPrefs.getLastLaunchTime() > 7 * 24 * 60 * 60 * 1000) {
                AdPrefs.setWeekState(1);
            } else {
                AdPrefs.setWeekState(0);
            }
        }
        // Written after the comparison, so the next launch measures its gap from this one.
        AdPrefs.setLastLaunchTime(System.currentTimeMillis());


        // Seeding today's date on the first run makes the check below match, so no reset happens
        // on a fresh install.
        if (StringUtil.isEmpty(AdPrefs.getSavedDate())) {
            AdPrefs.setSavedDate(DateUtil.getToday());
        }

        //跨天后重置当日统计
        if (!AdPrefs.getSavedDate().equals(DateUtil.getToday())) {
            // This is a string comparison, so any difference from today triggers the reset,
            // including a clock moved backwards. Saving today's date at the end makes the reset
            // run once per date.
            AdPrefs.setDailyShowCount(0);
            AdPrefs.setAdShowCount(0);
            AdPrefs.setSavedDate(DateUtil.getToday());
            VideoStayTimeDao.getInstance().clearHistory();
            AdPrefs.setVideoStayTime(0);
            AdPrefs.setVideoAdLookCount(0);
            AdPrefs.setInsertShowCount(0);
            AdPrefs.setRewardShowCount(0);
            AdPrefs.setVideoCompleteCount(0);
            AdNumShowDao.getInstance().update();
            VideoAdLookDao.getInstance().clearHistory();
        }

        try {
            // The show state becomes 1 only when the stored request time parses and is more than
            // 86,400,000 ms old, and nothing was shown today. This code never sets it back to 0. A
            // ParseException leaves it unchanged.
            if (!StringUtil.isEmpty(AdPrefs.getLastAdRequestTime()) && System.currentTimeMillis() - DateUtil.parseMillis(AdPrefs.getLastAdRequestTime()) > 24 * 60 * 60 * 1000) {
                if (StringUtil.isEmpty(AdPrefs.getLastShowDate())) {
                    AdPrefs.setShowState(1);
                } else {
                    if (!AdPrefs.getLastShowDate().equals(DateUtil.getToday())) {
                        AdPrefs.setShowState(1);
                    }
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void adInfo(boolean isFirst) {
        // fetchCloudDomain calls this with false, so a retry does not arm the countdown again.
        if (isFirst) {
            startCountdown();
        }
        // Results arrive on the main thread, and errors reach onError already wrapped by
        // resumeOnError.
        ApiClient.provideRepository().getAdInfo()
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<CtAdResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<CtAdResp> ctAdRespBaseResponse) {
                        // Any response that arrives, even one that is not ok, cancels the
                        // countdown, so the cloud-domain fallback does not run.
                        stopCountdown(SplashPresenter.this);
                        // When the result is null, nothing below runs and setAdInfo is not called.
                        if (ctAdRespBaseResponse.getResult() != null) {
                            CtAdResp ctAdResp = ctAdRespBaseResponse.getResult();
                            Map<String, List<AdInfoDetailEntry>> sdkAdMaps = new HashMap<>();
                            HashMap<String, CtAdResp.InfoBean> sdkInfoBeanHashMap = ctAdResp.adsconf;
                            // Each SDK entry takes its ad unit id from the provider map that
                            // matches its source. Source 7 reads from osetsdk and every other
                            // source reads from taodou, both looked up by the same slot key. The
                            // lists are changed in place and then collected into sdkAdMaps.
                            for (String key : sdkInfoBeanHashMap.keySet()) {
                                List<AdInfoDetailEntry> sdk_list = sdkInfoBeanHashMap.get(key).getSdk_list();
                                for (AdInfoDetailEntry adInfoDetailEntry : sdk_list) {
                                    if (adInfoDetailEntry.getAd_source_id() == 7) {
                                        adInfoDetailEntry.setSdk_ad_id(ctAdResp.adspos.getOsetsdk().getValue().get(key));
                                    } else {
                                        adInfoDetailEntry.setSdk_ad_id(ctAdResp.adspos.taodou.getValue().get(key));
                                    }
                                }
                                sdkAdMaps.put(key, sdk_list);
                            }
                            // The JSON round trip turns the map into an AdInfoEntry. Gson fills
                            // only the fields whose names match a slot key and ignores keys that
                            // have no field.
                            AdInfoEntry adInfoEntry = new Gson().fromJson(new Gson().toJson(sdkAdMaps), AdInfoEntry.class);
                            AppApplication.adInfoEntry = adInfoEntry;
                            AdInfoCache.getInstance(AppContext.getContext()).saveAdInfo(adInfoEntry);
                            // Provider credentials are stored only when present, so a response
                            // without them leaves the earlier values in place.
                            if (ctAdRespBaseResponse.getResult().adspos.getOsetsdk() != null && ctAdRespBaseResponse.getResult().adspos.getOsetsdk().key != null) {
                                AdPrefs.setOsetAppId(ctAdRespBaseResponse.getResult().adspos.getOsetsdk().app_id);
                                AdPrefs.setOsetKey(ctAdRespBaseResponse.getResult().adspos.getOsetsdk().key);
                            }

                            if (ctAdRespBaseResponse.getResult().adspos.taodou != null && ctAdRespBaseResponse.getResult().adspos.taodou.app_id != null && ctAdRespBaseResponse.getResult().adspos.taodou.key != null) {
                                AdPrefs.setTaodouAppId(ctAdRespBaseResponse.getResult().adspos.taodou.app_id);
                                AdPrefs.setTaodouKey(ctAdRespBaseResponse.getResult().adspos.taodou.key);
                            }
                            AppApplication.loadAdConf();
                            // The parsed entry is already stored and cached above even when the
                            // response is not ok. In that case only the view receives null.
                            if (!ctAdRespBaseResponse.isOk()) {
                                if (getView(SplashPresenter.this) != null) {
                                    getView(SplashPresenter.this).setAdInfo(null);
                                }
                            } else {
                                if (getView(SplashPresenter.this) != null) {
                                    getView(SplashPresenter.this).setAdInfo(adInfoEntry);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error does not cancel the countdown, so on a first call the
                        // cloud-domain fallback can still fire.
                        if (getView(SplashPresenter.this) != null) {
                            getView(SplashPresenter.this).setAdInfo(null);
                        }
                    }
                });
    }

    public void fetchCloudDomain() {
        AdPrefs.setCloudEnabled(true);
        OkHttp3Util.get2(ResourceUrls.ResourceLookup.getString(R.string.cloud_domain), new OkHttp3Util.OkHttpCallBack() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The trimmed body text is used directly as the domain. It is saved
                    // persistently and in DomainStore before adInfo(false) sends the request
                    // again.
                    String cloudDomain = response.body().string().trim();
                    AdPrefs.setCloudDomain(cloudDomain);
                    DomainStore.getInstance().setDomain(cloudDomain);
                    adInfo(false);
                    //同步云端配置
                    ConfigSync.fetchInitConfig("");
                    // When this runs from onFinish the timer has already ended, so this mainly
                    // clears the field.
                    stopCountdown(SplashPresenter.this);
                } catch (Exception e) {
                    // A failure at any step is only printed, and the steps after it are skipped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException e) {
            }
        });
    }

    public final void loadHomeTitles() {
        Map<String, Object> header = new HashMap<>();
        // The cgl header is sent only for platform type 5.
        if (AppUtil.getPlatformType() == 5) {
            header.put("cgl", AppUtil.getCglCode());
        }

        ApiClient.provideRepository().getHomeTitleList(header)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(
                        homeTitleListBeanBaseResponse -> {
                            // Only ok responses are cached under this key. Errors are dropped
                            // without being cached.
                            if (homeTitleListBeanBaseResponse.isOk()) {
                                CacheUtil.put("CACHE_HOME_TITLE_LIST", homeTitleListBeanBaseResponse.getResult());
                            }
                        }, throwable -> {
                        });
    }

    public final void startCountdown() {
        if (timer == null) {
            // The timer runs for 3500 ms and ticks every 100 ms. Each tick logs the remaining
            // tenths of a second, for example 2350 ms logs 23.
            timer = new CountDownTimer(3500, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtil.debug("ApiRequestUtil", "连接云接口: " + millisUntilFinished / 100);
                }

                @Override
                public void onFinish() {
                    // This runs only if nothing cancelled the timer during the 3.5 s.
                    fetchCloudDomain();
                }
            };
        }
        timer.start();
    }

    public final void cancelCountdown() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * This static accessor is what the anonymous callbacks use to reach the presenter's view.
     */
    public static SplashContract.V getView(SplashPresenter presenter) {
        return presenter.view;
    }

    public static void stopCountdown(SplashPresenter presenter) {
        presenter.cancelCountdown();
    }
}
