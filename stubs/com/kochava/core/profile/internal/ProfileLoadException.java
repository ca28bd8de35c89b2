// Replaces the unserved Kochava tracker type ProfileLoadException; holds only what this tree calls.
package com.kochava.core.profile.internal;

public class ProfileLoadException extends RuntimeException {
    public ProfileLoadException(final String message) {
        super(message);
    }
}
