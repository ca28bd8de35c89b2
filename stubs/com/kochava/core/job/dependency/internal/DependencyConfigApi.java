// Replaces the unserved Kochava tracker type DependencyConfigApi; holds only what this tree calls or implements.
package com.kochava.core.job.dependency.internal;

public interface DependencyConfigApi {
    long getDelayMillis();
    boolean isDefaultMet();
}
