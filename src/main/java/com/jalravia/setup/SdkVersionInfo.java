/*
 * Builds the version and build-date strings of the SDK and adds optional wrapper details that
 * callers set. It also turns those wrapper fields into module details. All instance methods are
 * synchronized, so setters and getters do not interleave. reset returns all three wrapper fields
 * to null, after which each getter gives its plain SDK-only form.
 */
package com.jalravia.setup;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.module.internal.ModuleDetailsApi;
import com.kochava.tracker.internal.SdkVersionApi;
import com.jalravia.module.ModuleDetails;
import com.od.gd.TimeUtil;

import java.util.Collections;
import java.util.Date;

import org.jetbrains.annotations.Contract;

/**
 * Implementation of getting SDK version info.
 */
@AnyThread
public final class SdkVersionInfo
	implements SdkVersionApi {
	@NonNull
	@Contract(pure = true, value = " -> new")
	public static SdkVersionApi create() {
		return new SdkVersionInfo();
	}
	
	/**
	 * The wrapper fields start as null and change only through the setters and reset.
	 */
	@Nullable public String wrapperName      = null;
	@Nullable public String wrapperVersion   = null;
	@Nullable public String wrapperBuildDate = null;
	
	public SdkVersionInfo() {
	}
	
	@Override
	@NonNull
	@Contract(pure = true)
	public synchronized String getBuildDate() {
		// Formats a fixed epoch-millisecond constant as an ISO UTC string on every call; nothing
		// is cached.
		final String sdkBuildDate = TimeUtil.formatIsoUtc(new Date(1696452408197L));
		
		// With a wrapper build date of W, the result is the SDK date followed by " (W)"; with
		// none, it is the SDK date alone.
		if (wrapperBuildDate == null) {
			return sdkBuildDate;
		}
		return sdkBuildDate + " (" + wrapperBuildDate + ")";
	}
	
	@Override
	@NonNull
	@Contract(pure = true)
	public synchronized String getVersion() {
		// The suffix needs both name and version. A name without a version gives the plain string.
		// Name N with version V gives the plain string followed by " (N V)".
		if (wrapperName == null || wrapperVersion == null) {
			return "AndroidTracker 5.2.0";
		}
		return "AndroidTracker 5.2.0" + " (" + wrapperName + " " + wrapperVersion + ")";
	}
	
	@Nullable
	@Override
	public synchronized String getWrapperBuildDate() {
		return wrapperBuildDate;
	}
	
	@NonNull
	@Override
	@Contract(pure = true)
	public synchronized ModuleDetailsApi getWrapperModuleDetails() {
		// Uses the same both-required rule as getVersion. A missing build date becomes an empty
		// string, and all three lists are empty. Without both fields, empty module details are
		// returned instead of null.
		if (wrapperName != null && wrapperVersion != null) {
			return ModuleDetails.create(wrapperName,
				wrapperVersion,
				wrapperBuildDate != null ? wrapperBuildDate : "",
				Collections.emptyList(),
				Collections.emptyList(),
				Collections.emptyList()
			                     );
		}
		return ModuleDetails.createEmpty();
	}
	
	@Nullable
	@Override
	public synchronized String getWrapperName() {
		return wrapperName;
	}
	
	@Nullable
	@Override
	public synchronized String getWrapperVersion() {
		return wrapperVersion;
	}
	
	@Override
	public synchronized void reset() {
		wrapperName = null;
		wrapperVersion = null;
		wrapperBuildDate = null;
	}
	
	@Override
	public synchronized void setWrapperBuildDate(@Nullable final String wrapperBuildDate) {
		this.wrapperBuildDate = wrapperBuildDate;
	}
	
	@Override
	public synchronized void setWrapperName(@Nullable final String wrapper) {
		wrapperName = wrapper;
	}
	
	@Override
	public synchronized void setWrapperVersion(@Nullable final String wrapperVersion) {
		this.wrapperVersion = wrapperVersion;
	}
}
