/*
 * Replaces the P2P download SDK (not served) that AppApplication.loadP2pSdk() starts on
 * AppApplication.port. A loopback HTTP server answering the paths the app calls:
 *   /control?msg=net_info&nettype=N           acknowledges: {"code":0,"nettype":N}
 *   /control?msg=download_info                [{"resource":"ID","download_percent":P}, ...]
 *   /download_control?resource=ID&type=5      stops the download and deletes its file: {"code":0}
 *   /resource.mp4?src=URL&type=12&tb=&te=     starts fetching src over plain HTTP (once) into
 *                                             <files>/download/ID.mp4 and serves the bytes as they come
 * ID is resourceId(src). There is no P2P network here, so the config string is not used.
 */
package p2p;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class P2pEngine {
    private static final Map<String, Task> tasks = new LinkedHashMap<>();
    private static HttpServer server;
    private static ExecutorService executor;
    private static File dir;

    /** Starts the engine once and returns its port; later calls return the same port. */
    public static synchronized int start(Context context, String config) {
        if (server == null) {
            File base = context.getExternalFilesDir(null);
            dir = new File(base != null ? base : context.getFilesDir(), "download");
            dir.mkdirs();
            File[] files = dir.listFiles();
            for (File f : files != null ? files : new File[0]) {
                if (f.getName().endsWith(".part")) {
                    f.delete();
                } else if (f.getName().endsWith(".mp4")) {
                    Task t = new Task(f.getName().substring(0, f.getName().length() - 4), null);
                    t.total = t.done = f.length();
                    t.finished = true;
                    tasks.put(t.id, t);
                }
            }
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "p2p-http");
                t.setDaemon(true);
                return t;
            });
            server.createContext("/", P2pEngine::handle);
            server.setExecutor(executor);
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            for (Task t : tasks.values()) {
                t.cancelled = !t.finished;
            }
            tasks.clear();
        }
    }

    /** The resource id the engine gives the download of src. */
    public static String resourceId(String src) {
        return UUID.nameUUIDFromBytes(src.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            Map<String, String> q = query(raw);
            if (path.equals("/control") && "net_info".equals(q.get("msg"))) {
                send(ex, 200, "{\"code\":0,\"nettype\":" + Integer.parseInt(q.get("nettype")) + "}");
            } else if (path.equals("/control") && "download_info".equals(q.get("msg"))) {
                List<String> items = new ArrayList<>();
                synchronized (P2pEngine.class) {
                    for (Task t : tasks.values()) {
                        items.add("{\"resource\":\"" + t.id + "\",\"download_percent\":" + t.percent() + "}");
                    }
                }
                send(ex, 200, "[" + String.join(",", items) + "]");
            } else if (path.equals("/download_control") && "5".equals(q.get("type"))) {
                Task t;
                synchronized (P2pEngine.class) {
                    t = tasks.remove(q.get("resource"));
                }
                if (t != null) {
                    t.cancelled = true;
                    t.part.delete();
                    t.file.delete();
                }
                send(ex, t != null ? 200 : 404, t != null ? "{\"code\":0}" : "{\"code\":1,\"message\":\"no such resource\"}");
            } else if (path.equals("/resource.mp4") && raw != null && raw.startsWith("src=")) {
                // src is passed unencoded and may hold its own '&': it runs up to "&type=".
                int end = raw.indexOf("&type=");
                String src = raw.substring(4, end < 0 ? raw.length() : end);
                serve(ex, task(src.contains("://") ? src : URLDecoder.decode(src, "UTF-8")));
            } else {
                send(ex, 404, "{\"code\":1,\"message\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            send(ex, 400, "{\"code\":1,\"message\":\"bad request\"}");
        } finally {
            ex.close();
        }
    }

    /** The download of src, started now unless it is running or done. */
    private static synchronized Task task(String src) {
        String id = resourceId(src);
        Task t = tasks.get(id);
        if (t == null || t.failed) {
            t = new Task(id, src);
            tasks.put(id, t);
            Thread thread = new Thread(t, "p2p-download-" + id);
            thread.setDaemon(true);
            thread.start();
        }
        return t;
    }

    /** Sends the file from a "bytes=N-" offset, waiting for bytes the download has not fetched yet. */
    private static void serve(HttpExchange ex, Task t) throws IOException {
        while (!t.connected && !t.finished && !t.failed && !t.cancelled) {
            pause();
        }
        if (t.failed || t.cancelled) {
            send(ex, 502, "{\"code\":1,\"message\":\"download failed\"}");
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        long from = range != null && range.matches("bytes=\\d+-\\d*") ? Long.parseLong(range.substring(6, range.indexOf('-'))) : 0;
        long left = Long.MAX_VALUE;
        ex.getResponseHeaders().set("Content-Type", "video/mp4");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (t.total >= 0) {
            from = Math.min(from, t.total);
            left = t.total - from;
            if (from > 0) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (t.total - 1) + "/" + t.total);
            }
            ex.sendResponseHeaders(from > 0 ? 206 : 200, left == 0 ? -1 : left);
        } else {
            ex.sendResponseHeaders(200, 0);
        }
        RandomAccessFile f;
        try {
            f = new RandomAccessFile(t.part, "r");
        } catch (FileNotFoundException e) {
            f = new RandomAccessFile(t.file, "r");
        }
        try (RandomAccessFile in = f; OutputStream out = ex.getResponseBody()) {
            in.seek(from);
            byte[] buf = new byte[64 * 1024];
            while (left > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                if (n > 0) {
                    out.write(buf, 0, n);
                    left -= n;
                } else if (t.failed || t.cancelled || (t.finished && in.getFilePointer() >= t.done)) {
                    break;
                } else {
                    pause();
                }
            }
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw != null ? raw.split("&") : new String[0]) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static void pause() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One download: src fetched into ID.mp4.part, renamed to ID.mp4 once complete. */
    private static final class Task implements Runnable {
        final String id;
        final String src;
        final File file;
        final File part;
        volatile long total = -1;
        volatile long done;
        volatile boolean connected, finished, failed, cancelled;

        Task(String id, String src) {
            this.id = id;
            this.src = src;
            this.file = new File(dir, id + ".mp4");
            this.part = new File(dir, id + ".mp4.part");
        }

        int percent() {
            return finished ? 100 : total > 0 ? (int) (done * 100 / total) : 0;
        }

        @Override
        public void run() {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(src).openConnection(Proxy.NO_PROXY);
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    total = c.getContentLengthLong();
                    connected = true;
                    byte[] buf = new byte[64 * 1024];
                    for (int n; !cancelled && (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                    }
                }
                if (!cancelled && (total < 0 || done == total) && part.renameTo(file)) {
                    total = done;
                    finished = true;
                    return;
                }
                failed = !cancelled;
            } catch (IOException e) {
                failed = true;
            }
            part.delete();
        }
    }
}
