package com.od.network;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.network.internal.NetworkValidateResultApi;

import org.jetbrains.annotations.Contract;

/**
 * Thread-safe.
 */
@AnyThread
public final class ValidateResult
	implements NetworkValidateResultApi
{
	/**
	 * Indicates whether the supplied data is, by definition, a success.
	 */
	public final boolean success;

	/**
	 * @see #isRetryAllowed()
	 */
	public final boolean retryAllowed;

	/**
	 * @see #getRetryDelayMillis()
	 */
	public final long retryDelayMillis;

	/**
	 * The delay is not checked here; TransmitRequest.buildResponse reads any negative value as a
	 * request for the default retry time.
	 */
	public ValidateResult(final boolean success, final boolean retryAllowed, final long retryDelayMillis)
	{
		this.success = success;
		this.retryAllowed = retryAllowed;
		this.retryDelayMillis = retryDelayMillis;
	}

	/**
	 * Asserts that the response was a failure and retries are NOT allowed.
	 */
	@NonNull
	@Contract(pure = true, value = " -> new")
	public static NetworkValidateResultApi createFailure()
	{
		return new ValidateResult(false, false, 0);
	}

	/**
	 * Asserts that the response was a failure, but retries are allowed, using the default retry time.
	 */
	@NonNull
	@Contract(pure = true, value = " -> new")
	public static NetworkValidateResultApi createRetryDefault()
	{
		// -1 is the sentinel that makes TransmitRequest.buildResponse use its default retry time
		// instead of a fixed delay.
		return new ValidateResult(false, true, -1);
	}

	/**
	 * Asserts that the response was a failure, but retries are allowed after the specified time period.
	 */
	@NonNull
	@Contract(pure = true, value = "_ -> new")
	public static NetworkValidateResultApi createRetryAfter(final long retryDelayMillis)
	{
		// Clamped so a negative argument cannot be mistaken for the default sentinel; for example,
		// -500 becomes 0, an immediate retry.
		return new ValidateResult(false, true, Math.max(0, retryDelayMillis));
	}

	/**
	 * Asserts that the response was successful.
	 */
	@NonNull
	@Contract(pure = true, value = " -> new")
	public static NetworkValidateResultApi createSuccess()
	{
		// The retry flag and delay are not used once a result counts as success.
		return new ValidateResult(true, false, 0);
	}

	@Override
	@Contract(pure = true)
	public long getRetryDelayMillis()
	{
		return retryDelayMillis;
	}

	@Override
	@Contract(pure = true)
	public boolean isRetryAllowed()
	{
		return retryAllowed;
	}

	@Override
	@Contract(pure = true)
	public boolean isSuccess()
	{
		return success;
	}
}
