// Backend stand-in: the in-memory store (users, tokens, SMS codes, jobs, applications, coins ...),
// seeded from backend-data.json beside it, with the helpers and JSON views the API handler uses.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Store {
    /** A failed call: the envelope's code and msg. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final long CODE_TTL = 5 * 60 * 1000L;
    private static final byte[] SECRET = new byte[32];
    static {
        new SecureRandom().nextBytes(SECRET);
    }

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final String base;
    JsonObject seed, config, appVersion, rules;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, JsonObject> merchants = new LinkedHashMap<>();
    final Map<String, JsonObject> zones = new LinkedHashMap<>();
    final Map<String, JsonObject> jobs = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();   // token -> uid
    final Map<String, String> refreshTokens = new HashMap<>();  // token -> uid
    final Map<String, JsonObject> codes = new HashMap<>();      // mobile -> {code, scene, expires}
    final List<JsonObject> applications = new ArrayList<>();
    final List<JsonObject> collects = new ArrayList<>();
    final List<JsonObject> complaints = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> enquiries = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> relations = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();        // system messages; uid null = everyone
    final List<JsonObject> coinLog = new ArrayList<>();
    final Map<String, JsonObject> resumes = new HashMap<>();    // uid -> resume
    final Map<String, Integer> counters = new HashMap<>();      // uid|day|name -> count
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Integer> searches = new LinkedHashMap<>();
    final Map<String, Integer> partnerReads = new HashMap<>();
    final Set<String> reads = new HashSet<>();                  // uid|messageId of read system messages
    long seq = 100000, uidSeq = 20000;
    long fixedNow;

    Store(String base) {
        this.base = base;
        load();
    }

    /** (Re)seeds everything from the data file. */
    synchronized void load() {
        for (Object o : new Object[]{users, merchants, zones, jobs, accessTokens, refreshTokens, codes, applications,
                collects, complaints, feedback, enquiries, reports, relations, messages, coinLog, resumes, counters,
                uploads, searches, partnerReads, reads}) {
            if (o instanceof Collection) ((Collection<?>) o).clear(); else ((Map<?, ?>) o).clear();
        }
        fixedNow = 0;
        seq = 100000;
        uidSeq = 20000;
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend-data.json missing from the class path", e);
        }
        config = seed.getAsJsonObject("config").deepCopy();
        appVersion = seed.getAsJsonObject("appVersion").deepCopy();
        rules = seed.getAsJsonObject("coinRules");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            String pw = str(u, "password");
            u.remove("password");
            u.addProperty("passwordFlag", pw == null ? "N" : "Y");
            if (pw != null) u.addProperty("passwordHash", hash(str(u, "uid"), pw));
            u.addProperty("registerTime", now() - 30L * 86400000L);
            users.add(u);
            int coin = num(u, "coin", 0);
            u.addProperty("coin", 0);
            if (coin > 0) addCoins(u, coin, "历史金币结余");
        }
        for (JsonElement e : seed.getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            merchants.put(str(m, "id"), m);
            // the merchant's IM account, with its name and logo as the chat list shows them
            com.tencent.imsdk.v2.V2TIMManager.importAccount(str(m, "imUserId"), str(m, "merchantName"), url(str(m, "logo")));
        }
        for (JsonElement e : seed.getAsJsonArray("zones")) zones.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("jobs")) jobs.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("hotSearch").entrySet()) {
            searches.put(e.getKey(), e.getValue().getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("systemMessages")) {
            JsonObject m = e.getAsJsonObject();
            addMessage(null, str(m, "title"), str(m, "content"), num(m, "type", 1), now() - num(m, "hoursAgo", 0) * 3600000L);
        }
    }

    // ---- clock ----

    long now() {
        return fixedNow > 0 ? fixedNow : System.currentTimeMillis();
    }

    String day() {
        return LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()).toString();
    }

    int hour() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).getHour();
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    // ---- argument helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        s = s.trim();
        return s.isEmpty() || "null".equals(s) ? null : s;
    }

    static int num(JsonObject o, String key, int def) {
        String s = str(o, key);
        if (s == null) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String need(JsonObject o, String key, String what) {
        String s = str(o, key);
        if (s == null) throw new Fail(400, "请填写" + what);
        return s;
    }

    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    /** One page of a list: {list, total, pageNo, pageSize}, pageNo counted from 1. */
    JsonObject page(List<JsonObject> all, JsonObject q) {
        int pageNo = Math.max(1, num(q, "pageNo", 1));
        int pageSize = Math.max(1, num(q, "pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < all.size() && i < pageNo * pageSize; i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        o.addProperty("pageNo", pageNo);
        o.addProperty("pageSize", pageSize);
        return o;
    }

    static <T> List<T> filter(List<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : all) if (p.test(t)) out.add(t);
        return out;
    }

    // ---- users, tokens, codes ----

    static String hash(String uid, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((uid + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The IM userSig: Base64url(HMAC-SHA256(server secret, imUserId)). */
    static String userSig(String imUserId) {
        try {
            // The sig here is an HMAC-SHA256 of the IM user id alone, keyed by SECRET, which is
            // filled with fresh random bytes each time the class loads, so sigs issued before a
            // restart stop matching. A Tencent IM UserSig made by the TLSSigAPIv2 library also
            // signs the SDKAppID, issue time and expiry, and is zlib-compressed before encoding,
            // so the IM servers would not accept this value.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(mac.doFinal(imUserId.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users) if (mobile != null && mobile.equals(str(u, "mobile"))) return u;
        return null;
    }

    JsonObject userByUid(String uid) {
        for (JsonObject u : users) if (uid != null && uid.equals(str(u, "uid"))) return u;
        return null;
    }

    JsonObject userByToken(String token) {
        return userByUid(accessTokens.get(token));
    }

    static String imId(JsonObject user) {
        return "u" + str(user, "uid");
    }

    JsonObject createUser(String mobile, JsonObject ctx, String ip) {
        JsonObject u = new JsonObject();
        String uid = String.valueOf(++uidSeq);
        u.addProperty("uid", uid);
        u.addProperty("mobile", mobile);
        u.addProperty("nickName", "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("passwordFlag", "N");
        u.addProperty("coin", 0);
        u.addProperty("registerTime", now());
        u.addProperty("registerIp", ip);
        u.addProperty("registerTerminal", 1);
        u.addProperty("userType", "1");
        for (String k : new String[]{"appName", "channel", "deviceInfo", "cityName"}) {
            if (str(ctx, k) != null) u.addProperty(k, str(ctx, k));
        }
        users.add(u);
        addMessage(uid, "注册成功", "欢迎加入！完善个人信息后即可报名职位。", 1, now());
        return u;
    }

    JsonObject issueTokens(JsonObject user, String ip) {
        String uid = str(user, "uid");
        JsonObject t = new JsonObject();
        String access = token(), refresh = token();
        accessTokens.put(access, uid);
        refreshTokens.put(refresh, uid);
        if (ip != null) user.addProperty("loginIp", ip);
        t.addProperty("accessToken", access);
        t.addProperty("refreshToken", refresh);
        t.addProperty("userId", uid);
        t.addProperty("expiresTime", now() + 30L * 86400000L);
        return t;
    }

    private String token() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    void dropTokens(String uid) {
        accessTokens.values().removeIf(uid::equals);
        refreshTokens.values().removeIf(uid::equals);
    }

    String sendCode(String mobile, String scene) {
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("scene", scene);
        c.addProperty("expires", now() + CODE_TTL);
        codes.put(mobile, c);
        System.out.println("[backend-stand-in] SMS to " + mobile + " (scene " + scene + "): 验证码 " + code + "，5分钟内有效");
        return code;
    }

    /** Checks an SMS code for the number; a used code is spent unless keep is set. */
    void checkCode(String mobile, String code, boolean keep) {
        JsonObject c = mobile == null ? null : codes.get(mobile);
        if (code == null) throw new Fail(1002000004, "请输入验证码");
        if (c == null || !code.equals(str(c, "code"))) throw new Fail(1002000005, "验证码错误");
        if (c.get("expires").getAsLong() < now()) throw new Fail(1002000006, "验证码已过期");
        if (!keep) codes.remove(mobile);
    }

    // ---- counters, coins, messages ----

    int count(String uid, String name) {
        return counters.getOrDefault(uid + "|" + day() + "|" + name, 0);
    }

    int bump(String uid, String name) {
        return counters.merge(uid + "|" + day() + "|" + name, 1, Integer::sum);
    }

    void addCoins(JsonObject user, int coin, String remark) {
        user.addProperty("coin", num(user, "coin", 0) + coin);
        JsonObject l = new JsonObject();
        l.addProperty("uid", str(user, "uid"));
        l.addProperty("coin", String.valueOf(coin));
        l.addProperty("remark", remark);
        l.addProperty("createTime", now());
        coinLog.add(0, l);
    }

    void addMessage(String uid, String title, String content, int type, long time) {
        JsonObject m = new JsonObject();
        m.addProperty("id", Long.parseLong(nextId()));
        if (uid != null) m.addProperty("uid", uid);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("type", type);
        m.addProperty("time", time);
        messages.add(m);
    }

    // ---- jobs and views ----

    static String cityKey(String city) {
        if (city == null) return "全国";
        return city.endsWith("市") && city.length() > 2 ? city.substring(0, city.length() - 1) : city;
    }

    boolean inCity(JsonObject job, String city) {
        String c = cityKey(city), j = cityKey(str(job, "workCityName"));
        return "全国".equals(c) || "全国".equals(j) || c.equals(j);
    }

    static boolean open(JsonObject job) {
        return num(job, "status", 1) == 1;
    }

    JsonObject application(String uid, String jobId) {
        for (JsonObject a : applications) {
            if (uid != null && uid.equals(str(a, "uid")) && str(a, "jobId").equals(jobId)) return a;
        }
        return null;
    }

    boolean collected(String uid, String jobId) {
        for (JsonObject c : collects) {
            if (uid != null && uid.equals(str(c, "uid")) && str(c, "jobId").equals(jobId)) return true;
        }
        return false;
    }

    int applyNum(String jobId) {
        int n = num(jobs.get(jobId), "baseApply", 0);
        for (JsonObject a : applications) if (jobId.equals(str(a, "jobId"))) n++;
        return n;
    }

    JsonObject job(String id) {
        JsonObject j = id == null ? null : jobs.get(id);
        if (j == null) throw new Fail(1010010001, "职位不存在");
        return j;
    }

    /** A job as the lists show it (ItemJobBean.ListDTO / Room JobPosition fields). */
    JsonObject jobItem(JsonObject job, String uid) {
        JsonObject m = merchants.get(str(job, "merchantId"));
        String id = str(job, "id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "jobName", "salary", "salaryUnitName", "welfareTypeName", "settlementMethodCn",
                "cityAddress", "jobDescription", "workCityName", "zoneId", "merchantId", "jobType", "ageMin", "ageMax"}) {
            o.addProperty(k, str(job, k));
        }
        o.addProperty("ageLimit", num(job, "ageLimit", 0));
        o.addProperty("ageLimitRange", num(job, "ageLimit", 0) == 1 ? str(job, "ageMin") + "-" + str(job, "ageMax") + "岁" : "不限");
        o.addProperty("gender", num(job, "gender", 3));
        o.addProperty("needComputer", job.has("needComputer") && job.get("needComputer").getAsBoolean());
        o.addProperty("status", num(job, "status", 1));
        o.addProperty("type", str(job, "zoneId"));
        o.addProperty("jobRequest", str(job, "educationName") + "学历");
        o.addProperty("lightIcon", url(str(job, "lightIcon")));
        o.addProperty("merchantName", str(m, "merchantName"));
        o.addProperty("companyName", str(m, "companyName"));
        o.addProperty("contactName", str(m, "merchantName") + "招聘负责人");
        o.addProperty("logo", url(str(m, "logo")));
        o.addProperty("authType", str(m, "authType"));
        o.addProperty("applyCount", applyNum(id));
        o.addProperty("collectStatus", collected(uid, id) ? 1 : 0);
        o.addProperty("applyStatus", application(uid, id) != null ? 1 : 0);
        return o;
    }

    /** Job details (the Jobdetails bean): the item plus the fields only the details page reads. */
    JsonObject jobDetails(JsonObject job, String uid) {
        JsonObject o = jobItem(job, uid);
        String id = str(job, "id");
        JsonObject m = merchants.get(str(job, "merchantId"));
        o.addProperty("applyNum", applyNum(id));
        o.addProperty("educationName", str(job, "educationName"));
        o.addProperty("educationLimit", "不限".equals(str(job, "educationName")) ? "0" : "1");
        o.addProperty("postStatus", open(job));
        o.addProperty("merchantImUserId", str(m, "imUserId"));
        // the avatars of the latest applicants (paths; the app puts the image host in front)
        JsonArray avatars = new JsonArray();
        for (int i = applications.size() - 1; i >= 0 && avatars.size() < 5; i--) {
            JsonObject a = applications.get(i);
            if (!id.equals(str(a, "jobId"))) continue;
            String av = str(userByUid(str(a, "uid")), "avatar");
            avatars.add(av != null && av.startsWith("/") ? av : "/img/avatar/u" + str(a, "uid") + ".png");
        }
        for (int i = 1; avatars.size() < 5 && i <= num(job, "baseApply", 0); i++) avatars.add("/img/avatar/seed" + i + ".png");
        o.add("avatarList", avatars);
        return o;
    }

    List<JsonObject> jobItems(Predicate<JsonObject> p, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : jobs.values()) if (p.test(j)) out.add(jobItem(j, uid));
        return out;
    }

    /** A zone as an index-list entry (IndexHomeList fields). */
    JsonObject zoneView(JsonObject z) {
        String id = str(z, "id");
        JsonObject o = z.deepCopy();
        for (int i = 1; i <= 5; i++) o.addProperty("bg" + i, url("/img/zone/" + id + "-bg" + i + ".png"));
        o.addProperty("logo", url("/img/zone/" + id + "-logo.png"));
        o.addProperty("status", 1);
        o.addProperty("type", 0);
        int n = 0;
        for (JsonObject j : jobs.values()) if (id.equals(str(j, "zoneId"))) n += applyNum(str(j, "id"));
        o.addProperty("applyCount", n);
        return o;
    }

    static final String[] STATUS = {"", "已报名", "已录取", "已驳回", "已完成"};

    /** An application as the status page reads it (PositionStatusBean). */
    JsonObject statusView(JsonObject a) {
        JsonObject m = merchants.get(str(a, "merchantId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(a, "id"));
        o.addProperty("jobId", str(a, "jobId"));
        o.addProperty("merchantId", str(a, "merchantId"));
        o.addProperty("status", num(a, "status", 1));
        o.addProperty("contactInfo", str(m, "contactInfo"));
        o.addProperty("contactType", num(m, "contactType", 1));
        o.addProperty("contactRemark", str(m, "merchantName"));
        o.addProperty("imUserId", str(m, "imUserId"));
        o.addProperty("progressTime", a.get("progressTime").getAsLong());
        o.addProperty("notification", STATUS[num(a, "status", 1)]);
        o.addProperty("autoReplyContent", str(m, "autoReplyContent"));
        return o;
    }

    /** An application in the progress lists (JobProgressBean): the job item plus the application. */
    JsonObject progressView(JsonObject a) {
        JsonObject o = jobItem(jobs.get(str(a, "jobId")), str(a, "uid"));
        o.addProperty("jobId", str(a, "jobId"));
        o.addProperty("id", str(a, "id"));
        o.addProperty("status", num(a, "status", 1));
        o.addProperty("statusName", STATUS[num(a, "status", 1)]);
        o.addProperty("createTime", a.get("createTime").getAsLong());
        o.addProperty("progressTime", a.get("progressTime").getAsLong());
        return o;
    }

    /** The user as postFormUserInfo returns it (db.entity.User fields). */
    JsonObject userView(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uid", "mobile", "userName", "nickName", "appName", "channel", "cityName", "deviceInfo",
                "eduDegree", "email", "loginIp", "profession", "userType", "wechat", "qq", "birthDate", "registerIp", "passwordFlag"}) {
            o.addProperty(k, str(u, k));
        }
        for (String k : new String[]{"age", "gender", "mobileShow", "qqShow", "wechatShow", "registerTerminal", "coin"}) {
            o.addProperty(k, num(u, k, 0));
        }
        o.addProperty("hasComputer", u.has("hasComputer") && u.get("hasComputer").getAsBoolean());
        o.addProperty("avatar", url(str(u, "avatar") == null ? "/img/avatar/default.png" : str(u, "avatar")));
        o.addProperty("imUserId", imId(u));
        o.addProperty("imUserSig", userSig(imId(u)));
        return o;
    }

    JsonObject resume(String uid) {
        JsonObject r = resumes.get(uid);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("id", Long.parseLong(nextId()));
            r.addProperty("resumeScore", 20);
            for (String f : new String[]{"contractFlag", "descriptionFlag", "educationFlag", "skillFlag", "tagFlag",
                    "workFlag", "optimizationCount"}) {
                r.addProperty(f, 0);
            }
            r.addProperty("resumeVisibility", 1);
            r.add("workInfo", new JsonArray());
            resumes.put(uid, r);
        }
        return r;
    }

    static JsonPrimitive bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.getAsString();
        return new JsonPrimitive("true".equalsIgnoreCase(s) || "1".equals(s));
    }
}
