// Replaces the unserved Kochava tracker type TaskManagerApi; holds only what this tree calls or implements.
package com.kochava.core.task.manager.internal;

public interface TaskManagerApi {
    void addUncaughtExceptionHandler(UncaughtExceptionHandler value);
    void runOnUiThread(Runnable value);
}
