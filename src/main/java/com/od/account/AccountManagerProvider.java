/*
 * Reports account state to the melib provider interface by reading values cached through
 * AdInfoCache, and hands out one shared login-change ObserverHub. Login and audit flags are read
 * fresh from the cache on each call.
 */
package com.od.account;

import android.content.Context;

import com.mvvm.melib.service.provider.IVCAccountManagerProvider;
import com.meltelix.core.ObserverHub;
import com.od.util.AdInfoCache;
import com.od.util.AppContext;

public class AccountManagerProvider implements IVCAccountManagerProvider {
    public Context context;
    public ObserverHub<Boolean> loginChangeListener;
    public boolean loginChecked = false;

    public AccountManagerProvider(Context context){
        this.context = context;
    }

    @Override
    public ObserverHub<Boolean> getLoginChangeListener() {
        // The hub is built on first request and then reused, so every caller subscribes to the
        // same instance.
        if(loginChangeListener == null) {
            loginChangeListener = new ObserverHub<>(this.context);
        }
        return loginChangeListener;
    }

    @Override
    public boolean isLogin() {
        // Only a stored value of exactly 1 counts as logged in; a missing key reads as 0 and
        // yields false.
        return AdInfoCache.with(AppContext.getContext())
                .getInt("KEY_PREF_LOGIN_TYPE", 0) == 1;
    }

    @Override
    public boolean isOnLineAudit() {
        // A missing key yields false.
        boolean vipOnlineAudit = AdInfoCache.with(AppContext.getContext()).getBoolean("key_vip_online_audit", false);
        return vipOnlineAudit;
    }
}
