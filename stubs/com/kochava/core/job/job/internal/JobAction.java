// Replaces the unserved Kochava tracker type JobAction; holds only what this tree calls.
package com.kochava.core.job.job.internal;

public enum JobAction {
    GoAsync, GoDelay, GoWaitForDependencies, ResumeAsync, ResumeAsyncTimeOut, ResumeDelay, ResumeWaitForDependencies,
    Complete, TimedOut
}
