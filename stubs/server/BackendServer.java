// Backend stand-in: replaces the app's backend, which cannot be had. A small HTTP server on
// 127.0.0.1 (JDK HttpServer, gson) that answers POST /app-api/<name> with the app's envelope
// {code, msg, data} (Api does the work, Store holds the data), the chat card's job-apply routes,
// the partner article link, the customer-service agent page, generated images, uploads and the
// update apk. One server per JVM: start() is idempotent; tests read SMS codes and change the
// switches through the public methods below.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static server.Store.str;

public class BackendServer {
    /** The settings the app reads its hosts from; start() points them all at this server. */
    public static final String[] HOST_PROPERTIES = {"deam.api.host", "deam.service.host", "deam.partner.host", "deam.image.host"};
    private static BackendServer instance;

    private final HttpServer http;
    private final String baseUrl;
    private final Store store;
    private final Api api;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final java.util.Map<String, Integer> failingRoutes = new java.util.HashMap<>();

    /**
     * Starts the one server of this JVM on 127.0.0.1 (port: system property deam.server.port, default 0 =
     * any free port) and sets the host properties to its base URL; later calls return the same server.
     */
    public static synchronized BackendServer start() {
        if (instance == null) {
            try {
                instance = new BackendServer(Integer.getInteger("deam.server.port", 0));
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
            for (String p : HOST_PROPERTIES) System.setProperty(p, instance.baseUrl);
            // the IM stand-in accepts only the userSigs this backend issued (as the real IM service
            // checks the sigs the app's backend signs)
            com.tencent.imsdk.v2.V2TIMManager.setUserSigVerifier(BackendServer::verifyUserSig);
            System.out.println("[backend-stand-in] listening on " + instance.baseUrl);
        }
        return instance;
    }

    private BackendServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(baseUrl);
        api = new Api(store);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        // the dispatcher thread takes the daemon flag of the thread that starts it
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    /** e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String baseUrl() {
        return baseUrl;
    }

    // ---- test hooks ----

    /** The last SMS code sent to the number (null if none is pending). */
    public String lastCode(String mobile) {
        synchronized (store) {
            JsonObject c = store.codes.get(mobile);
            return c == null ? null : str(c, "code");
        }
    }

    /** Turns one of the ad switches (mainSwitch, openScreenSwitch, infoSwitch, grabRedEnvelopeSwitch) on or off. */
    public void setAdSwitch(String name, boolean on) {
        synchronized (store) {
            JsonObject ad = store.config.getAsJsonObject("adConfig");
            if (!ad.has(name)) throw new IllegalArgumentException("no such switch: " + name);
            ad.addProperty(name, on);
        }
    }

    /** The home start-up popup of top jobs and the apply button's text. */
    public void setIndexDialog(boolean open, String applyButtonText) {
        synchronized (store) {
            store.config.addProperty("openIndexDialog", open);
            store.config.addProperty("applyButtonText", applyButtonText);
        }
    }

    /** The version the update check offers. */
    public void setAppVersion(int versionCode, String version, boolean forceUpdate) {
        synchronized (store) {
            store.appVersion.addProperty("versionCode", versionCode);
            store.appVersion.addProperty("version", version);
            store.appVersion.addProperty("forceUpdate", forceUpdate);
        }
    }

    /** What the merchant does with an application: 1 applied, 2 hired, 3 rejected, 4 completed. */
    public void setApplicationStatus(String mobile, String jobId, int status) {
        synchronized (store) {
            JsonObject u = store.userByMobile(mobile);
            JsonObject a = u == null ? null : store.application(str(u, "uid"), jobId);
            if (a == null || status < 1 || status > 4) throw new IllegalArgumentException("no application " + mobile + "/" + jobId);
            a.addProperty("status", status);
            a.addProperty("progressTime", store.now());
            store.addMessage(str(u, "uid"), "报名进度更新", "您报名的「" + str(store.jobs.get(jobId), "jobName") + "」"
                    + Store.STATUS[status] + "。", 2, store.now());
        }
    }

    /** Fixes the server's clock (welfare days and meal windows); 0 goes back to the real clock. */
    public void setNow(long epochMillis) {
        synchronized (store) {
            store.fixedNow = epochMillis;
        }
    }

    /** Makes every token of the user unknown (the app's next call answers 401). */
    public void revokeTokens(String mobile) {
        synchronized (store) {
            JsonObject u = store.userByMobile(mobile);
            if (u != null) store.dropTokens(str(u, "uid"));
        }
    }

    /** The user as postFormUserInfo returns it, or null. */
    public JsonObject user(String mobile) {
        synchronized (store) {
            JsonObject u = store.userByMobile(mobile);
            return u == null ? null : store.userView(u);
        }
    }

    public int coins(String mobile) {
        synchronized (store) {
            return Store.num(store.userByMobile(mobile), "coin", 0);
        }
    }

    /** Makes the named call answer this HTTP status (e.g. 503, a gateway in front of a stopped service) until reset(). */
    public void failRoute(String name, int httpStatus) {
        synchronized (store) {
            failingRoutes.put(name, httpStatus);
        }
    }

    /** Drops everything stored since the start and reseeds from the data file (tokens too). */
    public void reset() {
        synchronized (store) {
            failingRoutes.clear();
            store.load();
        }
    }

    /** True when sig is the IM userSig this server issues for userId (see Store.userSig). */
    public static boolean verifyUserSig(String userId, String sig) {
        return userId != null && sig != null && Store.userSig(userId).equals(sig);
    }

    /** The userSig this server issues for an IM user id (users get "u" + uid). */
    public static String userSig(String userId) {
        return Store.userSig(userId);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("/app-api/agent")) {
                send(ex, 200, "text/html; charset=utf-8", agentPage(query(ex)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/app-api/")) {
                apiCall(ex, path.substring("/app-api/".length()), body);
            } else if (path.equals("/cpc/article")) {
                sendEnvelope(ex, partnerLink(query(ex)));
            } else if (path.startsWith("/partner/article/")) {
                send(ex, 200, "text/html; charset=utf-8", partnerPage(path.substring(17)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/upload/")) {
                byte[] b;
                synchronized (store) {
                    b = store.uploads.get(path.substring(8));
                }
                if (b == null) sendEnvelope(ex, envelope(404, "文件不存在", null));
                else send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", b);
            } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk(path.substring(10)));
            } else {
                sendEnvelope(ex, envelope(404, "not found: " + path, null));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            sendEnvelope(ex, envelope(500, "服务器内部错误：" + t, null));
        }
    }

    private void apiCall(HttpExchange ex, String name, byte[] body) throws IOException {
        Api.Req r = new Api.Req();
        r.name = name.startsWith("core/job-apply/") ? name.substring(15) : name;
        r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        r.city = decode64(ex.getRequestHeaders().getFirst("cyn"));
        r.version = decode64(ex.getRequestHeaders().getFirst("vs"));
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (type.contains("json") || text.trim().startsWith("{") || text.trim().startsWith("[")) {
            r.body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        } else {
            r.body = form(text);
        }
        if (r.body == null || r.body.isJsonNull()) r.body = new JsonObject();
        if (r.body.isJsonObject()) r.q = r.body.getAsJsonObject();
        for (String k : query(ex).keySet()) if (!r.q.has(k)) r.q.add(k, query(ex).get(k));
        String token = Api.bearer(ex.getRequestHeaders().getFirst("Authorization"));
        JsonObject reply;
        Integer status;
        synchronized (store) {
            status = failingRoutes.get(r.name);
        }
        if (status != null) {
            send(ex, status, "text/html; charset=utf-8", ("<html><body><h1>" + status + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (store) {
            r.user = token == null ? null : store.userByToken(token);
            if (token != null && r.user == null && !r.name.equals("refreshToken") || r.user == null && !Api.PUBLIC.contains(r.name)) {
                reply = envelope(401, "登录已失效，请重新登录", null);
            } else {
                try {
                    reply = envelope(0, "success", api.call(r));
                } catch (Store.Fail f) {
                    reply = envelope(f.code, f.getMessage(), null);
                }
            }
        }
        sendEnvelope(ex, reply);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private void sendEnvelope(HttpExchange ex, JsonObject o) throws IOException {
        if (!o.has("data")) o.add("data", null);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static String decode64(String v) {
        if (v == null) return null;
        try {
            return new String(Base64.getDecoder().decode(v.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    private static JsonObject form(String text) {
        JsonObject o = new JsonObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            o.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return o;
    }

    private static JsonObject query(HttpExchange ex) {
        String q = ex.getRequestURI().getRawQuery();
        return form(q == null ? "" : q);
    }

    /** Reads a multipart body: the part named "file" is the upload, other parts become fields. */
    private static void multipart(byte[] body, String contentType, Api.Req r) {
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject q = new JsonObject();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start > body.length) break;
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, split + 4, next - 2);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                if (name.equals("file")) {
                    r.file = data;
                    r.fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                }
            } else {
                q.addProperty(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        r.body = q;
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- pages and files ----

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The customer-service agent chat page the app opens in a WebView. */
    private String agentPage(JsonObject q) {
        StringBuilder faq = new StringBuilder();
        String staff;
        synchronized (store) {
            JsonObject s = store.seed.getAsJsonObject("settings").getAsJsonArray("support-list").get(0).getAsJsonObject();
            staff = str(s, "name");
            int n = 0;
            for (JsonElement e : store.seed.getAsJsonArray("articles")) {
                if (Store.num(e.getAsJsonObject(), "type", 1) == 1 && n++ < 5) {
                    faq.append("<li>").append(esc(str(e.getAsJsonObject(), "title"))).append("</li>");
                }
            }
        }
        String who = str(q, "userName") == null ? "" : str(q, "userName").split("-")[0];
        String user = str(q, "userId");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>在线客服</title></head><body>"
                + "<h3>在线客服 · " + esc(staff) + "</h3>"
                + "<p>您好" + (who.isEmpty() ? "" : "，" + esc(who)) + "！请问有什么可以帮您？</p>"
                + (user == null ? "" : "<p>账号：" + esc(user) + "</p>")
                + "<p>常见问题：</p><ul>" + faq + "</ul>"
                + "<form onsubmit=\"var m=document.getElementById('m');var li=document.createElement('li');"
                + "li.textContent=m.value;document.getElementById('log').appendChild(li);m.value='';return false;\">"
                + "<ul id=\"log\"></ul><input id=\"m\" placeholder=\"请输入您的问题\"><button>发送</button></form></body></html>";
    }

    /** GET /cpc/article?ch=..&openid=..: the link of the partner article the reader gets next. */
    private JsonObject partnerLink(JsonObject q) {
        String openid = str(q, "openid");
        if (openid == null) return envelope(400, "缺少openid", null);
        synchronized (store) {
            int n = store.partnerReads.merge(openid, 1, Integer::sum);
            int i = (n - 1) % store.seed.getAsJsonArray("partnerArticles").size();
            JsonObject o = new JsonObject();
            o.addProperty("url", baseUrl + "/partner/article/" + i + "?openid=" + URLEncoder.encode(openid, StandardCharsets.UTF_8)
                    + "&ch=" + URLEncoder.encode(String.valueOf(str(q, "ch")), StandardCharsets.UTF_8));
            o.addProperty("title", str(store.seed.getAsJsonArray("partnerArticles").get(i).getAsJsonObject(), "title"));
            return envelope(0, "success", o);
        }
    }

    private String partnerPage(String index) {
        JsonObject a;
        synchronized (store) {
            int i = index.matches("\\d+") ? Integer.parseInt(index) : 0;
            a = store.seed.getAsJsonArray("partnerArticles").get(i % store.seed.getAsJsonArray("partnerArticles").size()).getAsJsonObject();
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(a, "title")) + "</title></head><body><h3>"
                + esc(str(a, "title")) + "</h3><p>" + esc(str(a, "content")) + "</p></body></html>";
    }

    private static final int[] COLOURS = {0x2B7BF6, 0xFF6A00, 0x19B26B, 0x8A4DF6, 0xE8373D, 0xF6A32B, 0x0FA3A3, 0x5C6B7A};

    /** A 96x96 solid PNG whose colour follows the path, built by hand (no AWT). */
    static byte[] png(String path) throws IOException {
        int rgb = COLOURS[Math.floorMod(path.hashCode(), COLOURS.length)], size = 96;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + size * 3];
            for (int x = 0; x < size; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < size; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.write(t);
        out.write(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** The update download: a small zip named like the version asked for. */
    private byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(("update package " + name + " from the backend stand-in\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return out.toByteArray();
    }
}
