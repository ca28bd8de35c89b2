package com.od.url;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Switches the backend at run time: once a domain is set (the cloud domain, or the main host the
 * server sends), every request made by a configured client goes to its scheme, host and port.
 * Until then requests keep the base url they were built with.
 */
public class DomainStore {
    private static final DomainStore instance = new DomainStore();

    private volatile HttpUrl domain;

    public static DomainStore getInstance() {
        return instance;
    }

    public OkHttpClient.Builder configure(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl target = domain;
            if (target != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        });
    }

    /**
     * Takes a url or a bare host ("api.example.com", read as http). Text that is no url is ignored.
     */
    public void setDomain(String domain) {
        if (domain == null) {
            return;
        }
        String url = domain.trim();
        HttpUrl parsed = HttpUrl.parse(url.contains("://") ? url : "http://" + url);
        if (parsed != null) {
            this.domain = parsed;
        }
    }

    public void setMainHost(String host) {
        setDomain(host);
    }
}
