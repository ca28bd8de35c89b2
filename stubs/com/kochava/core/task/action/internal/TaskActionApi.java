// Replaces the unserved Kochava tracker type TaskActionApi; holds only what this tree calls or implements.
package com.kochava.core.task.action.internal;

public interface TaskActionApi<T> {
    void doAction() throws TaskFailedException;
    void reset();
}
