// Replaces the unserved Kochava tracker type CompletedInitListener; holds only what this tree calls or implements.
package com.kochava.tracker.init;

public interface CompletedInitListener {
    void onCompletedInit(InitApi value);
}
