package com.od.dependency;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyResultApi;

/**
 * The result of a {@link DependencyApi} update.
 *
 */
@AnyThread
public final class DependencyResult implements DependencyResultApi
{
    public final boolean met;
    public final long delayMillis;

    /**
     * Only delayedResult clamps the delay. Direct construction stores any value, including
     * negatives.
     */
    public DependencyResult(final boolean met,
                            final long delayMillis)
    {
        this.met = met;
        this.delayMillis = delayMillis;
    }

    /**
     * To be used when a {@link DependencyApi} has become met.
     *
     * @return A {@link DependencyResultApi} with met set to true and delay millis set to -1.
     */
    @NonNull
    public static DependencyResultApi metResult()
    {
        return new DependencyResult(true, -1);
    }

    /**
     * To be used when a {@link DependencyApi} is unmet and it's unknown when it may be met.
     *
     * @return A {@link DependencyResultApi} with met set to false and delay millis set to -1.
     */
    @NonNull
    public static DependencyResultApi unmetResult()
    {
        // Here -1 means no known wait. delayedResult can never produce it, so the two unmet cases
        // stay distinguishable.
        return new DependencyResult(false, -1);
    }

    /**
     * To be used when a {@link DependencyApi} is unmet and the next update should wait.
     *
     * @param delayMillis The number of milliseconds to wait before the next update. Values
     *                    less than 0 are clamped to 0.
     * @return A {@link DependencyResultApi} with met set to false and delay millis set to the provided
     * value.
     */
    @NonNull
    public static DependencyResultApi delayedResult(final long delayMillis)
    {
        // Negative delays become 0. For example, delayedResult(-250) gives an unmet result with a
        // delay of 0, never the -1 that unmetResult uses.
        return new DependencyResult(false, Math.max(0, delayMillis));
    }

    /**
     * How long to wait after the initial attempt to update a {@link DependencyApi} before
     * trying again.
     *
     * @return A value representing time in milliseconds.
     */
    @Override
    public long getDelayMillis()
    {
        return delayMillis;
    }

    /**
     * Used during a {@link DependencyApi} update to determine if the result
     * is met or unmet indicating the status of the dependency at that point.
     *
     * @return True if the dependency has become met. False if it has not.
     */
    @Override
    public boolean isMet()
    {
        return met;
    }
}
