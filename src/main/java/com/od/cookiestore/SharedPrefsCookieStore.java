/*
 * Persists OkHttp cookies keyed by the request host. add merges new cookies into that host's
 * stored set and rewrites it; get parses the set back and skips any cookie that has already
 * expired.
 */
package com.od.cookiestore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in SharedPreferences, one string set per host, so they survive a restart.
 * Expired cookies are dropped when read.
 */
public class SharedPrefsCookieStore {
    private final SharedPreferences prefs;

    public SharedPrefsCookieStore(Context context) {
        prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
    }

    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = get(url);
        for (Cookie cookie : cookies) {
            // Walks backwards so that removing an entry doesn't shift the ones not yet checked. A
            // cookie with the same name, domain and path replaces the old one.
            for (int i = kept.size() - 1; i >= 0; i--) {
                Cookie old = kept.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    kept.remove(i);
                }
            }
            // A replacement whose expiry has passed removes the old cookie and adds nothing, which
            // is how a server deletes one. OkHttp gives session cookies a far-future expiry, so
            // they are kept.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                kept.add(cookie);
            }
        }
        Set<String> lines = new HashSet<>();
        for (Cookie cookie : kept) {
            lines.add(cookie.toString());
        }
        prefs.edit().putStringSet(url.host(), lines).apply();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : prefs.getStringSet(url.host(), new HashSet<>())) {
            Cookie cookie = Cookie.parse(url, line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
