package com.od.dependency;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfigApi;

/**
 * Configuration used for initialization of {@link DependencyApi}.
 *
 */
@AnyThread
public final class DependencyConfig implements DependencyConfigApi
{
    public final boolean defaultMet;
    /**
     * Both factory methods pass -1 here. The constructor does no range check, so any delay value
     * is stored as given.
     */
    public final long delayMillis;

    /**
     * The fields are final, so a config cannot change after it is built.
     */
    public DependencyConfig(final boolean defaultMet,
                            final long delayMillis)
    {
        this.defaultMet = defaultMet;
        this.delayMillis = delayMillis;
    }

    /**
     * For {@link DependencyApi} initialization that starts as met.
     *
     * @return {@link DependencyConfigApi} with default met set to true and delay millis set to -1.
     */
    @NonNull
    public static DependencyConfigApi metByDefault()
    {
        return new DependencyConfig(true, -1);
    }

    /**
     * For {@link DependencyApi} initialization that starts as unmet.
     *
     * @return {@link DependencyConfigApi} with default met set to false and delay millis set to -1.
     */
    @NonNull
    public static DependencyConfigApi unmetByDefault()
    {
        // The only difference from metByDefault is the starting state; the delay stays -1.
        return new DependencyConfig(false, -1);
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
     * True when a {@link DependencyApi} should begin with a default state of met before any
     * update is called and a {@link DependencyResultApi} is returned.
     *
     * @return True for default met. False for default unmet.
     */
    @Override
    public boolean isDefaultMet()
    {
        return defaultMet;
    }
}
