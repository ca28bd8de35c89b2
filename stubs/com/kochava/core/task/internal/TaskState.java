// Replaces the unserved Kochava tracker type TaskState; holds only what this tree calls.
package com.kochava.core.task.internal;

public enum TaskState {
    Pending, Delayed, Queued, Started, Completed
}
