/*
 * Static accessors over one preferences file, each getting or setting a single named key with a
 * fixed default. The class holds no state: every call looks the file up again, and each setter
 * writes through its own editor with apply(). A value can be read back from memory at once, while
 * the disk write happens later. Setting several keys is several separate writes, not one atomic
 * change.
 */
package com.od.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.od.util.AppContext;

/**
 * The app's settings and user state, kept in SharedPreferences "ad_prefs": the user and token from
 * /api/user/init and /api/user/info, the server's sys_conf, the ad SDK ids, and daily ad counters.
 * Strings read "" when unset, so getToken() is never null.
 */
public class AdPrefs {

    /**
     * Needs AppContext to hold a context before any accessor runs. Android keeps one
     * SharedPreferences instance per file name in a process, so these repeated lookups share a
     * single in-memory map instead of rereading the file.
     */
    private static SharedPreferences sp() {
        return AppContext.getContext().getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The user id as text; "" until /api/user/init gave one.
     */
    public static String getUserId() { return sp().getString("user_id", ""); }
    /**
     * The id is passed as an int but stored as a string: setUserId(1057) stores "1057", and
     * getUserId returns that text unchanged. Because the key holds a string, reading it with
     * getInt would throw a ClassCastException.
     */
    public static void setUserId(int userId) { sp().edit().putString("user_id", String.valueOf(userId)).apply(); }
    public static String getToken() { return sp().getString("token", ""); }
    /**
     * Android treats putString with null as removing the key, so after setToken(null) getToken
     * reads "" again, not null.
     */
    public static void setToken(String value) { sp().edit().putString("token", value).apply(); }
    /**
     * Defaults to false, so a fresh install reads as logged out until setLogin(true) is stored.
     */
    public static boolean isLogin() { return sp().getBoolean("login", false); }
    public static String getNickname() { return sp().getString("nickname", ""); }
    public static String getAvatarUrl() { return sp().getString("avatar_url", ""); }
    public static String getLoginUrl() { return sp().getString("login_url", ""); }
    public static String getCreateTime() { return sp().getString("create_time", ""); }
    public static void setCreateTime(String value) { sp().edit().putString("create_time", value).apply(); }
    public static String getPrivacyUrl() { return sp().getString("privacy_url", ""); }
    public static void setPrivacyUrl(String value) { sp().edit().putString("privacy_url", value).apply(); }
    public static String getSharePicUrl() { return sp().getString("share_pic", ""); }
    public static void setSharePic(String value) { sp().edit().putString("share_pic", value).apply(); }
    /**
     * Each ad SDK id sits under its own key. An empty result means the id was never stored or was
     * cleared with null.
     */
    public static String getOsetAppId() { return sp().getString("oset_app_id", ""); }
    public static void setOsetAppId(String value) { sp().edit().putString("oset_app_id", value).apply(); }
    public static String getTaodouAppId() { return sp().getString("taodou_app_id", ""); }
    public static void setTaodouAppId(String value) { sp().edit().putString("taodou_app_id", value).apply(); }
    /**
     * Stored as plain text; this class never parses or compares it, so the date format is whatever
     * the caller writes.
     */
    public static String getSavedDate() { return sp().getString("saved_date", ""); }
    public static void setSavedDate(String value) { sp().edit().putString("saved_date", value).apply(); }
    public static String getLastAdRequestTime() { return sp().getString("last_ad_request_time", ""); }
    public static String getLastShowDate() { return sp().getString("last_show_date", ""); }
    /**
     * Integer values like this one read 0 when never written, so a stored 0 can't be told apart
     * from an unset key.
     */
    public static int getSvip() { return sp().getInt("svip", 0); }
    public static void setSvip(int value) { sp().edit().putInt("svip", value).apply(); }
    public static int getEnabledLevel() { return sp().getInt("enabled_level", 0); }
    public static int getSplashState() { return sp().getInt("splash_state", 0); }
    public static void setSplashState(int value) { sp().edit().putInt("splash_state", value).apply(); }
    /**
     * The show, fail, task and download counters are read and written separately. An increment is
     * a get followed by a set, for example getShowCount() returning 3 and then setShowCount(4).
     * Nothing here joins the two steps, so callers must keep increments from overlapping.
     */
    public static int getShowCount() { return sp().getInt("show_count", 0); }
    public static void setShowCount(int value) { sp().edit().putInt("show_count", value).apply(); }
    public static int getFailCount() { return sp().getInt("fail_count", 0); }
    public static void setFailCount(int value) { sp().edit().putInt("fail_count", value).apply(); }
    public static int getTaskCount() { return sp().getInt("task_count", 0); }
    public static void setTaskCount(int value) { sp().edit().putInt("task_count", value).apply(); }
    /**
     * Unlike the other ints, an unset task step reads as 1, so counting starts at 1 rather than 0.
     */
    public static int getTaskStep() { return sp().getInt("task_step", 1); }
    public static int getDownloadCount() { return sp().getInt("download_count", 0); }
    public static void setDownloadCount(int value) { sp().edit().putInt("download_count", value).apply(); }
    public static int getAdTimes() { return sp().getInt("ad_times", 0); }
    /**
     * Reads 0 until setLastLaunchTime is called; the long is stored exactly as given, and this
     * class assumes no unit for it.
     */
    public static long getLastLaunchTime() { return sp().getLong("last_launch_time", 0L); }
    public static void setLastLaunchTime(long value) { sp().edit().putLong("last_launch_time", value).apply(); }
    /**
     * Gender and birthday are free-form strings; getGender and getBirthday below read them back
     * with "" as the default.
     */
    public static void setGender(String value) { sp().edit().putString("gender", value).apply(); }
    public static void setBirthday(String value) { sp().edit().putString("birthday", value).apply(); }
    public static String getP2pConfig() { return sp().getString("p2p_config", ""); }
    public static void setP2pConfig(String value) { sp().edit().putString("p2p_config", value).apply(); }
    public static void setCloudShare(String value) { sp().edit().putString("cloud_share", value).apply(); }
    public static String getFilmNotice() { return sp().getString("film_notice", ""); }
    public static void setFilmNotice(String value) { sp().edit().putString("film_notice", value).apply(); }
    public static void setHostMain(String value) { sp().edit().putString("host_main", value).apply(); }
    public static void setWebsite(String value) { sp().edit().putString("website", value).apply(); }
    public static void setOsetKey(String value) { sp().edit().putString("oset_key", value).apply(); }
    public static void setTaodouKey(String value) { sp().edit().putString("taodou_key", value).apply(); }
    public static void setCk(String value) { sp().edit().putString("ck", value).apply(); }
    public static void setCloudDomain(String value) { sp().edit().putString("cloud_domain", value).apply(); }
    /**
     * Each int setter from here to setRewardStatus writes one key named after it in snake case. A
     * key written as an int must keep being read as an int.
     */
    public static void setUpdated(int value) { sp().edit().putInt("updated", value).apply(); }
    public static void setProfileUpdated(int value) { sp().edit().putInt("profile_updated", value).apply(); }
    public static void setFreeTimeExpired(int value) { sp().edit().putInt("free_time_expired", value).apply(); }
    public static void setOverOneDay(int value) { sp().edit().putInt("over_one_day", value).apply(); }
    public static void setInsertAdHoliday(int value) { sp().edit().putInt("insert_ad_holiday", value).apply(); }
    public static void setProjection(int value) { sp().edit().putInt("projection", value).apply(); }
    public static void setDefaultCount(int value) { sp().edit().putInt("default_count", value).apply(); }
    public static void setVideoSelectedSwitch(int value) { sp().edit().putInt("video_selected_switch", value).apply(); }
    public static void setInitFlag(int value) { sp().edit().putInt("init_flag", value).apply(); }
    public static void setAdDownloadNum(int value) { sp().edit().putInt("ad_download_num", value).apply(); }
    public static void setHideAd(int value) { sp().edit().putInt("hide_ad", value).apply(); }
    public static void setOpenScreenAdTime(int value) { sp().edit().putInt("open_screen_ad_time", value).apply(); }
    public static void setWeekState(int value) { sp().edit().putInt("week_state", value).apply(); }
    public static void setDailyShowCount(int value) { sp().edit().putInt("daily_show_count", value).apply(); }
    public static void setAdShowCount(int value) { sp().edit().putInt("ad_show_count", value).apply(); }
    public static void setInsertShowCount(int value) { sp().edit().putInt("insert_show_count", value).apply(); }
    public static void setRewardShowCount(int value) { sp().edit().putInt("reward_show_count", value).apply(); }
    public static void setVideoCompleteCount(int value) { sp().edit().putInt("video_complete_count", value).apply(); }
    public static void setVideoAdLookCount(int value) { sp().edit().putInt("video_ad_look_count", value).apply(); }
    public static void setVideoStayTime(int value) { sp().edit().putInt("video_stay_time", value).apply(); }
    public static void setShowState(int value) { sp().edit().putInt("show_state", value).apply(); }
    public static void setRewardStatus(int value) { sp().edit().putInt("reward_status", value).apply(); }
    /**
     * Long values. Reading such a key with getInt instead of getLong would throw, because
     * SharedPreferences checks the stored type.
     */
    public static void setFreeTime(long value) { sp().edit().putLong("free_time", value).apply(); }
    public static void setDelayMillis(long value) { sp().edit().putLong("delay_millis", value).apply(); }
    /**
     * Boolean switches. Each apply() replaces only its own key and leaves the rest of the file as
     * it was.
     */
    public static void setFreeTimeActive(boolean value) { sp().edit().putBoolean("free_time_active", value).apply(); }
    public static void setAdFree(boolean value) { sp().edit().putBoolean("ad_free", value).apply(); }
    public static void setInviteQrcode(boolean value) { sp().edit().putBoolean("invite_qrcode", value).apply(); }
    public static void setCloudEnabled(boolean value) { sp().edit().putBoolean("cloud_enabled", value).apply(); }
    public static void setLogin(boolean value) { sp().edit().putBoolean("login", value).apply(); }
    public static void setNickname(String value) { sp().edit().putString("nickname", value).apply(); }
    public static void setAvatarUrl(String value) { sp().edit().putString("avatar_url", value).apply(); }
    public static String getGender() { return sp().getString("gender", ""); }
    public static String getBirthday() { return sp().getString("birthday", ""); }
    /**
     * Pairs with setWebsite; like the other strings, it reads "" when unset.
     */
    public static String getWebsite() { return sp().getString("website", ""); }
}
