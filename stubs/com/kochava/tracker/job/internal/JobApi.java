// Replaces the unserved Kochava tracker type JobApi; holds only what this tree calls or implements.
package com.kochava.tracker.job.internal;

public interface JobApi {
}
