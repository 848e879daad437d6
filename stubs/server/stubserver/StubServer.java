// Stand-in for every server the app calls: its backend and account server, the upload server, the
// remote switch, the base-address mock, the market and live-news feeds and the news site. Routed by
// path only. Users, codes, talks, comments, likes, follows and uploads live in memory; the feeds and
// the first users and talks come from seed.json ("$HOST" there becomes this server's address).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer implements HttpHandler {
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static final Comparator<JsonObject> NEWEST =
            Comparator.comparingLong((JsonObject t) -> -t.get("publishTime").getAsLong());
    private final HttpServer server;
    private final String host;
    private final String seedText;
    private final JsonObject seed;
    private final JsonArray users, talks, comments;
    private final Map<Long, Set<Long>> follows = new LinkedHashMap<>();
    private final Map<Long, Set<Long>> likes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> seedFiles = new HashSet<>();
    private long nextId = 1000;
    private String switchUrl;
    private List<String> pool;

    /** Starts a server on 127.0.0.1 at the port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        host = "http://127.0.0.1:" + port();
        seedText = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), UTF_8).replace("$HOST", host);
        seed = JsonParser.parseString(seedText).getAsJsonObject();
        users = seed.getAsJsonArray("users");
        talks = seed.getAsJsonArray("talks");
        comments = seed.getAsJsonArray("comments");
        // each picture file seed.json names, one name per address, in comma-joined fields too
        Matcher m = Pattern.compile("/files/([^\",]+)").matcher(seedText);
        while (m.find()) {
            seedFiles.add(m.group(1));
        }
        for (JsonElement f : seed.getAsJsonArray("follows")) {
            following(f.getAsJsonArray().get(0).getAsLong()).add(f.getAsJsonArray().get(1).getAsLong());
        }
        for (JsonElement l : seed.getAsJsonArray("likes")) {
            likers(l.getAsJsonArray().get(0).getAsLong()).add(l.getAsJsonArray().get(1).getAsLong());
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        if (args.length > 1) {
            s.setSwitch(args[1], Arrays.asList(args).subList(2, args.length));
        }
        System.out.println("StubServer listening on " + s.host + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to this phone (the text message the server stands in for). */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** checkVersion answers status 1 with this address and pool; a null url answers status 0. */
    public synchronized void setSwitch(String url, List<String> pool) {
        switchUrl = url;
        this.pool = pool;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        byte[] out;
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        try {
            byte[] body = readAll(ex);
            synchronized (this) {
                out = route(ex, ex.getRequestURI().getPath(), body);
            }
        } catch (Exception e) {
            if (!(e instanceof IllegalStateException)) {
                e.printStackTrace();
            }
            out = json(o("code", 500, "msg", e instanceof IllegalStateException ? e.getMessage() : "请求错误"));
        }
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        if (out != null) {
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    private byte[] route(HttpExchange ex, String path, byte[] body) throws Exception {
        Map<String, String> p = params(ex, body);
        Headers h = ex.getResponseHeaders();
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            String type = URLConnection.guessContentTypeFromName(name);
            h.set("Content-Type", type == null ? "application/octet-stream" : type);
            return files.containsKey(name) ? files.get(name)
                    : seedFiles.contains(name) ? png(name.hashCode()) : null;
        }
        if (path.startsWith("/user/talk/getTalkList/")) {
            String key = p.containsKey("content") ? p.get("content") : "";
            return ok(page(talks(t -> str(t, "content").contains(key), NEWEST), p));
        }
        switch (path) {
            case "/app/mock/277342/btbhq":
                return json(o("code", 200, "data", o("url", host + "/")));
            case "/checkVersion": {
                JsonObject d = switchUrl == null ? o("status", 0) : o("status", 1, "url", switchUrl, "dPool", pool);
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("DrabeTorCoin2020".getBytes(UTF_8), "AES"));
                h.set("Content-Type", "text/plain; charset=utf-8");
                return Base64.getEncoder().encode(c.doFinal(GSON.toJson(d).getBytes(UTF_8)));
            }
            case "/api/v1/tickers": {
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement t : seed.getAsJsonArray("tickers")) {
                    if (!p.containsKey("market") || p.get("market").equalsIgnoreCase(str(t, "market"))) {
                        l.add(t);
                    }
                }
                return json(o("code", 0, "message", "success",
                        "data", page(l, num(p, "page", 1), num(p, "size", 20))));
            }
            case "/api/v1/kline": {
                JsonArray candles = new JsonArray();
                JsonObject k = seed.getAsJsonObject("kline");
                JsonElement pair = k.get(String.valueOf(p.get("symbol_pair")));
                long time = k.get("start").getAsLong(), step = k.get("step").getAsLong();
                for (JsonElement e : pair == null ? new JsonArray() : pair.getAsJsonArray()) {
                    JsonArray a = e.getAsJsonArray();
                    candles.add(o("time", time, "open", a.get(0), "high", a.get(1), "low", a.get(2), "close", a.get(3)));
                    time += step;
                }
                return json(o("code", 0, "message", "success", "data", candles));
            }
            case "/live/list": {
                List<JsonElement> l = list(seed.getAsJsonArray("lives"));
                l.sort(Comparator.comparingLong(e -> -e.getAsJsonObject().get("created_at").getAsLong()));
                JsonArray a = new JsonArray();
                a.add(o("lives", page(l, 1, num(p, "limit", 20)).get("list")));
                return json(o("list", a));
            }
            case "/bitcoin/":
                h.set("Content-Type", "text/html; charset=utf-8");
                return html("<script id=\"__NEXT_DATA__\" type=\"application/json\">"
                        + GSON.toJson(o("props", o("pageProps", seed.get("site")))) + "</script>");
            case "/upload":
                return ok(upload(ex.getRequestHeaders().getFirst("Content-Type"), body));
            case "/news/getNewListByProject.do":
                return ok(page(list(seed.getAsJsonArray("news")), p));
            case "/system/sendCode": {
                String phone = need(p, "phone"), type = p.containsKey("type") ? p.get("type") : "1";
                boolean known = byPhone(phone) != null;
                if (known == "1".equals(type)) {
                    throw fail(known ? "该手机号已注册" : "该手机号未注册");
                }
                String code = String.format("%04d", RANDOM.nextInt(10000));
                codes.put(phone + "/" + type, code);
                lastCodes.put(phone, code);
                // The code is printed and kept for lastCode instead of being sent to the phone.
                System.out.println("StubServer: code " + code + " for " + phone + " (type " + type + ")");
                return ok(true);
            }
            case "/system/login": {
                if (!"POST".equals(ex.getRequestMethod())) {
                    return null; // the password travels in the body, as for register and reset
                }
                JsonObject u = byPhone(need(p, "phone"));
                if (u == null || !str(u, "password").equals(p.get("password"))) {
                    throw fail("手机号或密码错误");
                }
                return ok(full(u));
            }
            case "/system/register": {
                String phone = need(p, "phone");
                if (byPhone(phone) != null) {
                    throw fail("该手机号已注册");
                }
                useCode(phone, "1", p.get("code"));
                JsonObject u = o("id", ++nextId, "uuid", UUID.randomUUID().toString(), "phone", phone,
                        "password", need(p, "password"), "nickName", "用户" + phone.substring(phone.length() - 4));
                users.add(u);
                return ok(full(u));
            }
            case "/system/resetPassword": {
                JsonObject u = byPhone(need(p, "phone"));
                if (u == null) {
                    throw fail("该手机号未注册");
                }
                useCode(str(u, "phone"), "2", p.get("code"));
                u.addProperty("password", need(p, "newPassword"));
                return ok(true);
            }
            case "/user/personal/queryUser":
                return ok(full(user(lng(p, "userId"))));
            case "/user/personal/updateUser": {
                JsonObject u = user(lng(p, "userId"));
                for (String k : new String[]{"nickName", "signature", "head"}) {
                    if (p.containsKey(k)) {
                        u.addProperty(k, p.get(k));
                    }
                }
                return ok(true);
            }
            case "/user/talk/publishTalk": {
                long userId = userId(p, "userId");
                String pic = p.get("picture");
                // talk times run 8 hours ahead, as the talk lists take 8 hours off
                JsonObject t = o("id", ++nextId, "userId", userId, "content", need(p, "content"),
                        "picture", pic == null ? "" : pic, "publishTime", System.currentTimeMillis() + 8 * 3600000L);
                talks.add(t);
                return ok(view(t));
            }
            case "/user/talk/getTalkListByProject":
                return ok(page(talks(t -> true, NEWEST), p));
            case "/user/talk/getRecommandTalk":
                return ok(page(talks(t -> true, Comparator.comparingInt((JsonObject t) ->
                        -t.get("zanCount").getAsInt() - t.get("commentCount").getAsInt()).thenComparing(NEWEST)), p));
            case "/admin/talk/getAllTalkByUserId": {
                long userId = lng(p, "userId");
                return json(talks(t -> t.get("userId").getAsLong() == userId, NEWEST));
            }
            case "/user/talk/getDiscussByUserId": {
                long talkId = talkId(p);
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement c : comments) {
                    if (c.getAsJsonObject().get("talkId").getAsLong() == talkId) {
                        JsonObject v = c.getAsJsonObject().deepCopy();
                        v.add("user", brief(user(v.get("userId").getAsLong())));
                        l.add(v);
                    }
                }
                l.sort(NEWEST);
                return ok(page(l, p));
            }
            case "/user/talk/commentTalk":
                comments.add(o("id", ++nextId, "talkId", talkId(p), "userId", userId(p, "userId"), "content", need(p, "content"),
                        "publishTime", System.currentTimeMillis()));
                return ok(true);
            case "/user/userTalk/userTalkOperation": {
                long talkId = talkId(p), userId = userId(p, "userId");
                if ("2".equals(p.get("type")) && !likers(talkId).add(userId)) {
                    throw fail("已经点过赞了");
                }
                return ok(true);
            }
            case "/user/follow/isFollow":
                return ok(following(lng(p, "userId")).contains(lng(p, "followerId")));
            case "/user/follow/follow": {
                long a = userId(p, "userId"), b = userId(p, "followerId");
                if (a == b) {
                    throw fail("不能关注自己");
                }
                if (Boolean.parseBoolean(p.get("isFollow"))) {
                    following(a).add(b);
                } else {
                    following(a).remove(b);
                }
                return ok(true);
            }
            case "/user/follow/getUserFollowList": {
                long userId = lng(p, "userId");
                List<JsonObject> l = new ArrayList<>();
                for (long id : "1".equals(p.get("type")) ? following(userId) : fans(userId)) {
                    l.add(pub(user(id)));
                }
                return ok(page(l, p));
            }
            case "/user/follow/getRecommandUserList": {
                long userId = p.containsKey("userId") ? lng(p, "userId") : 0;
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement u : users) {
                    if (id(u) != userId) {
                        l.add(pub(u.getAsJsonObject()));
                    }
                }
                l.sort(Comparator.comparingInt((JsonObject u) -> -u.get("fansCount").getAsInt()));
                return ok(l);
            }
            default:
                for (String k : new String[]{"weekNewsList", "newsList"}) {
                    for (JsonElement n : seed.getAsJsonObject("site").getAsJsonArray(k)) {
                        if (path.equals(str(n, "url"))) {
                            h.set("Content-Type", "text/html; charset=utf-8");
                            return html("<h1>" + str(n, "title") + "</h1><article class=\"article-content\"><p>"
                                    + str(n, "description") + "</p><img src=\"" + str(n, "thumb") + "\"></article>");
                        }
                    }
                }
                return null;
        }
    }

    private String upload(String type, byte[] body) {
        String s = new String(body, ISO_8859_1);
        int at = s.indexOf("filename=\"");
        if (type == null || !type.contains("boundary=") || at < 0) {
            throw fail("没有文件");
        }
        String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String file = s.substring(at + 10, s.indexOf('"', at + 10));
        int start = s.indexOf("\r\n\r\n", at) + 4;
        String name = "up" + (++nextId) + (file.contains(".") ? file.substring(file.lastIndexOf('.')).replaceAll("[^.\\w]", "") : "");
        files.put(name, Arrays.copyOfRange(body, start, s.indexOf(boundary, start)));
        return host + "/files/" + name;
    }

    private void useCode(String phone, String type, String code) {
        if (code == null || !code.equals(codes.get(phone + "/" + type))) {
            throw fail("验证码错误");
        }
        codes.remove(phone + "/" + type);
    }

    private Set<Long> following(long userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private List<Long> fans(long userId) {
        List<Long> l = new ArrayList<>();
        for (JsonElement u : users) {
            if (following(id(u)).contains(userId)) {
                l.add(id(u));
            }
        }
        return l;
    }

    private Set<Long> likers(long talkId) {
        return likes.computeIfAbsent(talkId, k -> new LinkedHashSet<>());
    }

    private JsonObject user(long id) {
        return find(users, id, "用户不存在");
    }

    private long userId(Map<String, String> p, String key) {
        return id(user(lng(p, key)));
    }

    private long talkId(Map<String, String> p) {
        return id(find(talks, lng(p, "talkId"), "动态不存在"));
    }

    private static JsonObject find(JsonArray a, long id, String error) {
        for (JsonElement e : a) {
            if (id(e) == id) {
                return e.getAsJsonObject();
            }
        }
        throw fail(error);
    }

    private JsonObject byPhone(String phone) {
        for (JsonElement u : users) {
            if (phone.equals(str(u, "phone"))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject brief(JsonObject u) {
        return o("id", u.get("id"), "nickName", u.get("nickName"), "head", u.get("head"));
    }

    /** A user as others see it, with counts. */
    private JsonObject pub(JsonObject u) {
        long id = id(u);
        JsonObject v = brief(u);
        v.add("signature", u.get("signature"));
        v.addProperty("talkCount", count(talks, "userId", id));
        v.addProperty("fansCount", fans(id).size());
        v.addProperty("followCount", following(id).size());
        return v;
    }

    /** The user's own account, as login and queryUser answer it. */
    private JsonObject full(JsonObject u) {
        JsonObject v = pub(u);
        for (String k : new String[]{"uuid", "phone", "password"}) {
            v.add(k, u.get(k));
        }
        return v;
    }

    private JsonObject view(JsonObject t) {
        JsonObject v = t.deepCopy();
        String pic = str(t, "picture");
        v.addProperty("commentCount", count(comments, "talkId", id(t)));
        v.addProperty("zanCount", likers(id(t)).size());
        v.addProperty("displayBig", !pic.isEmpty() && !pic.contains(","));
        v.add("user", brief(user(t.get("userId").getAsLong())));
        return v;
    }

    private List<JsonObject> talks(Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement t : talks) {
            if (keep.test(t.getAsJsonObject())) {
                l.add(view(t.getAsJsonObject()));
            }
        }
        l.sort(order);
        return l;
    }

    private static int count(JsonArray a, String key, long value) {
        int n = 0;
        for (JsonElement e : a) {
            n += e.getAsJsonObject().get(key).getAsLong() == value ? 1 : 0;
        }
        return n;
    }

    private static JsonObject page(Collection<? extends JsonElement> all, Map<String, String> p) {
        return page(new ArrayList<>(all), num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    private static JsonObject page(List<? extends JsonElement> all, int number, int size) {
        int from = Math.min(all.size(), Math.max(0, (number - 1) * size)), to = Math.min(all.size(), from + size);
        JsonArray a = new JsonArray();
        all.subList(from, to).forEach(a::add);
        return o("list", a, "hasMore", to < all.size());
    }

    private static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static long id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsLong();
    }

    private static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) {
            throw fail("缺少参数" + key);
        }
        return v;
    }

    private static long lng(Map<String, String> p, String key) {
        return Long.parseLong(need(p, key));
    }

    private static int num(Map<String, String> p, String key, int def) {
        return p.containsKey(key) ? Integer.parseInt(p.get(key)) : def;
    }

    private static IllegalStateException fail(String msg) {
        return new IllegalStateException(msg);
    }

    private static byte[] ok(Object data) {
        return json(o("code", 200, "msg", "成功", "data", data));
    }

    private static byte[] json(Object o) {
        return GSON.toJson(o).getBytes(UTF_8);
    }

    private static byte[] html(String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>").getBytes(UTF_8);
    }

    /** A 16x16 picture of one colour. */
    private static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[256];
        Arrays.fill(px, rgb);
        img.setRGB(0, 0, 16, 16, px, 0, 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Query, form and JSON body parameters in one map. */
    private static Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> p = new HashMap<>();
        form(p, ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (type.contains("urlencoded")) {
            form(p, new String(body, UTF_8));
        }
        return p;
    }

    private static void form(Map<String, String> p, String query) {
        if (query == null) {
            return;
        }
        for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
    }
}
