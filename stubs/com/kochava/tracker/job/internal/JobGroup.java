// Replaces the unserved Kochava tracker type JobGroup; holds only what this tree calls.
package com.kochava.tracker.job.internal;

import com.kochava.core.log.internal.ClassLoggerApi;

import java.util.List;

/**
 * A group is met when all its members (jobs, dependencies or groups, by name) are met.
 */
public abstract class JobGroup implements JobApi {
    private final String name;
    private final List<String> memberNames;

    public JobGroup(final String name, final List<String> memberNames, final ClassLoggerApi logger) {
        this.name = name;
        this.memberNames = memberNames;
    }

    public final String getName() {
        return name;
    }

    public final List<String> getMemberNames() {
        return memberNames;
    }
}
