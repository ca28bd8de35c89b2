/*
 * Carries the user's profile as read-only values: nickname, invite count, membership times and
 * flags, gender, birthday and the session token. No setters are declared, so code only reads it.
 */
package com.evvitor.chitu.data.beans;

/**
 * The user's profile (/api/user/info, /api/user/info_update). free_time and svip_validity are epoch seconds.
 */
public class MineUserInfo {
    private String nickname;
    private int invite_num;
    private long free_time;
    private long svip_validity;
    private int is_svip;
    private int is_update;
    private int gender;
    private String birthday;
    private String token;

    public String getNickname() {
        return nickname;
    }

    public int getInvite_num() {
        return invite_num;
    }

    public long getFree_time() {
        return free_time;
    }

    public long getSvip_validity() {
        return svip_validity;
    }

    /**
     * Despite the is_ prefix, this returns the raw int flag, not a boolean, so callers compare it
     * themselves.
     */
    public int is_svip() {
        return is_svip;
    }

    public int is_update() {
        return is_update;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getToken() {
        return token;
    }
}
