package com.od.net;

import com.mvvm.melib.base.BaseApplication;
import com.shuangy.syspba.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the socket factory and trust manager pair an HTTPS client needs. Most setup problems end
 * in null or a fallback rather than an exception. Only a missing TLS algorithm, a key management
 * failure or an unusable certificate stream is thrown, wrapped in AssertionError.
 */
public class SslHelper {

    /**
     * Created while the class loads. If no default trust manager can be made, the AssertionError
     * makes loading SslHelper itself fail.
     */
    public static X509TrustManager systemTrustManager = createSystemTrustManager();

    /**
     * Fetches the platform default verifier on every call, so a default set later through
     * HttpsURLConnection is still used.
     */
    public static HostnameVerifier defaultHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * 获取 域名  这个域名是在配置文件中配置
     */
    public static String getBaseUrl(){
        // Requires BaseApplication to exist already; the value comes from the base_url string
        // resource.
        return BaseApplication.getInstance().getString(R.string.base_url);
    }

    /**
     * 从 TrustManager 中获取 X509TrustManager
     *
     * @param trustManager TrustManager
     * @return X509TrustManager
     */
    public static X509TrustManager getX509TrustManager(TrustManager[] trustManager) {
        // Returns the first X509TrustManager in array order, or null when there is none. A null
        // array throws NullPointerException.
        for (TrustManager mTrustManager : trustManager) {
            if (mTrustManager instanceof X509TrustManager) {
                return (X509TrustManager) mTrustManager;
            }
        }
        return null;
    }

    /**
     * 系统默认的 X509TrustManager
     */
    private static X509TrustManager createSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            return getX509TrustManager(factory.getTrustManagers());
        } catch (Exception e) {
            // Failure is reported as an unchecked AssertionError, so callers need no
            // checked-exception handling.
            throw new AssertionError(e);
        }
    }

    /**
     * 默认sslConfig
     */
    public static SslConfig createDefaultSslConfig() {
        // No client certificate and no custom certificates, so only the system trust store is
        // trusted.
        return createSslConfig(null, null, null);
    }

    /**
     * 创建 sslConfig
     *
     * @param x509TrustManager X509TrustManager.如果显示指定了,则使用X509TrustManager。如果为NULL，则默认
     * @param bksIns           BKS 证书的输入流
     * @param bksPassword      BKS 证书密码
     * @param cerInputStreams  cer 证书输入流
     * @return SslConfig
     */
    public static SslConfig createSslConfig(X509TrustManager x509TrustManager, InputStream bksIns, String bksPassword, InputStream... cerInputStreams) {
        SslConfig sslConfig = new SslConfig();
        try {
            //双向验证
            KeyManager[] keyManagers = createKeyManagers(bksIns, bksPassword);

            /*
             * 指定信任哪些服务器证书认证，优先级：X509TrustManager>cerInputStreams>系统默认
             * 1. 如果指定了X509TrustManager,则优先使用X509TrustManager。
             * 2. 如果X509TrustManager为空,则根据输入的cer证书流创建一个X509TrustManager
             * 3.如果输入的cer证书流为空,则使用系统默认的X509TrustManager
             */
            TrustManager[] trustManagers = createTrustManagers(cerInputStreams);
            // An explicit x509TrustManager wins. Otherwise the certificate streams are used. If
            // they were absent, createTrustManagers returns null and the system trust manager is
            // used instead.
            if (x509TrustManager == null) {
                if (trustManagers != null) {
                    x509TrustManager = getX509TrustManager(trustManagers);
                } else {
                    x509TrustManager = systemTrustManager;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");

            // Null key managers mean no client certificate is offered. A null SecureRandom lets
            // the context pick its default.
            sslContext.init(keyManagers, new TrustManager[]{
                    x509TrustManager
            }, null);
            sslConfig.socketFactory = sslContext.getSocketFactory();
            // Stores the exact trust manager given to the context, so callers get the one the
            // socket factory really uses.
            sslConfig.trustManager = x509TrustManager;
            return sslConfig;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 创建KeyManager
     *
     * @param bksIs    bks证书流
     * @param bksPassword   密码
     * @return KeyManager[]
     */
    public static KeyManager[] createKeyManagers(InputStream bksIs, String bksPassword) {
        // Client authentication stays off unless both the stream and the password are given. A
        // wrong password or unreadable BKS data is only printed and also returns null, so the
        // connection goes ahead without a client certificate.
        if (bksIs == null || bksPassword == null) return null;
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksIs, bksPassword.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The store password doubles as the key password, so every private key in the BKS must
            // use it.
            kmf.init(clientKeyStore, bksPassword.toCharArray());
            return kmf.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建信任制定CA证书的TrustManager
     *
     * @param cerInputStreams 证书输入流，如果为空，则返回 null
     * @return TrustManager[]
     */
    public static TrustManager[] createTrustManagers(InputStream... cerInputStreams) {
        // Null or zero streams return null, which createSslConfig treats as "use the system trust
        // store".
        if (cerInputStreams == null || cerInputStreams.length <= 0) return null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Starts from an empty keystore, so only the given certificates are trusted, not the
            // system ones.
            KeyStore trustedKeystore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustedKeystore.load(null);
            int index = 0;
            for (InputStream is : cerInputStreams) {
                // If any certificate fails to parse, the whole method throws; the bad
                // certificate is not simply skipped.
                Certificate cert = cf.generateCertificate(is);
                // Aliases are "0", "1", and so on in argument order; they only need to be unique
                // within this keystore.
                String certificateAlias = Integer.toString(index++);
                trustedKeystore.setCertificateEntry(certificateAlias, cert);
                // Each stream is closed right after its certificate is read, so callers must not
                // reuse it.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustedKeystore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
            throw new AssertionError(e);
        } finally {
            for (InputStream is : cerInputStreams) {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * 存储 SSL SocketFactory 和 X509TrustManager.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }
}
