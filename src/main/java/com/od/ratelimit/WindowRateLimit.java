/*
 * Fixed-window rate limiter on the elapsed-realtime clock that lets one recorded attempt through
 * per window. The window length picks the mode: negative disables every attempt, zero allows all,
 * positive limits. attempt claims the current window's slot, while status reports the same outcome
 * without claiming it. tryAttempt and updateWindow are reached here from synchronized methods that
 * hold this instance's lock.
 */
package com.od.ratelimit;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.ratelimit.internal.RateLimitApi;
import com.kochava.core.ratelimit.internal.RateLimitAttemptApi;
import com.od.gd.TimeUtil;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class WindowRateLimit implements RateLimitApi
{
	/**
	 * Zero by default, so a new limiter is unlimited until a length is set.
	 */
	public long windowLengthMillis = 0L;
	public long windowStartMillis = 0L;
	public boolean attemptPending = false;

	@NonNull
	@Contract(pure = true, value = " -> new")
	public static RateLimitApi create()
	{
		return new WindowRateLimit();
	}

	@NonNull
	public final RateLimitAttemptApi tryAttempt(final boolean isAttempted)
	{
		if (isRateDisabled()) {
			return RateLimitAttempt.denied();
		}

		if (isRateUnlimited()) {
			return RateLimitAttempt.allowed();
		}

		updateWindow();

		// Only one attempt is allowed per window; later ones wait for the window to end.
		if (attemptPending) {
			// The delay is the time left in the window: with start 1000, length 500 and now 1200,
			// the wait is 300 ms.
			final long attemptDelayMillis = windowStartMillis + windowLengthMillis - TimeUtil.elapsedRealtimeMillis();
			return RateLimitAttempt.delayed(attemptDelayMillis);
		}

		if (isAttempted) {
			attemptPending = true;
		}

		return RateLimitAttempt.allowed();
	}

	// Starts a new window once the current one has elapsed.
	public final void updateWindow()
	{
		final long elapsedMillis = TimeUtil.elapsedRealtimeMillis();

		// At or after start plus length, a new window begins now and the slot is freed.
		if (elapsedMillis >= windowStartMillis + windowLengthMillis) {
			windowStartMillis = elapsedMillis;
			attemptPending = false;
		}
	}

	@Override
	@Contract(pure = true)
	public synchronized long getWindowLengthMillis()
	{
		return windowLengthMillis;
	}

	@Override
	@Contract(pure = true)
	public synchronized boolean isRateDisabled()
	{
		return windowLengthMillis < 0L;
	}

	@Override
	@Contract(pure = true)
	public synchronized boolean isRateLimited()
	{
		return windowLengthMillis > 0L;
	}

	@Override
	@Contract(pure = true)
	public synchronized boolean isRateUnlimited()
	{
		return windowLengthMillis == 0L;
	}

	@Override
	public synchronized void setWindowLengthMillis(final long windowLengthMillis)
	{
		this.windowLengthMillis = windowLengthMillis;
		// Checking the window right away lets a shorter length end the current window at once.
		updateWindow();
	}

	@Override
	@NonNull
	public synchronized RateLimitAttemptApi attempt()
	{
		return tryAttempt(true);
	}

	@Override
	@NonNull
	public synchronized RateLimitAttemptApi status()
	{
		return tryAttempt(false);
	}
}
