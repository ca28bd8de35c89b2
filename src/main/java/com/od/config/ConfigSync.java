/*
 * Static helpers that send requests through ApiClient's service and apply the replies to shared
 * app state. Each request is a Single that is retried through RetryFunction and composed with
 * RxTransformers::ioToMainThread and ::resumeOnError before an anonymous SingleObserver handles
 * it. fetchInitConfig writes user and system settings into AdPrefs, DomainStore, AppApplication
 * and the apiList field, and sends reportAction(6) on a usable reply. fetchAdConfig builds the
 * per-position ad table and stores the sdk ids and keys. The remaining methods report events or
 * toast a server message, and notifyNetType calls a local HTTP control port through OkHttp3Util
 * instead.
 */
package com.od.config;

import android.util.Log;

import com.google.gson.Gson;
import com.mvvm.melib.http.BaseResponse;
import com.od.url.DomainStore;
import com.rx.transform.RxTransformers;
import com.od.util.AdInfoCache;
import com.od.util.AppContext;
import com.od.util.DateUtil;
import com.od.gd.StringUtil;
import com.od.util.ToastUtil;
import com.qq.e.R;
import com.evvitor.chitu.app.AppApplication;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.data.beans.AdInfoEntry;
import com.evvitor.chitu.data.beans.ApiconfEntry;
import com.evvitor.chitu.data.beans.CtAdResp;
import com.evvitor.chitu.data.beans.MineUserInfo;
import com.evvitor.chitu.data.beans.UrgeMoreEntry;
import com.evvitor.chitu.data.beans.UserDeviceEntity;
import com.evvitor.chitu.data.db.VideoLookHistoryDao;
import com.evvitor.chitu.util.OkHttp3Util;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Holds no instance state; apiList is the only field and every caller shares it.
 */
public class ConfigSync {
    /**
     * Backup hosts filled by fetchInitConfig. AppApplication.apiList is assigned this same list
     * object, so both names see later appends.
     */
    public static List<ApiconfEntry> apiList = new ArrayList<>();

