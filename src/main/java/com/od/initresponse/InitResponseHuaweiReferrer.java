/*
 * Holds the Huawei referrer section of an init response, read from the parent's huawei_referrer
 * object: an enabled flag, a retry count, and a retry wait and timeout in seconds. Its keys,
 * defaults and conversions match the Google referrer section, but the values are separate copies,
 * so changing one set of defaults does not carry over to the other.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseHuaweiReferrerApi;
import com.od.gd.TimeUtil;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class InitResponseHuaweiReferrer
	implements InitResponseHuaweiReferrerApi
{
	public final boolean enabled;
	/**
	 * Retry count read with getInt, default 1, and stored without a range check.
	 */
	public final int retries;
	public final double retryWaitSeconds;
	/**
	 * Seconds are kept as read, with defaults of 1.0 and 10.0. The millisecond getters convert
	 * through TimeUtil on each call rather than caching the result.
	 */
	public final double timeoutSeconds;

	public InitResponseHuaweiReferrer()
	{
		this.enabled = true;
		this.retries = 1;
		this.retryWaitSeconds = 1.0;
		this.timeoutSeconds = 10.0;
	}

	@NonNull
	@Contract(pure = true, value = " -> new")
	public static InitResponseHuaweiReferrerApi createDefault()
	{
		return new InitResponseHuaweiReferrer();
	}

	public InitResponseHuaweiReferrer(final boolean enabled,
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
	public static InitResponseHuaweiReferrerApi fromJson(@NonNull final JsonObjectApi data)
	{
		// Every fallback equals the no-argument constructor's value, so an empty object parses to
		// the same settings as createDefault.
		final boolean enabled = data.getBoolean("enabled", true);
		final int retries = data.getInt("retries", 1);
		final double retryWaitSeconds = data.getDouble("retry_wait", 1.0);
		final double timeoutSeconds = data.getDouble("timeout", 10.0);
		return new InitResponseHuaweiReferrer(enabled, retries, retryWaitSeconds, timeoutSeconds);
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
