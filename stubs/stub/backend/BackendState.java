// Stand-in for the app's own backend server (not served on Maven Central or any registry): its in-memory state and
// models. JSON shapes follow the app's beans (UserBean, DynamicMode, CommentMode, DynamicTypeMode, ...).
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.Period;
import java.util.*;
import java.util.function.Function;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

final class BackendState {

    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    static Fail fail(String msg) {
        return new Fail(400, msg, null);
    }

    static final class User {
        long id;
        String phone, token;
        final JSONObject info = new JSONObject();
        BigDecimal gold = BigDecimal.ZERO, balance = BigDecimal.ZERO, total = BigDecimal.ZERO, audit = BigDecimal.ZERO;
        Double lat, lng;
        int frozen;
        final TreeSet<LocalDate> signDays = new TreeSet<>();
        final List<JSONObject> signAwards = new ArrayList<>(), bills = new ArrayList<>(), inbox = new ArrayList<>();
        final List<JSONObject> photos = new ArrayList<>();

        int i(String k) {
            return info.getIntValue(k);
        }

        String s(String k) {
            return info.getString(k);
        }
    }

    static final class Moment {
        long id, userId, createTime, shareId, origId;
        int communityId;
        String content, location, lat, lon;
        JSONArray imgs = new JSONArray();
        JSONObject lottery;
        final LinkedHashSet<Long> likes = new LinkedHashSet<>(), sharers = new LinkedHashSet<>();

        long owner() {
            return shareId > 0 ? shareId : userId;
        }
    }

    static final class Comment {
        long id, momentId, parentId, userId, createTime;
        int anonymity, privacy;
        String text;
        final Set<Long> likes = new HashSet<>();
    }

    static final class Community {
        final JSONObject def;
        final LinkedHashSet<Long> members = new LinkedHashSet<>();
        final Map<Long, Long> seen = new HashMap<>();

        Community(JSONObject def) {
            this.def = def;
        }
    }

    // join results (JoinThemeBackEnum) and identity status (AuthStatusEnum)
    static final int SUC = 1, UN_EXIST = 2, COIN_UN = 4, OPEN_VIP = 5, AUTONYM = 6;
    static final long VIP_PRICE_ID = 100;
    static final long DAY = 86_400_000L;

    final String base;
    private long clock, seq = 1000, userSeq = 10000;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>(), byPhone = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>(); // phone -> {code, issued ms}
    String lastSmsCode;
    final User service;
    final Map<Long, Moment> moments = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Community> communities = new LinkedHashMap<>();
    final Set<String> paidApply = new HashSet<>();
    final Map<String, Long> friends = new HashMap<>(), blocks = new HashMap<>(), likes = new HashMap<>(), looks = new HashMap<>();
    final Map<String, JSONObject> applies = new LinkedHashMap<>(); // "from>to" -> {from,to,state,createTime}
    final Map<Long, JSONObject> notices = new LinkedHashMap<>();
    final Map<Long, Set<Long>> noticeLikers = new HashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    String lastPayNo;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JSONObject> ttl = new HashMap<>(); // "a:b" pair or "a:*" -> {ttl, clearMsgTime}
    final Map<String, JSONObject> teams = new LinkedHashMap<>();
    final List<JSONObject> feedbacks = new ArrayList<>(), freezes = new ArrayList<>();
    final List<JSONObject> rechargeList = new ArrayList<>();
    final JSONObject vipPrice;
    final List<JSONObject> signCycle = new ArrayList<>();

