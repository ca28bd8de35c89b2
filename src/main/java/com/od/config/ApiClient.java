/*
 * Builds the shared OkHttp client and Retrofit instance that the app's network calls go through,
 * and hands out Retrofit service proxies and the data repository built on them. Each ApiClient
 * constructor call overwrites the static okHttpClient and retrofit fields, so the most recently
 * built instance decides what createService and provideRepository use; the singleton in
 * SingletonHolder normally does this once. Every request passes through the context, header and
 * metadata interceptors and then the logging interceptor, in that order. TLS uses a socket factory
 * and hostname verifier that defer to the platform defaults, and responses are parsed with Gson
 * and exposed through RxJava 2 call adapters.
 */
package com.od.config;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.http.interceptor.logging.Level;
import com.evvitor.chitu.data.net.LocalDataSourceImpl;
import com.evvitor.chitu.data.net.NetApi;
import com.od.cookie.PersistentCookieJar;
import com.od.cookiestore.SharedPrefsCookieStore;
import com.od.url.DomainStore;
import com.od.httplog.builder.HttpLoggingBuilder;
import com.od.http.ContextInterceptor;
import com.od.http.HeaderInterceptor;
import com.od.net.DataRepository;
import com.od.net.HttpDataSourceImpl;
import com.od.net.SslHelper;
import com.od.util.AppContext;
import com.od.util.ToastUtil;
import com.od.version.VersionInfo;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Reassigned by each constructor call; createService reads this static field rather than
     * anything per instance.
     */
    public static Retrofit retrofit;
    public static OkHttpClient okHttpClient;
    /**
     * Read once when the class initializes, and used as the fallback whenever a constructor
     * receives an empty base URL.
     */
    public static String baseUrl = SslHelper.getBaseUrl();
    public static String token = "";

    //缓存
    public File cacheDir;
    public Cache cache = null;

    public ApiClient() {
        this(baseUrl, null);
    }

    public ApiClient(String baseUrl, Map<String, String> headers) {
        // The parameter shadows the static field, so ApiClient.baseUrl is named explicitly;
        // TextUtils.isEmpty treats both null and "" as empty, and both fall back to it.
        baseUrl = TextUtils.isEmpty(baseUrl) ? ApiClient.baseUrl : baseUrl;

        // Both cacheDir and cache start out null on every new instance, so these checks always
        // create them here.
        if (cacheDir == null) {
            cacheDir = new File(AppContext.getContext().getCacheDir(), "goldze_cache");
        }
        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes is the maximum size of the cache directory.
                cache = new Cache(cacheDir, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            // A failure only shows an error; construction goes on with cache still null.
            ToastUtil.showError("Could not create http cache", e);
        }
        SslHelper.createDefaultSslConfig();
        OkHttpClient.Builder builder = DomainStore.getInstance().configure(new OkHttpClient.Builder());

        // Application interceptors run in the order added: context, caller headers, the fixed
        // metadata headers below, then logging, so the logger sees the request after all earlier
        // changes. Cookies are kept in SharedPreferences and survive app restarts.
        builder.cookieJar(new PersistentCookieJar(new SharedPrefsCookieStore(AppContext.getContext())))
                .addInterceptor(new ContextInterceptor(AppContext.getContext()))
                .addInterceptor(new HeaderInterceptor(headers))
                .sslSocketFactory(createSslSocketFactory(), new DefaultTrustManager())
                .hostnameVerifier(new DefaultHostnameVerifier())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {

                        // Taken per request, so Cur-Time carries the send time in epoch
                        // milliseconds as a decimal string.
                        String timeStamp = String.valueOf(System.currentTimeMillis());

                        // addHeader appends rather than replaces, so a header of the same name set
                        // by an earlier interceptor would be sent twice.
                        Request.Builder headerBuilder = chain.request().newBuilder();
                        headerBuilder.addHeader("appid", AppConstants.Config.appId);
                        headerBuilder.addHeader("Channel", AppUtil.getChannel(BaseApplication.getInstance()));
                        headerBuilder.addHeader("Version-Code", VersionInfo.getVersionCode() + "");
                        headerBuilder.addHeader("Version-Name", VersionInfo.getVersionName());
                        headerBuilder.addHeader("prefersex", "1");
                        // Read on every request, so a token change takes effect on the next call
                        // without rebuilding the client.
                        headerBuilder.addHeader("token", AdPrefs.getToken());
                        headerBuilder.addHeader("Cur-Time", timeStamp);
                        headerBuilder.addHeader("Sys-Platform", "Android");
                        headerBuilder.addHeader("Sys-Release", Build.VERSION.RELEASE);
                        headerBuilder.addHeader("Device-Id", DeviceUtil.getDeviceId(AppContext.getContext()));
                        headerBuilder.addHeader("Mob-Mfr", Build.MANUFACTURER.toLowerCase());//手机制造商
                        headerBuilder.addHeader("Mob-Model", Build.MODEL);//手机型号

                        Request request = headerBuilder.build();
                        Response response = chain.proceed(request);
                        // A 401 only triggers a toast; the response is returned unchanged, so
                        // callers still have to handle the failed status themselves.
                        if (response.code() == 401) {
                            ToastUtil.show("登录失效");
                        }
                        return response;
                    }
                })
                .addInterceptor(new HttpLoggingBuilder()
                        .setLoggable(false)
                        .setLevel(Level.BASIC)//日志级别
                        .setLogType(Log.INFO)
                        .setRequestTag("Request")//请求的 Tag
                        .setResponseTag("Response")//响应的 Tag
                        .addHeader("log-header", "I am the log request header.")
                        .build()
                );

        // Connect and write time out after 10 seconds, and the read timeout keeps OkHttp's
        // default. NO_PROXY sends traffic direct and ignores any system proxy. The pool keeps at
        // most 8 idle connections, each for up to 15 seconds.
        okHttpClient = builder.connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();

        // Retrofit requires the base URL to be a valid HTTP(S) URL whose path ends in '/',
        // otherwise build() throws.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /***
     * 创建SocketFactory
     */
    @SuppressLint("TrulyRandom")
    public static SSLSocketFactory createSslSocketFactory() {
        // Stays null when the SSLContext lookup or init throws, because the exception is
        // swallowed.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is presented; server chains go
            // to DefaultTrustManager.
            sc.init(null, new TrustManager[]{new DefaultTrustManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    public static ApiClient getInstance() {
        // Clears the static token on every call, including each call made through
        // provideRepository.
        token = "";
        return SingletonHolder.getInstance();
    }


    /**
     * The one repository every screen and helper uses: NetApi on this client, through
     * HttpDataSourceImpl, so each call goes to base_url (or the host DomainStore switched to).
     */
    public static DataRepository provideRepository() {
        // Each call creates a new NetApi proxy from the shared Retrofit before handing it to
        // HttpDataSourceImpl.getInstance.
        return DataRepository.getInstance(HttpDataSourceImpl.getInstance(getInstance().createService(NetApi.class)),
                LocalDataSourceImpl.getInstance());
    }

    /**
     * The same repository, under the name the request helpers use.
     */
    public static DataRepository getService() {
        return provideRepository();
    }

    public <T> T createService(Class<T> service) {
        // Rejects null with a RuntimeException before Retrofit is touched.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first used, which relies on the JVM's thread-safe class
         * initialization; the field is public and non-final, so other code can replace it.
         */
        public static ApiClient instance = new ApiClient();

        public static ApiClient getInstance() {
            return instance;
        }
    }

    // Checks certificates against the platform's default trust store
    public static class DefaultTrustManager implements X509TrustManager {

        /**
         * Each new DefaultTrustManager looks up the system trust manager, so construction throws
         * IllegalStateException when none is available.
         */
        private final X509TrustManager delegate = systemTrustManager();

        private static X509TrustManager systemTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted CA store.
                factory.init((KeyStore) null);
                // Returns the first X509TrustManager the factory offers; leaving the loop means
                // none was found.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("No system trust manager", e);
            }
            throw new IllegalStateException("No system trust manager");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }

    }

    // Verifies host names with the platform's default verifier
    public static class DefaultHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default verifier is fetched on each call, so a later
            // HttpsURLConnection.setDefaultHostnameVerifier takes effect here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }

    }

}
