/*
 * Declares a job group through JobGroup with three member jobs: the job that TestOverrideJob names
 * itself after, the consent-state job and the privacy-profile update job. The group's own name is
 * listed as a member of ProcessingJobGroup. The logger is built once under the group's name.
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
 * The job group of the advanced instruction, consent state and privacy profile jobs.
 */
@AnyThread
public final class StartupJobGroup
	extends JobGroup {
	@NonNull
	public static final String NAME = JobNames.jobGroupPublicApiPriority;
	
	public static final ClassLoggerApi LOGGER = TrackerLog.getInstance().buildClassLogger("Tracker", NAME);
	
	@NonNull
	@Contract(" -> new")
	public static JobApi create() {
		return new StartupJobGroup();
	}
	
	public StartupJobGroup() {
		super(
			NAME,
			Arrays.asList(
				JobNames.jobExecuteAdvancedInstruction,
				JobNames.jobSetConsentState,
				JobNames.jobUpdatePrivacyProfile
			),
			LOGGER
		     );
	}
}
