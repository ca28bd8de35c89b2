package com.od.jobhost;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * Contains constants for all job base job actions.
 */
@AnyThread
public final class JobNames {

    // Initialization job.
    @NonNull public static String jobInit = "JobInit";

    // Marks initialization as completed.
    @NonNull public static String jobInitCompleted = "JobInitCompleted";

    // Back-fills payloads.
    @NonNull public static String jobBackFillPayloads = "JobBackFillPayloads";

    // Collects the google referrer data.
    @NonNull public static String jobGoogleReferrer = "JobGoogleReferrer";

    // Collects the google advertising id.
    @NonNull public static String jobGoogleAdvertisingId = "JobGoogleAdvertisingId";

    // Collects the samsung cloud advertising id
    @NonNull public static String jobSamsungCloudAdvertisingId = "JobSamsungCloudAdvertisingId";

    // Collects the google app set id.
    @NonNull public static String jobGoogleAppSetId = "JobGoogleAppSetId";

    // Collects the amazon advertising id.
    @NonNull public static String jobAmazonAdvertisingId = "JobAmazonAdvertisingId";

    // Collects the huawei referrer data.
    @NonNull public static String jobHuaweiReferrer = "JobHuaweiReferrer";

    // Collects the huawei advertising id.
    @NonNull public static String jobHuaweiAdvertisingId = "JobHuaweiAdvertisingId";

    // Collects the Samsung referrer data.
    @NonNull public static String jobSamsungReferrer = "JobSamsungReferrer";

    // Collects meta attribution data.
    @NonNull public static String jobMetaAttributionId = "JobMetaAttributionId";

    // Collects the meta referrer data.
    @NonNull public static String jobMetaReferrer = "JobMetaReferrer";

    // Builds the install payload.
    @NonNull public static String jobInstall = "JobInstall";

    // Builds an install update payload.
    @NonNull public static String jobUpdateInstall = "JobUpdateInstall";

    // Builds a push token update payload.
    @NonNull public static String jobUpdatePush = "JobUpdatePush";

    // Processes queued click payloads.
    @NonNull public static String jobPayloadQueueClicks = "JobPayloadQueueClicks";

    // Processes queued update payloads.
    @NonNull public static String jobPayloadQueueUpdates = "JobPayloadQueueUpdates";

    // Processes queued token payloads.
    @NonNull public static String jobPayloadQueueTokens = "JobPayloadQueueTokens";

    // Processes queued identity link payloads.
    @NonNull public static String jobPayloadQueueIdentityLinks = "JobPayloadQueueIdentityLinks";

    // Processes queued session payloads.
    @NonNull public static String jobPayloadQueueSessions = "JobPayloadQueueSessions";

    // Processes queued event payloads.
    @NonNull public static String jobPayloadQueueEvents = "JobPayloadQueueEvents";

    /**
     * Lists only the base job names above, in declaration order; groups, dependencies and order
     * ids are left out. A new base job needs adding here as well. The values are copied when the
     * class initializes, so later reassigning a field does not change this list. Arrays.asList
     * gives a fixed-size list: set works, but add and remove throw.
     */
    @NonNull
    public static List<String> _jobNames = Arrays.asList(
            jobInit,
            jobInitCompleted,
            jobBackFillPayloads,
            jobGoogleReferrer,
            jobGoogleAdvertisingId,
            jobSamsungCloudAdvertisingId,
            jobGoogleAppSetId,
            jobAmazonAdvertisingId,
            jobHuaweiReferrer,
            jobHuaweiAdvertisingId,
            jobSamsungReferrer,
            jobMetaAttributionId,
            jobMetaReferrer,
            jobInstall,
            jobUpdateInstall,
            jobUpdatePush,
            jobPayloadQueueClicks,
            jobPayloadQueueUpdates,
            jobPayloadQueueTokens,
            jobPayloadQueueIdentityLinks,
            jobPayloadQueueSessions,
            jobPayloadQueueEvents
    );

    /**
     * When queueing a job, group together public API actions.
     */
    @NonNull public static String jobGroupPublicApiPriority = "JobGroupPublicApiPriority";

