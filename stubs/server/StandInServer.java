/*
 * Stand-in for the app's backend (the server behind NetApi), which can't be had. A small HTTP
 * server on 127.0.0.1 that answers the NetApi paths the screens call in the envelope the app reads
 * ({"code":0,"message":"...","result":...}), computed from the request and from data.json beside
 * this file; state added by requests (users, feedback, comments, collections) lives in memory.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * The backend stand-in. {@link #start(int)} listens on 127.0.0.1; {@link #main} runs it on 18080,
 * the port R.string.base_url and R.string.cloud_domain name.
 */
public final class StandInServer {
    private static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> barrages = new ArrayList<>();
    private final List<JsonObject> collections = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** "token/vod_id" of each slide check a user's check page reported passed. */
    private final Set<String> passedChecks = new HashSet<>();
    private int nextId = 1000;

    /** One request: its fields (form, JSON or multipart, plus the query), token header and file. */
    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        String token = "";
        String base;
        byte[] file;
        String fileName;

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return s(key).isEmpty() ? def : (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private StandInServer(int port) throws IOException {
        data = loadData();
        for (JsonElement v : data.getAsJsonArray("videos")) {
            videos.put(v.getAsJsonObject().get("id").getAsInt(), v.getAsJsonObject());
        }
        for (JsonElement u : data.getAsJsonArray("users")) {
            users.add(u.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server on the port (0 = any free port) and returns once it listens. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(18080);
        System.out.println("stand-in backend on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    /** data.json from the class path next to this class, else from stubs/server/ under the working directory. */
    private JsonObject loadData() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("data.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs", "server", "data.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            if (path.startsWith("/api/") || path.startsWith("/sunshine/")) {
                Req r = parse(ex);
                r.base = base;
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(api(path, r)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/")) {
                send(ex, 200, "text/plain; charset=utf-8", base.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/p/") && path.endsWith(".png")) {
                boolean poster = path.equals("/p/share.png");
                send(ex, 200, "image/png", png(path.hashCode(), poster ? 540 : 90, poster ? 960 : 120));
            } else if (path.startsWith("/v/") && path.endsWith(".mp4")) {
                send(ex, 200, "video/mp4", emptyMp4());
            } else if (uploads.containsKey(path)) {
                send(ex, 200, "application/octet-stream", uploads.get(path));
            } else if (path.equals("/privacy.html") || path.equals("/about.html")) {
                String title = path.equals("/about.html") ? "关于我们" : "隐私政策";
                send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + title + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/check/")) {
                slideCheck(ex, path);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The slide check page of /check/{vod_id}?token=: a GET shows it; its button POSTs to the same
     * address, which records the pass for that user and video, then tells the app (callBack(100)).
     */
    private void slideCheck(HttpExchange ex, String path) throws IOException {
        Map<String, String> query = new HashMap<>();
        formFields(ex.getRequestURI().getRawQuery(), query);
        if (ex.getRequestMethod().equals("POST")) {
            passedChecks.add(query.getOrDefault("token", "") + "/" + path.substring("/check/".length()));
            send(ex, 200, "text/plain; charset=utf-8", "ok".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><button onclick=\"fetch(location.href, {method: 'POST'})"
                    + ".then(function () { android.callBack(100); })\">完成验证</button></body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads the fields as the app sends them: form-urlencoded (@FieldMap), JSON (@Body) or multipart (@Part). */
    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String token = ex.getRequestHeaders().getFirst("token");
        r.token = token == null ? "" : token;
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        formFields(ex.getRequestURI().getRawQuery(), r.p);
        if (type.startsWith("multipart/")) {
            multipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), r);
        } else if (type.contains("json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            formFields(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    private static void formFields(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Parts with a filename become the request's file; the others become fields. */
    private static void multipart(String body, String boundary, Req r) {
        for (String part : body.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            byte[] value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                r.file = value;
                r.fileName = fileName;
            } else if (name != null) {
                r.p.put(name, new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf("; " + key + "=\"");
        return at < 0 ? null : head.substring(at + key.length() + 4, head.indexOf('"', at + key.length() + 4));
    }

    // ---- envelope ----

    private static JsonObject ok(Object result, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", message);
        o.add("result", GSON.toJsonTree(result));
        return o;
    }

    private static JsonObject ok(Object result) {
        return ok(result, "ok");
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", null);
        return o;
    }

    private JsonObject api(String path, Req r) {
        switch (path) {
            case "/api/ads/get_conf": return ok(data.get("ad_conf"));
            case "/api/user/init": return init(r);
            case "/api/user/login": return login(r);
            case "/api/user/register": return register(r);
            case "/api/user/info": return userInfo(r);
            case "/api/user/info_update": return updateUser(r);
            case "/api/stats/login":
            case "/api/stats/ads":
            case "/api/stats/play": return ok("");
            case "/api/nav/list": return ok(data.get("navs"));
            case "/api/nav/index": return navIndex(r);
            case "/api/topic/change": return topicChange(r);
            case "/api/topic/vod_list": return topicList(r);
            case "/api/topic/like_list": return likeList(r);
            case "/api/search/recommend": return ok(byIds(data.getAsJsonArray("hot_search")).stream().map(v -> hot(v, r)).collect(Collectors.toList()));
            case "/api/search/suggest": return suggest(r);
            case "/api/search/result": return searchResult(r);
            case "/api/search/screen": return guess(r);
            case "/api/block/category_type": return ok(data.get("filters"));
            case "/api/block/category": return category(r);
            case "/api/block/rank": return ranks(r);
            case "/api/block/list": return rankList(r);
            case "/api/vod/info": return vodInfo(r);
            case "/api/vod/play_url": return playUrl(r);
            case "/api/vod/play_check":
            case "/api/stats/down":
            case "/api/vod/error": return video(r) == null ? noVideo() : ok("");
            case "/api/user/active_vip": return activeVip(r);
            case "/api/vod_info/urge_more": return video(r) == null ? noVideo() : ok(Map.of("msg", "催更成功"));
            case "/api/invited/vod_share": return video(r) == null ? noVideo() : ok(Map.of("app_share_url", r.base + "s?vod_id=" + r.i("vod_id", 0)));
            case "/api/vod/add_history": return addCollection(r);
            case "/api/vod/history": return collectionList(r);
            case "/api/vod/del_history": return delCollection(r);
            case "/api/discuss/get_list_new": return commentList(r);
            case "/api/discuss/add": return addComment(r);
            case "/api/discuss/remove": return removeComment(r);
            case "/sunshine/video/addCommentReport": return reportComment(r);
            case "/api/barrage/get_list": return barrageList(r);
            case "/api/barrage/add": return addBarrage(r);
            case "/api/invite/get_code": return inviteInfo(r);
            case "/api/invite/add_code": return addCode(r);
            case "/api/invite/log": return inviteLog(r);
            case "/api/feedback/add": return addFeedback(r);
            case "/api/feedback/list": return feedbackList(r);
            case "/api/feedback/upload": return upload(r);
            case "/sunshine/user/getSuggestTypes": return ok(data.get("feedback_types"));
            default: return fail(404, "接口不存在: " + path);
        }
    }

    // ---- videos ----

    /** The video named by vod_id (or id), or null. */
    private JsonObject video(Req r) {
        return videos.get(r.i("vod_id", r.i("id", 0)));
    }

    private static JsonObject noVideo() {
        return fail(1, "视频不存在");
    }

    /** A video as RecommandVideosEntity reads it. */
    private JsonObject vod(JsonObject v, Req r) {
        JsonObject o = v.deepCopy();
        JsonArray episodes = (JsonArray) o.remove("episodes");
        o.addProperty("vod_pic", r.base + "p/" + v.get("id").getAsInt() + ".png");
        o.addProperty("vod_serial", String.valueOf(episodes.size()));
        o.addProperty("collection_new_title", episodes.get(episodes.size() - 1).getAsString());
        return o;
    }

    /** A video with the HotNewSearchEntry keys as well (the two answers of /api/search/recommend). */
    private JsonObject hot(JsonObject v, Req r) {
        JsonObject o = vod(v, r);
        o.add("vod_id", v.get("id"));
        o.add("title", v.get("vod_name"));
        o.add("pic", o.get("vod_pic"));
        o.add("hot_type", v.get("icon_type"));
        return o;
    }

    /** Episodes as VideoBean reads them: id (sent back as vod_map_id), collection, title, vod_url. */
    private JsonArray episodes(JsonObject v, Req r) {
        JsonArray out = new JsonArray();
        JsonArray titles = v.getAsJsonArray("episodes");
        for (int n = 1; n <= titles.size(); n++) {
            int id = v.get("id").getAsInt() * 100 + n;
            JsonObject e = new JsonObject();
            e.addProperty("id", id);
            e.addProperty("collection", n);
            e.addProperty("title", titles.get(n - 1).getAsString());
            e.addProperty("vod_url", r.base + "v/" + id + ".mp4");
            out.add(e);
        }
        return out;
    }

    private List<JsonObject> byIds(JsonArray ids) {
        List<JsonObject> list = new ArrayList<>();
        ids.forEach(e -> list.add(videos.get(e.getAsInt())));
        return list;
    }

    private List<JsonObject> vods(List<JsonObject> list, Req r) {
        return list.stream().map(v -> vod(v, r)).collect(Collectors.toList());
    }

    /** Page `page` (from 1) of `psize` (default PAGE_SIZE) items. */
    private static <T> List<T> page(List<T> all, Req r, int size) {
        int psize = Math.max(1, r.i("psize", size));
        int from = Math.max(0, r.i("page", 1) - 1) * psize;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + psize));
    }

    private static JsonObject find(JsonArray list, String key, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject navIndex(Req r) {
        int navId = r.i("nav_id", 0);
        if (find(data.getAsJsonArray("navs"), "nav_id", navId) == null) {
            return fail(1, "栏目不存在");
        }
        JsonArray modules = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("modules")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("nav_id").getAsInt() != navId) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.add("module_id", m.get("module_id"));
            out.add("module_name", m.get("module_name"));
            JsonArray blocks = new JsonArray();
            for (JsonElement t : m.getAsJsonArray("topic_ids")) {
                JsonObject topic = find(data.getAsJsonArray("topics"), "topic_id", t.getAsInt());
                JsonObject block = new JsonObject();
                block.add("topic_id", topic.get("topic_id"));
                block.add("topic_name", topic.get("name"));
                block.add("vod_list", GSON.toJsonTree(vods(byIds(topic.getAsJsonArray("vod_ids")), r)));
                blocks.add(block);
            }
            out.add("block_list", blocks);
            modules.add(out);
        }
        return ok(modules);
    }

    /** The next psize videos of a topic that are not in not_vod_ids, topped up from the shown ones. */
    private JsonObject topicChange(Req r) {
        JsonObject topic = find(data.getAsJsonArray("topics"), "topic_id", r.i("topic_id", 0));
        if (topic == null) {
            return fail(1, "专题不存在");
        }
        List<String> shown = Arrays.asList(r.s("not_vod_ids").split(","));
        List<JsonObject> all = byIds(topic.getAsJsonArray("vod_ids"));
        List<JsonObject> fresh = all.stream().filter(v -> !shown.contains(v.get("id").getAsString())).collect(Collectors.toList());
        all.stream().filter(v -> !fresh.contains(v)).forEach(fresh::add);
        return ok(vods(fresh.subList(0, Math.min(fresh.size(), r.i("psize", 6))), r));
    }

    private JsonObject topicList(Req r) {
        JsonObject topic = find(data.getAsJsonArray("topics"), "topic_id", r.i("topic_id", r.i("id", 0)));
        if (topic == null) {
            return fail(1, "专题不存在");
        }
        List<JsonObject> all = byIds(topic.getAsJsonArray("vod_ids"));
        List<JsonObject> list = page(all, r, PAGE_SIZE);
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.addProperty("pageNum", r.i("page", 1));
        out.addProperty("isHasNextPage", r.i("page", 1) * Math.max(1, r.i("psize", PAGE_SIZE)) < all.size());
        out.add("list", GSON.toJsonTree(vods(list, r)));
        return ok(out);
    }

    /** Topics holding the video, as SpecialListEnntry reads them. */
    private JsonObject likeList(Req r) {
        JsonObject v = video(r);
        if (v == null) {
            return noVideo();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            if (t.getAsJsonArray("vod_ids").contains(v.get("id"))) {
                JsonObject o = new JsonObject();
                o.add("id", t.get("topic_id"));
                o.add("name", t.get("name"));
                o.add("content", t.get("content"));
                o.addProperty("icon", r.base + "p/" + t.getAsJsonArray("vod_ids").get(0).getAsInt() + ".png");
                o.add("type_id", v.get("type_pid"));
                o.addProperty("vod_num", String.valueOf(t.getAsJsonArray("vod_ids").size()));
                o.addProperty("user_num", "0");
                out.add(o);
            }
        }
        return ok(out);
    }

    private static boolean matches(JsonObject v, String kw) {
        return (v.get("vod_name").getAsString() + "|" + v.get("vod_actor").getAsString() + "|" + v.get("vod_director").getAsString()).contains(kw);
    }

    private JsonObject suggest(Req r) {
        String kw = r.s("kw");
        return ok(kw.isEmpty() ? new ArrayList<>() : videos.values().stream().filter(v -> matches(v, kw))
                .map(v -> Map.of("title", v.get("vod_name").getAsString())).collect(Collectors.toList()));
    }

    private JsonObject searchResult(Req r) {
        String kw = r.s("kw").isEmpty() ? r.s("keyword") : r.s("kw");
        if (kw.isEmpty()) {
            return fail(1, "请输入关键词");
        }
        int type = r.i("type_pid", 0);
        return ok(vods(page(videos.values().stream().filter(v -> matches(v, kw) && (type == 0 || v.get("type_pid").getAsInt() == type))
                .collect(Collectors.toList()), r, PAGE_SIZE), r));
    }

    /** "Guess you like": other videos of the same type as vod_id (or of type_pid). */
    private JsonObject guess(Req r) {
        JsonObject v = video(r);
        int type = v != null ? v.get("type_pid").getAsInt() : r.i("type_pid", 0);
        return ok(vods(page(videos.values().stream().filter(o -> o != v && (type == 0 || o.get("type_pid").getAsInt() == type))
                .collect(Collectors.toList()), r, 6), r));
    }

    /** Filtered grid: type_pid, cate, area, year ("全部" or empty = any), order 最新 / 评分 / else data order. */
    private JsonObject category(Req r) {
        int type = r.i("type_pid", 0);
        Predicate<JsonObject> keep = v -> type == 0 || v.get("type_pid").getAsInt() == type;
        for (String key : new String[]{"cate", "area", "year"}) {
            String want = r.s(key);
            if (!want.isEmpty() && !want.equals("全部")) {
                keep = keep.and(v -> v.get(key.equals("year") ? "vod_year" : key.equals("area") ? "vod_area" : key).getAsString().equals(want));
            }
        }
        List<JsonObject> list = videos.values().stream().filter(keep).collect(Collectors.toList());
        if (r.s("order").equals("最新")) {
            list.sort(Comparator.comparing((JsonObject v) -> v.get("vod_year").getAsString()).reversed());
        } else if (r.s("order").equals("评分")) {
            list.sort(Comparator.comparing((JsonObject v) -> v.get("vod_douban_score").getAsDouble()).reversed());
        }
        return ok(vods(page(list, r, PAGE_SIZE), r));
    }

    /** Rank boards with the SpecialList keys. */
    private JsonObject ranks(Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray boards = data.getAsJsonArray("ranks");
        for (int i = 0; i < boards.size(); i++) {
            JsonObject b = boards.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("block_id", b.get("block_id"));
            o.add("block_name", b.get("block_name"));
            o.add("desc", b.get("desc"));
            o.addProperty("pic", r.base + "p/" + b.getAsJsonArray("vod_ids").get(0).getAsInt() + ".png");
            o.addProperty("vod_num", b.getAsJsonArray("vod_ids").size());
            o.addProperty("weight", i);
            o.addProperty("jump_url", "");
            o.addProperty("jump_id", 0);
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject rankList(Req r) {
        JsonObject board = find(data.getAsJsonArray("ranks"), "block_id", r.i("block_id", r.i("id", 0)));
        return board == null ? fail(1, "榜单不存在") : ok(vods(page(byIds(board.getAsJsonArray("vod_ids")), r, PAGE_SIZE), r));
    }

    /** A video with its episodes under video_list. */
    private JsonObject vodInfo(Req r) {
        JsonObject v = video(r);
        if (v == null) {
            return noVideo();
        }
        JsonObject o = vod(v, r);
        o.add("video_list", episodes(v, r));
        return ok(o);
    }

    /** The play URL (AdSysConfEntry) of the episode vod_map_id, or of number `collection`. */
    private JsonObject playUrl(Req r) {
        JsonObject v = video(r);
        if (v == null) {
            return noVideo();
        }
        for (JsonElement e : episodes(v, r)) {
            JsonObject ep = e.getAsJsonObject();
            if (ep.get("id").getAsInt() == r.i("vod_map_id", 0) || (r.s("vod_map_id").isEmpty() && ep.get("collection").getAsInt() == r.i("collection", 1))) {
                JsonObject o = new JsonObject();
                // a video with a check_url in the data file asks for the slide check, on its page here,
                // and gives no url until the user's check page reported a pass
                boolean check = v.has("check_url") && !passedChecks.contains(r.token + "/" + v.get("id").getAsInt());
                o.addProperty("vod_url", check ? "" : ep.get("vod_url").getAsString());
                o.addProperty("check_url", check ? r.base + str(v, "check_url").substring(1) + "?token=" + r.token : "");
                for (String key : new String[]{"ck", "sek", "expire_time"}) {
                    o.addProperty(key, str(v, key));
                }
                return ok(o);
            }
        }
        return fail(1, "剧集不存在");
    }

    // ---- users ----

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject user(Req r) {
        return r.token.isEmpty() ? null : users.stream().filter(u -> u.get("token").getAsString().equals(r.token)).findFirst().orElse(null);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    private JsonObject newUser(String account, String password, String nickname) {
        int id = ++nextId;
        JsonObject u = new JsonObject();
        u.addProperty("user_id", id);
        u.addProperty("token", "g" + id);
        u.addProperty("nickname", nickname);
        u.addProperty("invite_code", "G" + id);
        u.addProperty("create_time", now());
        if (account != null) {
            u.addProperty("account", account);
            u.addProperty("password", password);
        }
        users.add(u);
        return u;
    }

    /** The device's user (by the token header), or a new guest user. */
    private JsonObject init(Req r) {
        JsonObject u = user(r) != null ? user(r) : newUser(null, null, "游客" + (nextId + 1));
        JsonObject info = new JsonObject();
        for (String key : new String[]{"user_id", "token", "nickname", "create_time"}) {
            info.add(key, u.get(key));
        }
        info.addProperty("head_img", str(u, "pic"));
        info.addProperty("free_time", num(u, "free_time"));
        info.addProperty("login_type", u.has("account") ? 1 : 0);
        info.addProperty("sex", str(u, "gender"));
        JsonObject sys = data.getAsJsonObject("sys_conf").deepCopy();
        sys.addProperty("privacy_url", r.base + "privacy.html");
        sys.addProperty("website", r.base + "about.html");
        sys.addProperty("share_pic", r.base + "p/share.png");
        JsonObject out = new JsonObject();
        out.add("user_info", info);
        out.add("sys_conf", sys);
        return ok(out);
    }

    /** RegisterEntity's shape, the answer of login and register. */
    private static JsonObject account(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"user_id", "token", "nickname", "account"}) {
            o.add(key, u.get(key));
        }
        o.addProperty("pic", str(u, "pic"));
        o.addProperty("gender", str(u, "gender"));
        o.addProperty("free_time", num(u, "free_time"));
        o.addProperty("login_type", 1);
        return o;
    }

    private JsonObject login(Req r) {
        String name = r.s("account").isEmpty() ? r.s("username") : r.s("account");
        return users.stream().filter(u -> str(u, "account").equals(name) && !name.isEmpty() && str(u, "password").equals(r.s("password")))
                .findFirst().map(u -> ok(account(u), "登录成功")).orElse(fail(1, "账号或密码错误"));
    }

    private JsonObject register(Req r) {
        String name = r.s("account").isEmpty() ? r.s("username") : r.s("account");
        if (name.isEmpty() || r.s("password").isEmpty()) {
            return fail(1, "请输入账号和密码");
        }
        if (users.stream().anyMatch(u -> str(u, "account").equals(name))) {
            return fail(1, "账号已存在");
        }
        return ok(account(newUser(name, r.s("password"), r.s("nickname").isEmpty() ? name : r.s("nickname"))), "注册成功");
    }

    /** MineUserInfo's shape. */
    private JsonObject mine(JsonObject u) {
        long validity = num(u, "svip_validity");
        JsonObject o = new JsonObject();
        for (String key : new String[]{"user_id", "token", "nickname"}) {
            o.add(key, u.get(key));
        }
        o.addProperty("pic", str(u, "pic"));
        o.addProperty("head_img", str(u, "pic"));
        o.addProperty("invite_num", invited(u).size());
        o.addProperty("free_time", num(u, "free_time"));
        o.addProperty("svip_validity", validity);
        o.addProperty("is_svip", validity > System.currentTimeMillis() / 1000 ? 1 : 0);
        o.addProperty("is_update", num(u, "is_update"));
        o.addProperty("gender", num(u, "gender"));
        o.addProperty("birthday", str(u, "birthday"));
        return o;
    }

    private JsonObject userInfo(Req r) {
        JsonObject u = user(r);
        return u == null ? fail(401, "登录失效") : ok(mine(u));
    }

    private JsonObject updateUser(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            return fail(401, "登录失效");
        }
        for (String key : new String[]{"nickname", "gender", "birthday", "pic"}) {
            if (key.equals("gender") && r.p.containsKey(key)) {
                u.addProperty(key, r.i(key, 0));
            } else if (r.p.containsKey(key)) {
                u.addProperty(key, r.s(key));
            }
        }
        u.addProperty("is_update", 1);
        return ok(mine(u), "修改成功");
    }

    // ---- invite ----

    private List<JsonObject> invited(JsonObject u) {
        return users.stream().filter(o -> num(o, "invited_by") == u.get("user_id").getAsInt()).collect(Collectors.toList());
    }

    private JsonObject inviteInfo(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            return fail(401, "登录失效");
        }
        JsonObject o = data.getAsJsonObject("invite").deepCopy();
        String code = u.get("invite_code").getAsString();
        o.addProperty("code", code);
        o.addProperty("url", r.base + "i?code=" + code);
        o.addProperty("app_share_url", r.base + "s?code=" + code);
        o.addProperty("share_pic_url", r.base + "p/share.png");
        o.addProperty("img_base64", Base64.getEncoder().encodeToString(png(code.hashCode(), 120, 120)));
        o.addProperty("invite_num", String.valueOf(invited(u).size()));
        return ok(o);
    }

    /** Binds the user to the inviter of `code`; the inviter gets get_vip_day days of VIP. */
    private JsonObject addCode(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            return fail(401, "登录失效");
        }
        JsonObject inviter = users.stream().filter(o -> str(o, "invite_code").equalsIgnoreCase(r.s("code")) && !r.s("code").isEmpty()).findFirst().orElse(null);
        if (inviter == null) {
            return fail(1, "邀请码不存在");
        } else if (inviter == u) {
            return fail(1, "不能填写自己的邀请码");
        } else if (u.has("invited_by")) {
            return fail(1, "已经填写过邀请码");
        }
        u.add("invited_by", inviter.get("user_id"));
        u.addProperty("invited_at", now());
        extendVip(inviter, data.getAsJsonObject("invite").get("get_vip_day").getAsInt());
        return ok("", "填写成功");
    }

    /** Days more VIP, from now or from the end of the VIP the user has; returns the new end. */
    private static long extendVip(JsonObject u, int days) {
        long start = Math.max(num(u, "svip_validity"), System.currentTimeMillis() / 1000);
        u.addProperty("svip_validity", start + 86400L * days);
        return start + 86400L * days;
    }

    /** A logged-in user's VIP moves on by active_vip_day days; a guest is asked to log in. */
    private JsonObject activeVip(Req r) {
        JsonObject u = user(r);
        if (u == null || !u.has("account")) {
            return fail(401, "请先登录");
        }
        int days = data.get("active_vip_day").getAsInt();
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(extendVip(u, days) * 1000));
        return ok(Map.of("msg", "已领取" + days + "天会员，有效期至" + end));
    }

    private JsonObject inviteLog(Req r) {
        JsonObject u = user(r);
        return u == null ? fail(401, "登录失效") : ok(invited(u).stream().map(o -> Map.of("user_id", o.get("user_id").getAsInt(),
                "nickname", str(o, "nickname"), "pic", str(o, "pic"), "create_time", str(o, "invited_at"))).collect(Collectors.toList()));
    }

    // ---- feedback ----

    private JsonObject addFeedback(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            return fail(401, "登录失效");
        } else if (r.s("content").isEmpty()) {
            return fail(1, "请填写反馈内容");
        } else if (!r.s("type").isEmpty() && !data.getAsJsonArray("feedback_types").contains(new JsonPrimitive(r.s("type")))) {
            return fail(1, "反馈类型不存在");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", ++nextId);
        f.add("user_id", u.get("user_id"));
        f.addProperty("flag", r.i("flag", 1));
        f.addProperty("type", r.s("type"));
        f.addProperty("content", r.s("content"));
        f.addProperty("img", r.s("img"));
        f.addProperty("create_at", now());
        f.addProperty("reply", "");
        feedback.add(0, f);
        return ok("", "提交成功");
    }

    private JsonObject feedbackList(Req r) {
        JsonObject u = user(r);
        return u == null ? fail(401, "登录失效") : ok(page(feedback.stream().filter(f -> f.get("user_id").equals(u.get("user_id"))
                && (r.s("flag").isEmpty() || f.get("flag").getAsInt() == r.i("flag", 1))).collect(Collectors.toList()), r, PAGE_SIZE));
    }

    /** Keeps the uploaded picture and answers its URL on this server. */
    private JsonObject upload(Req r) {
        if (r.file == null || r.file.length == 0) {
            return fail(1, "没有文件");
        }
        String name = "/u/" + (++nextId) + (r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : "");
        uploads.put(name, r.file);
        return ok(Map.of("url", r.base + name.substring(1)), "上传成功");
    }

    // ---- collections (per user) ----

    private JsonObject addCollection(Req r) {
        JsonObject u = user(r);
        JsonObject v = video(r);
        if (u == null) {
            return fail(401, "登录失效");
        } else if (v == null) {
            return noVideo();
        }
        collections.removeIf(c -> c.get("user_id").equals(u.get("user_id")) && c.get("vod_id").equals(v.get("id")));
        JsonObject c = new JsonObject();
        c.add("user_id", u.get("user_id"));
        c.add("vod_id", v.get("id"));
        c.addProperty("vod_map_id", r.s("vod_map_id"));
        c.addProperty("collection", r.i("collection", 1));
        c.addProperty("create_at", now());
        collections.add(0, c);
        return ok(c, "收藏成功");
    }

    /** The user's collected videos with the VideoCollectionBeanEntry keys, newest first. */
    private JsonObject collectionList(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            return fail(401, "登录失效");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : collections) {
            if (c.get("user_id").equals(u.get("user_id"))) {
                JsonObject v = vod(videos.get(c.get("vod_id").getAsInt()), r);
                JsonObject o = new JsonObject();
                o.add("vod_id", v.get("id"));
                o.add("title", v.get("vod_name"));
                o.add("pic", v.get("vod_pic"));
                o.add("score", v.get("vod_douban_score"));
                o.add("serial", v.get("vod_serial"));
                o.add("total", v.get("vod_serial"));
                o.add("type_pid", v.get("type_pid"));
                o.add("vod_map_id", c.get("vod_map_id"));
                out.add(o);
            }
        }
        return ok(page(out, r, 20));
    }

    /** Removes the user's collections of vod_id (one id or "1,2,3"; also read from vod_ids / ids). */
    private JsonObject delCollection(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            return fail(401, "登录失效");
        }
        String ids = r.s("vod_id").isEmpty() ? (r.s("vod_ids").isEmpty() ? r.s("ids") : r.s("vod_ids")) : r.s("vod_id");
        List<String> list = Arrays.asList(ids.split(","));
        boolean removed = collections.removeIf(c -> c.get("user_id").equals(u.get("user_id")) && list.contains(c.get("vod_id").getAsString()));
        return removed ? ok("", "删除成功") : fail(1, "记录不存在");
    }

    // ---- comments and barrage ----

    private JsonObject commentList(Req r) {
        JsonObject v = video(r);
        if (v == null) {
            return noVideo();
        }
        List<JsonObject> all = comments.stream().filter(c -> c.get("vod_id").equals(v.get("id"))).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.addProperty("total_discuss_num", all.size());
        o.add("list", GSON.toJsonTree(page(all, r, PAGE_SIZE)));
        return ok(o);
    }

    private JsonObject addComment(Req r) {
        JsonObject u = user(r);
        JsonObject v = video(r);
        if (u == null) {
            return fail(401, "登录失效");
        } else if (v == null) {
            return noVideo();
        } else if (r.s("content").isEmpty()) {
            return fail(1, "评论不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", ++nextId);
        c.add("user_id", u.get("user_id"));
        c.add("vod_id", v.get("id"));
        c.addProperty("pid", r.i("pid", 0));
        c.addProperty("content", r.s("content"));
        c.add("nickname", u.get("nickname"));
        c.addProperty("head_img", str(u, "pic"));
        c.addProperty("create_at", now());
        comments.add(0, c);
        JsonObject o = c.deepCopy();
        o.addProperty("discuss_count", comments.stream().filter(x -> x.get("vod_id").equals(v.get("id"))).count());
        return ok(o, "评论成功");
    }

    private JsonObject removeComment(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            return fail(401, "登录失效");
        }
        boolean removed = comments.removeIf(c -> c.get("id").getAsInt() == r.i("id", r.i("discuss_id", 0)) && c.get("user_id").equals(u.get("user_id")));
        return removed ? ok("", "删除成功") : fail(1, "评论不存在");
    }

    /** Another user's existing comment can be reported; one's own can't. */
    private JsonObject reportComment(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            return fail(401, "登录失效");
        }
        JsonObject c = comments.stream().filter(x -> x.get("id").getAsInt() == r.i("id", 0)).findFirst().orElse(null);
        if (c == null) {
            return fail(1, "评论不存在");
        } else if (c.get("user_id").equals(u.get("user_id"))) {
            return fail(1, "不能举报自己的评论");
        }
        return ok("", "举报成功");
    }

    private JsonObject barrageList(Req r) {
        JsonObject v = video(r);
        return v == null ? noVideo() : ok(barrages.stream().filter(b -> b.get("vod_id").equals(v.get("id"))
                && (r.s("collection").isEmpty() || b.get("collection").getAsInt() == r.i("collection", 1))).collect(Collectors.toList()));
    }

    private JsonObject addBarrage(Req r) {
        JsonObject u = user(r);
        JsonObject v = video(r);
        if (u == null) {
            return fail(401, "登录失效");
        } else if (v == null) {
            return noVideo();
        } else if (r.s("content").isEmpty()) {
            return fail(1, "弹幕不能为空");
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", ++nextId);
        b.add("user_id", u.get("user_id"));
        b.add("vod_id", v.get("id"));
        b.addProperty("collection", r.i("collection", 1));
        b.addProperty("time", r.i("time", 0));
        b.addProperty("content", r.s("content"));
        barrages.add(b);
        return ok("", "发送成功");
    }

    // ---- files ----

    /** A one-colour placeholder picture; the colour follows the seed. */
    private static byte[] png(int seed, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((seed & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** An MP4 holding an empty movie: an ftyp box and a moov box with only its mvhd header. */
    private static byte[] emptyMp4() {
        ByteBuffer b = ByteBuffer.allocate(24 + 116);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII)).putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII));
        b.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(0).putInt(0x00010000).putShort((short) 0x0100).position(b.position() + 10);
        for (int m : new int[]{0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) {
            b.putInt(m);
        }
        b.position(b.position() + 24);
        b.putInt(1);
        return b.array();
    }
}
