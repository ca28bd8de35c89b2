/*
 * A job dependency whose outcome is fixed by one flag given at construction. When sleep is
 * disabled, initialize starts the dependency as met and appends a host-sleep-disabled timing
 * action to the shared data point manager, and every update reports met. Otherwise it starts unmet
 * and every update reports unmet. Nothing reassigns the flag, so one instance always answers the
 * same way.
 */
package com.jalravia.setup;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.kochava.core.job.dependency.internal.DependencyConfigApi;
import com.kochava.core.job.dependency.internal.DependencyResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.datapoint.internal.SdkTimingAction;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.DependencyApi;
import com.od.dependency.DependencyConfig;
import com.od.dependency.DependencyResult;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;

/**
 * Dependency on the host sleep state.
 */
@AnyThread
public final class HostSleepDependency
	extends Dependency {
	@NonNull
	public static final String NAME = JobNames.dependencyHostSleep;
	
	public static final ClassLoggerApi LOGGER = TrackerLog.getInstance().buildClassLogger("Tracker", NAME);
	
	@NonNull
	public static DependencyApi create(final boolean isApiSleepDisabled) {
		return new HostSleepDependency(isApiSleepDisabled);
	}
	
	@VisibleForTesting public final boolean sleepDisabled;
	
	public HostSleepDependency(final boolean isApiSleepDisabled) {
		super(NAME, LOGGER);
		
		this.sleepDisabled = isApiSleepDisabled;
	}
	
	@Override
	public DependencyConfigApi initialize(@NonNull final JobHostSettings jobHostParameters) {
		// Only initialize appends the timing action; update repeats the same flag test without
		// recording anything, so polling never adds further timing entries.
		if (!sleepDisabled) {
			return DependencyConfig.unmetByDefault();
		}
		else {
			jobHostParameters.dataPointManager.appendSdkTimingAction(SdkTimingAction.HostSleepDisabled);
			return DependencyConfig.metByDefault();
		}
	}
	
	@Override
	@NonNull
	public DependencyResultApi update(@NonNull final JobHostSettings jobHostParameters) {
		if (!sleepDisabled) {
			return DependencyResult.unmetResult();
		}
		else {
			return DependencyResult.metResult();
		}
	}
}
