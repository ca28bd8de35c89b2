package com.od.user;

import com.od.config.AdPrefs;

public class UserPrefs {

    /**
     * The signed-in user's id (AdPrefs keeps it as text); 0 before /api/user/init gave one.
     */
    public static int getUserId() {
        String id = AdPrefs.getUserId();
        return id.isEmpty() ? 0 : Integer.parseInt(id);
    }
}
