// Replaces the unserved Kochava tracker type TaskApi; holds only what this tree calls or implements.
package com.kochava.core.task.internal;

import com.kochava.core.task.action.internal.TaskActionApi;

public interface TaskApi {
    TaskActionApi<?> getAction();
    void start();
    void startDelayed(long delayMillis);
    void startIfQueuedInternal();
    void cancel();
    void cancelInternal();
    TaskQueue getQueue();
    boolean isPending();
    boolean isDelayed();
    boolean isQueued();
    boolean isStarted();
    boolean isCompleted();
    boolean isSuccess();
}
