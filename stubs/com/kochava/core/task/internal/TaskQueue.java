// Replaces the unserved Kochava tracker type TaskQueue; holds only what this tree calls.
package com.kochava.core.task.internal;

public enum TaskQueue {
    Primary, UI, IO, Worker
}
