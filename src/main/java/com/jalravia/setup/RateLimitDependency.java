/*
 * A dependency that gates work on the shared rate limit carried in the job host settings. It
 * starts met. Each update then checks the rate limit in a fixed order: unlimited, allowed now,
 * allowed after a delay, or otherwise unmet.
 */
package com.jalravia.setup;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfigApi;
import com.kochava.core.job.dependency.internal.DependencyResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.ratelimit.internal.RateLimitAttemptApi;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.DependencyApi;
import com.od.dependency.DependencyConfig;
import com.od.dependency.DependencyResult;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;

/**
 * Dependency that holds requests while the rate limit does not allow an attempt.
 */
@AnyThread
public final class RateLimitDependency
	extends Dependency {
	@NonNull
	public static final String NAME = JobNames.dependencyRateLimit;
	
	public static final ClassLoggerApi LOGGER = TrackerLog.getInstance().buildClassLogger("Tracker", NAME);
	
	@NonNull
	public static DependencyApi create() {
		return new RateLimitDependency();
	}
	
	public RateLimitDependency() {
		super(NAME, LOGGER);
	}
	
	@Override
	public DependencyConfigApi initialize(@NonNull final JobHostSettings jobHostParameters) {
		return DependencyConfig.metByDefault();
	}
	
	@Override
	@NonNull
	public DependencyResultApi update(@NonNull final JobHostSettings jobHostParameters) {
		// An unlimited rate is checked first, so no status snapshot is taken in that case.
		if (jobHostParameters.rateLimit.isRateUnlimited()) {
			return DependencyResult.metResult();
		}
		
		// The three checks below all read this one snapshot, so they agree with each other.
		final RateLimitAttemptApi attempt = jobHostParameters.rateLimit.status();
		if (attempt.isAttemptAllowed()) {
			return DependencyResult.metResult();
		}
		
		// The wait comes from the same attempt. For example, if an attempt is not allowed now but
		// is allowed after 1500 ms, the result is delayed by 1500.
		if (attempt.isAttemptAfterDelayAllowed()) {
			return DependencyResult.delayedResult(attempt.getAttemptDelayMillis());
		}
		
		// Reached only when the attempt is allowed neither now nor after a delay.
		return DependencyResult.unmetResult();
	}
}
