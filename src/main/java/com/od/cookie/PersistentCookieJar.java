package com.od.cookie;

import com.od.cookiestore.SharedPrefsCookieStore;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * A cookie jar backed by the persistent store: cookies a response sets go with later requests
 * they match.
 */
public class PersistentCookieJar implements CookieJar {
    private final SharedPrefsCookieStore store;

    public PersistentCookieJar(SharedPrefsCookieStore store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : store.get(url)) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
