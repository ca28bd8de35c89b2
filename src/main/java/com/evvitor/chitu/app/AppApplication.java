package com.evvitor.chitu.app;

import com.blankj.utilcode.util.Utils;
import com.evvitor.chitu.data.beans.AdInfoEntry;
import com.evvitor.chitu.data.beans.ApiconfEntry;
import com.evvitor.chitu.util.OkHttp3Util;
import com.mvvm.melib.base.BaseApplication;
import com.od.account.AccountManagerProvider;
import com.od.account.NotificationProvider;
import com.od.config.AdPrefs;
import com.od.util.AdInfoCache;

import java.util.ArrayList;
import java.util.List;

import p2p.P2pEngine;

/**
 * The application: shared clients and providers, the ad configuration and the local download engine.
 */
public class AppApplication extends BaseApplication {
    /** Ad positions and their SDK entries, from the ad configuration. */
    public static AdInfoEntry adInfoEntry = new AdInfoEntry();
    /** Backup API hosts from the init configuration. */
    public static List<ApiconfEntry> apiList = new ArrayList<>();
    /** Port of the local download engine on 127.0.0.1. */
    public static int port;
    public static AccountManagerProvider accountManagerProvider;
    public static NotificationProvider notificationProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        OkHttp3Util.getClient();
        accountManagerProvider = new AccountManagerProvider(this);
        notificationProvider = new NotificationProvider(this);
        loadAdConf();
    }

    public static void loadAdConf() {
        loadAdConf(false);
    }

    /**
     * Takes the saved ad configuration when none is loaded yet, or on refresh. The ad SDKs are
     * stand-ins here and need no start call with the app ids and keys that AdPrefs holds.
     */
    public static void loadAdConf(boolean refresh) {
        if (adInfoEntry.getAd_position_1() == null || refresh) {
            AdInfoEntry saved = AdInfoCache.with(getInstance()).getAdInfo();
            if (saved != null) {
                adInfoEntry = saved;
            }
        }
    }

    /** Starts the download engine with the stored config; it listens on 127.0.0.1:port. */
    public static void loadP2pSdk() {
        port = P2pEngine.start(getInstance(), AdPrefs.getP2pConfig());
    }
}
