// Replaces the unserved Kochava tracker type ProfileEngagementApi; holds only what this tree calls or implements.
package com.kochava.tracker.profile.internal;

import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;

public interface ProfileEngagementApi {
    void load();
    void shutdown(boolean permanent);
    JsonArrayApi getPushMessageIdHistory();
    String getPushToken();
    long getPushTokenSentTimeMillis();
    JsonObjectApi getPushWatchlist();
    boolean isPushEnabled();
    boolean isPushTokenSent();
    boolean isPushWatchlistInitialized();
    void setPushEnabled(boolean pushEnabled);
    void setPushMessageIdHistory(JsonArrayApi pushMessageIdHistory);
    void setPushToken(String pushToken);
    void setPushTokenSentTimeMillis(long pushTokenSentTimeMillis);
    void setPushWatchlist(JsonObjectApi pushWatchlist);
    void setPushWatchlistInitialized(boolean pushWatchlistInitialized);
}
