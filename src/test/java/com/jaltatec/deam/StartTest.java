/*
 * Drives the app's splash screen and home activity under Robolectric through the helpers inherited
 * from AppTestBase (launch, advance, nextStarted, clickText, waitFor, server, login), then checks
 * what each step wrote to PreferenceHelper and which activity or fragment came next. Splash tests
 * cover the first-run agreement (agree, disagree, link) and the plain delay on later runs. Home
 * tests cover tab switching under the red-envelope ad switch, permission prompts asked one at a
 * time before the update dialog, and the unread badge after the IM signs in. The helper answer
 * grants a pending permission request, and shown reports the visible tab fragment.
 */
package com.jaltatec.deam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaltatec.deam.databinding.ActivityHomeBindingImpl;
import com.jaltatec.deam.ui.fragment.find.FindPageFragment;
import com.jaltatec.deam.ui.fragment.home.HomePageFragment;
import com.jaltatec.deam.ui.fragment.message.MessagePageFragment;
import com.jaltatec.deam.ui.fragment.my.MyPageFragment;
import com.jaltatec.deam.ui.fragment.welfare.WelfareFragment;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.SplashActivity;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.view.widget.upgradeapp.UpdateFragment;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.support.PreferenceHelper;

/** J1 launch and J2 the home shell. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunShowsAgreementAndAgreeOpensHome() {
        SplashActivity splash = launch(SplashActivity.class);
        // Moves the clock 2500 ms past the splash wait, so any start seen afterwards comes from
        // the agreement buttons and not from the timer.
        advance(2500);
        assertNull("first run waits for the agreement", nextStarted(splash));
        clickText(splash.getWindow().getDecorView(), "同意");
        // Agreeing must persist the first-launch flag as true before Home opens, so the next
        // launch takes the short path tested below.
        assertTrue(PreferenceHelper.getInstance().getBoolean("firstlaunch"));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeClosesAndStoresNothing() {
        SplashActivity splash = launch(SplashActivity.class);
        advance(2500);
        clickText(splash.getWindow().getDecorView(), "不同意");
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
        // Checks that the key is absent, not merely false: declining writes nothing at all.
        assertFalse(PreferenceHelper.getInstance().contains("firstlaunch"));
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        SplashActivity splash = launch(SplashActivity.class);
        advance(2500);
        android.widget.TextView text = splash.findViewById(R.id.tvProtocolText);
        // The protocol text is a Spanned whose ClickableSpans act as links; clicking the first
        // span directly avoids working out where that span sits on screen.
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) text.getText())
                .getSpans(0, text.getText().length(), android.text.style.ClickableSpan.class);
        spans[0].onClick(text);
        Intent web = nextStarted(splash);
        assertEquals(AgentWebView.class.getName(), web.getComponent().getClassName());
        // Only the scheme is checked, so any http or https address passes.
        assertTrue(web.getExtras().getString("linek").startsWith("http"));
    }

    @Test
    public void laterRunGoesHomeAfterTheSplash() {
        // Presetting the flag stands in for a user who agreed on an earlier run.
        PreferenceHelper.getInstance().putBoolean("firstlaunch", true);
        SplashActivity splash = launch(SplashActivity.class);
        // Before the clock advances nothing has started: even returning users wait out the splash.
        assertNull(nextStarted(splash));
        advance(2500);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void homeTabsSwitchFragmentsAndStartUpFetchesStoreTheSettings() {
        // With the switch on, the fourth tab is labelled 福利 and holds WelfareFragment.
        server.setAdSwitch("grabRedEnvelopeSwitch", true);
        HomeActivity home = launch(HomeActivity.class);
        // The start-up config fetches land asynchronously, so each stored key is polled for
        // instead of read at once.
        waitFor("the welfare tab", () -> findText(home.getWindow().getDecorView(), "福利") != null);
        waitFor("ad space ids", () -> PreferenceHelper.getInstance().contains("appidadspace"));
        assertTrue(PreferenceHelper.getInstance().getBoolean("grabRedEnvelopeSwitch"));
        assertFalse(PreferenceHelper.getInstance().getString("kspadspace").isEmpty());
        waitFor("support list", () -> PreferenceHelper.getInstance().contains("customerlist"));
        assertTrue(shown(home) instanceof HomePageFragment);

        clickText(home.getWindow().getDecorView(), "消息");
        assertTrue(shown(home) instanceof MessagePageFragment);
        clickText(home.getWindow().getDecorView(), "我的");
        assertTrue(shown(home) instanceof MyPageFragment);
        clickText(home.getWindow().getDecorView(), "福利");
        assertTrue(shown(home) instanceof WelfareFragment);
        clickText(home.getWindow().getDecorView(), "首页");
        assertTrue(shown(home) instanceof HomePageFragment);
    }

    @Test
    public void fourthTabIsFindWhenTheRedEnvelopeSwitchIsOff() {
        server.setAdSwitch("grabRedEnvelopeSwitch", false);
        HomeActivity home = launch(HomeActivity.class);
        waitFor("config switches", () -> PreferenceHelper.getInstance().contains("grabRedEnvelopeSwitch"));
        // The tab is picked by its index constant rather than by label, because with the switch
        // off that slot holds FindPageFragment.
        home.showTab(HomeActivity.TAB_WELFARE);
        waitFor("tab", () -> shown(home) != null);
        assertTrue(shown(home) instanceof FindPageFragment);
    }

    @Test
    public void firstHomeStartAsksOnePermissionAtATimeAndShowsNoSdkToast() {
        HomeActivity home = launch(HomeActivity.class);
        // Idles the main looper up to five times so posted start-up replies are handled before the
        // toast count is read.
        untilRepliesLand(5, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals(0, ShadowToast.shownToastCount());
        // the location prompt stays the only one until it is answered
        ShadowActivity.PermissionsRequest location = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, location.requestedPermissions[0]);
        // The update dialog must not appear while the location request is still unanswered.
        assertNull(home.getSupportFragmentManager().findFragmentByTag(UpdateFragment.TAG));
        answer(home, location);
        // then the newer version asks for storage, and once granted offers the update
        waitFor("storage prompt", () -> shadowOf(home).getLastRequestedPermission() != location);
        ShadowActivity.PermissionsRequest storage = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, storage.requestedPermissions[0]);
        answer(home, storage);
        waitFor("update dialog", () -> home.getSupportFragmentManager().findFragmentByTag(UpdateFragment.TAG) != null);
    }

    @Test
    public void loggedInHomeStartShowsTheUnreadBadgeOnceTheImLogsIn() {
        String me = login("13800000001", "abc123456").imUserId;
        V2TIMManager.deliverC2CMessage("merchant_m1", me, V2TIMManager.getMessageManager().createTextMessage("还招的。"));
        V2TIMManager.deliverC2CMessage("merchant_m1", me, V2TIMManager.getMessageManager().createTextMessage("明天来面试。"));
        // a new process: the IM is logged out until Home signs it in with the issued userSig
        V2TIMManager.getInstance().logout(null);
        HomeActivity home = launch(HomeActivity.class);
        TextView badge = ((ActivityHomeBindingImpl) home.getBinding()).tvMessageCount;
        // The badge must show 2, one for each message delivered at the start of this test, and
        // only after the IM login that Home performs.
        waitFor("badge", () -> badge.isShown() && "2".contentEquals(badge.getText()));
    }

    /** The user grants what the page asked for. */
    private static void answer(Activity page, ShadowActivity.PermissionsRequest ask) {
        // Granting on the shadow application makes later permission checks pass, not just this
        // callback.
        shadowOf(page.getApplication()).grantPermissions(ask.requestedPermissions);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every requested permission
        // reads as granted.
        page.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
    }

    private static Fragment shown(FragmentActivity activity) {
        // Tab clicks commit fragment transactions that may still be pending; running them first
        // means the check below sees the current tab.
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment that is added and not hidden, which assumes inactive tabs
            // are hidden rather than removed; gives null when none is visible.
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
