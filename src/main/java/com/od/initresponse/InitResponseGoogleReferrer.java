/*
 * Holds the Google install referrer section of an init response: an enabled flag, a retry count,
 * and a retry wait and timeout in seconds. It is read from and written to the parent's
 * install_referrer object with the same keys and defaults as the Huawei referrer section. The two
 * seconds values become milliseconds only through their getters.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseGoogleReferrerApi;
import com.od.gd.TimeUtil;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class InitResponseGoogleReferrer
	implements InitResponseGoogleReferrerApi
{
	public final boolean enabled;
	/**
	 * Read with getInt and kept as an int, default 1. No range is applied here, so a zero or
	 * negative value from the server is stored as given.
	 */
	public final int retries;
	/**
	 * Both durations are stored in seconds so that toJson writes back exactly what was read; the
	 * defaults are 1.0 and 10.0 seconds.
	 */
	public final double retryWaitSeconds;
	public final double timeoutSeconds;

	public InitResponseGoogleReferrer()
	{
		enabled = true;
		retries = 1;
		retryWaitSeconds = 1.0;
		timeoutSeconds = 10.0;
	}

	@NonNull
	@Contract(pure = true, value = " -> new")
	public static InitResponseGoogleReferrerApi createDefault()
	{
		return new InitResponseGoogleReferrer();
	}

	public InitResponseGoogleReferrer(final boolean enabled,
									   final int retries,
									   final double retryWaitSeconds,
									   final double timeoutSeconds)
	{
		this.enabled = enabled;
		this.retries = retries;
		this.retryWaitSeconds = retryWaitSeconds;
		this.timeoutSeconds = timeoutSeconds;
	}

	@NonNull
	@Contract("_ -> new")
	public static InitResponseGoogleReferrerApi fromJson(@NonNull final JsonObjectApi data)
	{
		final boolean enabled = data.getBoolean("enabled", true);
		final int retries = data.getInt("retries", 1);
		final double retryWaitSeconds = data.getDouble("retry_wait", 1.0);
		final double timeoutSeconds = data.getDouble("timeout", 10.0);
		return new InitResponseGoogleReferrer(enabled, retries, retryWaitSeconds, timeoutSeconds);
	}

	@Override
	@Contract(pure = true)
	public boolean isEnabled()
	{
		return enabled;
	}

	@Override
	@Contract(pure = true)
	public int getRetries()
	{
		return retries;
	}

	@Override
	@Contract(pure = true)
	public long getRetryWaitMillis()
	{
		return TimeUtil.toRoundedMillis(retryWaitSeconds);
	}

	@Override
	@Contract(pure = true)
	public long getTimeoutMillis()
	{
		return TimeUtil.toRoundedMillis(timeoutSeconds);
	}

	@Override
	@NonNull
	public JsonObjectApi toJson()
	{
		final JsonObjectApi data = JsonObjectWrapper.createEmpty();
		data.setBoolean("enabled", enabled);
		data.setInt("retries", retries);
		data.setDouble("retry_wait", retryWaitSeconds);
		data.setDouble("timeout", timeoutSeconds);
		return data;
	}
}
