// Replaces the unserved Kochava tracker type Profile; holds only what this tree calls.
package com.kochava.core.profile.internal;

import android.content.Context;

import com.kochava.core.task.manager.internal.TaskManagerApi;

/**
 * load runs loadProfile on its own thread and then tells the listener; readers wait for it with waitUntilLoaded.
 */
public abstract class Profile {
    protected final Context context;
    protected final TaskManagerApi taskManager;
    private final Object loadLock = new Object();
    private boolean loaded = false;

    public Profile(final Context context, final TaskManagerApi taskManager) {
        this.context = context;
        this.taskManager = taskManager;
    }

    protected abstract void loadProfile();

    protected abstract void shutdownProfile(boolean permanent);

    public final void load(final ProfileLoadedListener listener) {
        new Thread(() -> {
            loadProfile();
            synchronized (loadLock) {
                loaded = true;
                loadLock.notifyAll();
            }
            listener.onProfileLoaded();
        }, "TrackerProfile").start();
    }

    public final void shutdown(final boolean permanent) {
        shutdownProfile(permanent);
        synchronized (loadLock) {
            loaded = false;
        }
    }

    /** Blocks until the profile is loaded; throws ProfileLoadException after timeoutMillis. */
    protected final void waitUntilLoaded(final long timeoutMillis) {
        final long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (loadLock) {
            while (!loaded) {
                final long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new ProfileLoadException("Profile not loaded within " + timeoutMillis + " ms");
                }
                try {
                    loadLock.wait(left);
                } catch (final InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new ProfileLoadException("Interrupted while waiting for the profile");
                }
            }
        }
    }
}
