/*
 * Counts started activities through the application's lifecycle callbacks, which start registers
 * and shutdown removes. The first start makes the app active and the last stop makes it
 * backgrounded. onActivityActiveChanged records the switch under the lock, then queues a session
 * begin or end payload if the init response enables sessions and the type is allowed, and only
 * then tells the listeners. The payload carries the launch start time, the launch count, the
 * current time, the length of the period just ended, the new state and the active count.
 */
package com.jalravia.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.datapoint.internal.DataPointManagerApi;
import com.kochava.tracker.internal.InstanceStateApi;
import com.kochava.tracker.payload.internal.PayloadApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.profile.internal.ProfileApi;
import com.kochava.tracker.session.internal.SessionManagerApi;
import com.kochava.tracker.session.internal.SessionManagerChangedListener;
import com.prilenor.consent.PayloadFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows whether the app has a started activity (active) or not (backgrounded). Each change is told to
 * the listeners and, when the init response enables sessions, queued as a session begin or end payload.
 */
public final class SessionManager implements SessionManagerApi, Application.ActivityLifecycleCallbacks {
    @NonNull public final ProfileApi profile;
    @NonNull public final InstanceStateApi instanceState;
    @NonNull public final DataPointManagerApi dataPointManager;
    public final List<SessionManagerChangedListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Started minus stopped activities, as seen since start registered the callbacks.
     */
    public int startedActivities = 0;
    public boolean active = false;
    public int activeCount = 0;
    public long activeSinceMillis = 0;

    public SessionManager(@NonNull final ProfileApi profile, @NonNull final InstanceStateApi instanceState,
                          @NonNull final DataPointManagerApi dataPointManager) {
        this.profile = profile;
        this.instanceState = instanceState;
        this.dataPointManager = dataPointManager;
    }

    @NonNull
    public static SessionManagerApi create(@NonNull final ProfileApi profile, @NonNull final InstanceStateApi instanceState,
                                           @NonNull final DataPointManagerApi dataPointManager) {
        return new SessionManager(profile, instanceState, dataPointManager);
    }

    @Override
    public void addChangedListener(@NonNull final SessionManagerChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void start() {
        final Context app = instanceState.getContext().getApplicationContext();
        // When the application context is not an Application, no callbacks are registered, and the
        // state changes only through direct calls to onActivityActiveChanged.
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void shutdown() {
        final Context app = instanceState.getContext().getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).unregisterActivityLifecycleCallbacks(this);
        }
        // Counters and state are left as they are; only the listeners are dropped.
        listeners.clear();
    }

    @Override
    public synchronized boolean isStateActive() {
        return active;
    }

    @Override
    public synchronized boolean isStateBackgrounded() {
        return !active;
    }

    /** How long the app has been active this time; 0 while backgrounded. */
    @Override
    public synchronized long getUptimeMillis() {
        return active ? System.currentTimeMillis() - activeSinceMillis : 0;
    }

    @Override
    public synchronized int getStateActiveCount() {
        return activeCount;
    }

    @Override
    public void onActivityActiveChanged(final boolean isActive) {
        final long uptimeMillis;
        synchronized (this) {
            // Repeating the current state does nothing: no count, no payload, no notice.
            if (active == isActive) {
                return;
            }
            // Read before active flips, so an end carries the length of the period just closed.
            // Active since 10000 and ending at 25000 gives 15000, while a begin carries 0 because
            // the app was backgrounded.
            uptimeMillis = getUptimeMillis();
            active = isActive;
            if (isActive) {
                // activeCount is raised before the payload is built, so the first begin payload
                // reports 1.
                activeCount++;
                activeSinceMillis = System.currentTimeMillis();
            }
        }
        queueSessionPayload(isActive ? PayloadType.SessionBegin : PayloadType.SessionEnd, uptimeMillis);
        for (final SessionManagerChangedListener listener : listeners) {
            listener.onActivityActiveChanged(isActive);
        }
    }

    private void queueSessionPayload(final PayloadType type, final long uptimeMillis) {
        // Both checks come first, so a disabled or denied session builds no payload.
        if (!profile.init().getResponse().getSessions().isEnabled() || !dataPointManager.isPayloadAllowed(type)) {
            return;
        }
        final PayloadApi payload = PayloadFactory.create(type, instanceState.getStartTimeMillis(), profile.main().getStartCount(),
                System.currentTimeMillis(), uptimeMillis, isStateActive(), getStateActiveCount());
        payload.fill(instanceState.getContext(), dataPointManager);
        profile.sessionQueue().add(payload);
    }

    @Override
    public void onActivityStarted(@NonNull final Activity activity) {
        final boolean first;
        synchronized (this) {
            // Only the move from 0 to 1 starts a session; later starts just add to the count.
            first = ++startedActivities == 1;
        }
        if (first) {
            onActivityActiveChanged(true);
        }
    }

    @Override
    public void onActivityStopped(@NonNull final Activity activity) {
        final boolean last;
        synchronized (this) {
            // The guard keeps the count from going below 0 when a stop arrives for an activity
            // whose start came before registration; such a stop is ignored.
            last = startedActivities > 0 && --startedActivities == 0;
        }
        if (last) {
            onActivityActiveChanged(false);
        }
    }

    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull final Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull final Activity activity) {
    }
}
