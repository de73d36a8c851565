// Stand-in for the app's own backend server (not served on Maven Central or any registry): an HTTP server on the
// loopback interface with every path the app calls (envelope {code,msg,message,data}; 200 ok, 401 token invalid,
// 403 frozen, 300 photos held for review), plus the upload host (<base>/upload) and the file host (<base>/files/<key>).
package stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stub.backend.BackendState.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.backend.BackendState.*;

public final class BackendServer {

    interface Handler {
        Object run(Req r) throws Exception;
    }

    /** One request: its parameters (query, form or JSON body, merged) and the user of its token. */
    static final class Req {
        final JSONObject p;
        User me;

        Req(JSONObject p) {
            this.p = p;
        }

        String s(String k) {
            String v = p.getString(k);
            return v == null || v.trim().isEmpty() || v.equals("null") ? null : v;
        }

        String text(String k) {
            String v = s(k);
            return v == null ? "" : v;
        }

        long l(String k, long def) {
            return num(s(k), def);
        }

        int i(String k, int def) {
            return (int) num(s(k), def);
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v == null) throw fail(msg);
            return v;
        }

        List<String> list(String k) {
            Object v = p.get(k);
            if (v == null || v instanceof String && ((String) v).isEmpty()) return new ArrayList<>();
            JSONArray a = v instanceof JSONArray ? (JSONArray) v : JSON.parseArray(String.valueOf(v));
            return a.stream().map(x -> x == null ? null : String.valueOf(x)).collect(Collectors.toList());
        }
    }

    private record Route(boolean auth, Handler h) {
    }

    /**
     * Fixed key pair for upload tokens: tokens are made by uploadToken() and checked by upload()
     * on this server only, never by Qiniu.
     */
    private static final String AK = "stubAccessKey", SK = "stubSecretKey";
    private static BackendServer current;

    private final HttpServer server;
    private final String prefix;
    final BackendState st;
    private final Map<String, Route> routes = new HashMap<>();
    private final Random rnd = new SecureRandom();

    // ---------------- start / stop and hooks for tests ----------------

    /** Starts the server on 127.0.0.1 (port 0 = a free one) under the path prefix /api; returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        return start(port, "/api");
    }

    public static synchronized String start(int port, String prefix) throws IOException {
        if (current == null) current = new BackendServer(port, prefix);
        return current.st.base;
    }

    public static synchronized void stop() {
        if (current != null) current.server.stop(0);
        current = null;
    }

    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "/api");
        System.out.println(base);
    }

    public static String baseUrl() {
        return current == null ? null : current.st.base;
    }

    /** The last SMS code "sent" (also written to the log). */
    public static String lastSmsCode() {
        synchronized (current.st) {
            return current.st.lastSmsCode;
        }
    }

    public static String lastSmsCode(String phone) {
        synchronized (current.st) {
            String[] s = current.st.sms.get(phone);
            return s == null ? null : s[0];
        }
    }

    public static String lastPayNo() {
        synchronized (current.st) {
            return current.st.lastPayNo;
        }
    }

    /** Marks a pay order paid and fulfils it (VIP, coins or a paid friend request); false if unknown or already paid. */
    public static boolean markPaid(String payNo) {
        synchronized (current.st) {
            return current.paid(payNo);
        }
    }

    /** Freezes a user (1 warning, 2 account, 3 device, 4 IP) and lists it in the day's freeze publicity. */
    public static void freeze(long userId, int level, String reason) {
        synchronized (current.st) {
            current.freezeUser(userId, level, reason);
        }
    }

    private BackendServer(int port, String prefix) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.prefix = prefix;
        st = new BackendState("http://127.0.0.1:" + server.getAddress().getPort() + prefix);
        routes();
        ImBridge.register(st.service.s("imUserId"), st.service.s("imUserSig"), st.service.s("name"), "", st.service.id);
        server.createContext(prefix.isEmpty() ? "/" : prefix, this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    // ---------------- HTTP plumbing ----------------

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(prefix.length());
            if (path.startsWith("/files/")) {
                byte[] b;
                synchronized (st) {
                    b = st.files.get(path.substring(7));
                }
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, b == null ? 404 : 200, type == null ? "application/octet-stream" : type, b == null ? new byte[0] : b);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("/upload")) {
                upload(ex, body);
                return;
            }
            JSONObject env = call(routes.get(path), ex, path, body);
            System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + env.get("code"));
            send(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(env,
                    SerializerFeature.DisableCircularReferenceDetect, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    private static JSONObject env(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "message", msg, "data", data);
    }

    private JSONObject call(Route rt, HttpExchange ex, String path, byte[] body) {
        if (rt == null) return env(404, "no such path: " + path, null);
        JSONObject p = new JSONObject();
        form(ex.getRequestURI().getRawQuery(), p);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) p.putAll(JSON.parseObject(text));
        else form(text, p);
        String token = ex.getRequestHeaders().getFirst("token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null && auth != null) token = auth.replaceFirst("^Bearer ", "");
        if (token == null) token = ex.getRequestHeaders().getFirst("accessToken");
        if (token == null) token = p.getString("token");
        synchronized (st) {
            st.drawDue();
            Req r = new Req(p);
            r.me = token == null ? null : st.byToken.get(token);
            if (rt.auth && r.me == null) return env(401, "登录已失效，请重新登录", null);
            if (rt.auth && r.me.frozen >= 2) return env(403, "账号已被冻结", null);
            try {
                Object data = rt.h.run(r);
                return env(200, "ok", data == null ? "" : data);
            } catch (Fail f) {
                return env(f.code, f.getMessage(), f.data);
            } catch (Exception e) {
                e.printStackTrace();
                return env(500, "服务器错误: " + e, null);
            }
        }
    }

    private static void form(String raw, JSONObject p) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void on(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    private void open(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    // ---------------- uploads (Qiniu-style form upload) ----------------

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    private static String sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SK.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static String uploadToken(String key) throws Exception {
        // Same layout as a Qiniu upload token, accessKey:signature:encodedPolicy, but the scope
        // names no bucket: it is the prefix stub: plus the key, which upload() cuts off again with
        // substring(5).
        String policy = b64(obj("scope", "stub:" + key, "deadline", System.currentTimeMillis() / 1000 + 3600)
                .toJSONString().getBytes(StandardCharsets.UTF_8));
        return AK + ":" + sign(policy) + ":" + policy;
    }

    /** multipart/form-data with fields token, key, file: checks the token against its key and stores the bytes. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int bi = ct.indexOf("boundary=");
        Map<String, String> fields = new HashMap<>();
        if (bi >= 0) {
            String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, h));
                if (!m.find()) continue;
                String value = part.substring(h + 4);
                fields.put(m.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
        String err = null, key = null, hash = null;
        try {
            String[] t = String.valueOf(fields.get("token")).split(":");
            JSONObject policy = t.length == 3 && t[0].equals(AK) && t[1].equals(sign(t[2]))
                    ? JSON.parseObject(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)) : null;
            if (policy == null) err = "bad token";
            else if (policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) err = "expired token";
            else {
                String scoped = policy.getString("scope").substring(5);
                String wanted = fields.get("key") == null ? scoped : new String(fields.get("key").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (!wanted.equals(scoped)) err = "key doesn't match scope";
                else if (!fields.containsKey("file")) err = "file is missing";
                else {
                    byte[] data = fields.get("file").getBytes(StandardCharsets.ISO_8859_1);
                    key = wanted;
                    // hash is the URL-safe Base64 of a plain SHA-1, so it does not equal the etag
                    // Qiniu returns for the same bytes.
                    hash = b64(MessageDigest.getInstance("SHA-1").digest(data));
                    synchronized (st) {
                        // Uploaded bytes are kept in st.files and served back by handle() under
                        // /files/<key>; nothing is stored with Qiniu.
                        st.files.put(key, data);
                    }
                }
            }
        } catch (Exception e) {
            err = String.valueOf(e);
        }
        System.out.println("[backend] POST /upload " + (err == null ? key : err));
        JSONObject res = err == null ? obj("key", key, "hash", hash) : obj("error", err);
        send(ex, err == null ? 200 : 401, "application/json", res.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------- shared operations ----------------

    private JSONArray albumItems(List<String> raw, User u, int status) {
        JSONArray out = new JSONArray();
        for (String s : raw) {
            JSONObject it = JSON.parseObject(s);
            String url = st.url(it.getString("path"));
            int type = Math.max(it.getIntValue("type"), 1);
            out.add(obj("id", st.nextId(), "userId", u.id, "path", url, "smallPath", url, "cover", type == 2 ? url : null,
                    "type", type, "w", it.getIntValue("w"), "h", it.getIntValue("h"), "mine", 0, "head", 0,
                    "status", status, "createTime", st.now()));
        }
        return out;
    }

    private void imUpdate(User u) {
        ImBridge.updateUser(u.s("imUserId"), u.s("name"), u.s("headimg"), u.id);
    }

    private void makeFriends(User acceptor, User applicant) {
        st.friends.put(pair(acceptor.id, applicant.id), st.now());
        ImBridge.addFriend(acceptor.s("imUserId"), applicant.s("imUserId"));
        ImBridge.tip(acceptor.s("imUserId"), applicant.s("imUserId"), "你们已经是好友了，开始聊天吧",
                Map.<String, Object>of("TYPE", "AGREE_ADD_FRIEND", "CONTENT", "你们已经是好友了，开始聊天吧"));
        for (User[] g : new User[][]{{acceptor, applicant}, {applicant, acceptor}})
            if (g[0].i("autoGreet") == 1 && !g[0].s("autoGreetMsg").isEmpty())
                ImBridge.text(g[0].s("imUserId"), g[1].s("imUserId"), g[0].s("autoGreetMsg"));
    }

    /** Friend request from me to t (RelationResultEnum: 1 applied or added, 2 needs VIP, 3 needs payment). */
    private int addFriend(User me, User t) {
        if (me.id == t.id) throw fail("不能添加自己");
        if (st.friends.containsKey(pair(me.id, t.id))) return 1;
        if (st.blocked(me.id, t.id)) throw fail("对方暂时无法添加");
        JSONObject back = st.applies.get(dir(t.id, me.id));
        if (t.i("applyFriendsType") == 0 || back != null && back.getIntValue("state") == 0) {
            if (back != null) back.put("state", 1);
            makeFriends(t, me);
            return 1;
        }
        if (t.i("applyFriendsType") == 1 && !st.isVip(me)) return 2;
        if (t.i("applyFriendsType") == 2 && !st.paidApply.remove(dir(me.id, t.id))) return 3;
        st.applies.remove(dir(me.id, t.id));
        st.applies.put(dir(me.id, t.id), obj("from", me.id, "to", t.id, "state", 0, "createTime", st.now()));
        st.push(t, me, 3, "好友申请", "{userName}请求添加你为好友", me.id, obj("userName", me.s("name"), "userId", me.id));
        return 1;
    }

    private boolean paid(String payNo) {
        JSONObject o = st.orders.get(payNo);
        if (o == null || o.getBooleanValue("paid")) return false;
        o.put("paid", true);
        User u = st.users.get(o.getLongValue("userId"));
        long pid = o.getLongValue("pricesId");
        JSONObject item = st.rechargeList.stream().filter(x -> x.getLongValue("id") == pid).findFirst().orElse(null);
        if (pid == VIP_PRICE_ID) st.extendVip(u, st.vipPrice.getLongValue("vipTime"));
        else if (item != null)
            st.addGold(u, BigDecimal.valueOf(item.getDoubleValue("money")).add(BigDecimal.valueOf(item.getIntValue("give"))), "充值", pid);
        else if (o.getIntValue("type") == 5) {
            User t = st.user(o.getLongValue("sourceId"));
            BigDecimal m = new BigDecimal(o.getString("money"));
            t.balance = t.balance.add(m);
            t.total = t.total.add(m);
            st.bill(t, 2, 1, m, "好友申请收入", u.id, 1);
            st.paidApply.add(dir(u.id, t.id));
            addFriend(u, t);
        }
        return true;
    }

    private void freezeUser(long userId, int level, String reason) {
        User u = st.user(userId);
        u.frozen = Math.max(u.frozen, level);
        String[] levels = {"", "警告", "封禁账号", "封禁设备", "封禁IP"};
        st.freezes.add(obj("id", st.nextId(), "userId", u.id, "freezeLevel", level, "freezeSource", 1, "msgType", 1,
                "potatoNo", u.s("potatoNo"), "headimg", u.s("headimg"), "name", u.s("name"), "msgTypeShow", reason,
                "freezeLevelShow", levels[Math.min(Math.max(level, 0), 4)], "createTime",
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), "imgs", new JSONArray(),
                "day", LocalDate.now().toString()));
        st.push(u, null, 6, "账号处罚通知", "你的账号因" + reason + "被" + levels[Math.min(Math.max(level, 0), 4)],
                u.id, obj("userId", u.id));
    }

    private JSONObject ttlRule(String key) {
        return st.ttl.computeIfAbsent(key, k -> obj("ttl", -1L, "clearMsgTime", 0L));
    }

    private String ttlKey(User me, Req r) {
        long t = r.l("targetUserId", 0);
        return t == 0 || t == me.id ? me.id + ":*" : pair(me.id, t);
    }

    private JSONObject relationRow(User other, User me, long time, int state) {
        JSONObject o = st.userJson(other, me);
        o.put("reverse", st.likes.containsKey(dir(me.id, other.id)) && st.likes.containsKey(dir(other.id, me.id)) ? 1L : 0L);
        o.put("createTime", time);
        o.put("state", state);
        return o;
    }

    private Stream<User> people(User me) {
        return st.users.values().stream().filter(u -> u.phone != null && u.id != me.id && u != st.service);
    }

    // ---------------- the endpoints ----------------

    private void routes() {
        // user / login
        open("/user/getSmsCode", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            long t = System.currentTimeMillis();
            // No text message is sent: the code is a random number below 1 000 000 padded to six
            // digits (7 becomes 000007). It is kept with its send time in st.sms and printed, and
            // /user/login accepts it once within 300 000 ms.
            String code = String.format("%06d", rnd.nextInt(1_000_000));
            st.sms.put(phone, new String[]{code, String.valueOf(t)});
            st.lastSmsCode = code;
            System.out.println("SMS code for " + phone + ": " + code);
            return "";
        });
        open("/user/login", r -> {
            // Only SMS-code login (type 2, also the default when type is absent) is served; every
            // other type, one-click login included, always fails here.
            if (r.i("type", 2) != 2) throw fail("一键登录暂不可用，请使用手机验证码登录");
            String phone = r.need("phone", "请输入手机号"), code = r.need("code", "请输入验证码");
            String[] s = st.sms.get(phone);
            if (s == null || !s[0].equals(code) || System.currentTimeMillis() - Long.parseLong(s[1]) > 300_000)
                throw fail("验证码错误或已过期");
            st.sms.remove(phone);
            User u = st.byPhone.get(phone);
            if (u == null) u = st.newUser(phone);
            if (u.frozen >= 2) throw new Fail(403, "账号已被冻结", null);
            st.issueToken(u);
            ImBridge.register(u.s("imUserId"), u.s("imUserSig"), u.s("name"), u.s("headimg"), u.id);
            return st.userJson(u, u);
        });
        on("/user/getUserInfo", r -> st.userJson(r.me, r.me));
        on("/user/refreshToken", r -> {
            st.issueToken(r.me);
            return st.userJson(r.me, r.me);
        });
        on("/user/logOff", r -> {
            User u = r.me;
            st.byToken.remove(u.token);
            st.byPhone.remove(u.phone);
            u.token = null;
            u.phone = null;
            u.info.put("status", 0);
            u.info.put("logOffReason", r.text("reason"));
            st.moments.values().removeIf(m -> m.owner() == u.id);
            st.communities.values().forEach(c -> c.members.remove(u.id));
            ImBridge.kick(u.s("imUserId"));
            return "";
        });
        on("/user/reportLocation", r -> {
            String city = r.text("city");
            r.me.info.put("city", city);
            r.me.info.put("qcellcore", city);
            r.me.info.put("dwell", city);
            r.me.lat = r.s("lat") == null ? null : Double.valueOf(r.s("lat"));
            String lng = r.s("lng") != null ? r.s("lng") : r.s("lon");
            r.me.lng = lng == null ? null : Double.valueOf(lng);
            if (r.me.lng == null) r.me.lat = null;
            return "";
        });

        // profile
        on("/userSetting/bindUserInfo", r -> {
            User u = r.me;
            JSONObject i = u.info;
            for (String k : new String[]{"signature", "education", "school", "professionName"})
                if (r.p.containsKey(k)) i.put(k, r.text(k));
            if (r.s("name") != null) i.put("name", r.s("name").trim());
            String head = r.s("headimg") != null ? r.s("headimg") : r.s("head");
            if (head != null) i.put("headimg", st.url(head));
            for (String k : new String[]{"sex", "weight", "height"}) if (r.s(k) != null) i.put(k, r.i(k, 0));
            if (r.s("professionId") != null) i.put("professionId", Math.max(r.l("professionId", 0), 0));
            if (r.s("birthday") != null) st.applyBirthday(u, r.s("birthday"));
            for (String[] k : new String[][]{{"label", "friendsTags"}, {"oftenCity", "residentCity"}}) {
                String key = r.p.containsKey(k[0]) ? k[0] : r.p.containsKey(k[1]) ? k[1] : null;
                if (key == null) continue;
                JSONArray a = new JSONArray(new ArrayList<>(r.list(key)));
                i.put(k[0], a);
                if (k[0].equals("oftenCity")) i.put("residentCity", new JSONArray(new ArrayList<>(a)));
            }
            int sex = i.getIntValue("sex");
            if (!i.getString("name").isEmpty() && (sex == 1 || sex == 2) && !i.getString("birthday").isEmpty())
                i.put("bindBaseInfo", 1);
            imUpdate(u);
            return st.userJson(u, u);
        });
        on("/userSearch/lookHer", r -> {
            User t = st.user(r.l("id", 0));
            if (t.id != r.me.id) st.looks.put(dir(r.me.id, t.id), st.now());
            return st.userJson(t, r.me);
        });
        on("/userPhoto/photoList", r -> {
            User u = st.user(r.l("userId", r.me.id));
            List<JSONObject> ph = u.id == r.me.id ? u.photos : st.approvedPhotos(u);
            JSONArray out = new JSONArray();
            for (int k = ph.size() - 1; k >= 0; k--) out.add(ph.get(k));
            return out;
        });
        on("/userPhoto/photoUpload", r -> {
            List<String> items = r.list("items");
            if (items.isEmpty()) throw fail("请选择照片");
            JSONArray held = new JSONArray();
            for (String s : items) if (!st.files.containsKey(JSON.parseObject(s).getString("path"))) held.add(JSON.parseObject(s));
            if (!held.isEmpty()) throw new Fail(300, "部分照片需要人工审核", held);
            r.me.photos.addAll(albumItems(items, r.me, 1).toJavaList(JSONObject.class));
            return "";
        });
        on("/userOperation/photoUploadToAudit", r -> {
            List<String> items = r.list("items");
            if (items.isEmpty()) throw fail("请选择照片");
            for (String s : items) {
                boolean have = st.files.containsKey(JSON.parseObject(s).getString("path"));
                r.me.photos.addAll(albumItems(List.of(s), r.me, have ? 1 : 0).toJavaList(JSONObject.class));
            }
            return "";
        });

        // search
        on("/userSearch/searchKey", r -> {
            String key = r.need("key", "请输入要搜索的号码").trim();
            User t = people(r.me).filter(u -> key.equals(u.s("key")) || key.equals(u.s("potatoNo")))
                    .filter(u -> !st.blocked(u.id, r.me.id)).findFirst().orElseThrow(() -> fail("没有找到该用户"));
            return st.userJson(t, r.me);
        });
        on("/userSearch/queryLocalList", r -> {
            String city = r.me.s("city");
            int sex = r.i("sex", 0);
            List<User> found = people(r.me).filter(u -> u.i("bindBaseInfo") == 1 && !st.blocked(u.id, r.me.id))
                    .filter(u -> city.isEmpty() || city.equals(u.s("city")))
                    .filter(u -> sex == 0 || u.i("sex") == sex)
                    .sorted(Comparator.comparingInt((User u) -> r.i("excellent", 0) == 1 ? -u.i("excellent") : 0)
                            .thenComparingLong(u -> st.distance(u, r.me)))
                    .collect(Collectors.toList());
            long size = Math.min(Math.max(r.l("pageSize", 20), 1), 500);
            List<User> sel = found.stream().skip(Math.max(r.l("pageIndex", 0), 0) * size).limit(size).collect(Collectors.toList());
            JSONArray list = new JSONArray();
            sel.forEach(u -> list.add(st.userJson(u, r.me)));
            return obj("list", list, "lastDate", sel.isEmpty() ? 0L : sel.get(sel.size() - 1).info.getLongValue("createTime"));
        });

        // config, dictionaries, version
        open("/other/config", r -> obj("xianShiKey", new JSONArray(List.of("ZHU_XIAO")), "appShareUrl",
                st.base + "/share/app", "wpm", 0));
        open("/userSource/getSchoolList", r -> {
            String name = r.text("name");
            return new JSONArray(Dict.SCHOOLS.stream().filter(s -> s.contains(name)).limit(50).collect(Collectors.toList()));
        });
        open("/userSource/getProfessionList", r -> Dict.professions());
        open("/userSource/queryLabelList", r -> Dict.labels(r.i("sex", 0)));
        open("/version/getFreshVersion", r -> obj("code", Dict.versionCode, "versionName", Dict.versionName,
                "downloadUrl", st.base + "/files/app.apk", "upgradeDesc", "修复已知问题", "must", 0, "isMust", false, "force", 0));

        // moments
        on("/moments/list", r -> {
            long t = r.l("targetUserId", 0);
            return page(r.p, st.moments.values().stream()
                            .filter(m -> (t == 0 || m.owner() == t) && !st.blocked(r.me.id, m.owner())).collect(Collectors.toList()),
                    m -> m.createTime, m -> st.momentJson(m, r.me));
        });
        on("/moments/recommendList", r -> {
            Community c = st.community(r.l("communityId", 0));
            long cid = c.def.getLongValue("id");
            int sex = r.i("sex", 0);
            c.seen.put(r.me.id, st.now());
            return page(r.p, st.moments.values().stream().filter(m -> m.communityId == cid
                            && (sex == 0 || st.users.get(m.userId).i("sex") == sex) && !st.blocked(r.me.id, m.owner()))
                    .collect(Collectors.toList()), m -> m.createTime, m -> st.momentJson(m, r.me));
        });
        on("/moments/getById", r -> st.momentJson(st.moment(r.l("id", 0)), r.me));
        on("/moments/issue", r -> {
            // communityId 0: a plain post with no theme, as the centre tab's "dynamic" sends it
            Community c = r.l("communityId", 0) == 0 ? null : st.community(r.l("communityId", 0));
            if (c != null && !c.members.contains(r.me.id)) throw fail("请先加入该圈子");
            Moment m = new Moment();
            m.content = r.s("content");
            m.imgs = albumItems(r.list("imgs"), r.me, 1);
            if (m.content == null && m.imgs.isEmpty()) throw fail("请输入内容或选择图片");
            m.id = st.nextId();
            m.userId = r.me.id;
            m.createTime = st.now();
            m.communityId = c == null ? 0 : c.def.getIntValue("id");
            m.location = r.s("location");
            m.lat = r.s("lat");
            m.lon = r.s("lng") != null ? r.s("lng") : r.s("lon");
            if (r.i("lottery", 0) == 1) {
                JSONObject l = r.p.getJSONObject("momentsLottery");
                if (l == null || l.getLongValue("endTime") <= System.currentTimeMillis()) throw fail("请设置开奖时间");
                if (l.getIntValue("num") < 1 && (l.getJSONArray("numItem") == null || l.getJSONArray("numItem").isEmpty()))
                    throw fail("请设置中奖人数");
                m.lottery = new JSONObject(true);
                m.lottery.putAll(l);
                m.lottery.put("status", 0);
            }
            st.moments.put(m.id, m);
            return st.momentJson(m, r.me);
        });
        on("/moments/remove", r -> {
            Moment m = st.moment(r.l("id", 0));
            if (m.owner() != r.me.id) throw fail("只能删除自己的动态");
            st.moments.remove(m.id);
            st.comments.values().removeIf(k -> k.momentId == m.id);
            Moment orig = st.moments.get(m.origId);
            if (m.shareId > 0 && orig != null) orig.sharers.remove(r.me.id);
            return "";
        });
        on("/moments/like", r -> {
            Moment m = st.moment(r.l("id", 0));
            if (r.i("state", 1) == 0) m.likes.remove(r.me.id);
            else if (m.likes.add(r.me.id))
                st.push(st.users.get(m.owner()), r.me, 2, "点赞", "{userName}赞了你的动态", m.id, obj("userName",
                        r.me.s("name"), "userId", r.me.id, "momentsId", m.id, "likeName", r.me.s("name")));
            return "";
        });
        on("/moments/share", r -> {
            Moment o = st.moment(r.l("momentsId", r.l("id", 0)));
            if (o.shareId > 0 && st.moments.containsKey(o.origId)) o = st.moments.get(o.origId);
            if (o.userId == r.me.id) throw fail("不能分享自己的动态");
            if (!o.sharers.add(r.me.id)) throw fail("你已经分享过这条动态");
            Moment m = new Moment();
            m.id = st.nextId();
            m.userId = o.userId;
            m.shareId = r.me.id;
            m.origId = o.id;
            m.createTime = st.now();
            m.communityId = o.communityId;
            m.content = o.content;
            m.location = o.location;
            m.lat = o.lat;
            m.lon = o.lon;
            m.imgs = o.imgs;
            st.moments.put(m.id, m);
            return st.momentJson(m, r.me);
        });

        // comments
        on("/momentsComment/queryList", r -> {
            Moment m = st.moment(r.l("momentsId", 0));
            return page(r.p, st.comments.values().stream().filter(k -> k.momentId == m.id && k.parentId == 0)
                    .collect(Collectors.toList()), k -> k.createTime, k -> st.commentJson(k, m, r.me));
        });
        on("/momentsComment/comment", r -> {
            Moment m = st.moment(r.l("momentsId", 0));
            if (m.communityId != 0 && !st.community(m.communityId).members.contains(r.me.id)) throw fail("请先加入该圈子");
            Comment k = new Comment();
            k.text = r.need("comment", "请输入评论内容");
            Comment parent = null;
            if (r.l("parentId", 0) > 0) {
                parent = st.comments.get(r.l("parentId", 0));
                if (parent == null || parent.momentId != m.id) throw fail("评论不存在");
                k.parentId = parent.parentId > 0 ? parent.parentId : parent.id;
            }
            k.id = st.nextId();
            k.momentId = m.id;
            k.userId = r.me.id;
            k.createTime = st.now();
            k.anonymity = r.i("anonymity", 0);
            k.privacy = r.i("privacy", 0);
            st.comments.put(k.id, k);
            String name = k.anonymity == 1 ? "匿名用户" : r.me.s("name");
            JSONObject ex = obj("userName", name, "userId", k.anonymity == 1 ? 0L : r.me.id, "momentsId", m.id,
                    "commentName", name, "anonymity", k.anonymity);
            User owner = st.users.get(m.owner());
            st.push(owner, r.me, 4, "评论", "{userName}评论了你的动态：" + k.text, m.id, ex);
            if (parent != null && parent.userId != owner.id)
                st.push(st.users.get(parent.userId), r.me, 4, "评论", "{userName}回复了你的评论：" + k.text, m.id, ex);
            return obj("commentVO", st.commentJson(k, m, r.me));
        });
        on("/momentsComment/remove", r -> {
            Comment k = st.comments.get(r.l("commentId", r.l("id", 0)));
            if (k == null) throw fail("评论不存在");
            Moment m = st.moments.get(k.momentId);
            if (k.userId != r.me.id && (m == null || m.owner() != r.me.id)) throw fail("无权删除该评论");
            st.comments.values().removeIf(c -> c.id == k.id || c.parentId == k.id);
            return "";
        });
        on("/momentsComment/like", r -> {
            Comment k = st.comments.get(r.l("id", 0));
            if (k == null) throw fail("评论不存在");
            if (r.i("state", 1) == 0) k.likes.remove(r.me.id);
            else k.likes.add(r.me.id);
            return "";
        });

        // communities
        on("/community/recommend", r -> new JSONArray(st.communities.values().stream()
                .map(c -> (Object) st.communityJson(c, r.me)).collect(Collectors.toList())));
        on("/community/getById", r -> st.communityJson(st.community(r.l("id", 0)), r.me));
        on("/community/issueList", r -> new JSONArray(st.communities.values().stream()
                .map(c -> (Object) st.communityJson(c, r.me)).collect(Collectors.toList())));
        on("/community/join", r -> {
            Community c = st.communities.get(r.i("id", 0));
            int result;
            if (c == null) result = UN_EXIST;
            else if (c.members.contains(r.me.id)) result = SUC;
            else if (c.def.getIntValue("autonym") == 1 && r.me.i("autonym") != 1) result = AUTONYM;
            else if (c.def.getIntValue("joinCondition") == 1) result = SUC;
            else if (r.i("vip", 0) == 1 && c.def.getIntValue("joinConditionVip") == 1)
                result = st.isVip(r.me) ? SUC : OPEN_VIP;
            else {
                BigDecimal price = BigDecimal.valueOf(c.def.getIntValue("joinConditionGold"));
                if (r.me.gold.compareTo(price) < 0) result = COIN_UN;
                else {
                    st.addGold(r.me, price.negate(), "加入圈子：" + c.def.getString("name"), c.def.getLongValue("id"));
                    result = SUC;
                }
            }
            if (result == SUC) c.members.add(r.me.id);
            return obj("result", result, "gold", money(r.me.gold));
        });

        // sign-in
        on("/attendance/get", r -> st.signInfo(r.me));
        on("/attendance/attendance", r -> {
            LocalDate today = LocalDate.now();
            if (!r.me.signDays.add(today)) throw fail("今日已签到");
            int day = st.continuous(r.me);
            JSONObject award = st.signCycle.get(day - 1);
            int type = award.getIntValue("awardType"), n = award.getIntValue("awardNum");
            if (type == 1) st.addGold(r.me, BigDecimal.valueOf(n), "签到奖励", 0);
            if (type == 2) st.extendVip(r.me, n);
            r.me.signAwards.add(obj("id", st.nextId(), "userId", r.me.id, "createTime", st.now(), "day", day,
                    "vip", type == 2 ? 1 : 0, "awardNum", n, "awardType", type));
            return st.signInfo(r.me);
        });
        on("/attendance/queryAwardList", r -> page(r.p, r.me.signAwards, a -> a.getLongValue("createTime"), a -> a));

        // wallet, bank, withdrawal, prices, pay
        on("/userBill/getBurse", r -> obj("gold", money(r.me.gold), "balance", money(r.me.balance),
                "total", money(r.me.total), "audit", money(r.me.audit), "cashGold", money(r.me.gold),
                "transferBrokerageRate", "10.00", "cashGoldIng", money(r.me.audit)));
        on("/userBill/queryList", r -> {
            int source = r.i("sourceType", 1), type = r.i("type", 1);
            return page(r.p, r.me.bills.stream().filter(b -> b.getIntValue("sourceType") == source
                    && (b.getIntValue("type") == 1) == (type == 1)).collect(Collectors.toList()), b -> b.getLongValue("createTime"), b -> b);
        });
        on("/userBill/queryBalanceList", r -> {
            int type = r.i("type", 1);
            return page(r.p, r.me.bills.stream().filter(b -> b.getIntValue("sourceType") == 2
                    && (b.getIntValue("type") == 1) == (type == 1)).collect(Collectors.toList()), b -> b.getLongValue("createTime"), b -> b);
        });
        on("/userSetting/cash", r -> {
            BigDecimal m = amount(r);
            if (m.compareTo(r.me.gold) > 0) throw fail("金币不足");
            st.addGold(r.me, m.negate(), "兑换余额", 0);
            BigDecimal cash = m.multiply(new BigDecimal("0.90"));
            r.me.balance = r.me.balance.add(cash);
            r.me.total = r.me.total.add(cash);
            st.bill(r.me, 2, 1, cash, "金币兑换", 0, 1);
            return "";
        });
        on("/userSetting/fetchMoney", r -> {
            if (r.me.s("bankCode").isEmpty()) throw fail("请先绑定银行卡");
            BigDecimal m = amount(r);
            if (m.compareTo(r.me.balance) > 0) throw fail("余额不足");
            // Withdrawal only moves the amount from balance into audit and writes a bill whose
            // last flag is 0; no transfer to the bound card is made.
            r.me.balance = r.me.balance.subtract(m);
            r.me.audit = r.me.audit.add(m);
            st.bill(r.me, 2, 2, m, "提现", 0, 0);
            return "";
        });
        on("/userSetting/bindBank", r -> {
            for (String k : new String[]{"bankCode", "bankName", "bankNo"})
                r.me.info.put(k, r.need(k, "请填写完整的银行卡信息").trim());
            return "";
        });
        open("/other/getRechargeList", r -> new JSONArray(new ArrayList<>(st.rechargeList)));
        open("/other/getVipLifelong", r -> st.vipPrice);
        on("/payOrder/create", r -> {
            int scene = r.i("type", 0), payType = r.i("payType", 4);
            long pid = r.l("pricesId", 0), source = r.l("sourceId", 0);
            JSONObject item = pid == VIP_PRICE_ID ? st.vipPrice : st.rechargeList.stream()
                    .filter(x -> x.getLongValue("id") == pid).findFirst().orElse(null);
            String money;
            if (item != null) money = money(BigDecimal.valueOf(item.getDoubleValue("money")));
            else if (scene == 5 && source > 0) {
                User t = st.user(source);
                if (t.i("applyFriendsType") != 2) throw fail("对方不需要付费添加");
                money = money(new BigDecimal(t.s("applyFriendsGold")));
            } else throw fail("商品不存在");
            // No payment provider is called: the order stays unpaid until markPaid(payNo) fulfils
            // it. The answer carries payChannel MOCK and empty appid, sign and pay fields, and
            // lastPayNo lets a test find the newest order.
            String payNo = "P" + st.nextId() + System.currentTimeMillis();
            st.orders.put(payNo, obj("payNo", payNo, "userId", r.me.id, "type", scene, "payType", payType,
                    "money", money, "pricesId", pid, "sourceId", source, "paid", false, "createTime", st.now()));
            st.lastPayNo = payNo;
            String nonce = Long.toHexString(rnd.nextLong());
            return obj("payNo", payNo, "bizNo", payNo, "token", "", "wxCellMiniPath", "", "platformId", 0L,
                    "pricesId", pid, "result", obj("viewUrl", "", "flowNo", payNo, "payNo", payNo, "payChannel", "MOCK",
                            "viewAtrributes", null, "extendedParameters", obj("payInfo", "", "appid", "", "partnerid", "",
                                    "prepayid", payNo, "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                                    "sign", "", "alipayBody", "", "id", payNo)));
        });

        // relations
        on("/userPool/queryList", r -> {
            User me = r.me;
            int type = r.i("type", 0);
            List<JSONObject> rows = new ArrayList<>();
            String mine = me.id + ">", toMe = ">" + me.id;
            switch (type) {
                case 1 -> st.friends.forEach((k, t) -> {
                    String[] ab = k.split(":");
                    long other = Long.parseLong(ab[0]) == me.id ? Long.parseLong(ab[1]) : Long.parseLong(ab[0]);
                    if (Long.parseLong(ab[0]) == me.id || Long.parseLong(ab[1]) == me.id)
                        rows.add(relationRow(st.users.get(other), me, t, 1));
                });
                case 2, 3, 4 -> (type == 2 ? st.blocks : type == 3 ? st.looks : st.likes).forEach((k, t) -> {
                    if (k.startsWith(mine)) rows.add(relationRow(st.users.get(Long.parseLong(k.substring(mine.length()))), me, t, 1));
                });
                case 5 -> st.likes.forEach((k, t) -> {
                    if (k.endsWith(toMe)) rows.add(relationRow(st.users.get(Long.parseLong(k.split(">")[0])), me, t, 1));
                });
                case 6 -> st.applies.values().stream().filter(a -> a.getLongValue("to") == me.id).forEach(a -> rows.add(
                        relationRow(st.users.get(a.getLongValue("from")), me, a.getLongValue("createTime"), a.getIntValue("state"))));
                default -> throw fail("未知的关系类型");
            }
            rows.removeIf(o -> st.users.get(o.getLongValue("userId")).phone == null);
            return page(r.p, rows, o -> o.getLongValue("createTime"), o -> o);
        });
        on("/userPool/alter", r -> {
            User me = r.me, t = st.user(r.l("targetUserId", 0));
            if (t.id == me.id) throw fail("不能对自己操作");
            boolean add = r.i("state", 1) == 1;
            int type = r.i("type", 0), result = 1;
            String d = dir(me.id, t.id);
            switch (type) {
                case 1 -> {
                    if (add) result = addFriend(me, t);
                    else if (st.friends.remove(pair(me.id, t.id)) != null)
                        ImBridge.removeFriend(me.s("imUserId"), t.s("imUserId"));
                }
                case 2 -> {
                    if (add) st.blocks.put(d, st.now());
                    else st.blocks.remove(d);
                }
                case 3, 5 -> st.looks.put(d, st.now());
                case 6 -> st.looks.remove(d);
                case 4 -> {
                    if (!add) st.likes.remove(d);
                    else if (st.blocked(me.id, t.id)) throw fail("对方暂时无法操作");
                    else st.likes.putIfAbsent(d, st.now());
                }
                default -> throw fail("未知的操作类型");
            }
            return obj("result", result, "gold", me.gold.intValue(), "applyFriendsType", t.s("applyFriendsType"),
                    "applyFriendsGold", money(new BigDecimal(t.s("applyFriendsGold"))));
        });
        on("/userPool/batchAlter", r -> {
            int n = 0;
            for (String k : new ArrayList<>(st.likes.keySet()))
                if (k.endsWith(">" + r.me.id)) {
                    long other = Long.parseLong(k.split(">")[0]);
                    if (!st.blocked(other, r.me.id) && st.likes.putIfAbsent(dir(r.me.id, other), st.now()) == null) n++;
                }
            return obj("userId", r.me.id, "reverse", 1L, "state", 1, "createTime", st.now(), "num", n);
        });
        on("/userPool/getSill", r -> {
            User t = st.user(r.l("targetUserId", 0));
            return obj("result", 1, "gold", r.me.gold.intValue(), "applyFriendsType", t.s("applyFriendsType"),
                    "applyFriendsGold", money(new BigDecimal(t.s("applyFriendsGold"))));
        });
        on("/userPool/agreeFriend", r -> {
            User from = st.user(r.l("id", 0));
            JSONObject a = st.applies.get(dir(from.id, r.me.id));
            if (a == null) throw fail("好友申请不存在");
            if (a.getIntValue("state") == 0) {
                boolean agree = r.i("state", 1) == 1;
                a.put("state", agree ? 1 : 2);
                if (agree) makeFriends(r.me, from);
            }
            return "";
        });
        on("/userChatAuth/chatAuth", r -> {
            long tid = r.l("targetUserId", 0);
            if (tid == 0) return obj("skip", 0, "result", 1, "hint", "");
            User me = r.me, t = st.user(tid);
            if (st.blocked(me.id, t.id)) return obj("skip", 0, "result", 0, "hint", "对方暂时无法接收你的消息");
            if (st.friends.containsKey(pair(me.id, t.id)) || t == st.service) return obj("skip", 0, "result", 1, "hint", "");
            String hint = null;
            int only = t.i("onlyReceive");
            if (only == 1 && !st.isVip(me)) hint = "对方只接收会员的消息";
            if (only == 2 && me.i("excellent") != 1) hint = "对方只接收颜值认证用户的消息";
            if (only == 3 && me.i("autonym") != 1) hint = "对方只接收真人认证用户的消息";
            if (only == 4 && me.i("certification") != 1) hint = "对方只接收实名认证用户的消息";
            if (t.i("onlyReceiveSex") != 0 && t.i("onlyReceiveSex") != me.i("sex")) hint = "对方设置了消息接收性别";
            if (t.i("onlyReceiveLocal") == 1 && (me.s("city").isEmpty() || !me.s("city").equals(t.s("city"))))
                hint = "对方只接收同城用户的消息";
            if (hint == null && !st.isVip(me) && r.i("type", 1) != 2) hint = "开通会员即可与对方畅聊";
            return obj("skip", 0, "result", hint == null ? 1 : 0, "hint", hint == null ? "" : hint);
        });

        // settings
        on("/userSetting/autoGreet", r -> {
            int on = r.i("autoGreet", 0);
            if (on == 1 && r.s("autoGreetMsg") == null) throw fail("请输入打招呼内容");
            r.me.info.put("autoGreet", on);
            if (r.s("autoGreetMsg") != null) r.me.info.put("autoGreetMsg", r.s("autoGreetMsg"));
            return "";
        });
        on("/userSetting/applyFriendsSet", r -> {
            int type = r.i("applyFriendsType", 0);
            if (type < 0 || type > 2) throw fail("设置有误");
            float gold = type == 2 ? Float.parseFloat(r.need("applyFriendsGold", "请输入金额")) : 0f;
            if (type == 2 && gold <= 0) throw fail("金额需大于0");
            r.me.info.put("applyFriendsType", type);
            r.me.info.put("applyFriendsGold", gold);
            return "";
        });
        String[][] flags = {{"/userSetting/hidingSet", "hiding", "1"}, {"/userSetting/onlyReceiveLocalSet", "onlyReceiveLocal", "1"},
                {"/userSetting/onlyReceiveSexSet", "onlyReceiveSex", "2"}, {"/userSetting/onlyReceiveSet", "onlyReceive", "4"}};
        for (String[] f : flags)
            on(f[0], r -> {
                int v = r.i("status", -1);
                if (v < 0 || v > Integer.parseInt(f[2])) throw fail("设置有误");
                r.me.info.put(f[1], v);
                return "";
            });

        // identity
        on("/userIdentifyApply/getIdentifyCenter", r -> obj("autonym", r.me.i("autonym"), "certification",
                r.me.i("certification"), "excellent", r.me.i("excellent"), "recommend", new JSONArray(people(r.me)
                        .filter(u -> u.i("excellent") == 1 || u.i("autonym") == 1).limit(10)
                        .map(u -> (Object) st.userJson(u, r.me)).collect(Collectors.toList()))));
        on("/userIdentifyApply/certification", r -> {
            String name = r.need("name", "请输入真实姓名"), id = r.need("idCard", "请输入身份证号").trim();
            // Only the shape of the ID number is checked (17 digits, then a digit or X). The name
            // is never matched against it, and certification is granted at once.
            if (!id.matches("\\d{17}[0-9Xx]")) throw fail("身份证号格式不正确");
            r.me.info.put("certification", 1);
            r.me.info.put("realName", name);
            return obj("data", 1, "hint", "");
        });
        on("/userIdentifyApply/authentication", r -> {
            // No face is compared: any autonymImg with a non-empty authenticationList sets autonym
            // to 1 at once. When either is missing, the answer is a normal result with data 4 and
            // a hint, not a failure.
            if (r.s("autonymImg") == null || r.list("authenticationList").isEmpty())
                return obj("data", 4, "hint", "未检测到人脸，请重试");
            r.me.info.put("autonym", 1);
            return obj("data", 1, "hint", "");
        });
        on("/userIdentifyApply/excellent", r -> {
            // The photo is stored and excellent is set to 1 at once, with no review.
            r.me.info.put("excellentImg", st.url(r.need("autonymImg", "请上传照片")));
            r.me.info.put("excellent", 1);
            return obj("data", 1, "hint", "");
        });

        // feedback and reports
        on("/feedback/feedback", r -> {
            if (r.s("content") == null && r.list("images").isEmpty() && r.s("targetId") == null) throw fail("请填写反馈内容");
            st.feedbacks.add(obj("id", st.nextId(), "userId", r.me.id, "type", r.text("type"), "content", r.text("content"),
                    "images", new JSONArray(r.list("images").stream().map(st::url).collect(Collectors.toList())),
                    "targetId", r.text("targetId"), "targetType", r.text("targetType"), "createTime", st.now()));
            return "";
        });

        // notices (answer anonymously too)
        open("/notice/list", r -> page(r.p, st.notices.keySet(), id -> Long.parseLong(st.notices.get(id).getString("createTime")),
                st::noticeJson));
        open("/notice/getById", r -> {
            long id = r.l("id", 0);
            JSONObject n = st.notices.get(id);
            if (n != null) n.put("looked", n.getLongValue("looked") + 1);
            return st.noticeJson(id);
        });
        open("/notice/like", r -> {
            long id = r.l("id", 0);
            st.noticeJson(id);
            st.noticeLikers.computeIfAbsent(id, k -> new HashSet<>()).add(r.me == null ? 0L : r.me.id);
            JSONObject o = st.noticeJson(id);
            o.put("data", o.getLongValue("liked"));
            return o;
        });

        // freeze publicity
        on("/userFreezeRecord/queryDayFreeze", r -> {
            String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
            List<JSONObject> list = st.freezes.stream().filter(f -> today.equals(f.getString("day"))).collect(Collectors.toList());
            Collections.reverse(list);
            return obj("dateUpdateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                    "freezeUserCount", list.size(),
                    "lastFreezeUserCount", (int) st.freezes.stream().filter(f -> yesterday.equals(f.getString("day"))).count(),
                    "currFreezeUserList", new JSONArray(new ArrayList<>(list)));
        });

        // push-message inbox
        on("/pushMsg/queryList", r -> {
            Set<Integer> types = r.list("types").stream().map(Integer::valueOf).collect(Collectors.toSet());
            JSONObject q = new JSONObject(r.p);
            q.remove("lastDate");
            return page(q, r.me.inbox.stream().filter(m -> types.isEmpty() || types.contains(m.getIntValue("pushMsgType")))
                    .collect(Collectors.toList()), m -> m.getLongValue("createTime"), m -> m);
        });

        // message auto-delete
        on("/userMsgTtl/clearAllMsg", r -> {
            String key = ttlKey(r.me, r);
            long t = st.now();
            ttlRule(key).put("clearMsgTime", t);
            if (key.endsWith(":*"))
                st.ttl.forEach((k, v) -> {
                    if (Arrays.asList(k.split(":")).contains(String.valueOf(r.me.id))) v.put("clearMsgTime", t);
                });
            return "";
        });
        on("/userMsgTtl/getImMsgTtl", r -> {
            String key = ttlKey(r.me, r);
            JSONObject rule = ttlRule(key);
            long clear = rule.getLongValue("clearMsgTime");
            if (!key.endsWith(":*")) {
                long peer = r.l("targetUserId", 0);
                JSONObject g = st.ttl.get(peer + ":*");
                if (g != null) clear = Math.max(clear, g.getLongValue("clearMsgTime"));
            }
            return obj("ttl", rule.getLongValue("ttl"), "clearMsgTime", clear > 0 ? String.valueOf(clear) : "");
        });
        on("/userMsgTtl/modifyImMsgTtl", r -> {
            long v = r.l("imMsgTtl", -1);
            ttlRule(ttlKey(r.me, r)).put("ttl", v <= 0 ? -1L : v);
            return "";
        });

        // teams: the client reports what it did through the IM SDK; never fail (it retries forever)
        on("/team/create", r -> {
            LinkedHashSet<String> m = new LinkedHashSet<>(List.of(r.me.s("imUserId")));
            m.addAll(r.list("memberList"));
            r.p.put("tid", ImBridge.team(r.s("tid"), r.me.s("imUserId"), r.text("name"), new ArrayList<>(m)));
            return team(r, t -> {
                t.put("owner", r.me.s("imUserId"));
                t.put("name", r.text("name"));
                t.put("members", new ArrayList<>(m));
            });
        });
        on("/team/dissolve", r -> team(r, t -> st.teams.remove(t.getString("tid"))));
        on("/team/leave", r -> team(r, t -> members(t).remove(r.me.s("imUserId"))));
        on("/team/modify", r -> team(r, t -> {
            if (r.p.containsKey("name") && r.s("name") != null) t.put("name", r.s("name"));
            if (r.p.containsKey("announcement")) t.put("announcement", r.text("announcement"));
        }));
        on("/team/kick", r -> team(r, t -> members(t).removeAll(r.list("memberList"))));
        on("/team/invite", r -> team(r, t -> r.list("memberList").stream().filter(a -> !members(t).contains(a))
                .forEach(a -> members(t).add(a))));

        // upload tokens (the app sends its URL as the token: answered without one)
        open("/other/uploadToken", r -> {
            List<String> ext = r.list("extensions");
            if (ext.isEmpty()) throw fail("没有要上传的文件");
            String day = LocalDate.now(ZoneId.systemDefault()).format(DateTimeFormatter.BASIC_ISO_DATE);
            JSONArray out = new JSONArray();
            for (String e : ext) {
                boolean plain = e == null || e.isEmpty() || e.length() > 8 || !e.matches("[A-Za-z0-9]+");
                String key = day + "/" + UUID.randomUUID().toString().replace("-", "") + (plain ? "" : "." + e.toLowerCase());
                out.add(obj("fileKey", key, "token", uploadToken(key), "path", st.url(key)));
            }
            return out;
        });
        on("/moments/topicList", r -> new JSONArray(st.communities.values().stream().map(c -> (Object) obj("id",
                c.def.getLongValue("id"), "name", c.def.getString("name"), "icon", c.def.getString("icon"), "num",
                st.moments.values().stream().filter(m -> m.communityId == c.def.getLongValue("id")).count()))
                .collect(Collectors.toList())));
    }

    private BigDecimal amount(Req r) {
        try {
            BigDecimal m = new BigDecimal(r.need("money", "请输入金额").trim());
            if (m.signum() <= 0) throw fail("金额需大于0");
            return m.setScale(2, java.math.RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确");
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> members(JSONObject team) {
        return (List<String>) team.get("members");
    }

    private Object team(Req r, java.util.function.Consumer<JSONObject> op) {
        String tid = r.s("tid") != null ? r.s("tid") : r.s("tId");
        if (tid == null) return "";
        try {
            JSONObject t = st.teams.computeIfAbsent(tid, k -> obj("tid", k, "name", "", "announcement", "",
                    "owner", r.me.s("imUserId"), "members", new ArrayList<>(List.of(r.me.s("imUserId")))));
            op.accept(t);
        } catch (RuntimeException e) {
            System.out.println("[backend] team " + tid + ": " + e);
        }
        return "";
    }
}
