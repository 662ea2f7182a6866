package com.jaltatec.deam;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
        server.reset();
        PreferenceHelper.INSTANCES.clear();
        for (String c : new String[]{"com.jaltatec.deam.db.base.AppDatabase", "app.repository.UserRepository",
                "app.repository.IndexHomeListRepository", "app.repository.JobPositionRepository",
                "app.repository.JobTabRepository", "app.repository.DatabaseCleaner", "ads.AdManager",
                "com.mobile.auth.gatewayauth.PhoneNumberAuthHelper"}) {
            setStatic(c, "instance", null);
        }
        Object im = com.tencent.imsdk.v2.V2TIMManager.getInstance();
        for (String f : new String[]{"store", "sdkListeners", "conversationListeners", "msgListeners"}) {
            Object v = field(im.getClass(), f).get(im);
            if (v instanceof Map) ((Map<?, ?>) v).clear(); else ((Collection<?>) v).clear();
        }
        field(im.getClass(), "loginUser").set(im, null);
        field(im.getClass(), "loginStatus").set(im, com.tencent.imsdk.v2.V2TIMManager.V2TIM_STATUS_LOGOUT);
    }

    /**
     * Answers still on their way would land on the main looper after Robolectric has torn this
     * test's app down, and run in the next test's set-up: let them land now.
     */
    @After
    public void settleReplies() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) app.api.ApiClient.getInstance().retrofit.callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            boolean idle = calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void setStatic(String className, String name, Object value) throws Exception {
        field(Class.forName(className), name).set(null, value);
    }

    /** Runs the main looper (and lets the stand-in answer) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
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
        return shadowOf(from).getNextStartedActivity();
    }

    /** The visible texts of a view tree, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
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
}
