/*
 * Keeps two name-keyed profile maps, one replaced wholesale from the init response and one added
 * to by the app, plus the set of enabled names. The deny lists and the sleep flag are computed on
 * each call from the enabled names, looking a name up first among app profiles and then among init
 * profiles. Every mutator captures the sleep flag before changing state and passes it to
 * notifyChanged. notifyChanged compares it with the flag afterwards to decide whether the sleep
 * notice is also sent.
 */
package com.jalravia.privacy;

import androidx.annotation.NonNull;

import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerChangedListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The privacy profiles (from the init response and from the app) and which of them are on. The deny lists
 * and the sleep state are those of the enabled profiles together; listeners hear when they change.
 */
public final class PrivacyProfileManager implements PrivacyProfileManagerApi {
    public final List<PrivacyProfileManagerChangedListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<String, PrivacyProfileApi> initProfiles = new LinkedHashMap<>();
    public final Map<String, PrivacyProfileApi> userProfiles = new LinkedHashMap<>();
    public final Set<String> enabled = new HashSet<>();

    @NonNull
    public static PrivacyProfileManagerApi create(@NonNull final TaskManagerApi taskManager) {
        return new PrivacyProfileManager();
    }

    @Override
    public void addChangedListener(@NonNull final PrivacyProfileManagerChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * A name with no profile in either map is skipped, so a name may be enabled before its profile
     * arrives and counts once it does. An app profile hides an init profile of the same name: with
     * "x" enabled, an init "x" that sleeps and an app "x" that does not, isSleep is false.
     */
    private synchronized List<PrivacyProfileApi> enabledProfiles() {
        final List<PrivacyProfileApi> profiles = new ArrayList<>();
        for (final String name : enabled) {
            final PrivacyProfileApi profile = userProfiles.containsKey(name) ? userProfiles.get(name) : initProfiles.get(name);
            if (profile != null) {
                profiles.add(profile);
            }
        }
        return profiles;
    }

    @NonNull
    @Override
    public List<String> getDatapointDenyList() {
        // Entries are concatenated without removing duplicates. The order follows the hash set of
        // enabled names, so it is not stable.
        final List<String> denied = new ArrayList<>();
        for (final PrivacyProfileApi profile : enabledProfiles()) {
            denied.addAll(profile.getDatapointDenyList());
        }
        return denied;
    }

    @NonNull
    @Override
    public List<PayloadType> getPayloadDenyList() {
        final List<PayloadType> denied = new ArrayList<>();
        for (final PrivacyProfileApi profile : enabledProfiles()) {
            denied.addAll(profile.getPayloadDenyList());
        }
        return denied;
    }

    @Override
    public boolean isSleep() {
        for (final PrivacyProfileApi profile : enabledProfiles()) {
            if (profile.isSleep()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void registerInitProfiles(@NonNull final List<PrivacyProfileApi> profiles) {
        final boolean sleep = isSleep();
        synchronized (this) {
            // Replaces every previous init profile. Invalid ones are dropped, and a later profile
            // with the same name overwrites an earlier one.
            initProfiles.clear();
            for (final PrivacyProfileApi profile : profiles) {
                if (profile.isValid()) {
                    initProfiles.put(profile.getName(), profile);
                }
            }
        }
        notifyChanged(sleep);
    }

    @Override
    public void registerUserProfile(@NonNull final PrivacyProfileApi profile) {
        if (!profile.isValid()) {
            return;
        }
        final boolean sleep = isSleep();
        synchronized (this) {
            userProfiles.put(profile.getName(), profile);
        }
        notifyChanged(sleep);
    }

    @Override
    public void setProfileEnabled(@NonNull final String name, final boolean enable) {
        final boolean sleep = isSleep();
        synchronized (this) {
            // add and remove return false when the set already had that state, so enabling an
            // enabled name or disabling an absent one sends no notice.
            if (!(enable ? enabled.add(name) : enabled.remove(name))) {
                return;
            }
        }
        notifyChanged(sleep);
    }

    @Override
    public synchronized void shutdown() {
        listeners.clear();
        initProfiles.clear();
        userProfiles.clear();
        enabled.clear();
    }

    private void notifyChanged(final boolean sleepBefore) {
        final boolean sleepChanged = sleepBefore != isSleep();
        for (final PrivacyProfileManagerChangedListener listener : listeners) {
            listener.onPrivacyDenyListChanged();
            if (sleepChanged) {
                listener.onPrivacySleepChanged();
            }
        }
    }
}
