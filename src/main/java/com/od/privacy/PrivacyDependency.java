/*
 * A dependency that is unmet while the privacy profile manager reports sleep and met otherwise.
 * Initialization registers it as a change listener on that manager and starts it as met. A sleep
 * change calls the inherited updateAll, and update reads the manager's sleep flag again to decide.
 * Each time the dependency becomes met, a privacy-sleep-disabled timing action is appended to the
 * data points.
 */
package com.od.privacy;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfigApi;
import com.kochava.core.job.dependency.internal.DependencyResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.datapoint.internal.SdkTimingAction;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.DependencyApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerChangedListener;
import com.od.dependency.DependencyConfig;
import com.od.dependency.DependencyResult;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;

@AnyThread
public final class PrivacyDependency extends Dependency implements PrivacyProfileManagerChangedListener
{
	@NonNull public static final String dependencyName = JobNames.dependencyPrivacyProfileSleep;
	public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", dependencyName);

	@NonNull
	public static DependencyApi create() {
		return new PrivacyDependency();
	}

	public PrivacyDependency() {
		super(dependencyName, logger);
	}

	@Override
	public DependencyConfigApi initialize(@NonNull final JobHostSettings settings)
	{
	    	// Without this registration, sleep changes would never reach onPrivacySleepChanged.
	    	settings.privacyProfileManager.addChangedListener(this);
		return DependencyConfig.metByDefault();
	}

	@Override
	public void onIsMetUpdated(@NonNull final JobHostSettings settings, final boolean isMet)
	{
		// Only the change to met is recorded; becoming unmet appends nothing.
		if (isMet) {
			settings.dataPointManager.appendSdkTimingAction(SdkTimingAction.PrivacySleepDisabled);
		}
	}

	@Override
	@NonNull
	public DependencyResultApi update(@NonNull final JobHostSettings settings) {
		// Sleep active means unmet.
		if (settings.privacyProfileManager.isSleep()) {
			return DependencyResult.unmetResult();
		}
		return DependencyResult.metResult();
	}

	@Override
	public void onPrivacySleepChanged()
	{
		updateAll();
	}

	/**
	 * Deny-list changes have no bearing on sleep, so nothing is updated here.
	 */
	@Override
	public void onPrivacyDenyListChanged()
	{
	}
}
