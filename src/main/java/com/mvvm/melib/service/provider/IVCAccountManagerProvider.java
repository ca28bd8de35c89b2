package com.mvvm.melib.service.provider;

import com.meltelix.core.ObserverHub;

/**
 * Account state offered to the framework by the app.
 */
public interface IVCAccountManagerProvider {
    ObserverHub<Boolean> getLoginChangeListener();

    boolean isLogin();

    boolean isOnLineAudit();
}
