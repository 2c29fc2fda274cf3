/*
 * Stand-in for the app's backend, which can't be had here: one small HTTP server (com.sun.net.httpserver) on this
 * machine's loopback address. It answers every endpoint the app calls (app/common/ApiService.kt, app/net/ApiService.kt),
 * the remote-config document that LaunchActivity fetches, the static agreement/privacy/about pages, plain file and
 * image downloads, and the Qiniu form upload that the Qiniu SDK sends for the avatar. Its data lives in memory, seeded
 * from backend/seed.json; every answer is computed from the request and that state. The SMS gateway is this server's
 * log: a code asked for a phone number is printed there.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    /** One request: its path, merged query/form/JSON parameters, raw body, headers and the caller, if logged in. */
    static final class Call {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        final HttpExchange exchange;
        JsonObject user;
        String token;

        Call(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getRawPath();
            this.body = body;
        }

        String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** A reply: an HTTP status, a content type and bytes. */
    record Reply(int status, String type, byte[] bytes) {
        static Reply json(JsonElement e) {
            return new Reply(200, "application/json;charset=UTF-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final byte[] uploadSecret = new byte[16];
    private final JsonObject seed;
    private final Map<String, Function<Call, Object>> api = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();     // phone -> profile
    private final Map<String, String> tokens = new ConcurrentHashMap<>();        // token -> phone
    private final Map<String, String> codes = new ConcurrentHashMap<>();         // phone -> SMS code
    private final List<JsonObject> applies = new ArrayList<>();                  // every sign-up
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();         // key -> uploaded bytes
    private HttpServer server;
    private String baseUrl;
    private int launches;
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private final Set<String> failing = ConcurrentHashMap.newKeySet();

    public BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("backend/seed.json is not on the class path");
        }
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        random.nextBytes(uploadSecret);
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = newProfile(u.getAsJsonObject().get("phone").getAsString());
            user.addProperty("realName", u.getAsJsonObject().get("realName").getAsString());
            user.addProperty("profileUpdated", true);
        }
        for (JsonElement a : seed.getAsJsonArray("applies")) {
            JsonObject s = a.getAsJsonObject();
            JsonObject apply = newApply(s.get("phone").getAsString(), s.get("jobId").getAsString());
            setStatus(apply, s.get("statusNo").getAsInt());
        }
        routes();
    }

    /** Starts on 127.0.0.1 at the given port (0 = any free one). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        log("listening on " + baseUrl);
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The app configuration that /api/misc/app/config answers with; a test may change it. */
    public JsonObject appConfig() {
        return seed.getAsJsonObject("appConfig");
    }

    /** The data this server answers from, as seeded; a test may change it. */
    public JsonObject seed() {
        return seed;
    }

    /** The SMS code last sent to a phone number (what a user would read on the phone). */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public JsonObject profile(String phone) {
        return users.get(phone);
    }

    public int launches() {
        return launches;
    }

    /** How many times the app has called this API path, or a failing path (for tests). */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    /** Takes every promote of a slot off this server (for tests). */
    public void removePromotes(String slot) {
        seed.getAsJsonArray("promotes").asList().removeIf(p -> p.getAsJsonObject().get("slot").getAsString().equals(slot));
    }

    /** Answers every later request to this path with HTTP 500, as a failing server would (for tests). */
    public void fail(String path) {
        failing.add(path);
    }

    public static void main(String[] args) throws Exception {
        new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 28080);
    }

    private static void log(String s) {
        System.out.println("[backend] " + s);
    }

    // ---------------------------------------------------------------------------------------------------- routes

    private void routes() {
        api.put("/api/misc/app/config", c -> withUrls(appConfig()));
        api.put("/api/misc/launch", c -> ++launches > 0);
        api.put("/api/misc/verify/code/send", c -> {
            String phone = c.param("authvalue", "");
            if (!phone.matches("1\\d{10}")) {
                return false;
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            log("SMS code for " + phone + ": " + code);
            return true;
        });
        api.put("/api/auth/signon/verify", c -> {
            String phone = c.param("authvalue", "");
            String code = codes.get(phone);
            if (code == null || !code.equals(c.param("verifycode", ""))) {
                return error("验证码错误!");
            }
            codes.remove(phone);
            boolean created = !users.containsKey(phone);
            JsonObject user = created ? newProfile(phone) : users.get(phone);
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, phone);
            JsonObject t = new JsonObject();
            t.addProperty("token", token);
            t.addProperty("expireDate", date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
            t.addProperty("profileNewCreated", created);
            t.addProperty("profileUpdated", user.get("profileUpdated").getAsBoolean());
            return t;
        });
        api.put("/api/auth/signoff", login(c -> tokens.remove(c.token) != null));
        api.put("/api/auth/destroy", login(c -> {
            String phone = c.user.get("authValue").getAsString();
            users.remove(phone);
            tokens.values().removeIf(phone::equals);
            synchronized (applies) {
                applies.removeIf(a -> phone.equals(a.get("phone").getAsString()));
            }
            return true;
        }));
        api.put("/api/profile/self/detail", login(c -> profileOut(c.user)));
        api.put("/api/profile/self/base/modify", login(c -> {
            JsonObject in = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject u = c.user;
            if (in.has("realName")) u.addProperty("realName", in.get("realName").getAsString());
            if (in.has("birthdate")) u.addProperty("birthdate", in.get("birthdate").getAsString());
            if (in.has("student")) u.addProperty("student", Boolean.parseBoolean(in.get("student").getAsString()));
            if (in.has("genderNo")) u.add("gender", option("genderOptions", in.get("genderNo").getAsString()));
            if (in.has("eduLevelNo")) u.add("eduLevel", option("eduLevelOptions", in.get("eduLevelNo").getAsString()));
            String icon = in.has("headIconId") ? in.get("headIconId").getAsString() : "";
            if (!icon.isEmpty()) {
                u.addProperty("headIconId", icon);
                u.addProperty("headIconUrl", "/files/" + icon);
            }
            u.addProperty("profileUpdated", true);
            return true;
        }));
        api.put("/api/misc/config/options", c -> seed.get("options"));
        api.put("/api/misc/config/upload/token", c -> {
            JsonObject t = new JsonObject();
            t.addProperty("uploadToken", uploadToken());
            t.addProperty("uploadUrl", baseUrl + "/");
            t.addProperty("viewUrlPrefix", baseUrl + "/files/");
            return t;
        });
        api.put("/api/misc/config/location/all", c -> seed.get("cities"));
        api.put("/api/misc/config/location/hot", c -> seed.get("hotCities"));
        api.put("/api/misc/config/complain/info", c -> seed.get("complain"));
        api.put("/api/promote/home", c -> {
            JsonObject home = new JsonObject();
            JsonArray top = promotes(c, "top");
            home.add("topPromote", top.size() > 0 ? top.get(0) : JsonNull.INSTANCE);
            home.add("buttonPromotes", promotes(c, "button"));
            home.add("rangePromotes", promotes(c, "range"));
            home.add("bottomPromotes", promotes(c, "bottom"));
            home.add("splitPromotes", promotes(c, "split"));
            return home;
        });
        api.put("/api/promote/home/header", c -> {
            JsonObject header = new JsonObject();
            header.add("topPromotes", promotes(c, "top"));
            header.add("bottomPromotes", promotes(c, "bottom"));
            return header;
        });
        api.put("/api/promote/split", c -> slipt(c, "split"));
        api.put("/api/promote/mine/header", c -> slipt(c, "mine"));
        api.put("/api//promote/default/top", c -> promotes(c, "rank"));
        api.put("/api/promote/default/header", c -> promotes(c, "banner"));
        api.put("/api/promote/default/list", c -> promotes(c, "poster"));
        api.put("/api/promote/selected/page", c -> page(c, promotes(c, "selected")));
        api.put("/api/promote/job/list", c -> {
            JsonObject promote = find(seed.getAsJsonArray("promotes"), "promoteId", c.param("promoteid", ""));
            if (promote == null) {
                return error("推广不存在!");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement id : promote.getAsJsonArray("relatedJobIds")) {
                rows.add(job(c, id.getAsString()));
            }
            return page(c, rows);
        });
        api.put("/api/job/search", c -> {
            String keyword = c.param("keyword", "").trim();
            String loc = c.param("loc", "");
            JsonArray rows = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("jobs")) {
                JsonObject j = e.getAsJsonObject();
                JsonObject company = company(j.get("companyId").getAsString());
                String text = j.get("title").getAsString() + " " + j.get("tags") + " " + company.get("companyName").getAsString();
                if ((keyword.isEmpty() || text.contains(keyword))
                        && (loc.isEmpty() || company.get("companyAddress").getAsString().contains(loc))) {
                    rows.add(job(c, j.get("jobId").getAsString()));
                }
            }
            return page(c, rows);
        });
        api.put("/api/job/detail", c -> {
            JsonObject job = job(c, c.param("jobid", ""));
            return job == null ? error("职位不存在!") : job;
        });
        api.put("/api/job/detail/related", c -> {
            JsonObject self = find(seed.getAsJsonArray("jobs"), "jobId", c.param("jobid", ""));
            JsonArray related = new JsonArray();
            if (self == null) {
                return error("职位不存在!");
            }
            for (JsonElement e : seed.getAsJsonArray("jobs")) {
                JsonObject j = e.getAsJsonObject();
                if (j != self && j.get("companyId").equals(self.get("companyId"))) {
                    related.add(job(c, j.get("jobId").getAsString()));
                }
            }
            return related;
        });
        api.put("/api/job/apply", login(c -> {
            String jobId = c.param("jobid", "");
            if (find(seed.getAsJsonArray("jobs"), "jobId", jobId) == null) {
                return error("职位不存在!");
            }
            JsonObject apply = applyOf(c.user, jobId);
            return applyDetails(c, apply != null ? apply : newApply(c.user.get("authValue").getAsString(), jobId));
        }));
        api.put("/api/apply/detail", login(c -> {
            JsonObject apply = null;
            synchronized (applies) {
                for (JsonObject a : applies) {
                    if (a.get("applyId").getAsString().equals(c.param("applyid", ""))
                            && a.get("phone").getAsString().equals(c.user.get("authValue").getAsString())) {
                        apply = a;
                    }
                }
            }
            return apply == null ? error("报名不存在!") : applyDetails(c, apply);
        }));
        api.put("/api/profile/self/applies", login(c -> {
            int status = c.intParam("applystatusno", 0);
            JsonArray rows = new JsonArray();
            synchronized (applies) {
                for (JsonObject a : applies) {
                    if (a.get("phone").getAsString().equals(c.user.get("authValue").getAsString())
                            && (status == 0 || a.getAsJsonObject("applyStatus").get("no").getAsInt() == status)) {
                        rows.add(applyDetails(c, a));
                    }
                }
            }
            return page(c, rows);
        }));
        api.put("/api/company/detail", c -> {
            String id = c.param("companyid", "");
            return find(seed.getAsJsonArray("companies"), "companyId", id) == null ? error("公司不存在!") : companyOut(c, id);
        });
        api.put("/api/company/jobs", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("jobs")) {
                if (e.getAsJsonObject().get("companyId").getAsString().equals(c.param("companyid", ""))) {
                    rows.add(job(c, e.getAsJsonObject().get("jobId").getAsString()));
                }
            }
            return rows;
        });
    }

    /** Wraps a handler that needs a logged-in caller: without one the answer is code -21, which logs the app out. */
    private Function<Call, Object> login(Function<Call, Object> inner) {
        return c -> {
            if (c.user == null) {
                JsonObject e = envelope(-21, null);
                e.addProperty("errorNo", 21);
                e.addProperty("errorDesc", "请先登录!");
                return e;
            }
            return inner.apply(c);
        };
    }

    // -------------------------------------------------------------------------------------------------- HTTP side

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Call c = new Call(ex, body);
            parseQuery(ex.getRequestURI().getRawQuery(), c.params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), c.params);
            }
            c.token = ex.getRequestHeaders().getFirst("x-token");
            String phone = c.token == null ? null : tokens.get(c.token);
            c.user = phone == null ? null : users.get(phone);
            reply = route(c, type);
        } catch (RuntimeException e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            reply = Reply.json(error("服务器错误: " + e.getMessage()));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(random.nextLong()));
        ex.sendResponseHeaders(reply.status(), reply.bytes().length == 0 ? -1 : reply.bytes().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes());
        }
    }

    private Reply route(Call c, String type) {
        if (failing.contains(c.path)) {
            log("500 " + c.path);
            hits.merge(c.path, 1, Integer::sum);
            return new Reply(500, "text/plain", "server failure".getBytes(StandardCharsets.UTF_8));
        }
        Function<Call, Object> handler = api.get(c.path);
        if (handler != null) {
            log(c.exchange.getRequestMethod() + " " + c.path + " " + c.params.keySet());
            hits.merge(c.path, 1, Integer::sum);
            Object result = handler.apply(c);
            if (result instanceof JsonObject o && o.has("code") && o.has("errorNo")) {
                return Reply.json(o);
            }
            return Reply.json(envelope(1, GSON.toJsonTree(result)));
        }
        if (c.path.equals("/app.json")) {
            JsonObject config = new JsonObject();
            config.addProperty("apiHostPrefix", baseUrl + "/");
            return Reply.json(config);
        }
        if (c.path.equals("/") && type.startsWith("multipart/form-data")) {
            return upload(c, type);
        }
        if (c.path.startsWith("/files/") && files.containsKey(c.path.substring(7))) {
            return new Reply(200, "application/octet-stream", files.get(c.path.substring(7)));
        }
        if (c.path.matches("/img/\\d+x\\d+/[0-9a-fA-F]{6}\\.png")) {
            String[] p = c.path.substring(5, c.path.length() - 4).split("[x/]");
            return new Reply(200, "image/png", png(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2], 16)));
        }
        if (c.path.matches("/pages/\\w+\\.html") && seed.getAsJsonObject("pages").has(c.path.substring(7, c.path.length() - 5))) {
            JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(c.path.substring(7, c.path.length() - 5));
            String html = "<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString() + "</title></head><body><h1>"
                    + page.get("title").getAsString() + "</h1><p>" + page.get("text").getAsString() + "</p></body></html>";
            return new Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
        log("404 " + c.path);
        return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static JsonObject envelope(int code, JsonElement result) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("errorNo", 0);
        e.add("errorDesc", JsonNull.INSTANCE);
        e.add("result", result == null ? JsonNull.INSTANCE : result);
        return e;
    }

    private static JsonObject error(String desc) {
        JsonObject e = envelope(0, null);
        e.addProperty("errorNo", 2);
        e.addProperty("errorDesc", desc);
        return e;
    }

    // -------------------------------------------------------------------------------------------------- the data

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A named option {no, name, code, checked, itemType} from the seed's lists. */
    private JsonObject option(String list, String no) {
        for (JsonElement e : seed.getAsJsonObject("options").getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("no").getAsString().equals(no)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("itemType", 0);
                return o;
            }
        }
        return named(Integer.parseInt(no), "未设置");
    }

    private static JsonObject named(int no, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("no", no);
        o.addProperty("name", name);
        o.addProperty("code", String.valueOf(no));
        o.addProperty("checked", false);
        o.addProperty("itemType", 0);
        return o;
    }

    private JsonObject newProfile(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", "u" + (users.size() + 1));
        u.addProperty("authValue", phone);
        u.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("realName", "");
        u.addProperty("birthdate", "");
        u.addProperty("student", false);
        u.addProperty("headIconId", "");
        u.addProperty("headIconUrl", "");
        u.add("gender", named(0, "未设置"));
        u.add("eduLevel", named(0, "未设置"));
        u.add("jobType", named(0, "未设置"));
        u.addProperty("profileUpdated", false);
        u.addProperty("profileDesc", "");
        u.add("profileDomainItems", new JsonArray());
        u.addProperty("channel", "");
        u.addProperty("createDate", date(System.currentTimeMillis()));
        u.addProperty("createDevTypeIds", "");
        u.addProperty("acceptNoticeAmount", 0);
        u.addProperty("interviewNoticeAmount", 0);
        u.addProperty("rejectNoticeAmount", 0);
        users.put(phone, u);
        return u;
    }

    /** A copy of the user's profile as the server answers it: relative file links become absolute. */
    private JsonObject profileOut(JsonObject user) {
        JsonObject u = user.deepCopy();
        if (u.get("headIconUrl").getAsString().startsWith("/")) {
            u.addProperty("headIconUrl", baseUrl + u.get("headIconUrl").getAsString());
        }
        return u;
    }

    private JsonObject newApply(String phone, String jobId) {
        JsonObject a = new JsonObject();
        synchronized (applies) {
            a.addProperty("applyId", "a" + (applies.size() + 1));
            applies.add(a);
        }
        a.addProperty("phone", phone);
        a.addProperty("jobId", jobId);
        a.addProperty("createDate", date(System.currentTimeMillis()));
        a.add("records", new JsonArray());
        setStatus(a, 1);
        return a;
    }

    private void setStatus(JsonObject apply, int no) {
        JsonObject status = find(seed.getAsJsonArray("applyStatuses"), "no", String.valueOf(no));
        apply.add("applyStatus", named(no, status.get("name").getAsString()));
        apply.addProperty("lastProcessDate", date(System.currentTimeMillis()));
        JsonObject record = new JsonObject();
        record.addProperty("content", status.get("record").getAsString());
        record.addProperty("createDate", date(System.currentTimeMillis()));
        record.addProperty("itemType", 0);
        apply.getAsJsonArray("records").add(record);
    }

    private JsonObject applyOf(JsonObject user, String jobId) {
        if (user == null) {
            return null;
        }
        synchronized (applies) {
            for (JsonObject a : applies) {
                if (a.get("jobId").getAsString().equals(jobId)
                        && a.get("phone").getAsString().equals(user.get("authValue").getAsString())) {
                    return a;
                }
            }
        }
        return null;
    }

    /** ApplyDetailsBean / SignUpBean. */
    private JsonObject applyDetails(Call c, JsonObject apply) {
        JsonObject d = new JsonObject();
        JsonObject job = job(c, apply.get("jobId").getAsString());
        d.addProperty("applyId", apply.get("applyId").getAsString());
        d.add("applyStatus", apply.get("applyStatus"));
        d.addProperty("channel", "");
        d.add("company", job.get("company"));
        d.addProperty("createDate", apply.get("createDate").getAsString());
        d.add("job", job);
        d.addProperty("lastProcessDate", apply.get("lastProcessDate").getAsString());
        d.addProperty("priceAmount", job.get("priceAmountPerApply").getAsString());
        d.add("profile", profileOut(users.get(apply.get("phone").getAsString())));
        d.add("records", apply.get("records"));
        d.addProperty("itemType", 0);
        return d;
    }

    private JsonObject company(String id) {
        return find(seed.getAsJsonArray("companies"), "companyId", id);
    }

    /** Company as the app reads it; jobAmount counts its jobs. */
    private JsonObject companyOut(Call c, String id) {
        JsonObject s = company(id);
        JsonObject o = s.deepCopy();
        int count = 0;
        for (JsonElement e : seed.getAsJsonArray("jobs")) {
            count += e.getAsJsonObject().get("companyId").getAsString().equals(id) ? 1 : 0;
        }
        o.addProperty("jobAmount", String.valueOf(count));
        o.add("contactType", contactType(s.get("contactTypeNo").getAsInt()));
        o.remove("contactTypeNo");
        o.add("certificateStatus", named(s.has("licenseImage") ? 1 : 0, s.has("licenseImage") ? "已认证" : "未认证"));
        o.addProperty("licenseImageUrl", s.has("licenseImage") ? baseUrl + s.get("licenseImage").getAsString() : null);
        o.remove("licenseImage");
        o.addProperty("itemType", 0);
        return o;
    }

    private JsonObject contactType(int no) {
        JsonObject t = find(seed.getAsJsonArray("contactTypes"), "no", String.valueOf(no));
        return named(no, t.get("name").getAsString());
    }

    /** JobInfoBean (and Job): the seed's job with its company, options, and the caller's own sign-up if any. */
    private JsonObject job(Call c, String jobId) {
        JsonObject s = find(seed.getAsJsonArray("jobs"), "jobId", jobId);
        if (s == null) {
            return null;
        }
        JsonObject j = new JsonObject();
        for (String k : new String[]{"jobId", "title", "salary", "salaryDesc", "tags", "bodyText", "contactValue", "applyAmount"}) {
            j.add(k, s.get(k));
        }
        j.addProperty("originalApplyAmount", s.get("applyAmount").getAsInt());
        j.add("company", companyOut(c, s.get("companyId").getAsString()));
        j.add("gender", option("genderOptions", s.get("genderNo").getAsString()));
        j.add("salaryType", named(1, s.get("salaryType").getAsString()));
        j.add("salaryPayType", named(1, s.get("payType").getAsString()));
        j.add("contactType", contactType(s.get("contactTypeNo").getAsInt()));
        j.addProperty("contactPublic", s.get("contactPublic").getAsBoolean());
        j.addProperty("contactUrl", s.get("contactTypeNo").getAsInt() == 41 ? baseUrl + s.get("contactValue").getAsString() : "");
        j.add("contactQQs", new JsonArray());
        j.add("contactWeiXins", new JsonArray());
        JsonArray images = new JsonArray();
        if (s.has("bodyImage")) {
            JsonObject image = new JsonObject();
            String[] size = s.get("bodyImage").getAsString().split("[x/]");
            image.addProperty("url", baseUrl + "/img" + s.get("bodyImage").getAsString() + ".png");
            image.addProperty("width", Integer.parseInt(size[1]));
            image.addProperty("height", Integer.parseInt(size[2]));
            images.add(image);
        }
        j.add("bodyImages", images);
        JsonObject apply = applyOf(c.user, jobId);
        if (apply != null) {
            JsonObject current = new JsonObject();
            current.addProperty("applyId", apply.get("applyId").getAsString());
            j.add("currentApply", current);
        }
        j.addProperty("priceAmountPerApply", "10");
        j.add("validStatus", named(1, "有效"));
        j.add("jobOS", named(0, "全部"));
        j.addProperty("startAge", 16);
        j.addProperty("endAge", 60);
        j.addProperty("startDate", "2026-12-01");
        j.addProperty("endDate", "2027-06-30");
        j.addProperty("dateComment", "长期有效");
        j.addProperty("createDate", "2026-12-01 09:00:00");
        j.addProperty("displayOrder", 0);
        j.addProperty("forAudit", false);
        j.addProperty("itemType", 0);
        return j;
    }

    /** The promotes of one slot, in seed order, as the app reads them (cover image on this server). */
    private JsonArray promotes(Call c, String slot) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("promotes")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("slot").getAsString().equals(slot)) {
                continue;
            }
            JsonObject p = new JsonObject();
            for (String k : new String[]{"promoteId", "title", "subtitle", "relatedJobIds"}) {
                p.add(k, s.has(k) ? s.get(k) : null);
            }
            String[] cover = s.get("cover").getAsString().split("[x/]");
            JsonObject image = new JsonObject();
            image.addProperty("url", baseUrl + "/img/" + s.get("cover").getAsString() + ".png");
            image.addProperty("width", Integer.parseInt(cover[0]));
            image.addProperty("height", Integer.parseInt(cover[1]));
            image.addProperty("mimeType", "image/png");
            image.addProperty("coverImageId", s.get("promoteId").getAsString());
            p.add("coverImage", image);
            p.addProperty("promoteDesc", s.get("subtitle").getAsString());
            p.addProperty("relatedUrl", s.has("relatedPage") ? baseUrl + s.get("relatedPage").getAsString() : "");
            p.addProperty("relatedPopupUrl", s.has("relatedPopupPage") ? baseUrl + s.get("relatedPopupPage").getAsString() : "");
            if (s.has("relatedJobId")) {
                p.add("relatedJob", job(c, s.get("relatedJobId").getAsString()));
            }
            p.addProperty("columnsPerRow", 2);
            p.addProperty("displayOrder", out.size());
            p.addProperty("createDate", "2026-12-01 09:00:00");
            p.addProperty("itemType", 0);
            out.add(p);
        }
        return out;
    }

    private JsonObject slipt(Call c, String slot) {
        JsonObject s = new JsonObject();
        s.addProperty("complainInfo", seed.getAsJsonObject("complain").get("promptContent").getAsString());
        s.addProperty("contactInfo", seed.getAsJsonObject("complain").get("copyContent").getAsString());
        s.add("promotes", promotes(c, slot));
        return s;
    }

    /** The paged form {page:{...}, rows:[...]}: curpage/pagesize when given, else every row on one page. */
    private static JsonObject page(Call c, JsonArray all) {
        int size = Math.max(1, c.intParam("pagesize", Math.max(1, all.size())));
        int maxPage = Math.max(1, (all.size() + size - 1) / size);
        int cur = Math.max(1, c.intParam("curpage", 1));
        JsonArray rows = new JsonArray();
        int start = (cur - 1) * size;
        for (int i = start; i < Math.min(all.size(), start + size); i++) {
            rows.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("curPage", cur);
        page.addProperty("maxPage", maxPage);
        page.addProperty("pageSize", size);
        page.addProperty("totalRows", all.size());
        page.addProperty("startRowIdx", start);
        page.addProperty("endRowIdx", start + rows.size());
        JsonObject out = new JsonObject();
        out.add("page", page);
        out.add("rows", rows);
        return out;
    }

    /** appConfig with its page links made absolute on this server. */
    private JsonObject withUrls(JsonObject config) {
        JsonObject o = config.deepCopy();
        for (String k : new String[]{"urlAboutUs", "urlPrivacy", "urlAgreement"}) {
            o.addProperty(k, baseUrl + o.get(k).getAsString());
        }
        JsonObject update = o.getAsJsonObject("versionUpdate");
        if (update.get("updateUrl").getAsString().startsWith("/")) {
            update.addProperty("updateUrl", baseUrl + update.get("updateUrl").getAsString());
        }
        return o;
    }

    // ----------------------------------------------------------------------------------------- uploads and images

    /** A Qiniu-style upload token "ak:signature:policy"; the signature is checked on upload. */
    private String uploadToken() {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "avatars");
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        return "local:" + sign(encoded) + ":" + encoded;
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Qiniu SDK's form upload: multipart fields token, key and file. Answers {key, hash, storeId}. */
    private Reply upload(Call c, String type) {
        Map<String, byte[]> parts = multipart(c.body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String[] t = token.split(":");
        // Only the signature and the presence of a file are checked; the policy's deadline and
        // scope are never read. Qiniu's own upload service, by contrast, refuses a token whose
        // deadline has passed.
        if (t.length != 3 || !sign(t[2]).equals(t[1]) || !parts.containsKey("file")) {
            JsonObject e = new JsonObject();
            e.addProperty("error", "bad token");
            return new Reply(401, "application/json", e.toString().getBytes(StandardCharsets.UTF_8));
        }
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : UUID.randomUUID().toString();
        files.put(key, parts.get("file"));
        log("stored upload " + key + " (" + parts.get("file").length + " bytes)");
        CRC32 crc = new CRC32();
        crc.update(parts.get("file"));
        JsonObject r = new JsonObject();
        r.addProperty("key", key);
        // Here the hash is a CRC32 of the file in hex, whereas Qiniu answers with its own content
        // hash, the etag, which is a different value.
        r.addProperty("hash", Long.toHexString(crc.getValue()));
        r.addProperty("storeId", key);
        return Reply.json(r);
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int headerStart = pos + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                int end = next - 2;
                byte[] value = new byte[Math.max(0, end - headerEnd - 4)];
                System.arraycopy(body, headerEnd + 4, value, 0, value.length);
                parts.put(name, value);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A solid-colour PNG of the given size: the images the app shows (covers, banners, licence, QR code). */
    static byte[] png(int width, int height, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        for (int i = 0; i < 4; i++) {
            ihdr[i] = (byte) (width >> (24 - 8 * i));
            ihdr[4 + i] = (byte) (height >> (24 - 8 * i));
        }
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        for (long v : new long[]{data.length}) {
            out.write((int) (v >> 24));
            out.write((int) (v >> 16));
            out.write((int) (v >> 8));
            out.write((int) v);
        }
        out.writeBytes(t);
        out.writeBytes(data);
        long v = crc.getValue();
        out.write((int) (v >> 24));
        out.write((int) (v >> 16));
        out.write((int) (v >> 8));
        out.write((int) v);
    }
}
