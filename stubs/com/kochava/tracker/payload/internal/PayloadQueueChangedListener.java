// Replaces the unserved Kochava tracker type PayloadQueueChangedListener; holds only what this tree calls or implements.
package com.kochava.tracker.payload.internal;

import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;

public interface PayloadQueueChangedListener {
    void onPayloadQueueChanged(PayloadQueueApi queue, StorageQueueChangedAction action);
}
