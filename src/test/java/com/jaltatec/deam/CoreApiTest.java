/*
 * Drives ApiClient end to end through the app's own request classes against the test server over
 * real HTTP, and checks how each kind of reply reaches the caller as an ApiResult. The first test
 * logs in the way the login screen does. It then revokes the session on the server and expects the
 * next request to fail with the re-login text, publish user_log_out, clear both tokens, log out of
 * the IM SDK and leave no user in the store. The second test walks the failure kinds in order: a
 * business error, an HTTP error status, an unreachable route and no active network. Each one gives
 * its own message and no data.
 */
package com.jaltatec.deam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.GetUserInfor;
import com.jaltatec.deam.domain.request.PasswordLoginRequest;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.api.ApiClient;
import app.repository.UserRepository;
import app.support.PreferenceHelper;
import okhttp3.OkHttpClient;
import result.ApiResult;

/** ApiClient's rules, through the app's request classes, HTTP and the backend stand-in. */
public class CoreApiTest extends AppTestBase {
    /**
     * The Robolectric application, used for the user repository and the connectivity service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void codeZeroDeliversDataAndA401MidSessionLogsOut() {
        // A successful login returns the user-info reply, and its mobile field proves the
        // session's requests reach the right account.
        ApiResult<JsonElement> info = logIn("13800000001", "abc123456");
        assertEquals("13800000001", info.getData().getAsJsonObject().get("mobile").getAsString());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());

        List<EventBean> loggedOut = new ArrayList<>();
        Observer<EventBean> observer = loggedOut::add;
        LiveEventBus.get("user_log_out", EventBean.class).observeForever(observer);
        try {
            // Only the server side changes: the client still holds both tokens, so the next
            // request is sent as if the session were live.
            server.revokeTokens("13800000001");
            // The raw HashMap is passed to requestForm as an empty form, so the failure can only
            // come from the revoked session.
            ApiResult<JsonElement> refused = send(new GetUserInfor(), q -> q.requestForm(new HashMap()));
            assertFalse(refused.getStatus().isSuccess());
            assertEquals("登录已失效，请重新登录", refused.getStatus().getMessage());
            // The logout event is delivered asynchronously, so the test polls for it instead of
            // checking right after the failed request.
            waitFor("user_log_out", () -> !loggedOut.isEmpty());
        } finally {
            // The observer is registered with observeForever, so it must be removed in finally;
            // otherwise it would outlive the test and keep collecting events from later tests.
            LiveEventBus.get("user_log_out", EventBean.class).removeObserver(observer);
        }
        assertFalse(PreferenceHelper.getInstance().contains("accessToken"));
        assertFalse(PreferenceHelper.getInstance().contains("refreshToken"));
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        AtomicReference<Throwable> noUser = new AtomicReference<>();
        // queryCurrentUser should reach its error callback: success is turned into an
        // AssertionError, and the NullPointerException checked below shows the stored user is
        // gone.
        UserRepository.getInstance(context).queryCurrentUser(u -> noUser.set(new AssertionError("user kept")), noUser::set);
        waitFor("user store read", () -> noUser.get() != null);
        assertTrue(noUser.get() instanceof NullPointerException);
    }

    @Test
    public void failuresReachTheCallerWithTheirTexts() throws Exception {
        ApiResult<JsonElement> r = passwordLogin("13800000003", "abc123456");
        assertFalse(r.getStatus().isSuccess());
        assertEquals("该账号未设置密码，请使用验证码登录", r.getStatus().getMessage());
        assertNull(r.getData());

        // The route now answers with status 503, and the caller receives the HTTP reason phrase as
        // the message.
        server.failRoute("passwordLogin", 503);
        r = passwordLogin("13800000001", "abc123456");
        assertFalse(r.getStatus().isSuccess());
        assertEquals("Service Unavailable", r.getStatus().getMessage());
        assertNull(r.getData());

        // A dead connection: ApiClient keeps its base URL, so the route goes through an HTTP proxy
        // on a closed port (the JDK's proxy selector reads these settings on each connection).
        int closedPort;
        // Binding port 0 picks a free port; closing the socket at once leaves a port on which
        // nothing listens, so a proxied connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        ((OkHttpClient) ApiClient.getInstance().retrofit.callFactory()).connectionPool().evictAll();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        // An empty non-proxy list makes loopback hosts go through the proxy too, because the JDK
        // default exempts them.
        System.setProperty("http.nonProxyHosts", "");
        try {
            r = passwordLogin("13800000001", "abc123456");
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
        assertFalse(r.getStatus().isSuccess());
        assertEquals("网络连接错误", r.getStatus().getMessage());

        // With no active network the client refuses before any connection is tried, which gives a
        // different message from the dead-connection case.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        r = passwordLogin("13800000001", "abc123456");
        assertFalse(r.getStatus().isSuccess());
        assertEquals("当前没有网络,请连接网络！", r.getStatus().getMessage());
        // None of the failed logins stored a token, because only logIn writes tokens and only
        // after a successful reply.
        assertFalse(PreferenceHelper.getInstance().contains("accessToken"));
    }

    /** Logs in as the login screen does: tokens to prefs, the user info to Room. */
    private ApiResult<JsonElement> logIn(String mobile, String password) {
        ApiResult<JsonElement> login = passwordLogin(mobile, password);
        assertTrue(login.getStatus().getMessage(), login.getStatus().isSuccess());
        JsonObject tokens = login.getData().getAsJsonObject();
        // The access token is stored with the Bearer prefix already attached, while the refresh
        // token is stored bare.
        PreferenceHelper.getInstance().putString("accessToken", "Bearer " + tokens.get("accessToken").getAsString());
        PreferenceHelper.getInstance().putString("refreshToken", tokens.get("refreshToken").getAsString());
        ApiResult<JsonElement> info = send(new GetUserInfor(), q -> q.requestForm(new HashMap()));
        assertTrue(info.getStatus().getMessage(), info.getStatus().isSuccess());
        AtomicReference<Boolean> stored = new AtomicReference<>();
        // The user-info data is turned into the Room User entity, and the test waits for the
        // repository callback so later reads see it.
        UserRepository.getInstance(context).replaceUser(new Gson().fromJson(info.getData(), User.class), stored::set);
        waitFor("user stored", () -> stored.get() != null);
        return info;
    }

    private ApiResult<JsonElement> passwordLogin(String mobile, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", mobile);
        body.addProperty("password", password);
        return send(new PasswordLoginRequest(), q -> q.request(body));
    }

}
