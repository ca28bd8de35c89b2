// Replaces the unserved Kochava tracker type UncaughtExceptionHandler; holds only what this tree calls or implements.
package com.kochava.core.task.manager.internal;

public interface UncaughtExceptionHandler {
    void onUncaughtException(Thread t, Throwable e);
}
