/*
 * Sets or clears one named custom device identifier in the install profile as a one-shot worker
 * job. Under consent restriction doAction changes nothing. Otherwise it reads the stored
 * identifier object, writes the value under the name or removes the name when the value is null,
 * and saves the object back. doPostAction then copies whatever the profile holds into the data
 * point identifiers, so the identifiers for outgoing data follow the stored set even when doAction
 * skipped the edit.
 */
package com.od.jobs;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfigApi;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.job.JobResult;
import com.od.job.TimeoutJobConfig;
import com.od.log.TrackerLog;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class CustomDeviceIdentifierJob
        extends Job<Void> {
    @NonNull
    public static final String jobName = JobNames.jobRegisterCustomIdentifier;

    public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", CustomDeviceIdentifierJob.jobName);

    /**
     * Key of the identifier entry to set or clear.
     */
    @NonNull
    @VisibleForTesting
    public final String name;

    /**
     * Null means the entry under name is removed, not stored as a value.
     */
    @Nullable
    @VisibleForTesting
    public final JsonElementApi value;


    @NonNull
    @Contract("_, _ -> new")
    public static JobApi create(
            @NonNull String name,
            @Nullable JsonElementApi value) {
        return new CustomDeviceIdentifierJob(name, value);
    }

    public CustomDeviceIdentifierJob(String name, JsonElementApi value) {
        super(jobName, Arrays.asList(new String[]{JobNames.jobGroupPublicApiPriority}), JobType.OneShot, TaskQueue.Worker, logger);

        this.name = name;
        this.value = value;
    }

    @WorkerThread
    @Override
    public void doPreAction(@NonNull JobHostSettings hostSettings) {

    }

    @Override
    public @NonNull
    JobResultApi<Void> doAction(@NonNull JobHostSettings hostSettings, @NonNull JobAction action) {
        // Under consent restriction the stored identifiers stay untouched, yet the job still
        // returns complete.
        if (hostSettings.profile.isConsentRestricted()) {
            logger.trace("Consent restricted, ignoring");

            return JobResult.complete();
        }

        // The object read from the profile is edited and then passed back to
        // setCustomDeviceIdentifiers, so the change is persisted by that explicit write.
        final JsonObjectApi customDeviceIdentifiers = hostSettings.profile.install().getCustomDeviceIdentifiers();

        if (value != null) {
            logger.trace("Set custom device identifier with name " + name);

            customDeviceIdentifiers.setJsonElement(name, value);
        } else {
            logger.trace("Cleared custom device identifier with name " + name);

            customDeviceIdentifiers.remove(name);
        }

        hostSettings.profile.install().setCustomDeviceIdentifiers(customDeviceIdentifiers);

        return JobResult.complete();
    }

    @WorkerThread
    @Override
    public void doPostAction(@NonNull JobHostSettings hostSettings, @Nullable Void jobValue, boolean finishedWithoutInterruption, boolean markedCompleted) {
        // This reads back the profile instead of using this job's value, so the data point
        // identifiers get the full stored set. That includes the case where consent restriction
        // made doAction skip its edit.
        hostSettings.dataPointManager.getDataPointIdentifiers().setCustomDeviceIdentifiers(hostSettings.profile.install().getCustomDeviceIdentifiers());
    }

    @WorkerThread
    @Override
    public boolean isActionComplete(@NonNull JobHostSettings hostSettings) {
        return false;
    }

    @WorkerThread
    @Override
    public @NonNull
    JobConfigApi initialize(@NonNull JobHostSettings hostSettings) {
        return TimeoutJobConfig.noTimeout();
    }
}
