/*
 * Drives the account screens end to end under Robolectric against the test backend from
 * AppTestBase. Each test launches real activities, types into fields found by hint, clicks by
 * visible text and runs the main looper until the server or the app has answered. Results are
 * checked in the stored preferences, the Room user, the server's user records, LiveEventBus events
 * caught by listen and the IM manager's login user. Tests needing a signed-in user call smsLogin
 * first, because each test starts from an empty store and a reset server.
 */
package com.jaltatec.deam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.account.AccountSecurityActivity;
import com.jaltatec.deam.ui.page.cancel.CancelActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.login.PasswrodLoginActivity;
import com.jaltatec.deam.ui.page.password.ChangePasswordActivity;
import com.jaltatec.deam.ui.page.password.ForgetPasswrodActivity;
import com.jaltatec.deam.ui.page.phone.ChangePhoneActivity;
import com.jaltatec.deam.ui.page.setting.SettingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.support.PreferenceHelper;

/** J3-J10: the account jobs (logins, passwords, phone, cancel, log out) and the rules they rest on. */
public class AccountTest extends AppTestBase {

    // ---- J3 SMS-code login ----

    @Test
    public void smsLoginStoresTokensAndUserAndReturns22() {
        // Registered before the login, so the single user_login post is caught; the size check of
        // 1 at the end shows it fired exactly once.
        List<Object> events = listen("user_login");
        LoginActivity login = launch(LoginActivity.class);
        View root = root(login);
        type(root, "请输入手机号", "13800000002");
        clickText(root, "获取验证码");
        // The code request goes out over HTTP asynchronously, so the test polls the server until
        // it has issued a code for this number, then types that code.
        waitFor("code issued", () -> server.lastCode("13800000002") != null);
        type(root, "请输入验证码", server.lastCode("13800000002"));
        clickText(root, "登录");
        // the agreement is not ticked: the protocol popup asks first
        clickText(popup(), "同意并登录");
        // The screen finishes only after the login succeeds, so waiting for isFinishing also waits
        // for the token and user storage checked below.
        waitFor("login result", login::isFinishing);
        assertEquals(22, shadowOf(login).getResultCode());
        assertTrue(PreferenceHelper.getInstance().getString("accessToken").startsWith("Bearer "));
        assertFalse(PreferenceHelper.getInstance().getString("refreshToken").isEmpty());
        assertEquals("13800000002", storedUser().mobile);
        assertEquals(1, events.size());
    }

    // ---- J4 password login ----

    @Test
    public void passwordLoginFromTheSmsScreenClosesBothWith22() {
        LoginActivity login = launch(LoginActivity.class);
        clickText(root(login), "密码登录");
        // getNextStartedActivity pops the intent; the same intent is handed to passwordLogin so
        // the password page starts with whatever the SMS screen put in it.
        Intent next = nextStarted(login);
        assertEquals(PasswrodLoginActivity.class.getName(), next.getComponent().getClassName());
        PasswrodLoginActivity page = passwordLogin(next, "13800000001", "abc123456");
        assertEquals(22, shadowOf(page).getResultCode());
        assertEquals("13800000001", storedUser().mobile);
        // Feeding the password page's result code 22 back to the SMS screen makes it finish with
        // 22 as well, closing both screens.
        shadowOf(login).receiveResult(next, 22, null);
        assertTrue(login.isFinishing());
        assertEquals(22, shadowOf(login).getResultCode());
    }

    // ---- J5 one-key login ----

