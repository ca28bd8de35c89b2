// Replaces the unserved Kochava tracker type ProfileApi; holds only what this tree calls or implements.
package com.kochava.tracker.profile.internal;

import com.kochava.core.profile.internal.ProfileLoadedListener;
import com.kochava.core.ratelimit.internal.RateLimitApi;
import com.kochava.tracker.datapoint.internal.DataPointManagerApi;
import com.kochava.tracker.internal.InstanceStateApi;
import com.kochava.tracker.payload.internal.PayloadQueueApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerApi;

public interface ProfileApi {
    void load(ProfileLoadedListener listener);
    void shutdown(boolean permanent);
    void applySettings(InstanceStateApi instanceState, DataPointManagerApi dataPointManager, PrivacyProfileManagerApi privacyProfileManager, RateLimitApi rateLimit);
    void resetDevice(InstanceStateApi instanceState, DataPointManagerApi dataPointManager, PrivacyProfileManagerApi privacyProfileManager, RateLimitApi rateLimit);
    void resetInstall();
    boolean isConsentRestricted();
    boolean isConsentSleep();
    ProfileMainApi main();
    ProfileInitApi init();
    ProfileInstallApi install();
    ProfileSessionApi session();
    ProfilePrivacyApi privacy();
    ProfileEventApi event();
    ProfileEngagementApi engagement();
    PayloadQueueApi eventQueue();
    PayloadQueueApi updateQueue();
    PayloadQueueApi identityLinkQueue();
    PayloadQueueApi tokenQueue();
    PayloadQueueApi sessionQueue();
    PayloadQueueApi clickQueue();
}
