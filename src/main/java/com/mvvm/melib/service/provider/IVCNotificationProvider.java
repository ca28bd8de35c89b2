package com.mvvm.melib.service.provider;

import com.meltelix.core.ObserverHub;

/**
 * User-info change notifications offered to the framework by the app.
 */
public interface IVCNotificationProvider {
    ObserverHub<String> getUserInfoObserver();
}
