// Replaces the unserved Kochava tracker type DeeplinkApi; holds only what this tree calls or implements.
package com.kochava.tracker.deeplinks;

public interface DeeplinkApi {
    String getDestination();
}
