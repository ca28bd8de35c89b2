// Replaces the unserved Kochava tracker type TaskCompletedListener; holds only what this tree calls or implements.
package com.kochava.core.task.internal;

public interface TaskCompletedListener {
    void onTaskCompleted(boolean success, TaskApi task);
}
