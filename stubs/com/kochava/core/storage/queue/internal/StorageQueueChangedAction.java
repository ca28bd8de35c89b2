// Replaces the unserved Kochava tracker type StorageQueueChangedAction; holds only what this tree calls.
package com.kochava.core.storage.queue.internal;

public enum StorageQueueChangedAction {
    Add, Remove
}
