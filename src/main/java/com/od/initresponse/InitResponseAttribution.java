/*
 * Holds the attribution section of an init response: an enabled flag and a wait time kept in
 * seconds. It is built from defaults or from JSON and written back to JSON with the same keys. The
 * wait is converted to milliseconds only when read through getWaitMillis.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseAttributionApi;
import com.od.gd.TimeUtil;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class InitResponseAttribution
	implements InitResponseAttributionApi
{
	public final boolean enabled;
	/**
	 * Stored in seconds as received under the key wait; getWaitMillis converts it through TimeUtil
	 * on each call.
	 */
	public final double waitSeconds;

	public InitResponseAttribution()
	{
		this.enabled = true;
		this.waitSeconds = 3.0;
	}

	@NonNull
	@Contract(pure = true, value = " -> new")
	public static InitResponseAttributionApi createDefault()
	{
		return new InitResponseAttribution();
	}

	public InitResponseAttribution(final boolean enabled,
									final double waitSeconds)
	{
		this.enabled = enabled;
		this.waitSeconds = waitSeconds;
	}

	@NonNull
	@Contract("_ -> new")
	public static InitResponseAttributionApi fromJson(@NonNull final JsonObjectApi data)
	{
		// Missing keys fall back to the same values as the no-argument constructor: enabled true
		// and 3.0 seconds.
		final boolean enabled = data.getBoolean("enabled", true);
		final double waitSeconds = data.getDouble("wait", 3.0);
		return new InitResponseAttribution(enabled, waitSeconds);
	}

	@Override
	@Contract(pure = true)
	public boolean isEnabled()
	{
		return enabled;
	}

	@Override
	@Contract(pure = true)
	public long getWaitMillis()
	{
		return TimeUtil.toRoundedMillis(waitSeconds);
	}

	@Override
	@NonNull
	public JsonObjectApi toJson()
	{
		final JsonObjectApi data = JsonObjectWrapper.createEmpty();
		data.setBoolean("enabled", enabled);
		data.setDouble("wait", waitSeconds);
		return data;
	}
}
