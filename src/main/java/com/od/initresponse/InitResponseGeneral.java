/*
 * Holds the general section of an init response: an SDK-disabled flag, a server time in seconds
 * and two override strings. fromJson reads each key with a fallback equal to the no-argument
 * constructor's value. toJson writes all four back under the same keys, so the empty-string
 * defaults are written out rather than omitted.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseGeneralApi;
import com.od.gd.TimeUtil;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class InitResponseGeneral
	implements InitResponseGeneralApi
{
	public final boolean  sdkDisabled;
	/**
	 * Read from the key servertime and kept in seconds, 0.0 when absent; getServerTimeMillis
	 * converts it through TimeUtil on each call.
	 */
	public final double serverTimeSeconds;
	/**
	 * Stored from the key app_id_override even though the field and getter use the name
	 * appGuidOverride; it is empty when the key is absent.
	 */
	@NonNull public final String appGuidOverride;
	/**
	 * Read from device_id_override; empty when absent.
	 */
	@NonNull public final String deviceIdOverride;

	public InitResponseGeneral()
	{
		this.sdkDisabled = false;
		this.serverTimeSeconds = 0.0;
		this.appGuidOverride = "";
		this.deviceIdOverride = "";
	}

	@NonNull
	@Contract(pure = true, value = " -> new")
	public static InitResponseGeneralApi createDefault()
	{
		return new InitResponseGeneral();
	}

	public InitResponseGeneral(final boolean sdkDisabled,
								final double serverTimeSeconds,
								@NonNull final String appGuidOverride,
								@NonNull final String deviceIdOverride)
	{
		this.sdkDisabled = sdkDisabled;
		this.serverTimeSeconds = serverTimeSeconds;
		this.appGuidOverride = appGuidOverride;
		this.deviceIdOverride = deviceIdOverride;
	}

	@NonNull
	@Contract("_ -> new")
	public static InitResponseGeneralApi fromJson(@NonNull final JsonObjectApi data)
	{
		// sdk_disabled defaults to false, so a response without the key leaves the flag off.
		final boolean sdkDisabled = data.getBoolean("sdk_disabled", false);
		final double serverTimeSeconds= data.getDouble("servertime", 0.0);
		final String appGuidOverride = data.getString("app_id_override", "");
		final String deviceIdOverride = data.getString("device_id_override", "");
		return new InitResponseGeneral(sdkDisabled, serverTimeSeconds, appGuidOverride, deviceIdOverride);
	}

	@Override
	@Contract(pure = true)
	public boolean isSdkDisabled()
	{
		return sdkDisabled;
	}

	@Override
	@Contract(pure = true)
	public long getServerTimeMillis()
	{
		return TimeUtil.toRoundedMillis(serverTimeSeconds);
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public String getAppGuidOverride()
	{
		return appGuidOverride;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public String getDeviceIdOverride()
	{
		return deviceIdOverride;
	}

	@Override
	@NonNull
	public JsonObjectApi toJson()
	{
		final JsonObjectApi data = JsonObjectWrapper.createEmpty();
		data.setBoolean("sdk_disabled", sdkDisabled);
		data.setDouble("servertime", serverTimeSeconds);
		data.setString("app_id_override", appGuidOverride);
		data.setString("device_id_override", deviceIdOverride);
		return data;
	}
}
