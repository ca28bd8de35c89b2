// Replaces the unserved Kochava tracker type InstallAttributionApi; holds only what this tree calls or implements.
package com.kochava.tracker.attribution;

public interface InstallAttributionApi {
}