    BackendState(String base) {
        this.base = base;
        service = newUser("service");
        service.info.put("name", "客服");
        service.info.put("imUserId", "service");
        service.info.put("bindBaseInfo", 1);
        community(1, "真人秀", "真实照片，真人展示", 1, 0, 0, 0, 0);
        community(2, "情感树洞", "说出你的故事", 0, 20, 1, 0, 0);
        community(3, "同城", "发现身边的人", 1, 0, 0, 1, 0);
        community(4, "高端私享", "认证用户的私享圈", 0, 100, 1, 0, 1);
        community(5, "旅行", "一起去看世界", 1, 0, 0, 0, 0);
        int[][] rc = {{1, 6, 0}, {2, 30, 3}, {3, 98, 12}, {4, 198, 30}, {5, 648, 120}};
        for (int[] r : rc)
            rechargeList.add(obj("id", (long) r[0], "name", r[1] + "金币", "money", (double) r[1], "original", "",
                    "give", r[2], "status", 1, "type", 3, "priceType", 0, "subscribe", 0, "vipTime", 0));
        vipPrice = obj("id", VIP_PRICE_ID, "name", "终身VIP", "money", 198.0, "original", "398", "give", 0, "status", 1,
                "type", 1, "priceType", 1, "subscribe", 0, "vipTime", 36500, "vipType", 1);
        int[][] sc = {{1, 1, 10}, {2, 1, 10}, {3, 1, 20}, {4, 1, 20}, {5, 1, 30}, {6, 1, 30}, {7, 2, 1}};
        for (int[] d : sc)
            signCycle.add(obj("id", (long) d[0], "day", d[0], "awardType", d[1], "awardNum", d[2], "vip", 0));
        notice("谨防网络交友诈骗", "陌生人以恋爱为名诱导投资理财的，都是诈骗。",
                "<p>网上结识的“恋人”推荐投资、博彩平台，或以各种理由借钱，请立即停止联系并报警。</p>");
        notice("不要轻信刷单返利", "刷单本身就是违法行为，先垫付后返利是骗局。",
                "<p>任何要求先垫付资金的刷单、点赞任务都是诈骗。</p>");
        notice("保护个人信息", "不要向陌生人透露验证码、银行卡号和身份证号。",
                "<p>验证码是账户安全的最后一道防线，任何人索要验证码都不要给。</p>");
    }

    // ---------- small helpers ----------

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** Strictly increasing epoch ms, so list cursors never tie. */
    long now() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    long nextId() {
        return ++seq;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    String url(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) return key == null ? "" : key;
        return base + "/files/" + key;
    }

    static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    static String dir(long a, long b) {
        return a + ">" + b;
    }

    boolean isVip(User u) {
        return u.i("vip") == 1 && u.info.getLongValue("vipTime") > System.currentTimeMillis();
    }

