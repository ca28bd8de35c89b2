// Replaces the unserved Kochava tracker type JobType; holds only what this tree calls.
package com.kochava.core.job.job.internal;

public enum JobType {
    OneShot, Persistent
}