    /**
     * Sends the code as the "code" parameter. On success the server's message is shown as a toast;
     * on error the exception text is both toasted and logged under the trace tag.
     */
    public static void submitCode(String zhiyin_code) {
        Map params = new HashMap();
        params.put("code", zhiyin_code);
        ApiClient.getService().addCode(params)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        ToastUtil.show(baseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(e.toString());
                        Log.i("trace", "错误为：" + e.toString());
                    }
                });
    }

    /**
     * Reports one ad event with count fixed at 1. An empty tagid sends nothing at all, and tagid
     * and errcode must be non-null because isEmpty and equals are called on them. Replies and
     * errors are ignored.
     */
    public static void reportAdClick(int isClick, String tagid, String errcode) {
        Map params = new HashMap();
        if (!tagid.isEmpty()) {
            params.put("is_click", isClick);
            params.put("tag_id", tagid);
            params.put("count", 1);
            // The error code is only sent when it is not "0", so a normal event carries just
            // is_click, tag_id and count.
            if (!errcode.equals("0")) {
                params.put("errcode", errcode);
            }
            ApiClient.getService().getAdStatisInfo(params)
                    .retryWhen(new RetryFunction())
                    .compose(RxTransformers::ioToMainThread)
                    .compose(RxTransformers::resumeOnError)
                    .subscribe(new SingleObserver<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(BaseResponse<String> homePageInfoBaseResponse) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * Requests the device's init data, with the app_name string resource as the only parameter.
     * Nothing is applied unless the reply is ok and carries a result. The user block and the
     * system-config block are then each applied only when present.
     */
    public static void fetchInitConfig(String ad_id) {
        Map params = new HashMap();
        params.put("app_name", AppContext.getContext().getResources().getString(R.string.app_name));
        ApiClient.getService().getInitUserDevice(params)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<UserDeviceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDeviceEntity> userDeviceEntityBaseResponse) {
                        if (userDeviceEntityBaseResponse.isOk()) {
                            if (userDeviceEntityBaseResponse.getResult() == null) {
                                return;
                            }
                            // The statistics event goes out before any reply field is stored, once
                            // per usable reply.
                            reportAction(6);
                            // no stored user yet: start with an empty watch history
                            if (StringUtil.isEmpty(AdPrefs.getUserId())) {
                                VideoLookHistoryDao.getInstance().clearHistory();
                            }
                            // User fields are written before the sys_conf block, so user id and
                            // token are saved even if a later step in this method throws.
                            if (userDeviceEntityBaseResponse.getResult().getUser_info() != null) {
                                AdPrefs.setUserId(userDeviceEntityBaseResponse.getResult().getUser_info().getUser_id());
                                AdPrefs.setToken(userDeviceEntityBaseResponse.getResult().getUser_info().getToken());
                                // free_time is treated as seconds and compared with the current
                                // time in milliseconds. A free_time of t is active when t * 1000
                                // is later than now. The 1000L literal makes the product a long,
                                // so a large seconds value does not overflow int.
                                if (userDeviceEntityBaseResponse.getResult().getUser_info().getFree_time() * 1000L > System.currentTimeMillis()) {
                                    AdPrefs.setFreeTimeActive(true);
                                } else {
                                    AdPrefs.setFreeTimeActive(false);
                                }
                                // The create time is stored only once, when none is saved yet and
                                // the reply has a non-empty one. Later replies leave both the
                                // create time and the over-one-day flag alone.
                                if (StringUtil.isEmpty(AdPrefs.getCreateTime())
                                        && !StringUtil.isEmpty(userDeviceEntityBaseResponse.getResult().getUser_info().getCreate_time())) {
                                    AdPrefs.setCreateTime(userDeviceEntityBaseResponse.getResult().getUser_info().getCreate_time());
                                    try {
                                        // 86400000 ms is 24 hours. A create time more than a day
                                        // before now sets the flag to 1, otherwise it is set to 0.
                                        // A ParseException only prints its trace, leaving the
                                        // create time saved but the flag unset.
                                        if (System.currentTimeMillis() - DateUtil.parseMillis(userDeviceEntityBaseResponse.getResult().getUser_info().getCreate_time()) > 86400000L) {
                                            AdPrefs.setOverOneDay(1);
                                        } else {
                                            AdPrefs.setOverOneDay(0);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // This flag is only ever set to 1 in this method, never reset to
                                // 0.
                                if (System.currentTimeMillis() - userDeviceEntityBaseResponse.getResult().getUser_info().getFree_time() > 86400000L) {
                                    AdPrefs.setFreeTimeExpired(1);
                                }


                            }
                            if (userDeviceEntityBaseResponse.getResult().getSys_conf() != null) {
                                AdPrefs.setP2pConfig(userDeviceEntityBaseResponse.getResult().getSys_conf().getP2p_config_str());
                                AppApplication.loadP2pSdk();
                                AdPrefs.setCloudShare(userDeviceEntityBaseResponse.getResult().getSys_conf().getCloud_share());
                                AdPrefs.setSharePic(userDeviceEntityBaseResponse.getResult().getSys_conf().getShare_pic());
                                AdPrefs.setFilmNotice(userDeviceEntityBaseResponse.getResult().getSys_conf().getFilm_notice());

                                // host_main_backup is a comma-separated list, and each piece
                                // becomes an ApiconfEntry with its open flag set to 1. For
                                // example, "a,b" adds two entries. They are appended to the static
                                // apiList, which is not cleared here first. The list is then
                                // published to AppApplication and saved in the ad-info cache under
                                // CACHE_DOMAIN_LIST.
                                if (userDeviceEntityBaseResponse.getResult().getSys_conf() != null) {
                                    if (userDeviceEntityBaseResponse.getResult().getSys_conf().getHost_main_backup() != null) {
                                        List<String> list = Arrays.asList(userDeviceEntityBaseResponse.getResult().getSys_conf().getHost_main_backup().split(","));
                                        for (String api : list) {
                                            ApiconfEntry apiconfEntry = new ApiconfEntry();
                                            apiconfEntry.setApi(api);
                                            apiconfEntry.set_open(1);
                                            apiList.add(apiconfEntry);
                                        }
                                        AppApplication.apiList = apiList;
                                        AdInfoCache.with(AppContext.getContext()).putObject("CACHE_DOMAIN_LIST", apiList);
                                    }
                                }
                                // insertad_holiday and video_selected_switch are both multiplied
                                // by 1000 before storing, so a value of 30 is stored as 30000.
                                AdPrefs.setInsertAdHoliday(userDeviceEntityBaseResponse.getResult().getSys_conf().getInsertad_holiday() * 1000);
                                // The main host is only replaced when the reply gives a non-empty
                                // value. It is written both to AdPrefs and to the DomainStore
                                // singleton.
                                if (!StringUtil.isEmpty(userDeviceEntityBaseResponse.getResult().getSys_conf().getHost_main())) {
                                    AdPrefs.setHostMain((userDeviceEntityBaseResponse.getResult().getSys_conf().getHost_main()));
                                    DomainStore.getInstance().setMainHost(userDeviceEntityBaseResponse.getResult().getSys_conf().getHost_main());
                                }
                                AdPrefs.setProjection(userDeviceEntityBaseResponse.getResult().getSys_conf().is_projection());
                                AdPrefs.setWebsite(userDeviceEntityBaseResponse.getResult().getSys_conf().getWebsite());
                                // Default count 20, delay 1000 ms and init flag 1 are fixed
                                // values, not read from the reply. They are only written when a
                                // sys_conf block arrives.
                                AdPrefs.setDefaultCount(20);
                                AdPrefs.setVideoSelectedSwitch(userDeviceEntityBaseResponse.getResult().getSys_conf().getVideo_selected_switch() * 1000);
                                AdPrefs.setDelayMillis(1000L);
                                AdPrefs.setInitFlag(1);
                                AdPrefs.setAdDownloadNum(userDeviceEntityBaseResponse.getResult().getSys_conf().getAd_download_num());
                                // hide_ad arrives as a string and is parsed with Integer.parseInt.
                                // A non-numeric value makes parseInt throw inside onSuccess.
                                if (!StringUtil.isEmpty(userDeviceEntityBaseResponse.getResult().getSys_conf().getHide_ad())) {
                                    AdPrefs.setHideAd(Integer.parseInt(userDeviceEntityBaseResponse.getResult().getSys_conf().getHide_ad()));
                                }
                                // A zero or negative open-screen time leaves the stored value
                                // unchanged.
                                if (userDeviceEntityBaseResponse.getResult().getSys_conf().getShow_open_screen_ad_time() > 0) {
                                    AdPrefs.setOpenScreenAdTime(userDeviceEntityBaseResponse.getResult().getSys_conf().getShow_open_screen_ad_time());
                                }
                                AdPrefs.setPrivacyUrl(userDeviceEntityBaseResponse.getResult().getSys_conf().getPrivacy_url());
                                // invite_qrcode 0 maps to false; any other value maps to true.
                                if (userDeviceEntityBaseResponse.getResult().getSys_conf().getInvite_qrcode() == 0) {
                                    AdPrefs.setInviteQrcode(false);
                                } else {
                                    AdPrefs.setInviteQrcode(true);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed init request only logs. Nothing is stored and no action-6 event
                        // is sent.
                        Log.i("trace", "错误为：" + e.toString());
                    }
                });
    }

    /**
     * Sends one statistics event carrying the given action code; replies and errors are ignored.
     * fetchInitConfig uses action 6.
     */
    public static void reportAction(int action) {
        Map params = new HashMap();
        params.put("action", action);
        ApiClient.getService().getStatisInfo(params)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> homePageInfoBaseResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    // tells the local p2p service which network type is in use
    public static void notifyNetType(int type) {
        // Builds a loopback URL on AppApplication.port with msg=net_info and the type as nettype;
        // for example, type 1 gives a query ending in nettype=1. Both success and failure are only
        // logged.
        OkHttp3Util.get2("http://127.0.0.1:" + AppApplication.port + "/control?msg=net_info&nettype=" + type, new OkHttp3Util.OkHttpCallBack() {
            @Override
            public void onFailure(IOException e) {
                Log.i("trace", "get失败：" + e.toString());
            }

            @Override
            public void onSuccess(Response response) {
                Log.i("trace", "get成功：");
            }
        });
    }

    /**
     * Downloads the ad configuration, fills each slot's sdk ad ids, caches the table and stores
     * the sdk app ids and keys in AdPrefs. AppApplication.loadAdConf(true) runs for every reply
     * that has a result. A second loadAdConf() runs whenever isApi is true. With isApi and refresh
     * both false, it runs only when a stored app id differs from the reply's taodou app_id. With
     * refresh true and isApi false, the second call is skipped. Start and end times are logged
     * under the conftime tag.
     */
    public static void fetchAdConfig(boolean isApi, boolean refresh) {
        Log.e("conftime", "AppApplicationconf开始:" + System.currentTimeMillis());
        HashMap params = new HashMap();
        ApiClient.getService().getPublicSysConfAd(params)
                    .retryWhen(new RetryFunction())
                    .compose(RxTransformers::ioToMainThread)
                    .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<CtAdResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<CtAdResp> adInfoEntryResp) {
                        // Everything below needs a result. isOk is checked only later, so the ad
                        // table is built and saved from any reply that has a result.
                        if (adInfoEntryResp.getResult() != null) {
                            Log.e("conftime", "AppApplicationconf结束:" + System.currentTimeMillis());
                            CtAdResp result = adInfoEntryResp.getResult();
                            Map<String, Object> maps = new HashMap<>();
                            Map<String, CtAdResp.InfoBean> adsConf = result.adsconf;
                            // For each ad position id, every sdk entry gets its ad id from the
                            // position map of its source. The id map is looked up by the same
                            // position id key.
                            for (String id : adsConf.keySet()) {
                                List<AdInfoDetailEntry> list = adsConf.get(id).getSdk_list();
                                for (AdInfoDetailEntry infoDetailEntry : list) {
                                    // ad source 7 takes its ids from the oset sdk table, all others from taodou
                                    if (infoDetailEntry.getAd_source_id() == 7) {
                                        infoDetailEntry.setSdk_ad_id(result.adspos.getOsetsdk().getValue().get(id));
                                    } else if (result.adspos.taodou != null) {
                                        infoDetailEntry.setSdk_ad_id(result.adspos.taodou.getValue().get(id));
                                    }
                                }
                                // The entries are edited in place, so each list put into maps
                                // already carries the filled ids.
                                maps.put(id, list);
                            }
                            // Serialising the map to JSON and reading it back as AdInfoEntry maps
                            // each position id key onto the AdInfoEntry field that Gson matches by
                            // name.
                            Gson gson = new Gson();
                            AdInfoEntry mInfoEntry = gson.fromJson(gson.toJson(maps), AdInfoEntry.class);
                            AppApplication.adInfoEntry = mInfoEntry;
                            AdInfoCache.with(AppContext.getContext()).saveAdInfo(mInfoEntry);
                            // The first writes check for nulls: oset is stored only when its key
                            // is present, and taodou only when both app_id and key are present.
                            if (adInfoEntryResp.getResult().adspos.getOsetsdk() != null && adInfoEntryResp.getResult().adspos.getOsetsdk().key != null) {
                                AdPrefs.setOsetAppId(adInfoEntryResp.getResult().adspos.getOsetsdk().app_id);
                                AdPrefs.setOsetKey(adInfoEntryResp.getResult().adspos.getOsetsdk().key);
                            }
                            if (adInfoEntryResp.getResult().adspos.taodou != null && adInfoEntryResp.getResult().adspos.taodou.app_id != null && adInfoEntryResp.getResult().adspos.taodou.key != null) {
                                AdPrefs.setTaodouAppId(adInfoEntryResp.getResult().adspos.taodou.app_id);
                                AdPrefs.setTaodouKey(adInfoEntryResp.getResult().adspos.taodou.key);
                            }
                            AppApplication.loadAdConf(true);
                            if (adInfoEntryResp.isOk() && adInfoEntryResp.getResult() != null) {
                                if (isApi) {
                                    AppApplication.loadAdConf();
                                } else {
                                    if (!refresh) {
                                        // Both stored ids are compared against the reply's taodou
                                        // app_id, and either mismatch triggers a reload.
                                        if (!AdPrefs.getOsetAppId().equals(adInfoEntryResp.getResult().adspos.taodou.app_id) || !AdPrefs.getTaodouAppId().equals(adInfoEntryResp.getResult().adspos.taodou.app_id)) {
                                            AppApplication.loadAdConf();
                                        }
                                    }
                                }
                                // These second writes have no app_id or key null checks, unlike
                                // the writes before loadAdConf(true).
                                if (adInfoEntryResp.getResult().adspos.getOsetsdk() != null) {
                                    AdPrefs.setOsetAppId(adInfoEntryResp.getResult().adspos.getOsetsdk().app_id);
                                    AdPrefs.setOsetKey(adInfoEntryResp.getResult().adspos.getOsetsdk().key);
                                }
                                if (adInfoEntryResp.getResult().adspos.taodou != null) {
                                    AdPrefs.setTaodouAppId(adInfoEntryResp.getResult().adspos.taodou.app_id);
                                    AdPrefs.setTaodouKey(adInfoEntryResp.getResult().adspos.taodou.key);
                                }
                            }else if (isApi) {
                                AppApplication.loadAdConf();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only log their message, and AppApplication.adInfoEntry is left
                        // unchanged.
                        Log.e("conftime",e.getMessage());
                    }
                });
    }

    /**
     * Sends vod_id and toasts the result's msg when the reply is ok and has a result. Errors are
     * dropped.
     */
    public static void fetchUrgeMore(int vod_id) {
        Map params = new HashMap();
        params.put("vod_id", vod_id);
        ApiClient.getService().getUrgeMore(params)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<UrgeMoreEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<UrgeMoreEntry> userDeviceEntityBaseResponse) {
                        if (userDeviceEntityBaseResponse.isOk() && userDeviceEntityBaseResponse.getResult() != null) {

                            ToastUtil.show(userDeviceEntityBaseResponse.getResult().getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Refreshes free time, the active flag, svip, the update flag and the token in AdPrefs from
     * the user-info reply. Nothing changes unless the reply is ok with a result.
     */
    public static void fetchUserInfo(){
        HashMap params = new HashMap();
        ApiClient.getService().getMineUserInfo(params)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> userDeviceEntityBaseResponse) {
                        if (userDeviceEntityBaseResponse.isOk() && userDeviceEntityBaseResponse.getResult() != null) {
                            AdPrefs.setFreeTime(userDeviceEntityBaseResponse.getResult().getFree_time());
                            // This uses the same seconds-to-milliseconds test as fetchInitConfig:
                            // the flag is true when free_time * 1000 lies after now.
                            if (userDeviceEntityBaseResponse.getResult().getFree_time() * 1000L > System.currentTimeMillis()) {
                                AdPrefs.setFreeTimeActive(true);
                            } else {
                                AdPrefs.setFreeTimeActive(false);
                            }
                            AdPrefs.setSvip(userDeviceEntityBaseResponse.getResult().is_svip());
                            AdPrefs.setUpdated(userDeviceEntityBaseResponse.getResult().is_update());
                            // Gender and birthday are copied only when is_update is 1. Otherwise
                            // the stored values stay as they are.
                            if (userDeviceEntityBaseResponse.getResult().is_update()==1){
                                // Gender code 0 is stored as "2", code 1 as "1", and any other
                                // code as an empty string.
                                AdPrefs.setGender(userDeviceEntityBaseResponse.getResult().getGender() == 0 ? "2" : userDeviceEntityBaseResponse.getResult().getGender()==1 ?"1":"");
                                AdPrefs.setBirthday(userDeviceEntityBaseResponse.getResult().getBirthday());
                            }
                            AdPrefs.setToken(userDeviceEntityBaseResponse.getResult().getToken());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


}
