// Replaces the unserved Kochava tracker type Dependency; holds what this tree's dependencies override and
// call, and the evaluate(...) step com.jalravia.jobmanager.JobManager drives it with.
package com.kochava.tracker.job.internal;

import com.kochava.core.job.dependency.internal.DependencyConfigApi;
import com.kochava.core.job.dependency.internal.DependencyResultApi;
import com.kochava.core.job.internal.JobManagerApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.od.jobhost.JobHostSettings;

public abstract class Dependency implements DependencyApi {
    private final String name;
    private final ClassLoggerApi logger;
    private JobManagerApi manager;
    private boolean initialized;
    private boolean met;

    public Dependency(final String name, final ClassLoggerApi logger) {
        this.name = name;
        this.logger = logger;
    }

    public abstract DependencyConfigApi initialize(JobHostSettings hostSettings);

    public abstract DependencyResultApi update(JobHostSettings hostSettings);

    /** Told when the met state changes. */
    public void onIsMetUpdated(final JobHostSettings hostSettings, final boolean isMet) {
    }

    public final String getName() {
        return name;
    }

    public final synchronized boolean isMet() {
        return met;
    }

    /** Re-checks the dependency; returns the wait in ms before it should be checked again, or -1. */
    public final synchronized long evaluate(final JobManagerApi manager, final JobHostSettings host) {
        this.manager = manager;
        if (!initialized) {
            initialized = true;
            met = initialize(host).isDefaultMet();
        }
        final DependencyResultApi result = update(host);
        if (result.isMet() != met) {
            met = result.isMet();
            logger.trace(name + (met ? " is met" : " is not met"));
            onIsMetUpdated(host, met);
        }
        return met ? -1 : result.getDelayMillis();
    }

    /** Asks the manager to re-check every job and dependency. */
    protected final void updateAll() {
        if (manager != null) {
            manager.update();
        }
    }
}
