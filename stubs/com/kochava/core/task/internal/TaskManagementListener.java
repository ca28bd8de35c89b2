// Replaces the unserved Kochava tracker type TaskManagementListener; holds only what this tree calls or implements.
package com.kochava.core.task.internal;

public interface TaskManagementListener {
    Runnable wrapRunnable(Runnable value);
    void onTaskQueued(TaskApi value);
    void onTaskCompleted(TaskApi value);
    void onUncaughtException(Thread t, Throwable e);
}
