/*
 * A one-shot job on the worker queue that applies one privacy profile change to the privacy
 * profile manager. forProfile builds a job that registers a whole user profile, and
 * forProfileEnabled builds one that switches a named profile on or off. The base Job also receives
 * jobExecuteAdvancedInstruction in its list of job names. The job has no timeout, and doAction
 * completes at once; the manager is only changed in doPostAction.
 */
package com.od.privacy;

import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfigApi;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileApi;
import com.od.job.JobResult;
import com.od.job.TimeoutJobConfig;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class PrivacyProfileJob extends Job<Void>
{
	@NonNull public static final String jobName = JobNames.jobUpdatePrivacyProfile;
	public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", jobName);

	/**
	 * The factories set exactly one of these two fields and leave the other null.
	 */
	@Nullable @VisibleForTesting public final PrivacyProfileApi profile;
	@Nullable @VisibleForTesting public final Pair<String, Boolean> profileEnabledPair;

	@NonNull
	@Contract("_ -> new")
	public static JobApi forProfile(@NonNull final PrivacyProfileApi profile) {
		return new PrivacyProfileJob(profile, null);
	}

	@NonNull
	@Contract("_, _ -> new")
	public static JobApi forProfileEnabled(@NonNull final String profileName, final boolean enabled) {
		return new PrivacyProfileJob(null, new Pair<>(profileName, enabled));
	}

	public PrivacyProfileJob(
		@Nullable final PrivacyProfileApi profile,
		@Nullable final Pair<String, Boolean> profileEnabledPair)
	{
		super(
			jobName,
			Arrays.asList(
				JobNames.jobExecuteAdvancedInstruction
			),
			JobType.OneShot,
			TaskQueue.Worker,
			logger
		);

		this.profile = profile;
		this.profileEnabledPair = profileEnabledPair;
	}

	@Override
	@NonNull
	@WorkerThread
	public JobConfigApi initialize(@NonNull final JobHostSettings jobHostSettings)
	{
		// No timeout is needed because doAction returns completion immediately.
		return TimeoutJobConfig.noTimeout();
	}

	@Override
	@WorkerThread
	public void doPreAction(@NonNull final JobHostSettings jobHostSettings) {}

	@Override
	@NonNull
	@WorkerThread
	public JobResultApi<Void> doAction(@NonNull final JobHostSettings jobHostSettings, @NonNull final JobAction jobAction)
	{
		// Completes at once with no payload; the real work happens in doPostAction.
		return JobResult.complete();
	}

	@Override
	@WorkerThread
	public boolean isActionComplete(@NonNull final JobHostSettings jobHostSettings)
	{
		return false;
	}

	@Override
	@WorkerThread
	public void doPostAction(@NonNull final JobHostSettings jobHostSettings, @Nullable final Void payload, final boolean didComplete, final boolean didTimeOut)
	{
		// The didComplete and didTimeOut flags are not checked. If profile is set it wins over the
		// pair, and if both are null nothing changes.
		if (profile != null) {
		    	jobHostSettings.privacyProfileManager.registerUserProfile(profile);
		} else if (profileEnabledPair != null) {
		    	jobHostSettings.privacyProfileManager.setProfileEnabled(profileEnabledPair.first, profileEnabledPair.second);
		}
	}
}
