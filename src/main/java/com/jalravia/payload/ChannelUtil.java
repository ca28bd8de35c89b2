/*
 * Builds in-memory payload queues with a fixed capacity. Queue keeps payloads in a deque guarded
 * by its own monitor. add appends at the tail and, once the queue is full, drops the head first;
 * get peeks at the head and remove takes it, stamping the removal time. Each add, remove and
 * removeAll tells the registered listeners, outside the lock, which kind of change happened.
 * shutdown drops the listeners and, when permanent, the payloads.
 */
package com.jalravia.payload;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.tracker.payload.internal.PayloadApi;
import com.kochava.tracker.payload.internal.PayloadQueueApi;
import com.kochava.tracker.payload.internal.PayloadQueueChangedListener;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builds the tracker's payload queues.
 */
public final class ChannelUtil {
    private ChannelUtil() {
    }

    /** A first-in first-out queue of at most maxEntries payloads (the oldest is dropped when full). */
    @NonNull
    public static PayloadQueueApi createQueue(@NonNull final Context context, @NonNull final TaskManagerApi taskManager,
                                              @NonNull final String name, final int maxEntries) {
        return new Queue(maxEntries);
    }

    /** In-memory payload queue that tells its listeners of each add and remove. */
    public static final class Queue implements PayloadQueueApi {
        public final int maxEntries;
        public final ArrayDeque<PayloadApi> items = new ArrayDeque<>();
        public final List<PayloadQueueChangedListener> listeners = new CopyOnWriteArrayList<>();
        public long lastRemoveTimeMillis = 0;

        public Queue(final int maxEntries) {
            this.maxEntries = maxEntries;
        }

        @Override
        public synchronized int length() {
            return items.size();
        }

        @Override
        public synchronized long getLastRemoveTimeMillis() {
            return lastRemoveTimeMillis;
        }

        @Override
        public void addQueueChangedListener(@NonNull final PayloadQueueChangedListener listener) {
            listeners.add(listener);
        }

        @Override
        public void add(@NonNull final PayloadApi payload) {
            synchronized (this) {
                // At capacity the oldest entry goes first: with maxEntries 3 and A, B, C queued,
                // adding D leaves B, C, D and sends one Add notice, with no notice for the dropped
                // A.
                if (items.size() >= maxEntries) {
                    items.removeFirst();
                }
                items.addLast(payload);
            }
            // Listeners are called after the lock is released, so a listener that calls back into
            // this queue does not run while this thread holds its monitor. The copy-on-write list
            // iterates a snapshot, so listeners added meanwhile miss this event.
            notifyChanged(StorageQueueChangedAction.Add);
        }

        @Nullable
        @Override
        public synchronized PayloadApi get() {
            return items.peekFirst();
        }

        @Override
        public void remove() {
            synchronized (this) {
                // Removing from an empty queue changes nothing: there is no time stamp and no
                // notice.
                if (items.pollFirst() == null) {
                    return;
                }
                lastRemoveTimeMillis = System.currentTimeMillis();
            }
            notifyChanged(StorageQueueChangedAction.Remove);
        }

        @Override
        public void removeAll() {
            synchronized (this) {
                items.clear();
                // Stamped and notified even when the queue was already empty.
                lastRemoveTimeMillis = System.currentTimeMillis();
            }
            notifyChanged(StorageQueueChangedAction.Remove);
        }

        @Override
        public synchronized void shutdown(final boolean permanent) {
            listeners.clear();
            if (permanent) {
                items.clear();
            }
        }

        private void notifyChanged(final StorageQueueChangedAction action) {
            for (final PayloadQueueChangedListener listener : listeners) {
                listener.onPayloadQueueChanged(this, action);
            }
        }
    }
}
