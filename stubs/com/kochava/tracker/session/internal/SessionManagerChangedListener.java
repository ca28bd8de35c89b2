// Replaces the unserved Kochava tracker type SessionManagerChangedListener; holds only what this tree calls or implements.
package com.kochava.tracker.session.internal;

public interface SessionManagerChangedListener {
    void onActivityActiveChanged(boolean activityState);
}
