// Replaces the unserved Kochava tracker type ProcessedDeeplinkListener; holds only what this tree calls or implements.
package com.kochava.tracker.deeplinks;

public interface ProcessedDeeplinkListener {
    void onProcessedDeeplink(DeeplinkApi value);
}
