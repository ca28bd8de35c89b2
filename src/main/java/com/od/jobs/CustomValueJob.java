/*
 * Sets or clears one named custom value in the install profile as a one-shot worker job. doAction
 * reads the stored custom-value object, writes the value under the name or removes the name when
 * the value is null, and saves the object back. doPostAction then copies the profile's custom
 * values into the data point instance, so outgoing data reflects what is stored.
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
public final class CustomValueJob
        extends Job<Void> {
    @NonNull
    public static final String jobName = JobNames.jobRegisterCustomValue;

    public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", CustomValueJob.jobName);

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
        return new CustomValueJob(name, value);
    }

    public CustomValueJob(String name, JsonElementApi value) {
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
        // No consent check is made here, so the value is stored even when the profile is consent
        // restricted.
        final JsonObjectApi customValues = hostSettings.profile.install().getCustomValues();

        // For example, name "color" with a JSON string stores that entry, while name "color" with
        // null deletes any entry under that key.
        if (value != null) {
            logger.trace("Set custom value with name " + name);

            customValues.setJsonElement(name, value);
        } else {
            logger.trace("Cleared custom value with name " + name);

            customValues.remove(name);
        }

        // The edited object is written back to the install profile so the change is persisted by
        // this explicit call.
        hostSettings.profile.install().setCustomValues(customValues);

        return JobResult.complete();
    }

    @WorkerThread
    @Override
    public void doPostAction(@NonNull JobHostSettings hostSettings, @Nullable Void jobValue, boolean finishedWithoutInterruption, boolean markedCompleted) {
        // This reads back the saved object rather than using value, so the data point instance
        // gets every stored custom value, not just the one this job changed.
        hostSettings.dataPointManager.getDataPointInstance().setCustomValues(hostSettings.profile.install().getCustomValues());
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
