/*
 * Checks that DomainStore.setDomain sends later repository calls to a new host: a JDK HttpServer
 * on a free loopback port answers every path with one fixed JSON body and records each request
 * path. The finally block restores ApiClient.baseUrl and stops the server, so the closing
 * assertion, and any later test, talk to the original backend again.
 */
package com.od.url;

import static org.junit.Assert.assertEquals;

import com.evvitor.chitu.Backend;
import com.mvvm.melib.http.BaseResponse;
import com.od.config.ApiClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DomainStoreTest {

    @Test
    public void setDomainSendsLaterRequestsToTheNewHost() throws Exception {
        Backend.start();
        List<String> paths = new ArrayList<>();
        // Port 0 lets the system choose a free port, read back through getAddress().getPort().
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", ex -> {
            paths.add(ex.getRequestURI().getPath());
            // Code 0 with message other host is sent for any path; the content length is the byte
            // count of the UTF-8 body.
            byte[] body = "{\"code\":0,\"message\":\"other host\",\"result\":null}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        other.start();
        try {
            // The domain is given as host:port with no scheme.
            DomainStore.getInstance().setDomain("127.0.0.1:" + other.getAddress().getPort());
            BaseResponse<?> answer = ApiClient.provideRepository().getLoginUserSubmit(new HashMap<>()).blockingGet();
            assertEquals("other host", answer.getMessage());
            // Exactly one request reached the new host, at /api/user/login.
            assertEquals(List.of("/api/user/login"), paths);
        } finally {
            DomainStore.getInstance().setDomain(ApiClient.baseUrl);
            other.stop(0);
        }
        // The same empty login now gets the original backend's wrong-credentials message, showing
        // the restore took effect.
        assertEquals("账号或密码错误", ApiClient.provideRepository().getLoginUserSubmit(new HashMap<>()).blockingGet().getMessage());
    }
}
