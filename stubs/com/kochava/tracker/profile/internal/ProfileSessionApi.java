// Replaces the unserved Kochava tracker type ProfileSessionApi; holds only what this tree calls or implements.
package com.kochava.tracker.profile.internal;

public interface ProfileSessionApi {
    void load();
    void shutdown(boolean permanent);
}
