/*
 * Immutable bundle of the tracker services handed to job hosts: profile, instance state, data
 * point manager, session manager, privacy profile manager and rate limiter. The constructor passes
 * the instance state's start time to the JobHostParameters superclass and then stores the six
 * references. The static create method is a factory that forwards its arguments unchanged.
 */
package com.od.jobhost;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.ratelimit.internal.RateLimitApi;
import com.kochava.tracker.datapoint.internal.DataPointManagerApi;
import com.kochava.tracker.internal.InstanceStateApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerApi;
import com.kochava.tracker.profile.internal.ProfileApi;
import com.kochava.tracker.session.internal.SessionManagerApi;

@AnyThread
public final class JobHostSettings
        extends JobHostParameters {
    /**
     * All six fields are final and assigned only in the constructor, so every holder of this
     * object sees one fixed set of services.
     */
    @NonNull
    public final ProfileApi profile;
    @NonNull
    public final InstanceStateApi instanceState;
    @NonNull
    public final DataPointManagerApi dataPointManager;
    @NonNull
    public final SessionManagerApi sessionManager;
    @NonNull
    public final PrivacyProfileManagerApi privacyProfileManager;
    @NonNull
    public final RateLimitApi rateLimit;

    public JobHostSettings(
            @NonNull final ProfileApi profile,
            @NonNull final InstanceStateApi instanceState,
            @NonNull final DataPointManagerApi dataPointManager,
            @NonNull final SessionManagerApi sessionManager,
            @NonNull final PrivacyProfileManagerApi privacyProfileManager, @NonNull final RateLimitApi rateLimit) {
        // The superclass gets the start time as a long read once here. A null instanceState throws
        // at this line, before any field is assigned.
        super(instanceState.getStartTimeMillis());

        this.profile = profile;
        this.instanceState = instanceState;
        this.dataPointManager = dataPointManager;
        this.sessionManager = sessionManager;
        this.privacyProfileManager = privacyProfileManager;
        this.rateLimit = rateLimit;
    }

    /**
     * Behaves the same as the constructor; the argument order matches it, with rateLimit last.
     */
    @NonNull
    public static JobHostSettings create(
            @NonNull final ProfileApi profile,
            @NonNull final InstanceStateApi instanceState,
            @NonNull final DataPointManagerApi dataPointManager,
            @NonNull final SessionManagerApi sessionManager,
            @NonNull final PrivacyProfileManagerApi privacyProfileManager, @NonNull final RateLimitApi rateLimit) {
        return new JobHostSettings(
                profile,
                instanceState,
                dataPointManager,
                sessionManager,
                privacyProfileManager, rateLimit
        );
    }
}
