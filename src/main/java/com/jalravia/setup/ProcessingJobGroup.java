/*
 * Declares a job group through the JobGroup base class, passing the group name, six member names
 * and a logger. Five members are setter jobs. The last member is the same constant as
 * StartupJobGroup.NAME, so that group's name appears in this group's list. The logger is built
 * once per class under the group's name.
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
 * The job group of the public API setter jobs.
 */
@AnyThread
public final class ProcessingJobGroup
	extends JobGroup {
	@NonNull
	public static final String NAME = JobNames.jobGroupPublicApiSetters;
	
	public static final ClassLoggerApi LOGGER = TrackerLog.getInstance().buildClassLogger("Tracker", NAME);
	
	@NonNull
	@Contract(" -> new")
	public static JobApi create() {
		return new ProcessingJobGroup();
	}
	
	public ProcessingJobGroup() {
		// The members are given as name constants, not job objects, so they must match the NAME
		// fields the jobs and groups declare.
		super(
			NAME,
			Arrays.asList(
				JobNames.jobRegisterCustomIdentifier,
				JobNames.jobRegisterCustomValue,
				JobNames.jobRegisterDeeplinksAugmentation,
				JobNames.jobSetAppLimitAdTracking,
				JobNames.jobRegisterIdentityLink,
				JobNames.jobGroupPublicApiPriority
			),
			LOGGER
		     );
	}
}