    @Test
    public void oneKeyLoginUsesTheLineNumberElseFallsBackToSmsLogin() {
        SettingActivity setting = launch(SettingActivity.class);
        clickText(root(setting), "账号与安全");
        // With no line number the one-key path falls back to starting the SMS login screen, and no
        // token is stored.
        waitFor("fallback", () -> shadowOf(setting).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        assertFalse(PreferenceHelper.getInstance().contains("accessToken"));

        List<Object> events = listen("user_login");
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The shadowed TelephonyManager now reports a line number, so the second click signs in
        // without any screen; the earlier intent was already popped, so a null next intent means
        // nothing new was started.
        shadowOf(telephony).setLine1Number("13800000001");
        clickText(root(setting), "账号与安全");
        waitFor("one-key login", () -> events.size() == 1);
        assertTrue(PreferenceHelper.getInstance().getString("accessToken").startsWith("Bearer "));
        assertEquals("13800000001", storedUser().mobile);
        assertNull("no SMS screen this time", nextStarted(setting));
    }

    // ---- J6 forgot password ----

    @Test
    public void forgotPasswordSetsANewPasswordThroughAnSmsCode() {
        PasswrodLoginActivity login = launch(PasswrodLoginActivity.class);
        clickText(root(login), "忘记密码");
        Intent next = nextStarted(login);
        assertEquals(ForgetPasswrodActivity.class.getName(), next.getComponent().getClassName());
        // The page is launched with the intent the login screen built, as it would be on a device.
        ForgetPasswrodActivity page = launch(ForgetPasswrodActivity.class, next);
        View root = root(page);
        type(root, "请输入手机号", "13800000002");
        clickText(root, "发送验证码");
        waitFor("code issued", () -> server.lastCode("13800000002") != null);
        type(root, "请输入验证码", server.lastCode("13800000002"));
        type(root, "请输入新密码", "new123456");
        clickText(root, "确定");
        waitFor("reset", () -> "修改密码成功！".equals(lastToast()));
        // The page closes on a delayed post after the success toast; moving the clock 800 ms runs
        // it.
        advance(800);
        assertTrue(page.isFinishing());
        // Proves the reset took effect by signing in on a fresh password page with the new
        // password.
        assertEquals(22, shadowOf(passwordLogin(null, "13800000002", "new123456")).getResultCode());
    }

    // ---- J7 change or first-set password ----

    @Test
    public void firstPasswordIsSetWithoutAnOldOne() {
        smsLogin("13800000003");
        // This number's stored user has passwordFlag N, which is why the old-password row is
        // expected hidden below.
        assertEquals("N", storedUser().passwordFlag);
        ChangePasswordActivity page = openFromSettings("修改密码", ChangePasswordActivity.class);
        // The page loads its user asynchronously; oldLayout's visibility is only meaningful once
        // page.user is set.
        waitFor("user loaded", () -> page.user != null);
        assertEquals(View.GONE, page.findViewById(R.id.oldLayout).getVisibility());
        View root = root(page);
        type(root, "请输入新密码", "set123456");
        type(root, "请再次输入新密码", "set123456");
        clickText(root, "确定");
        waitFor("password set", () -> "设置密码成功！".equals(lastToast()));
        waitFor("user refetched", () -> {
            User user = storedUser(); // replaceUser deletes then inserts: read once
            return user != null && "Y".equals(user.passwordFlag);
        });
        // the close is posted once the stored user's callback is back on the main thread
        waitFor("closed", () -> {
            // Each round moves the clock 100 ms so the posted close can run once the callback has
            // been queued.
            advance(100);
            return page.isFinishing();
        });
        assertEquals(22, shadowOf(passwordLogin(null, "13800000003", "set123456")).getResultCode());
    }

    @Test
    public void passwordIsChangedWithTheOldOne() {
        smsLogin("13800000001");
        ChangePasswordActivity page = openFromSettings("修改密码", ChangePasswordActivity.class);
        waitFor("user loaded", () -> page.user != null);
        // 13800000001 already has a password, so the old-password row is shown, unlike the
        // first-set case.
        assertEquals(View.VISIBLE, page.findViewById(R.id.oldLayout).getVisibility());
        View root = root(page);
        type(root, "请输入旧密码", "abc123456");
        type(root, "请输入新密码", "chg123456");
        type(root, "请再次输入新密码", "chg123456");
        clickText(root, "确定");
        waitFor("changed", () -> "修改密码成功！".equals(lastToast()));
        advance(800);
        assertTrue(page.isFinishing());
        assertEquals(22, shadowOf(passwordLogin(null, "13800000001", "chg123456")).getResultCode());
    }

    // ---- J8 account security and change phone ----

    @Test
    public void changePhoneRebindsTheAccountAndLogsOut() {
        smsLogin("13800000001");
        AccountSecurityActivity security = openFromSettings("账号与安全", AccountSecurityActivity.class);
        // The mobile appears only once the page has loaded the stored user.
        waitFor("user shown", () -> texts(root(security)).contains("13800000001"));
        clickText(root(security), "更换手机号");
        Intent next = nextStarted(security);
        // The current number is passed to the change-phone page as the phoneNumber extra.
        assertEquals("13800000001", next.getExtras().getString("phoneNumber"));

        ChangePhoneActivity page = launch(ChangePhoneActivity.class, next);
        View root = root(page);
        type(root, "请输入新手机号", "13900000009");
        clickText(root, "发送验证码");
        waitFor("code issued", () -> server.lastCode("13900000009") != null);
        type(root, "请输入验证码", server.lastCode("13900000009"));
        clickText(root, "确认更换");
        waitFor("rebound", () -> "换绑手机号成功！".equals(lastToast()));
        // The server record moves: no user under the old number, one under the new.
        assertNull(server.user("13800000001"));
        assertNotNull(server.user("13900000009"));
        advance(800);
        waitFor("logged out", page::isFinishing);
        // After the rebind the session is ended: result code 22, tokens removed and the home
        // screen started.
        assertEquals(22, shadowOf(page).getResultCode());
        assertFalse(PreferenceHelper.getInstance().contains("accessToken"));
        assertEquals(HomeActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    // ---- J9 cancel account ----

    @Test
    public void cancelAccountDeletesItEverywhere() {
        smsLogin("13800000002");
        // The IM login follows the app login asynchronously; waiting for it makes the null login
        // user checked at the end show a real logout.
        waitFor("IM login", () -> V2TIMManager.getInstance().getLoginUser() != null);
        List<Object> events = listen("user_cancel_out");
        CancelActivity page = openFromSettings("注销账号", CancelActivity.class);
        // No number is typed on this page, yet the code is issued for 13800000002, so the code is
        // requested for the loaded user's number and the user must be loaded first.
        waitFor("user loaded", () -> page.viewModel.user.getValue() != null);
        View root = root(page);
        clickText(root, "发送验证码");
        waitFor("code issued", () -> server.lastCode("13800000002") != null);
        type(root, "请输入验证码", server.lastCode("13800000002"));
        clickText(root, "确认注销");
        waitFor("cancelled", () -> events.size() == 1);
        assertNull(server.user("13800000002"));
        assertFalse(PreferenceHelper.getInstance().contains("accessToken"));
        assertFalse(PreferenceHelper.getInstance().contains("refreshToken"));
        assertNull(storedUser());
        assertNull(V2TIMManager.getInstance().getLoginUser());
        // The move to the home screen is posted with a delay; 300 ms of clock lets it start.
        advance(300);
        assertEquals(HomeActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    // ---- J10 log out ----

    @Test
    public void logOutFromSettingsClearsTheSession() {
        smsLogin("13800000001");
        List<Object> events = listen("user_log_out");
        SettingActivity setting = launch(SettingActivity.class);
        clickText(root(setting), "退出登录");
        // Log out asks for confirmation in an AlertDialog; only its positive button goes on to
        // clear the session.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("logged out", () -> events.size() == 1);
        assertTrue(setting.isFinishing());
        assertFalse(PreferenceHelper.getInstance().contains("accessToken"));
        assertNull(storedUser());
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }

    // ---- rules and error paths ----

    @Test
    public void smsLoginRejectsBadPhoneWrongCodeAndDeclinedAgreement() {
        LoginActivity login = launch(LoginActivity.class);
        View root = root(login);
        // An empty number gives a toast; 2380000000, ten digits starting with 2, is refused before
        // any request, so the server has no code and the button stays enabled without a countdown.
        clickText(root, "获取验证码");
        assertEquals("手机号不能为空!", lastToast());
        type(root, "请输入手机号", "2380000000");
        clickText(root, "获取验证码");
        assertEquals("请输入正确的手机号码！", lastToast());
        assertNull(server.lastCode("2380000000"));
        assertTrue(findText(root, "获取验证码").isEnabled());

        type(root, "请输入手机号", "13800000001");
        // The login button stays disabled until a code has been typed.
        assertFalse("no code yet", findText(root, "登录").isEnabled());
        clickText(root, "获取验证码");
        waitFor("code issued", () -> server.lastCode("13800000001") != null);
        // Types a code that differs from the issued one: 000000 if the server issued 999999,
        // otherwise 999999.
        type(root, "请输入验证码", "999999".equals(server.lastCode("13800000001")) ? "000000" : "999999");
        assertTrue(findText(root, "登录").isEnabled());
        clickText(root, "登录");
        // Declining the agreement closes the popup and sends nothing.
        clickText(popup(), "不同意");
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // ticking the agreement on the screen sends the login without the popup
        ArrayList<View> tick = new ArrayList<>();
        // The agreement tick box is found by its content description, not by visible text.
        root.findViewsWithText(tick, "同意协议", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tick.get(0).performClick();
        clickText(root, "登录");
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Now the login is sent and the server refuses the wrong code with the 验证码错误 toast.
        waitFor("login refused", () -> "验证码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertFalse(PreferenceHelper.getInstance().contains("accessToken"));
    }

    @Test
    public void codeButtonCoolsDownSixtySecondsAlsoAfterReopening() {
        LoginActivity login = launch(LoginActivity.class);
        type(root(login), "请输入手机号", "13800000001");
        clickText(root(login), "获取验证码");
        advance(1000);
        TextView button = (TextView) findText(root(login), "剩余60秒");
        // The message lists every visible text, so a failure shows which label the button had
        // instead.
        assertNotNull(texts(root(login)).toString(), button);
        assertFalse(button.isEnabled());
        login.finish();

        // the send time is kept (on the wall clock): a reopened screen goes on counting down
        LoginActivity again = launch(LoginActivity.class);
        // The reopened screen may show any remaining count, so the label is matched by pattern
        // rather than by exact text.
        String label = texts(root(again)).stream().filter(t -> t.matches("剩余\\d+秒")).findFirst().orElse(null);
        assertNotNull(texts(root(again)).toString(), label);
        assertFalse(findText(root(again), label).isEnabled());
        // 61 s passes the 60 s cooldown, after which the button reads 重新获取 and is enabled again.
        advance(61000);
        assertTrue(findText(root(again), "重新获取").isEnabled());
    }

    @Test
    public void wrongPasswordsAreRefused() {
        // succeeds is false: the page stays open on a wrong password, so waiting for it to finish
        // would only time out.
        passwordLogin(null, "13800000001", "abc12345x", false);
        waitFor("refused", () -> "账号或密码错误".equals(lastToast()));
        assertFalse(PreferenceHelper.getInstance().contains("accessToken"));

        smsLogin("13800000001");
        ChangePasswordActivity page = openFromSettings("修改密码", ChangePasswordActivity.class);
        waitFor("user loaded", () -> page.user != null);
        View root = root(page);
        type(root, "请输入旧密码", "abc123456");
        type(root, "请输入新密码", "chg123456");
        type(root, "请再次输入新密码", "chg123457");
        clickText(root, "确定");
        // The mismatched repeat is refused on the page itself, so the toast is there at once
        // without waiting.
        assertEquals("两次新密码不一致!", lastToast());
        type(root, "请输入旧密码", "wrong0000");
        type(root, "请再次输入新密码", "chg123456");
        clickText(root, "确定");
        // With the repeat now matching, the request reaches the server, which refuses the wrong
        // old password.
        waitFor("refused", () -> "原密码错误".equals(lastToast()));
        assertFalse(page.isFinishing());
    }

    // ---- helpers ----

    /** Logs in through the SMS-code screen, agreement ticked by the popup. */
    private void smsLogin(String mobile) {
        LoginActivity login = launch(LoginActivity.class);
        View root = root(login);
        type(root, "请输入手机号", mobile);
        clickText(root, "获取验证码");
        waitFor("code issued", () -> server.lastCode(mobile) != null);
        type(root, "请输入验证码", server.lastCode(mobile));
        clickText(root, "登录");
        clickText(popup(), "同意并登录");
        waitFor("logged in", login::isFinishing);
        // the login was a while ago: the code cooldown is over
        login.getSharedPreferences("VerificationPrefs", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private PasswrodLoginActivity passwordLogin(Intent intent, String mobile, String password) {
        // The default expects success and waits for the page to finish.
        return passwordLogin(intent, mobile, password, true);
    }

    private PasswrodLoginActivity passwordLogin(Intent intent, String mobile, String password, boolean succeeds) {
        // A null intent opens a fresh password page; otherwise the page starts from the intent an
        // earlier screen built.
        PasswrodLoginActivity page = intent == null ? launch(PasswrodLoginActivity.class)
                : launch(PasswrodLoginActivity.class, intent);
        View root = root(page);
        type(root, "请输入手机号", mobile);
        type(root, "请输入密码", password);
        clickText(root, "登录");
        // Nothing ticks the agreement box here, so the agreement popup always appears and is
        // accepted.
        clickText(popup(), "同意并登录");
        if (succeeds) waitFor("password login", page::isFinishing);
        return page;
    }

    /**
     * Checks that the settings entry started exactly the expected page, then launches that page
     * with the same intent.
     */
    private <T extends Activity> T openFromSettings(String entry, Class<T> page) {
        SettingActivity setting = launch(SettingActivity.class);
        clickText(root(setting), entry);
        Intent next = nextStarted(setting);
        assertEquals(page.getName(), next.getComponent().getClassName());
        return launch(page, next);
    }

    /** The content of the popup shown last (the agreement popup). */
    private static View popup() {
        // Returns the content of the popup window the app showed most recently, whichever screen
        // showed it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static List<Object> listen(String event) {
        List<Object> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner; the list collects every value posted to this
        // event after the call.
        LiveEventBus.get(event).observeForever(seen::add);
        return seen;
    }
}
