package com.jaltatec.deam;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.BaseApiRequest;
import com.jaltatec.deam.domain.request.GetUserInfor;
import com.jaltatec.deam.domain.request.PasswordLoginRequest;
import result.ApiResult;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.Observer;

import app.repository.UserRepository;
import app.support.PreferenceHelper;
import server.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs for the whole test run (started before any
 * app class reads its host settings), each test starts from an empty store and from fresh app
 * singletons, and the helpers below drive the main looper while the app talks to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start();
    }

    /** Robolectric gives each test a new Application and data dir; the app's singletons must follow. */
    @Before
    public void freshState() throws Exception {
        // Must run before anything in this test loads retrofit2.Platform. Once the class is
        // loaded, this call changes nothing.
        deviceCallbacks();
        server.reset();
        // Emptied so that getInstance builds prefs over this test's data dir, not the last test's
        // Application.
        PreferenceHelper.INSTANCES.clear();
        // Each class keeps its singleton in a static field named "instance". A renamed field makes
        // setStatic throw NoSuchFieldException, and every test then fails in set-up.
        for (String c : new String[]{"com.jaltatec.deam.db.base.AppDatabase", "app.repository.UserRepository",
                "app.repository.IndexHomeListRepository", "app.repository.JobPositionRepository",
                "app.repository.JobTabRepository", "app.repository.DatabaseCleaner", "ads.AdManager",
                "com.mobile.auth.gatewayauth.PhoneNumberAuthHelper"}) {
            setStatic(c, "instance", null);
        }
        // The IM manager outlives the test. Its stores and listener lists are emptied in place, so
        // listeners of a torn-down app never fire.
        Object im = com.tencent.imsdk.v2.V2TIMManager.getInstance();
        for (String f : new String[]{"store", "sdkListeners", "conversationListeners", "msgListeners"}) {
            Object v = field(im.getClass(), f).get(im);
            // Each field must be a Map or a Collection; any other type throws ClassCastException.
            if (v instanceof Map) ((Map<?, ?>) v).clear(); else ((Collection<?>) v).clear();
        }
        field(im.getClass(), "loginUser").set(im, null);
        // The login-status assertions start from logged out.
        field(im.getClass(), "loginStatus").set(im, com.tencent.imsdk.v2.V2TIMManager.V2TIM_STATUS_LOGOUT);
    }

    /**
     * The host is a device: there Retrofit calls back on the main looper, as the app's code expects
     * (a request sent before its subject is subscribed is answered after it). Retrofit tells a
     * device by the VM name when it first loads; on the JVM it would call back on OkHttp's threads.
     */
    private static void deviceCallbacks() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Class.forName initialises the class, so its static set-up reads the VM name now,
            // while it says Dalvik.
            Class.forName("retrofit2.Platform");
        } finally {
            // Restored in finally, so later readers see the JVM's name even if loading fails.
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Answers still on their way would land on the main looper after Robolectric has torn this
     * test's app down, and run in the next test's set-up: let them land now.
     */
    @After
    public void settleReplies() throws Exception {
        // With 40 ms per round, five quiet rounds mean at least 200 ms with nothing in flight.
        untilRepliesLand(5, () -> shadowOf(Looper.getMainLooper()).idle());
        // BaseApplication makes the one-key manager only when there is none: the next test's app makes its own
        setStatic("login.OneKeyLoginManager", "instance", null);
    }

    /** Runs the step until the API client has no call in flight and the main looper is idle, some rounds in a row (5 s at most). */
    protected static void untilRepliesLand(int quietRounds, Runnable step) {
        // The dispatcher of the app's own OkHttp client. The cast fails if Retrofit's call factory
        // is anything else.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) app.api.ApiClient.getInstance().retrofit.callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        // Ends on enough quiet rounds or after 5 s, without failing either way; the caller cannot
        // tell which.
        while (quiet < quietRounds && System.currentTimeMillis() < end) {
            step.run();
            boolean idle = calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            // Any busy round resets the count, so the quiet rounds must come in a row.
            quiet = idle ? quiet + 1 : 0;
            try {
                // The pause lets OkHttp's threads post their replies to the looper.
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Field field(Class<?> c, String name) throws Exception {
        // getDeclaredField finds only fields declared on that class itself, never inherited ones.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void setStatic(String className, String name, Object value) throws Exception {
        // The null target means the field must be static.
        field(Class.forName(className), name).set(null, value);
    }

    /** Runs the main looper (and lets the stand-in answer) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Fails after 15 s. The looper is idled before each check, so it runs once even when the
        // condition already holds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the app's clock on (delayed posts, countdowns). */
    protected static void advance(long millis) {
        // Unlike idle(), this also runs posts that come due within the given time.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static <T extends Activity> T launch(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> page) {
        return Robolectric.buildActivity(page).setup().get();
    }

    /** The activity the page started last (null if none). */
    protected static Intent nextStarted(Activity from) {
        // Each call consumes the intent it returns, so a second call yields the next one or null.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The visible texts of a view tree, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view hides its whole subtree, so the walk stops there.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Texts are trimmed and blank ones skipped. Edit fields are TextViews, so typed input
            // is listed too.
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Clicks the first visible view showing exactly this text (or its clickable parent). */
    protected static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) fail("no visible \"" + text + "\" in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // A null text compares as "null". The match is exact after trimming.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static String visibleText(Activity a) {
        return String.join(" | ", texts(a.getWindow().getDecorView()));
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Types into the first text field showing this hint. */
    protected static void type(View root, String hint, String text) {
        TextView field = byHint(root, hint);
        assertNotNull("no field \"" + hint + "\"", field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text field showing this hint, or null. */
    protected static TextView byHint(View v, String hint) {
        List<View> found = byHint(v, hint, new ArrayList<>());
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    /** Every text field showing this hint, in layout order, added to out. */
    protected static List<View> byHint(View v, String hint, List<View> out) {
        // Unlike findText, visibility is not checked, so hidden fields match too. A null hint
        // compares as "null".
        if (v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint()))) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) byHint(((ViewGroup) v).getChildAt(i), hint, out);
        }
        return out;
    }

    /** The text of the toast shown last (the app's own toast view, or a plain one); null if none. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView message = toast.getView() instanceof TextView ? (TextView) toast.getView()
                    : toast.getView().findViewById(android.R.id.message);
            return String.valueOf(message.getText());
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Sends one of the app's requests and waits for its answer. */
    protected static <R extends BaseApiRequest<JsonElement>> ApiResult<JsonElement> send(R request, Consumer<R> how) {
        AtomicReference<ApiResult<JsonElement>> got = new AtomicReference<>();
        // Observed before sending, so an answer delivered during how.accept is not missed.
        Observer<ApiResult<JsonElement>> o = got::set;
        request.getLiveData().observeForever(o);
        how.accept(request);
        // The wait ends only on a non-null result or at the 15 s timeout.
        waitFor(request.getClass().getSimpleName(), () -> got.get() != null);
        // Removed so the request's LiveData keeps no observer after this call.
        request.getLiveData().removeObserver(o);
        return got.get();
    }

    /** Sends one of the app's requests; the answer must be a success, its data is returned. */
    protected static <R extends BaseApiRequest<JsonElement>> JsonElement call(R request, Consumer<R> how) {
        ApiResult<JsonElement> answer = send(request, how);
        // On failure the assertion message is the server's own text.
        assertTrue(answer.getStatus().getMessage(), answer.getStatus().isSuccess());
        return answer.getData();
    }

    /** Logs in as the login screen does: both tokens stored, the user fetched and stored in Room. */
    protected static User login(String mobile, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", mobile);
        body.addProperty("password", password);
        JsonObject tokens = call(new PasswordLoginRequest(), r -> r.requestJson(body)).getAsJsonObject();
        // Only the access token carries the "Bearer " prefix; the refresh token is stored bare.
        PreferenceHelper.getInstance().putString("accessToken", "Bearer " + tokens.get("accessToken").getAsString());
        PreferenceHelper.getInstance().putString("refreshToken", tokens.get("refreshToken").getAsString());
        User user = new Gson().fromJson(call(new GetUserInfor(), r -> r.requestForm(new HashMap<>())), User.class);
        AtomicReference<Boolean> stored = new AtomicReference<>();
        UserRepository.getInstance(RuntimeEnvironment.getApplication()).replaceUser(user, stored::set);
        // replaceUser finishes on another thread; its callback value, true or false, ends the
        // wait.
        waitFor("user stored", () -> stored.get() != null);
        return user;
    }

    /** The user stored in Room (read off the main thread, as Room requires). */
    protected static User storedUser() {
        // Runs on the common pool because Room rejects main-thread queries. join wraps any failure
        // in CompletionException.
        return CompletableFuture.supplyAsync(() -> UserRepository.getInstance(RuntimeEnvironment.getApplication())
                .dao.getLatestUser()).join();
    }
}
