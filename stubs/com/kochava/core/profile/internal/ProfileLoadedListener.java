// Replaces the unserved Kochava tracker type ProfileLoadedListener; holds only what this tree calls or implements.
package com.kochava.core.profile.internal;

public interface ProfileLoadedListener {
    void onProfileLoaded();
}
