package com.jaltatec.deam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaltatec.deam.ui.fragment.find.FindPageFragment;
import com.jaltatec.deam.ui.fragment.home.HomePageFragment;
import com.jaltatec.deam.ui.fragment.message.MessagePageFragment;
import com.jaltatec.deam.ui.fragment.my.MyPageFragment;
import com.jaltatec.deam.ui.fragment.welfare.WelfareFragment;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.SplashActivity;
import com.jaltatec.deam.ui.page.web.AgentWebView;

import org.junit.Test;

import app.support.PreferenceHelper;

/** J1 launch and J2 the home shell. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunShowsAgreementAndAgreeOpensHome() {
        SplashActivity splash = launch(SplashActivity.class);
        advance(2500);
        assertNull("first run waits for the agreement", nextStarted(splash));
        clickText(splash.getWindow().getDecorView(), "同意");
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
        assertFalse(PreferenceHelper.getInstance().contains("firstlaunch"));
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        SplashActivity splash = launch(SplashActivity.class);
        advance(2500);
        android.widget.TextView text = splash.findViewById(R.id.tvProtocolText);
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) text.getText())
                .getSpans(0, text.getText().length(), android.text.style.ClickableSpan.class);
        spans[0].onClick(text);
        Intent web = nextStarted(splash);
        assertEquals(AgentWebView.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().getString("linek").startsWith("http"));
    }

    @Test
    public void laterRunGoesHomeAfterTheSplash() {
        PreferenceHelper.getInstance().putBoolean("firstlaunch", true);
        SplashActivity splash = launch(SplashActivity.class);
        assertNull(nextStarted(splash));
        advance(2500);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void homeTabsSwitchFragmentsAndStartUpFetchesStoreTheSettings() {
        server.setAdSwitch("grabRedEnvelopeSwitch", true);
        HomeActivity home = launch(HomeActivity.class);
        waitFor("config switches", () -> PreferenceHelper.getInstance().contains("grabRedEnvelopeSwitch"));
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
        home.showTab(HomeActivity.TAB_WELFARE);
        waitFor("tab", () -> shown(home) != null);
        assertTrue(shown(home) instanceof FindPageFragment);
    }

    private static Fragment shown(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