    boolean blocked(long a, long b) {
        return blocks.containsKey(dir(a, b)) || blocks.containsKey(dir(b, a));
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null || u.phone == null) throw fail("用户不存在");
        return u;
    }

    // ---------- users ----------

    User newUser(String phone) {
        User u = new User();
        u.id = ++userSeq;
        u.phone = phone;
        String key = String.valueOf(20_000_000L + u.id);
        Object[] defaults = {"userId", u.id, "key", key, "potatoNo", key, "name", "用户" + key, "headimg", "",
                "signature", "", "sex", 0, "birthday", "", "age", 0, "horoscope", "", "height", 0, "weight", 0,
                "vip", 0, "vipTime", 0L, "excellent", 0, "autonym", 0, "certification", 0, "needAutonym", 0,
                "bindBaseInfo", 0, "professionId", 0L, "professionName", "", "education", "", "school", "",
                "oftenCity", new JSONArray(), "residentCity", new JSONArray(), "label", new JSONArray(),
                "city", "", "areaCode", "", "dwell", "", "qcellcore", "", "hiding", 0, "onlyReceive", 0,
                "onlyReceiveSex", 0, "onlyReceiveLocal", 0, "autoGreet", 0, "autoGreetMsg", "",
                "applyFriendsType", 0, "applyFriendsGold", 0f, "bankCode", "", "bankName", "", "bankNo", "",
                "imUserId", "u" + u.id, "imUserSig", UUID.randomUUID().toString().replace("-", ""),
                "imServiceId", "service", "serviceImId", "service", "pushUserId", "p" + u.id, "status", 1,
                "oneselfShareUrl", base + "/share/user?key=" + key, "shareUrl", base + "/share/user?key=" + key,
                "createTime", now()};
        for (int i = 0; i < defaults.length; i += 2) u.info.put((String) defaults[i], defaults[i + 1]);
        users.put(u.id, u);
        if (phone != null) byPhone.put(phone, u);
        return u;
    }

    String issueToken(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u.token;
    }

    List<JSONObject> approvedPhotos(User u) {
        return u.photos.stream().filter(p -> p.getIntValue("status") == 1).collect(Collectors.toList());
    }

    /** UserBean of u as seen by viewer v (v == u: the full own record with token and IM credentials). */
    JSONObject userJson(User u, User v) {
        JSONObject o = new JSONObject(true);
        o.putAll(u.info);
        boolean self = v != null && v.id == u.id;
        if (self) {
            o.put("token", u.token);
        } else {
            o.remove("imUserSig");
            for (String k : new String[]{"bankCode", "bankName", "bankNo", "autoGreetMsg"}) o.remove(k);
        }
        List<JSONObject> ph = self ? u.photos : approvedPhotos(u);
        JSONArray photoList = new JSONArray();
        for (int i = ph.size() - 1; i >= 0; i--) photoList.add(ph.get(i));
        o.put("photoList", photoList);
        o.put("likeMeNum", likes.keySet().stream().filter(k -> k.endsWith(">" + u.id)).count());
        o.put("meLikeNum", likes.keySet().stream().filter(k -> k.startsWith(u.id + ">")).count());
        o.put("giveLikeNum", moments.values().stream().filter(m -> m.owner() == u.id).mapToLong(m -> m.likes.size()).sum());
        o.put("vip", isVip(u) ? 1 : 0);
        o.put("liked", v != null && likes.containsKey(dir(v.id, u.id)) ? 1 : 0);
        o.put("friendStatus", v != null && friends.containsKey(pair(v.id, u.id)) ? 1 : 0);
        o.put("online", u.token != null && (self || u.i("hiding") != 1) ? 1 : 0);
        o.put("distance", distance(u, v));
        o.put("balance", money(u.balance));
        o.put("canFetchBalance", money(u.balance));
        return o;
    }

    long distance(User a, User b) {
        if (a == null || b == null || a.lat == null || b.lat == null) return 0;
        double r = Math.toRadians(1), dLat = (b.lat - a.lat) * r, dLng = (b.lng - a.lng) * r;
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(a.lat * r) * Math.cos(b.lat * r) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    static String horoscope(LocalDate d) {
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int m = d.getMonthValue() - 1;
        return d.getDayOfMonth() < starts[m] ? names[m] : names[(m + 1) % 12];
    }

    void applyBirthday(User u, String birthday) {
        u.info.put("birthday", birthday);
        try {
            LocalDate d = LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday);
            u.info.put("age", Period.between(d, LocalDate.now()).getYears());
            u.info.put("horoscope", horoscope(d));
        } catch (RuntimeException ignored) {
            // a birthday the app sent in another format is kept as text
        }
    }

    // ---------- wallet ----------

    void bill(User u, int sourceType, int type, BigDecimal money, String reason, long targetId, int status) {
        u.bills.add(obj("id", (int) nextId(), "userId", (int) u.id, "targetId", targetId, "type", type,
                "sourceType", sourceType, "money", money(money), "reason", reason, "icon", "", "status", status,
                "auditReason", "", "createTime", now()));
    }

    void addGold(User u, BigDecimal v, String reason, long targetId) {
        u.gold = u.gold.add(v);
        bill(u, 1, v.signum() >= 0 ? 1 : 2, v.abs(), reason, targetId, 1);
    }

    void extendVip(User u, long days) {
        long from = Math.max(u.info.getLongValue("vipTime"), System.currentTimeMillis());
        u.info.put("vip", 1);
        u.info.put("vipTime", from + days * DAY);
    }

    // ---------- push inbox ----------

    void push(User to, User from, int type, String title, String content, long dataId, JSONObject ex) {
        if (to == null || from != null && to.id == from.id) return;
        long t = now();
        to.inbox.add(obj("id", nextId(), "title", title, "content", content, "dataId", String.valueOf(dataId),
                "imageUrl", from == null ? "" : from.s("headimg"), "full", "", "exJson", ex.toJSONString(),
                "pushMsgType", type, "userId", from == null ? 0L : from.id, "createTime", t, "url", "",
                "timestamp", String.valueOf(t)));
    }

    // ---------- communities ----------

    /** One solid colour per theme, dark enough for white words on it. */
    private static final int[] ART_COLOURS = {0xB04A4A, 0x3E6DB5, 0x4A8F4A, 0x8A5BB0, 0xC07A2E};

    /** A plain PNG in art colour {@code n}: what the stand-in holds for each picture a theme or notice names. */
    static byte[] artPng(long n) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), ART_COLOURS[(int) ((n - 1) % ART_COLOURS.length)]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private void community(int id, String name, String desc, int free, int gold, int vipJoin, int local, int autonym) {
        String art = base + "/files/community/" + id;
        byte[] png = artPng(id);
        for (String pic : List.of("icon", "mini", "small", "bg", "bg_icon", "lock", "lock_icon"))
            files.put("community/" + id + "/" + pic + ".png", png);
        communities.put(id, new Community(obj("id", (long) id, "name", name, "desc", desc, "intro", desc,
                "slogan", desc, "icon", art + "/icon.png", "miniIcon", art + "/mini.png", "smallIcon", art + "/small.png",
                "background", art + "/bg.png", "backgroundIcon", art + "/bg_icon.png",
                "backgroundNotjoin", art + "/lock.png", "backgroundNotjoinIcon", art + "/lock_icon.png",
                "joinCondition", free, "joinConditionGold", gold, "joinConditionVip", vipJoin, "local", local,
                "showUserSmall", 1, "autonym", autonym, "createTime", "")));
    }

    Community community(long id) {
        Community c = communities.get((int) id);
        if (c == null) throw fail("圈子不存在");
        return c;
    }

    JSONObject communityJson(Community c, User v) {
        JSONObject o = new JSONObject(true);
        o.putAll(c.def);
        long id = c.def.getLongValue("id");
        o.put("join", v != null && c.members.contains(v.id) ? 1 : 0);
        o.put("userNum", (long) c.members.size());
        JSONArray avatars = new JSONArray();
        c.members.stream().map(users::get).filter(u -> u != null && !u.s("headimg").isEmpty()).limit(5)
                .forEach(u -> avatars.add(u.s("headimg")));
        o.put("userSmallList", avatars);
        long seen = v == null ? Long.MAX_VALUE : c.seen.getOrDefault(v.id, 0L);
        o.put("unreadNum", (int) moments.values().stream()
                .filter(m -> m.communityId == id && m.createTime > seen && m.owner() != v.id).count());
        o.put("onlineNum", c.members.stream().map(users::get).filter(u -> u != null && u.token != null).count());
        return o;
    }

    // ---------- moments and comments ----------

    Moment moment(long id) {
        Moment m = moments.get(id);
        if (m == null) throw fail("动态不存在或已删除");
        return m;
    }

    JSONObject momentJson(Moment m, User v) {
        Community c = communities.get(m.communityId);
        JSONObject o = obj("id", m.id, "userId", m.userId, "user", userJson(users.get(m.userId), v),
                "createTime", m.createTime, "content", m.content, "location", m.location, "lat", m.lat, "lon", m.lon,
                "imgs", m.imgs, "like", m.likes.contains(v.id) ? 1 : 0, "likeNum", (long) m.likes.size(),
                "commentNum", comments.values().stream().filter(k -> k.momentId == m.id).count(),
                "communityId", m.communityId, "community", c == null ? null : communityJson(c, v),
                "joinCommunity", c == null || c.members.contains(v.id) ? 1 : 0,
                "communityShowVO", c == null ? new JSONArray() : new JSONArray(List.of(obj("name", c.def.getString("name")))),
                "shareId", m.shareId, "shareUser", m.shareId > 0 ? userJson(users.get(m.shareId), v) : null,
                "shareUrl", base + "/share/moment?id=" + m.id, "momentsLottery", m.lottery, "type", 1, "target", 0,
                "status", 1);
        return o;
    }

    JSONObject commentJson(Comment k, Moment m, User v) {
        User w = users.get(k.userId);
        JSONObject user = k.anonymity == 1 && k.userId != v.id
                ? obj("userId", 0L, "name", "匿名用户", "headimg", "") : userJson(w, v);
        JSONArray children = new JSONArray();
        if (k.parentId == 0)
            comments.values().stream().filter(c -> c.parentId == k.id).forEach(c -> children.add(commentJson(c, m, v)));
        return obj("id", k.id, "parentId", k.parentId, "userId", k.anonymity == 1 && k.userId != v.id ? 0L : k.userId,
                "friendsDynamicId", k.momentId, "createTime", k.createTime, "anonymity", k.anonymity,
                "privacy", k.privacy, "oneself", k.userId == v.id ? 1 : 0, "authorOneself", m.owner() == v.id ? 1 : 0,
                "likeStatus", k.likes.contains(v.id) ? 1 : 0, "author", k.userId == m.owner() ? 1 : 0,
                "comment", k.text, "likes", (long) k.likes.size(), "user", user, "children", children);
    }

    /** Draws every lottery whose end time has passed: winners among likers, commenters or reposters. */
    void drawDue() {
        long t = System.currentTimeMillis();
        for (Moment m : moments.values()) {
            JSONObject l = m.lottery;
            if (l == null || l.getIntValue("status") != 0 || l.getLongValue("endTime") > t) continue;
            int way = l.getIntValue("type");
            List<Long> pool = new ArrayList<>(way == 2
                    ? comments.values().stream().filter(c -> c.momentId == m.id).map(c -> c.userId)
                    .collect(Collectors.toCollection(LinkedHashSet::new))
                    : way == 3 ? m.sharers : m.likes);
            pool.remove(m.userId);
            List<Long> won = new ArrayList<>();
            if (l.getIntValue("style") == 2) {
                JSONArray nums = l.getJSONArray("numItem");
                if (nums != null) for (int i = 0; i < nums.size(); i++) {
                    int pos = nums.getIntValue(i);
                    if (pos >= 1 && pos <= pool.size()) won.add(pool.get(pos - 1));
                }
            } else {
                Collections.shuffle(pool);
                won.addAll(pool.subList(0, Math.min(Math.max(l.getIntValue("num"), 1), pool.size())));
            }
            l.put("status", 1);
            JSONArray show = new JSONArray();
            for (long w : won) {
                User u = users.get(w);
                show.add(obj("userId", w, "userName", u.s("name"), "name", u.s("name"), "imUserId", u.s("imUserId")));
            }
            l.put("winners", show);
            User author = users.get(m.userId);
            JSONObject ex = obj("showKey", show.toJSONString(), "momentsName", m.content, "momentsId", m.id,
                    "lotteryType", way, "userName", author.s("name"), "userId", author.id);
            String prize = l.getString("prize");
            push(author, null, 5, "抽奖结果", "你的抽奖动态已开奖：" + prize, m.id, ex);
            for (long w : won) push(users.get(w), author, 5, "恭喜中奖", "你在{userName}的抽奖中获得了" + prize, m.id, ex);
        }
    }

    // ---------- notices ----------

    private void notice(String title, String intro, String content) {
        long id = notices.size() + 1;
        files.put("notice/" + id + ".png", artPng(id));
        notices.put(id, obj("id", id, "liked", 0L, "looked", 0L, "icon", base + "/files/notice/" + id + ".png",
                "title", title, "intro", intro, "content", content, "createTime", String.valueOf(now())));
    }

    JSONObject noticeJson(long id) {
        JSONObject n = notices.get(id);
        if (n == null) throw fail("文章不存在");
        JSONObject o = new JSONObject(true);
        o.putAll(n);
        o.put("liked", (long) noticeLikers.getOrDefault(id, Set.of()).size());
        return o;
    }

    // ---------- sign-in ----------

    /** Position in the current cycle of the streak that ends today (if signed) or yesterday. */
    int continuous(User u) {
        LocalDate today = LocalDate.now();
        LocalDate d = u.signDays.contains(today) ? today : today.minusDays(1);
        int streak = 0;
        while (u.signDays.contains(d)) {
            streak++;
            d = d.minusDays(1);
        }
        if (streak == 0) return 0;
        int n = signCycle.size();
        return u.signDays.contains(today) ? (streak - 1) % n + 1 : streak % n;
    }

    JSONObject signInfo(User u) {
        JSONObject item = obj("continuous", continuous(u), "currDay", u.signDays.contains(LocalDate.now()) ? 1 : 0,
                "list", new JSONArray(new ArrayList<>(signCycle)));
        return obj("vip", isVip(u) ? 1 : 0, "vipItem", item, "notVipItem", item);
    }

    // ---------- paging (ListMode) ----------

    static <T> JSONObject page(JSONObject p, Collection<T> items, ToLongFunction<T> time, Function<T, Object> map) {
        boolean asc = "ASC".equalsIgnoreCase(p.getString("order"));
        long size = Math.min(Math.max(num(p.getString("pageSize"), 20), 1), 500);
        long last = num(p.getString("lastDate"), 0);
        Comparator<T> cmp = Comparator.comparingLong(time);
        List<T> sorted = items.stream().sorted(asc ? cmp : cmp.reversed()).collect(Collectors.toList());
        List<T> sel = last > 0
                ? sorted.stream().filter(t -> asc ? time.applyAsLong(t) > last : time.applyAsLong(t) < last).limit(size).collect(Collectors.toList())
                : sorted.stream().skip(Math.max(num(p.getString("pageIndex"), 0), 0) * size).limit(size).collect(Collectors.toList());
        JSONArray list = new JSONArray();
        sel.forEach(t -> list.add(map.apply(t)));
        return obj("list", list, "lastDate", sel.isEmpty() ? 0L : time.applyAsLong(sel.get(sel.size() - 1)));
    }

    static long num(String s, long def) {
        try {
            return s == null || s.isEmpty() || s.equals("null") ? def : new BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Dictionaries: schools, professions (2-level tree), labels ([0] purposes, [1] hobbies, [2] traits), version. */
    static final class Dict {
        static int versionCode = 0;
        static String versionName = "1.0.0";
        static final List<String> SCHOOLS = List.of("北京大学", "清华大学", "复旦大学", "上海交通大学", "浙江大学",
                "南京大学", "中国人民大学", "武汉大学", "中山大学", "四川大学", "华中科技大学", "西安交通大学", "厦门大学",
                "南开大学", "同济大学", "北京师范大学", "华东师范大学", "山东大学", "吉林大学", "哈尔滨工业大学",
                "北京航空航天大学", "天津大学", "东南大学", "重庆大学", "湖南大学", "中南大学", "兰州大学", "深圳大学",
                "郑州大学", "苏州大学");
        private static final String[][] PROFESSIONS = {{"互联网", "程序员", "产品经理", "设计师", "运营"},
                {"金融", "银行职员", "投资顾问", "会计"}, {"教育", "教师", "培训师", "学生"},
                {"医疗", "医生", "护士", "药剂师"}, {"服务业", "销售", "餐饮", "导游"}, {"其他", "自由职业", "公务员", "创业者"}};

        static JSONArray professions() {
            JSONArray out = new JSONArray();
            for (int i = 0; i < PROFESSIONS.length; i++) {
                long pid = (i + 1) * 100L;
                JSONArray children = new JSONArray();
                for (int j = 1; j < PROFESSIONS[i].length; j++)
                    children.add(obj("id", pid + j, "parentId", pid, "name", PROFESSIONS[i][j], "children", new JSONArray()));
                out.add(obj("id", pid, "parentId", 0L, "name", PROFESSIONS[i][0], "children", children));
            }
            return out;
        }

        static JSONArray labels(int sex) {
            String[][] groups = {{"交友目的", "找对象", "交朋友", "找玩伴", "聊聊天"},
                    {"兴趣爱好", "旅行", "健身", "美食", "电影", "音乐", "摄影", "游戏"},
                    sex == 2 ? new String[]{"性格", "温柔", "可爱", "独立", "文艺"}
                            : sex == 1 ? new String[]{"性格", "阳光", "稳重", "幽默", "靠谱"}
                            : new String[]{"性格", "温柔", "阳光", "幽默", "独立"}};
            JSONArray out = new JSONArray();
            for (int i = 0; i < groups.length; i++) {
                JSONArray children = new JSONArray();
                for (int j = 1; j < groups[i].length; j++)
                    children.add(obj("id", (i + 1) * 100L + j, "type", i + 1, "parentId", (i + 1) * 100L,
                            "name", groups[i][j], "icon", "", "children", new JSONArray()));
                out.add(obj("id", (i + 1) * 100L, "type", i + 1, "parentId", 0L, "name", groups[i][0], "icon", "", "children", children));
            }
            return out;
        }
    }
}
