// Replaces the unserved Kochava tracker type TaskFailedException; holds only what this tree calls.
package com.kochava.core.task.action.internal;

public class TaskFailedException extends Exception {
}
