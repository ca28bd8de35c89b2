/*
 * Holds mutable instant-app state: an optional override for the instant-app check and an app guid.
 * Every instance method is synchronized on the object, so a set and a later read through these
 * methods see each other's value.
 */
package com.jalravia.setup;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.internal.InstantAppApi;
import com.jalravia.util.AndroidUtil;

@AnyThread
public final class InstantAppState
	implements InstantAppApi {
	@NonNull
	public static InstantAppApi create() {
		return new InstantAppState();
	}
	
	/**
	 * Null means no override, so isInstantApp falls through to AndroidUtil's check on the given
	 * context.
	 */
	@Nullable public Boolean instantAppOverride = null;
	@Nullable public String  appGuid            = null;
	
	public InstantAppState() {
	}
	
	@Override
	public synchronized void clearIsInstantAppOverride() {
		instantAppOverride = null;
	}
	
	@Nullable
	@Override
	public synchronized String getAppGuid() {
		return appGuid;
	}
	
	@Override
	public synchronized boolean isInstantApp(@NonNull final Context context) {
		return instantAppOverride != null ? instantAppOverride : AndroidUtil.isInstantApp(context);
	}
	
	/**
	 * Clears both fields; clearIsInstantAppOverride clears only the override and keeps appGuid.
	 */
	@Override
	public synchronized void reset() {
		instantAppOverride = null;
		appGuid = null;
	}
	
	@Override
	public synchronized void setAppGuid(@Nullable final String appGuid) {
		this.appGuid = appGuid;
	}
	
	@Override
	public synchronized void setIsInstantAppOverride(final boolean isInstantApp) {
		instantAppOverride = isInstantApp;
	}
}
