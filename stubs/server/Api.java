// Backend stand-in: the API handler. Works out every app call (POST /app-api/<name>, the 75 names
// the request classes call plus refreshToken) and the chat card's job-apply routes from the
// request and the store; nothing is a canned answer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Store.Fail;
import static server.Store.num;
import static server.Store.str;

public class Api {
    /** The calls that work without a token (browsing, start-up, SMS code, logins, password reset, the cooperation enquiry). */
    public static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "postFormAdvertisements", "postFormAdvertisementIdList", "postFormCustomerImList", "postFormChatPushList",
            "reportInformation", "getTopIndexList", "getMidIndexList", "postFormBotIndexList", "getJobPageList",
            "getJobPageTopList", "getJobZone", "getSimilarPositions", "getSearchTerms", "getJobManager", "getJobDetails",
            "getJobTabList", "getJobTypeList", "postFormCustomer", "postFormComplaintType", "postFormDownloadApp",
            "postJsonPhoneCode", "postJsonValidatePhoneCode", "login", "passwordLogin", "oneLogin",
            "postJsonModifyPassword", "refreshToken", "postJsonInvestment"));

    /** One request as the handler sees it. */
    static class Req {
        String name, city, ip, version, fileName;
        JsonElement body;
        JsonObject q = new JsonObject();
        JsonObject user;
        byte[] file;

        String uid() {
            return str(user, "uid");
        }
    }

    final Store s;

    Api(Store s) {
        this.s = s;
    }

    JsonElement call(Req r) {
        JsonObject q = r.q;
        JsonObject u = r.user;
        String uid = r.uid();
        String city = str(q, "workCityName") != null ? str(q, "workCityName") : r.city;
        switch (r.name) {
            // ---- start-up and config ----
            case "postFormAdvertisements": {
                JsonObject o = new JsonObject();
                boolean tops = !s.jobItems(j -> j.has("top") && Store.open(j) && s.inCity(j, city)
                        && s.application(uid, str(j, "id")) == null, uid).isEmpty();
                o.addProperty("openIndexDialog", s.config.get("openIndexDialog").getAsBoolean() && tops);
                o.add("applyButtonText", s.config.get("applyButtonText"));
                o.add("adConfig", s.config.get("adConfig").deepCopy());
                o.addProperty("customerServiceUrl", s.base + "/app-api/agent?source=app");
                return o;
            }
            case "postFormAdvertisementIdList": {
                JsonArray a = new JsonArray();
                JsonObject ads = s.seed.getAsJsonObject("adSpaces");
                boolean known = ads.getAsJsonArray("packages").contains(new JsonPrimitive(String.valueOf(str(q, "packageName"))));
                if (known && s.config.getAsJsonObject("adConfig").get("mainSwitch").getAsBoolean()) {
                    for (Map.Entry<String, JsonElement> e : ads.getAsJsonObject("places").entrySet()) {
                        JsonObject o = new JsonObject();
                        o.add("appId", ads.get("appId"));
                        o.addProperty("adType", e.getKey());
                        o.add("adPlaceId", e.getValue());
                        a.add(o);
                    }
                }
                return a;
            }
            case "postFormCustomerImList": {
                JsonElement v = s.seed.getAsJsonObject("settings").get(String.valueOf(str(q, "key")));
                if (v == null) throw new Fail(404, "配置不存在");
                return new JsonPrimitive(v.toString());
            }
            case "postFormDownloadApp": {
                JsonObject v = s.appVersion;
                JsonObject o = new JsonObject();
                o.add("versionCode", v.get("versionCode"));
                o.add("version", v.get("version"));
                o.add("description", v.get("description"));
                o.addProperty("apkUrl", s.base + "/download/app-" + str(v, "version") + ".apk");
                o.addProperty("isForceUpdate", v.get("forceUpdate").getAsBoolean()
                        || older(r.version, str(v, "minVersion")));
                return o;
            }
            case "reportInformation": {
                JsonObject rep = q.deepCopy();
                rep.addProperty("ip", r.ip);
                rep.addProperty("uid", uid);
                rep.addProperty("time", s.now());
                s.reports.add(rep);
                return JsonNull.INSTANCE;
            }
            case "postFormChatPushList": {
                JsonArray a = new JsonArray();
                int i = 0;
                for (JsonElement e : s.seed.getAsJsonArray("pushMessages")) {
                    JsonObject p = e.getAsJsonObject(), job = s.jobs.get(str(p, "jobId"));
                    if (job == null || !Store.open(job) || !s.inCity(job, city) || s.application(uid, str(job, "id")) != null) continue;
                    JsonObject m = s.merchants.get(str(job, "merchantId")), it = s.jobItem(job, uid);
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"id", "merchantId", "merchantName", "salary", "salaryUnitName", "ageMin",
                            "ageMax", "ageLimit", "gender", "needComputer"}) {
                        o.add(k, it.get(k));
                    }
                    o.addProperty("name", str(job, "jobName"));
                    o.addProperty("content", str(p, "content"));
                    o.addProperty("message", str(p, "content"));
                    o.addProperty("merchantAvatar", s.url(str(m, "logo")));
                    o.addProperty("merchantImUserId", str(m, "imUserId"));
                    o.addProperty("type", 2);
                    o.addProperty("num", 1);
                    o.addProperty("messageTime", s.now() - 3600000L * i++);
                    a.add(o);
                }
                return a;
            }

            // ---- browsing ----
            case "getTopIndexList":
                return indexList("top");
            case "getMidIndexList":
                return indexList("mid");
            case "postFormBotIndexList":
                return indexList("bottom");
            case "getJobTabList": {
                JsonArray a = new JsonArray();
                int order = 0;
                for (JsonObject z : s.zones.values()) {
                    JsonObject v = s.zoneView(z), o = new JsonObject();
                    o.addProperty("id", Long.parseLong(str(z, "id")));
                    for (String k : new String[]{"name", "logo", "description", "applyCount"}) o.add(k, v.get(k));
                    o.addProperty("status", 1);
                    o.addProperty("type", 0);
                    o.addProperty("sortOrder", ++order);
                    a.add(o);
                }
                return a;
            }
            case "getJobTypeList": {
                JsonArray a = new JsonArray();
                List<String> types = new ArrayList<>();
                for (JsonObject j : s.jobs.values()) {
                    if (Store.open(j) && s.inCity(j, city) && !types.contains(str(j, "category"))) types.add(str(j, "category"));
                }
                for (String t : types) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", types.indexOf(t) + 1);
                    o.addProperty("name", t);
                    o.addProperty("jobCount", s.jobItems(j -> Store.open(j) && s.inCity(j, city) && t.equals(str(j, "category")), uid).size());
                    a.add(o);
                }
                return a;
            }
            case "getJobZone": {
                JsonArray a = new JsonArray();
                for (JsonObject z : s.zones.values()) {
                    String id = str(z, "id");
                    if (!s.jobItems(j -> Store.open(j) && s.inCity(j, city) && id.equals(str(j, "zoneId")), uid).isEmpty()) {
                        a.add(s.zoneView(z));
                    }
                }
                return a;
            }
            case "getJobPageList": {
                String zone = str(q, "zoneId");
                return s.page(s.jobItems(j -> Store.open(j) && s.inCity(j, city)
                        && (zone == null || zone.equals(str(j, "zoneId"))), uid), q);
            }
            case "getJobPageTopList": {
                List<JsonObject> l = s.jobItems(j -> j.has("top") && Store.open(j) && s.inCity(j, city), uid);
                l.sort(Comparator.comparingInt(o -> -num(o, "applyCount", 0)));
                return s.page(l, q);
            }
            case "getSimilarPositions": {
                JsonObject of = s.jobs.get(String.valueOf(str(q, "id")));
                List<JsonObject> l = s.jobItems(j -> Store.open(j) && s.inCity(j, city) && s.application(uid, str(j, "id")) == null
                        && (of == null || j != of && str(of, "zoneId").equals(str(j, "zoneId"))), uid);
                l.sort(Comparator.comparingInt(o -> -num(o, "applyCount", 0)));
                JsonArray a = new JsonArray();
                for (int i = 0; i < l.size() && i < num(q, "pageSize", 10); i++) a.add(l.get(i));
                return a;
            }
            case "getSearchTerms": {
                List<Map.Entry<String, Integer>> l = new ArrayList<>(s.searches.entrySet());
                l.sort((a, b) -> b.getValue() - a.getValue());
                JsonArray a = new JsonArray();
                for (int i = 0; i < l.size() && i < 8; i++) a.add(l.get(i).getKey());
                return a;
            }
            case "getJobManager": {
                String w = str(q, "searchWord");
                if (w != null && num(q, "pageNo", 1) == 1) s.searches.merge(w, 1, Integer::sum);
                return s.page(s.jobItems(j -> Store.open(j) && s.inCity(j, city) && (w == null || matches(j, w)), uid), q);
            }
            case "getJobDetails":
                return s.jobDetails(s.job(str(q, "id")), uid);
            case "postFormCustomer": {
                int type = num(q, "type", 1);
                String title = str(q, "title");
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : s.seed.getAsJsonArray("articles")) {
                    JsonObject a = e.getAsJsonObject();
                    if (num(a, "type", 1) != type || title != null && !str(a, "title").contains(title)
                            && !str(a, "content").contains(title)) continue;
                    JsonObject o = a.deepCopy();
                    o.addProperty("createTime", s.now() - 86400000L * num(a, "id", 0));
                    l.add(o);
                }
                return s.page(l, q);
            }
            case "postFormComplaintType": {
                JsonElement d = s.seed.getAsJsonObject("dicts").get(String.valueOf(str(q, "dictType")));
                return d == null ? new JsonArray() : d.deepCopy();
            }

            // ---- account ----
            case "postJsonPhoneCode": {
                String mobile = mobile(q);
                s.sendCode(mobile, str(q, "scene") == null ? "1" : str(q, "scene"));
                return JsonNull.INSTANCE;
            }
            case "postJsonValidatePhoneCode":
                s.checkCode(mobile(q), str(q, "code"), true);
                return new JsonPrimitive(true);
            case "login": {
                String mobile = mobile(q);
                s.checkCode(mobile, str(q, "code"), false);
                JsonObject user = s.userByMobile(mobile);
                return s.issueTokens(user != null ? user : s.createUser(mobile, q, r.ip), r.ip);
            }
            case "passwordLogin": {
                JsonObject user = s.userByMobile(mobile(q));
                String pw = Store.need(q, "password", "密码");
                if (user != null && "N".equals(str(user, "passwordFlag"))) throw new Fail(1002000009, "该账号未设置密码，请使用验证码登录");
                if (user == null || !Store.hash(str(user, "uid"), pw).equals(str(user, "passwordHash"))) {
                    throw new Fail(1002000002, "账号或密码错误");
                }
                return s.issueTokens(user, r.ip);
            }
            case "oneLogin": {
                String t = String.valueOf(str(q, "accessToken"));
                String mobile = t.startsWith("onekey:") ? t.substring(7) : "";
                if (!mobile.matches("1\\d{10}")) throw new Fail(1002000007, "一键登录认证失败，请使用验证码登录");
                JsonObject user = s.userByMobile(mobile);
                return s.issueTokens(user != null ? user : s.createUser(mobile, q, r.ip), r.ip);
            }
            case "refreshToken": {
                String t = bearer(str(q, "refreshToken"));
                String owner = t == null ? null : s.refreshTokens.remove(t);
                if (owner == null || s.userByUid(owner) == null) throw new Fail(401, "登录已过期，请重新登录");
                s.accessTokens.values().removeIf(owner::equals);
                return s.issueTokens(s.userByUid(owner), r.ip);
            }
            case "postJsonModifyPassword": {
                String mobile = mobile(q);
                JsonObject user = s.userByMobile(mobile);
                if (user == null) throw new Fail(1002000003, "该手机号未注册");
                String pw = password(q, "password");
                s.checkCode(mobile, str(q, "code"), false);
                setPassword(user, pw, "密码已重置");
                return JsonNull.INSTANCE;
            }
            case "postJsonChangePassword": {
                if (!"Y".equals(str(u, "passwordFlag"))) throw new Fail(1002000010, "您还未设置密码");
                if (!Store.hash(uid, String.valueOf(str(q, "oldPassword"))).equals(str(u, "passwordHash"))) {
                    throw new Fail(1002000008, "原密码错误");
                }
                setPassword(u, password(q, "newPassword"), "密码已修改");
                return JsonNull.INSTANCE;
            }
            case "resetPassword": {
                if ("Y".equals(str(u, "passwordFlag"))) throw new Fail(1002000011, "您已设置过密码，请使用修改密码");
                String pw = password(q, "password");
                if (!pw.equals(str(q, "confirmPassword"))) throw new Fail(1002000012, "两次输入的密码不一致");
                setPassword(u, pw, "密码设置成功");
                return JsonNull.INSTANCE;
            }
            case "postJsonChangePhone": {
                String mobile = mobile(q);
                if (mobile.equals(str(u, "mobile"))) throw new Fail(1002000013, "新手机号与当前手机号相同");
                if (s.userByMobile(mobile) != null) throw new Fail(1002000014, "该手机号已被其他账号使用");
                s.checkCode(mobile, str(q, "code"), false);
                u.addProperty("mobile", mobile);
                s.addMessage(uid, "手机号已更换", "您的账号已绑定新手机号 " + mobile.substring(0, 3) + "****" + mobile.substring(7) + "。", 1, s.now());
                return JsonNull.INSTANCE;
            }
            case "userCancel": {
                s.checkCode(str(u, "mobile"), str(q, "code"), false);
                s.users.remove(u);
                s.dropTokens(uid);
                s.resumes.remove(uid);
                for (List<JsonObject> l : List.of(s.applications, s.collects, s.complaints, s.coinLog, s.messages, s.relations)) {
                    l.removeIf(o -> uid.equals(str(o, "uid")));
                }
                s.counters.keySet().removeIf(k -> k.startsWith(uid + "|"));
                s.reads.removeIf(k -> k.startsWith(uid + "|"));
                return JsonNull.INSTANCE;
            }
            case "postFormUserInfo":
                return s.userView(u);
            case "postJsonImUserSig": {
                JsonObject o = new JsonObject();
                o.addProperty("imUserId", Store.imId(u));
                o.addProperty("imUserSig", Store.userSig(Store.imId(u)));
                return o;
            }
            case "sxdUpdateUserInfo":
            case "saveUserInfo":
            case "updateInformation":
                patchUser(u, q);
                return JsonNull.INSTANCE;
            case "updateUserCity":
                u.addProperty("cityName", Store.need(q, "cityName", "城市"));
                return JsonNull.INSTANCE;
            case "uploadPicture": {
                String path = upload(r);
                u.addProperty("avatar", path);
                return new JsonPrimitive(s.url(path));
            }
            case "uploadFile":
                return new JsonPrimitive(s.url(upload(r)));

            // ---- résumé ----
            case "getNotesInfo": {
                JsonObject o = s.resume(uid).deepCopy();
                o.add("contactInfo", contact(u));
                return o;
            }
            case "updateContact": {
                JsonObject res = resume(uid, q, "resumeId");
                String[][] map = {{"phoneVisibility", "mobileShow"}, {"wechatVisibility", "wechatShow"}, {"qqVisibility", "qqShow"}};
                for (String[] m : map) if (str(q, m[0]) != null) u.addProperty(m[1], num(q, m[0], 0) == 1 ? 1 : 0);
                for (String k : new String[]{"qq", "wechat"}) if (q.has(k)) u.addProperty(k, str(q, k));
                flags(res, q, "contractFlag");
                return JsonNull.INSTANCE;
            }
            case "updateDescriptionTag": {
                JsonObject res = resume(uid, q, "id");
                if (str(q, "tag") != null) {
                    JsonElement tag = JsonParser.parseString(str(q, "tag"));
                    if (!tag.isJsonObject()) throw new Fail(400, "标签格式不正确");
                    res.add("tagInfo", tag);
                }
                for (String k : new String[]{"skillCertificates", "selfDescription"}) if (q.has(k)) res.addProperty(k, str(q, k));
                flags(res, q, "tagFlag", "skillFlag", "descriptionFlag");
                return JsonNull.INSTANCE;
            }
            case "updateJobExperience": {
                JsonArray in = r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
                if (r.body.isJsonObject()) in.add(r.body);
                if (in.size() > 3) throw new Fail(400, "工作经历最多3条");
                JsonObject res = s.resume(uid);
                JsonArray work = new JsonArray();
                for (JsonElement e : in) {
                    JsonObject w = e.getAsJsonObject(), o = new JsonObject();
                    o.addProperty("id", str(w, "id") != null ? Long.parseLong(str(w, "id")) : Long.parseLong(s.nextId()));
                    o.addProperty("companyName", Store.need(w, "companyName", "公司名称"));
                    for (String k : new String[]{"position", "startDate", "endDate", "jobDescription"}) o.addProperty(k, str(w, k));
                    work.add(o);
                    flags(res, w, "workFlag");
                }
                res.add("workInfo", work);
                return JsonNull.INSTANCE;
            }
            case "postJsonDelJobExperience": {
                JsonObject res = resume(uid, q, "resumeId");
                JsonArray work = res.getAsJsonArray("workInfo");
                JsonElement hit = null;
                for (JsonElement e : work) if (String.valueOf(str(e.getAsJsonObject(), "id")).equals(str(q, "id"))) hit = e;
                if (hit == null) throw new Fail(1010030002, "工作经历不存在");
                work.remove(hit);
                flags(res, q, "workFlag");
                return JsonNull.INSTANCE;
            }
            case "updateEducational": {
                JsonObject res = resume(uid, q, "resumeId");
                JsonObject ed = res.has("educationInfo") ? res.getAsJsonObject("educationInfo") : new JsonObject();
                if (!ed.has("id")) ed.addProperty("id", Long.parseLong(s.nextId()));
                ed.addProperty("schoolName", Store.need(q, "schoolName", "学校名称"));
                for (String k : new String[]{"degree", "major", "enrollmentDate", "graduationDate"}) ed.addProperty(k, str(q, k));
                res.add("educationInfo", ed);
                flags(res, q, "educationFlag");
                return JsonNull.INSTANCE;
            }
            case "saveResumeInfo": {
                JsonObject res = resume(uid, q, "id");
                for (String k : new String[]{"selfDescription", "skillCertificates"}) if (q.has(k)) res.addProperty(k, str(q, k));
                for (String k : new String[]{"tagInfo", "educationInfo"}) if (q.has(k) && q.get(k).isJsonObject()) res.add(k, q.get(k));
                if (q.has("workInfo") && q.get("workInfo").isJsonArray()) res.add("workInfo", q.get("workInfo"));
                flags(res, q, "contractFlag", "descriptionFlag", "educationFlag", "skillFlag", "tagFlag", "workFlag", "resumeVisibility");
                return JsonNull.INSTANCE;
            }

            // ---- applications, collections, complaints ----
            case "userSignUp":
            case "userPushSignUp":
            case "create":
                return signUp(r, r.name.equals("userPushSignUp") ? "push" : r.name.equals("create") ? "chat" : "details");
            case "checkJobApply":
                return new JsonPrimitive(s.application(uid, s.job(str(q, "jobId")).get("id").getAsString()) != null);
            case "postFormCareerProgress": {
                int st = num(q, "status", 0), want = st == 3 ? 4 : st;
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject a : mine(s.applications, uid)) {
                    if (st != 0 && num(a, "status", 1) != want) continue;
                    // the list's own codes, as its tabs ask: 1 signed up, 2 hired, 3 completed (stored 4); a rejection has none
                    JsonObject o = s.progressView(a);
                    int v = num(a, "status", 1);
                    o.addProperty("status", v == 4 ? 3 : v == 3 ? 0 : v);
                    l.add(o);
                }
                return s.page(l, q);
            }
            case "getProgressStatistics": {
                int[] n = new int[5];
                for (JsonObject a : mine(s.applications, uid)) n[num(a, "status", 1)]++;
                JsonObject o = new JsonObject();
                o.addProperty("applyCount", n[1]);
                o.addProperty("hireCount", n[2]);
                o.addProperty("completeCount", n[4]);
                return o;
            }
            case "postFormCreateProgressStatic": {
                JsonObject a = s.application(uid, str(q, "id"));
                if (a == null) throw new Fail(1010020004, "您还未报名该职位");
                return s.statusView(a);
            }
            case "relateMerchant": {
                String mid = str(q, "merchantId") != null ? str(q, "merchantId") : str(s.job(str(q, "jobId")), "merchantId");
                JsonObject m = s.merchants.get(mid);
                if (m == null) throw new Fail(1010020006, "商家不存在");
                if (Store.filter(mine(s.relations, uid), x -> mid.equals(str(x, "merchantId"))).isEmpty()) {
                    JsonObject rel = new JsonObject();
                    rel.addProperty("uid", uid);
                    rel.addProperty("merchantId", mid);
                    rel.addProperty("time", s.now());
                    s.relations.add(rel);
                }
                JsonObject o = new JsonObject();
                o.addProperty("merchantId", mid);
                o.addProperty("imUserId", str(m, "imUserId"));
                return o;
            }
            case "collectJob": {
                String jobId = str(s.job(str(q, "jobId")), "id");
                if (!s.collected(uid, jobId)) {
                    JsonObject c = new JsonObject();
                    c.addProperty("uid", uid);
                    c.addProperty("jobId", jobId);
                    c.addProperty("time", s.now());
                    s.collects.add(0, c);
                }
                return JsonNull.INSTANCE;
            }
            case "cancelCollectJob": {
                String jobId = str(s.job(str(q, "jobId")), "id");
                s.collects.removeIf(c -> uid.equals(str(c, "uid")) && jobId.equals(str(c, "jobId")));
                return JsonNull.INSTANCE;
            }
            case "userCollect": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : mine(s.collects, uid)) l.add(s.jobItem(s.jobs.get(str(c, "jobId")), uid));
                return s.page(l, q);
            }
            case "postJsonComplaint": {
                String typeName = null;
                for (JsonElement e : s.seed.getAsJsonObject("dicts").getAsJsonArray("opinion_type_data")) {
                    if (str(e.getAsJsonObject(), "value").equals(str(q, "type"))) typeName = str(e.getAsJsonObject(), "label");
                }
                if (typeName == null) throw new Fail(400, "请选择投诉类型");
                JsonObject job = s.job(str(q, "jobId"));
                JsonObject c = new JsonObject();
                c.addProperty("id", s.nextId());
                c.addProperty("uid", uid);
                c.addProperty("type", str(q, "type"));
                c.addProperty("typeName", typeName);
                c.addProperty("content", Store.need(q, "content", "投诉内容"));
                c.addProperty("jobId", str(job, "id"));
                c.addProperty("jobName", str(job, "jobName"));
                c.addProperty("images", images(q));
                c.addProperty("status", 0);
                c.addProperty("createTime", String.valueOf(s.now()));
                s.complaints.add(0, c);
                s.addMessage(uid, "投诉已受理", "您对「" + str(job, "jobName") + "」的投诉已受理，我们会在3个工作日内处理。", 2, s.now());
                return JsonNull.INSTANCE;
            }
            case "postFormComplaintList": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : mine(s.complaints, uid)) {
                    JsonObject o = c.deepCopy();
                    o.remove("uid");
                    l.add(o);
                }
                return s.page(l, q);
            }
            case "postJsonFeedback":
            case "postJsonInvestment": {
                boolean fb = r.name.equals("postJsonFeedback");
                JsonObject o = q.deepCopy();
                if (fb) {
                    Store.need(q, "content", "反馈内容");
                    o.addProperty("images", images(q));
                } else {
                    Store.need(q, "companyOrPersonalName", "公司或个人名称");
                    Store.need(q, "contactInfo", "联系方式");
                }
                o.addProperty("id", s.nextId());
                o.addProperty("uid", uid);
                o.addProperty("createTime", s.now());
                (fb ? s.feedback : s.enquiries).add(o);
                return JsonNull.INSTANCE;
            }

            // ---- messages and service ----
            case "postFormChatRelateList": {
                List<JsonObject> l = Store.filter(s.messages, m -> str(m, "uid") == null || str(m, "uid").equals(uid));
                l.sort(Comparator.comparingLong(m -> -m.get("time").getAsLong()));
                JsonArray a = new JsonArray();
                for (JsonObject m : l) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"id", "title", "content", "type"}) o.add(k, m.get(k));
                    o.addProperty("status", s.reads.add(uid + "|" + str(m, "id")) ? 1 : 2);
                    o.addProperty("createTime", String.valueOf(m.get("time").getAsLong()));
                    a.add(o);
                }
                return a;
            }
            case "postFormCustomerIm": {
                JsonArray staff = s.seed.getAsJsonObject("settings").getAsJsonArray("support-list");
                return staff.get(Math.floorMod(uid.hashCode(), staff.size())).getAsJsonObject().get("imUserId");
            }

            // ---- welfare ----
            case "postJsonActivityInfo": {
                JsonObject o = new JsonObject();
                o.addProperty("todaySign", s.count(uid, "signIn") > 0);
                o.addProperty("coin", num(u, "coin", 0));
                o.addProperty("shakeTreeCount", s.count(uid, "shakeTree"));
                o.addProperty("prizeDrawCount", s.count(uid, "prizeDraw"));
                o.addProperty("scratchCardCount", s.count(uid, "scratchCard"));
                o.addProperty("adVideoViewCount", s.count(uid, "adReward"));
                o.addProperty("mealAllowanceZcCount", s.count(uid, "mealZc"));
                o.addProperty("mealAllowanceWcCount", s.count(uid, "mealWc"));
                o.addProperty("mealAllowanceXwcCount", s.count(uid, "mealXwc"));
                o.addProperty("mealAllowanceWancCount", s.count(uid, "mealWac"));
                o.addProperty("mealAllowanceXyCount", s.count(uid, "mealXy"));
                String day = s.day();
                o.addProperty("dividePoolCount", Store.filter(mine(s.applications, uid),
                        a -> day.equals(LocalDate.ofInstant(java.time.Instant.ofEpochMilli(a.get("createTime").getAsLong()),
                                java.time.ZoneId.systemDefault()).toString())).size());
                return o;
            }
            case "getSignInInfo": {
                if (s.count(uid, "signIn") > 0) throw new Fail(1010050001, "今日已签到");
                int streak = 0;
                LocalDate d = LocalDate.parse(s.day());
                while (s.counters.containsKey(uid + "|" + d.minusDays(streak + 1) + "|signIn")) streak++;
                JsonArray table = s.rules.getAsJsonArray("signIn");
                int coin = table.get(Math.min(streak, table.size() - 1)).getAsInt();
                s.bump(uid, "signIn");
                s.addCoins(u, coin, "每日签到（连续" + (streak + 1) + "天）");
                return reward(coin, streak + 1);
            }
            case "postJsonAdReward":
                limit(uid, "adReward", "adRewardDaily", "今日视频任务已完成");
                return reward(addCoins(u, "adReward", s.rules.get("adReward").getAsInt(), "观看视频奖励"), -1);
            case "postJsonCreateClickSong":
                limit(uid, "song", "songDaily", "今日听歌奖励已领完");
                return reward(addCoins(u, "song", s.rules.get("song").getAsInt(), "听歌奖励"), -1);
            case "shakeTreeReward":
                return game(u, "shakeTree", "摇钱树奖励");
            case "prizeDrawReward":
                return game(u, "prizeDraw", "幸运转盘奖励");
            case "scratchCardReward":
                return game(u, "scratchCard", "刮刮乐奖励");
            case "postFormCoinCount":
                return new JsonPrimitive(nextGameAward(uid));
            case "mealAllowanceZc":
            case "mealAllowanceWc":
            case "mealAllowanceXwc":
            case "mealAllowanceWac":
            case "mealAllowanceXy": {
                String meal = r.name.substring("mealAllowance".length());
                JsonArray w = s.rules.getAsJsonObject("mealWindows").getAsJsonArray(meal);
                String label = w.get(2).getAsString();
                // the window opens at its start hour; a missed meal can still be claimed later that
                // day (the page's make-up claim), once a day
                if (s.hour() < w.get(0).getAsInt()) throw new Fail(1010050004, label + "时间未到");
                if (s.count(uid, "meal" + meal) > 0) throw new Fail(1010050005, label + "已领取");
                s.bump(uid, "meal" + meal);
                s.bump(uid, "mealClaimed");
                return JsonNull.INSTANCE;
            }
            case "mealAllowanceReward": {
                if (s.count(uid, "mealClaimed") <= s.count(uid, "mealRewarded")) throw new Fail(1010050006, "请先打卡领取餐补");
                // the amount the meal page announced (postFormCoinCount)
                return reward(addCoins(u, "mealRewarded", nextGameAward(uid), "餐补奖励"), -1);
            }
            case "postFormCoinLog": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : mine(s.coinLog, uid)) {
                    JsonObject o = c.deepCopy();
                    o.remove("uid");
                    l.add(o);
                }
                if (q.has("pageNo")) return s.page(l, q);
                JsonObject o = new JsonObject();
                JsonArray a = new JsonArray();
                l.forEach(a::add);
                o.add("list", a);
                o.addProperty("total", l.size());
                o.addProperty("coin", num(u, "coin", 0));
                return o;
            }
            default:
                throw new Fail(404, "接口不存在：" + r.name);
        }
    }

    // ---- helpers ----

    private JsonArray indexList(String which) {
        JsonArray a = new JsonArray();
        for (JsonElement id : s.seed.getAsJsonObject("indexLists").getAsJsonArray(which)) {
            a.add(s.zoneView(s.zones.get(id.getAsString())));
        }
        return a;
    }

    private boolean matches(JsonObject job, String word) {
        JsonObject m = s.merchants.get(str(job, "merchantId")), z = s.zones.get(str(job, "zoneId"));
        for (String v : new String[]{str(job, "jobName"), str(job, "welfareTypeName"), str(job, "category"), str(job, "cityAddress"),
                str(job, "settlementMethodCn"), str(m, "merchantName"), str(m, "companyName"), str(z, "name")}) {
            if (v != null && v.contains(word)) return true;
        }
        return false;
    }

    static boolean older(String version, String min) {
        if (version == null || min == null) return false;
        String[] a = version.split("\\."), b = min.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0, y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    private static int parse(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    static String bearer(String v) {
        if (v == null) return null;
        v = v.trim();
        if (v.regionMatches(true, 0, "Bearer ", 0, 7)) v = v.substring(7).trim();
        return v.isEmpty() || "null".equals(v) ? null : v;
    }

    private static String mobile(JsonObject q) {
        String m = str(q, "mobile");
        if (m == null || !m.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return m;
    }

    private static String password(JsonObject q, String key) {
        String pw = str(q, key);
        if (pw == null || pw.length() < 6 || pw.length() > 20) throw new Fail(400, "密码长度为6-20位");
        return pw;
    }

    private void setPassword(JsonObject user, String pw, String title) {
        user.addProperty("passwordHash", Store.hash(str(user, "uid"), pw));
        user.addProperty("passwordFlag", "Y");
        s.addMessage(str(user, "uid"), title, "您的登录密码已更新，如非本人操作请及时联系客服。", 1, s.now());
    }

    private static void patchUser(JsonObject u, JsonObject q) {
        for (Map.Entry<String, JsonElement> e : q.entrySet()) {
            String k = e.getKey();
            switch (k) {
                case "sex":
                case "gender":
                    u.addProperty("gender", num(q, k, 0));
                    break;
                case "age":
                case "mobileShow":
                case "wechatShow":
                case "qqShow":
                    u.addProperty(k, num(q, k, 0));
                    break;
                case "hasComputer":
                    if (Store.bool(q, k) != null) u.add(k, Store.bool(q, k));
                    break;
                case "userName":
                case "nickName":
                case "birthDate":
                case "eduDegree":
                case "profession":
                case "email":
                case "cityName":
                case "wechat":
                case "qq":
                    u.addProperty(k, str(q, k));
                    break;
                default:
                    break;
            }
        }
        if (str(q, "birthDate") != null && !q.has("age")) {
            try {
                u.addProperty("age", java.time.Period.between(LocalDate.parse(str(q, "birthDate")), LocalDate.now()).getYears());
            } catch (Exception ignored) {
                // a birth date the server cannot read leaves the age as it was
            }
        }
    }

    private static JsonObject contact(JsonObject u) {
        JsonObject c = new JsonObject();
        c.addProperty("phone", str(u, "mobile"));
        c.addProperty("wechat", str(u, "wechat"));
        c.addProperty("qq", str(u, "qq"));
        c.addProperty("phoneVisibility", num(u, "mobileShow", 0));
        c.addProperty("wechatVisibility", num(u, "wechatShow", 0));
        c.addProperty("qqVisibility", num(u, "qqShow", 0));
        return c;
    }

    /** The caller's résumé; a résumé id in the request must be the caller's. */
    private JsonObject resume(String uid, JsonObject q, String key) {
        JsonObject res = s.resume(uid);
        if (str(q, key) != null && !str(q, key).equals(str(res, "id"))) throw new Fail(1010030001, "简历不存在");
        return res;
    }

    /** The score and flags follow what the app sends. */
    private static void flags(JsonObject res, JsonObject q, String... keys) {
        if (str(q, "resumeScore") != null) res.addProperty("resumeScore", Math.max(0, Math.min(100, num(q, "resumeScore", 0))));
        for (String k : keys) if (str(q, k) != null) res.addProperty(k, num(q, k, 0));
    }

    private String images(JsonObject q) {
        List<String> l = new ArrayList<>();
        for (String p : String.valueOf(str(q, "images")).split(",")) if (!p.trim().isEmpty() && !"null".equals(p.trim())) l.add(p.trim());
        if (l.size() > 3) throw new Fail(400, "最多上传3张图片");
        // none sent: no pictures (null), not one empty entry
        return l.isEmpty() ? null : String.join(",", l);
    }

    private String upload(Req r) {
        if (r.file == null || r.file.length == 0) throw new Fail(400, "请选择要上传的文件");
        if (r.file.length > 10 * 1024 * 1024) throw new Fail(400, "文件不能超过10MB");
        String ext = r.fileName != null && r.fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".jpg";
        String name = s.nextId() + ext.toLowerCase();
        s.uploads.put(name, r.file);
        return "/upload/" + name;
    }

    private static List<JsonObject> mine(List<JsonObject> all, String uid) {
        return Store.filter(all, o -> uid != null && uid.equals(str(o, "uid")));
    }

    private JsonElement signUp(Req r, String source) {
        JsonObject q = r.q, u = r.user, job = s.job(str(q, "jobId"));
        String jobId = str(job, "id");
        if (!Store.open(job)) throw new Fail(1010020002, "该职位已停止招聘");
        if (str(u, "userName") == null || num(u, "age", 0) <= 0) throw new Fail(1010020005, "请先完善个人信息后再报名");
        if (s.application(r.uid(), jobId) != null) throw new Fail(1010020003, "您已报名该职位");
        JsonObject a = new JsonObject();
        a.addProperty("id", s.nextId());
        a.addProperty("uid", r.uid());
        a.addProperty("jobId", jobId);
        a.addProperty("merchantId", str(job, "merchantId"));
        a.addProperty("status", 1);
        a.addProperty("source", source);
        a.addProperty("cityName", str(q, "cityName"));
        a.addProperty("createTime", s.now());
        a.addProperty("progressTime", s.now());
        s.applications.add(0, a);
        s.addMessage(r.uid(), "报名成功", "您已成功报名「" + str(job, "jobName") + "」，请等待商家联系或主动联系商家。", 2, s.now());
        return s.statusView(a);
    }

    private void limit(String uid, String key, String rule, String msg) {
        if (s.count(uid, key) >= s.rules.get(rule).getAsInt()) throw new Fail(1010050003, msg);
    }

    private int addCoins(JsonObject u, String counter, int coin, String remark) {
        s.bump(str(u, "uid"), counter);
        s.addCoins(u, coin, remark);
        return coin;
    }

    /** What the next game (shake tree, lucky wheel, scratch card) or meal allowance awards: it falls with each game played today. */
    private int nextGameAward(String uid) {
        JsonArray table = s.rules.getAsJsonArray("game");
        int played = s.count(uid, "shakeTree") + s.count(uid, "prizeDraw") + s.count(uid, "scratchCard");
        return table.get(Math.min(played, table.size() - 1)).getAsInt();
    }

    private JsonObject game(JsonObject u, String key, String remark) {
        limit(str(u, "uid"), key, key + "Daily", "今日次数已用完");
        return reward(addCoins(u, key, nextGameAward(str(u, "uid")), remark), -1);
    }

    private JsonObject reward(int coin, int days) {
        JsonObject o = new JsonObject();
        o.addProperty("coin", coin);
        if (days > 0) o.addProperty("continuousDays", days);
        return o;
    }
}
