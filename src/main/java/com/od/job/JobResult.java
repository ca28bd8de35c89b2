package com.od.job;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobResultApi;

/**
 * What should be done when a job action completes.
 *
 * @param <JobHostPostDataType> The type of data to be returned upon completing the job.
 */
@AnyThread
public final class JobResult<JobHostPostDataType>
        implements JobResultApi<JobHostPostDataType> {
    /**
     * The action to take.
     */
    public final JobAction action;

    /**
     * An optional data set to return when completing the job.
     */
    public final Object data;

    // Delay or timeout in milliseconds, -1 when not used.
    public final long timeMillis;

    /**
     * Stores its arguments as given; the factories below are what clamp delays and timeouts or set
     * -1.
     */
    public JobResult(
            @NonNull final JobAction action,
            @Nullable final Object data, long timeMillis) {
        this.action = action;
        this.data = data;

        // Holds the delay for GoDelay, the timeout for a GoAsync with timeout, and -1 for every
        // other result.
        this.timeMillis = timeMillis;
    }

    /**
     * Marks the job as complete.
     *
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> complete() {
        return new JobResult<>(JobAction.Complete, null, -1);
    }

    /**
     * Marks the job as complete.
     *
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> completeWith(
            @Nullable final JobHostPostDataType data) {
        // Data is kept as a plain Object and cast back unchecked in getData.
        return new JobResult<>(JobAction.Complete, data, -1);
    }

    /**
     * Marks the job as needing to delay for a duration of time.
     *
     * @param timeMillis The amount of time to wait.
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> goDelay(
            final long timeMillis) {
        // A negative delay clamps to 0, e.g. goDelay(-200) stores 0, so a delay is never -1.
        return new JobResult<>(JobAction.GoDelay, null, Math.max(0, timeMillis));
    }

    /**
     * Marks the job as going async.
     *
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> goAsync() {
        // Stores -1 for "no timeout", unlike goAsyncWithTimeout, which never stores a negative
        // value.
        return new JobResult<>(JobAction.GoAsync, null, -1);
    }

    /**
     * Marks the job as going async with a timeout.
     *
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> goAsyncWithTimeout(
            final long timeoutMillis) {
        // Clamps like goDelay, so goAsyncWithTimeout(0) gives a timeout of 0, which differs from
        // goAsync's -1.
        return new JobResult<>(JobAction.GoAsync, null, Math.max(0, timeoutMillis));
    }

    /**
     * Marks the job as going into a waiting for dependencies state.
     *
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> goWaitForDependencies() {
        return new JobResult<>(JobAction.GoWaitForDependencies, null, -1);
    }

    /**
     * Marks the job as resuming from an async delay.
     *
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> resumeDelay() {
        return new JobResult<>(JobAction.ResumeDelay, null, -1);
    }

    /**
     * Marks the job as resuming from a wait for dependencies state.
     *
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> resumeWaitForDependencies() {
        return new JobResult<>(JobAction.ResumeWaitForDependencies, null, -1);
    }

    /**
     * Marks the job as resuming from an async action.
     *
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> resumeAsync() {
        return new JobResult<>(JobAction.ResumeAsync, null, -1);
    }

    /**
     * Marks the job as resuming from an async action but it timed out.
     *
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> resumeAsyncTimedOut() {
        return new JobResult<>(JobAction.ResumeAsyncTimeOut, null, -1);
    }

    /**
     * Marks the job as timed out.
     *
     * @return The job result api.
     */
    @NonNull
    public static <JobHostPostDataType> JobResultApi<JobHostPostDataType> timedOut() {
        return new JobResult<>(JobAction.TimedOut, null, -1);
    }

    @NonNull
    @Override
    public JobAction getAction() {
        return action;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    @Override
    public JobHostPostDataType getData() {
        // Unchecked cast. The public constructor takes any Object, so a type mismatch shows up
        // only where the caller uses the value.
        return (JobHostPostDataType) data;
    }

    @Override
    public long getTimeMillis() {
        return timeMillis;
    }
}
