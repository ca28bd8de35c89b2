// Replaces the unserved Kochava tracker type DependencyResultApi; holds only what this tree calls or implements.
package com.kochava.core.job.dependency.internal;

public interface DependencyResultApi {
    long getDelayMillis();
    boolean isMet();
}