    // When queueing a job, group together public API setter actions.
    @NonNull public static String jobGroupPublicApiSetters = "JobGroupPublicApiSetters";

    /**
     * When queueing a job, group together jobs that are sleeping.
     */
    @NonNull public static String jobGroupSleep = "JobGroupSleep";

    /**
     * Groups together all asynchronous datapoints gathered jobs.
     */
    @NonNull public static String jobGroupAsyncDatapointsGathered = "JobGroupAsyncDatapointsGathered";

    /**
     * Groups together jobs that operate on the payload queue.
     */
    @NonNull public static String jobGroupPayloadQueueBase = "JobGroupPayloadQueueBase";

    /**
     * Executes advanced instructions.
     */
    @NonNull public static String jobExecuteAdvancedInstruction = "JobExecuteAdvancedInstruction";

    // Registers deeplinks augmentation.
    @NonNull public static String jobRegisterDeeplinksAugmentation = "JobRegisterDeeplinksAugmentation";

    // Registers a custom identifier
    @NonNull public static String jobRegisterCustomIdentifier = "JobRegisterCustomIdentifier";

    // Registers a custom value
    @NonNull public static String jobRegisterCustomValue = "JobRegisterCustomValue";

    // For Identity Link registration
    @NonNull public static String jobRegisterIdentityLink = "JobRegisterIdentityLink";

    // For limited ad tracking
    @NonNull public static String jobSetAppLimitAdTracking = "JobSetAppLimitAdTracking";

    // For setting consent state
    @NonNull public static String jobSetConsentState = "JobSetConsentState";

    // For updating the privacy profile
    @NonNull public static String jobUpdatePrivacyProfile = "JobUpdatePrivacyProfile";

    /**
     * JobRetrieve* constants represent methods called publicly via getters.
     */

    // Gets the install attribution.
    @NonNull public static String jobRetrieveInstallAttribution = "JobRetrieveInstallAttribution";

    // Gets deviceId.
    @NonNull public static String jobRetrieveDeviceId = "JobRetrieveDeviceId";

    /**
     * JobProcess* constants are used for handling different push and deeplink related events
     */

    // Handles a deferred deeplink event.
    @NonNull public static String jobProcessDeferredDeeplink = "JobProcessDeferredDeeplink";

    // Handles a standard deeplink event.
    @NonNull public static String jobProcessStandardDeeplink = "JobProcessStandardDeeplink";

    // Handles a push open event.
    @NonNull public static String jobProcessPushOpen = "JobProcessPushOpen";

    // Sets the push state.
    @NonNull public static String jobSetPushState = "JobSetPushState";

    // Builds an event.
    @NonNull public static String jobBuildEvent = "JobBuildEvent";

    // Registers a default event parameter.
    @NonNull public static String jobRegisterDefaultEventParameter = "JobRegisterDefaultEventParameter";

    /**
     * Dependency constants.
     */
    // Host sleep dependency.
    @NonNull public static String dependencyHostSleep = "DependencyHostSleep";

    // Privacy profile sleep dependency.
    @NonNull public static String dependencyPrivacyProfileSleep = "DependencyPrivacyProfileSleep";

    // Waits for attribution.
    @NonNull public static String dependencyAttributionWait = "DependencyAttributionWait";

    // Waits until post-install is ready.
    @NonNull public static String dependencyPostInstallReady = "DependencyPostInstallReady";

    // Waits until instant app deeplinks are processed.
    @NonNull public static String dependencyInstantAppDeeplinkProcessed = "DependencyInstantAppDeeplinkProcessed";

    // Holds back actions while rate limited
    @NonNull public static String dependencyRateLimit = "DependencyRateLimit";

    // Waits for install tracking
    @NonNull public static String dependencyInstallTrackingWait = "DependencyInstallTrackingWait";

    // Waits for click tracking
    @NonNull public static String dependencyClickTrackingWait = "DependencyClickTrackingWait";

    // Waits for identity link tracking
    @NonNull public static String dependencyIdentityLinkTrackingWait = "DependencyIdentityLinkTrackingWait";

    /**
     * Order identifier constants.
     */

    // Order id for events.
    @NonNull public static String orderIdEvents = "OrderIdEvents";
}
