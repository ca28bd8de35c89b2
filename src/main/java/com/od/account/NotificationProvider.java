/*
 * Supplies a single user-info ObserverHub of strings to the melib notification interface, built
 * lazily from the stored Context.
 */
package com.od.account;

import android.content.Context;

import com.mvvm.melib.service.provider.IVCNotificationProvider;
import com.meltelix.core.ObserverHub;

public class NotificationProvider implements IVCNotificationProvider {
    public Context context;
    public ObserverHub<String> userInfoObserver = null;

    public NotificationProvider(Context context){
        this.context = context;
    }

    @Override
    public ObserverHub<String> getUserInfoObserver() {
        // Created on the first call and kept, so all callers share one hub.
        if(this.userInfoObserver == null){
            this.userInfoObserver = new ObserverHub<String>(context);
        }
        return this.userInfoObserver;
    }
}
