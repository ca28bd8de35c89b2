/*
 * Declares a job group through JobGroup whose members are two dependency names rather than jobs.
 * The first is the name that HostSleepDependency passes to its base class; the second is a privacy
 * profile sleep dependency. The logger is built once under the group's sleep name.
 */
package com.jalravia.setup;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.job.internal.JobApi;
import com.kochava.tracker.job.internal.JobGroup;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

/**
 * The job group of the host sleep and privacy profile sleep dependencies.
 */
@AnyThread
public final class StateJobGroup
	extends JobGroup {
	@NonNull
	public static final String NAME = JobNames.jobGroupSleep;
	
	public static final ClassLoggerApi LOGGER = TrackerLog.getInstance().buildClassLogger("Tracker", NAME);
	
	@NonNull
	@Contract(" -> new")
	public static JobApi create() {
		return new StateJobGroup();
	}
	
	public StateJobGroup() {
		super(
			NAME,
			Arrays.asList(
				JobNames.dependencyHostSleep,
				JobNames.dependencyPrivacyProfileSleep
			),
			LOGGER
		     );
	}
}
