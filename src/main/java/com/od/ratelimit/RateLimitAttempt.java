/*
 * Immutable result of a rate-limit check: whether an attempt may go now, whether it may go after
 * waiting, and how long the wait is. The three factories cover allowed now, allowed after a delay,
 * and denied outright.
 */
package com.od.ratelimit;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.ratelimit.internal.RateLimitAttemptApi;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class RateLimitAttempt implements RateLimitAttemptApi
{
	public final boolean attemptAllowed;
	public final boolean attemptAfterDelayAllowed;
	/**
	 * Zero for allowed and denied results, and never negative when the delayed factory is used.
	 */
	public final long attemptDelayMillis;

	public RateLimitAttempt(
		final boolean attemptAllowed,
		final boolean attemptAfterDelayAllowed,
		final long attemptDelayMillis)
	{
		this.attemptAllowed = attemptAllowed;
		this.attemptAfterDelayAllowed = attemptAfterDelayAllowed;
		this.attemptDelayMillis = attemptDelayMillis;
	}

	@NonNull
	@Contract(pure = true, value = " -> new")
	public static RateLimitAttemptApi allowed()
	{
		return new RateLimitAttempt(true, true, 0L);
	}

	@NonNull
	@Contract(pure = true, value = "_ -> new")
	public static RateLimitAttemptApi delayed(final long delayMillis)
	{
		// A negative delay, as when the window has already passed, is clamped to zero: -30 becomes
		// 0.
		return new RateLimitAttempt(false, true, Math.max(0L, delayMillis));
	}

	@NonNull
	@Contract(pure = true, value = "-> new")
	public static RateLimitAttemptApi denied()
	{
		// Denied means no attempt now and none after any delay.
		return new RateLimitAttempt(false, false, 0L);
	}

	@Override
	@Contract(pure = true)
	public long getAttemptDelayMillis()
	{
		return attemptDelayMillis;
	}

	@Override
	@Contract(pure = true)
	public boolean isAttemptAfterDelayAllowed()
	{
		return attemptAfterDelayAllowed;
	}

	@Override
	@Contract(pure = true)
	public boolean isAttemptAllowed()
	{
		return attemptAllowed;
	}
}
