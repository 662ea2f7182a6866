/*
 * Robolectric tests drive the welfare tab of HomeActivity and the pages its entries open (sign-in
 * and reward video, meal allowance, shake tree, lucky wheel, scratch card, clock-in and
 * withdrawal), checking the coins on the test server against the labels and toasts the app shows.
 * Most page tests go through entry(), which logs in, opens the welfare tab through welfareTab(),
 * clicks a label and returns the Intent that click started. entry() also leaves that Home in the
 * static tab, so a test can recheck the tab's counts after the page has claimed. Frames are paused
 * before each test, so every wait goes through until(), which moves the clock 16 ms per poll.
 * localTime() changes the JVM-wide default time zone, and restoreClock() puts it back after each
 * test.
 */
package com.jaltatec.deam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.jaltatec.deam.ui.fragment.welfare.ReceiveRedActivity;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.advertisement.ClockInActivity;
import com.jaltatec.deam.ui.page.advertisement.GuagualeActivity;
import com.jaltatec.deam.ui.page.advertisement.RouletteGameActivity;
import com.jaltatec.deam.ui.page.advertisement.ScratchTicketActivity;
import com.jaltatec.deam.ui.page.advertisement.TasteAdActivity;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.ui.page.withdraw.WithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;


/** J34-J40: the welfare tab, its games and the coin withdrawal page, and the rules they rest on. */
public class WelfareTest extends AppTestBase {
    /**
     * Account used for login and as the key for server.coins. The tests that check coins count
     * from a balance of 320.
     */
    private static final String M1 = "13800000001";
    /**
     * Captured once when the class loads, before any localTime call, so restoreClock can always
     * put the real zone back.
     */
    private static final TimeZone DEVICE_ZONE = TimeZone.getDefault();
    /** Home on the welfare tab, as the last entry() left it. */
    private static HomeActivity tab;

    /** The meal and shake-tree pages pulse a button for as long as they live: frames run only as the clock is advanced. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void restoreClock() {
        // localTime replaces the default zone for the whole JVM; without this reset the next test
        // would run in a shifted zone.
        TimeZone.setDefault(DEVICE_ZONE);
    }

    // ---- J34 ----

    @Test
    public void welfareTabSignInAndRewardVideoRaiseTheCoins() {
        HomeActivity home = welfareTab();
        View root = home.getWindow().getDecorView();
        clickText(root, "签到领金币");
        until("signed in", () -> findText(root, "今日已签到") != null);
        int signed = server.coins(M1);
        // Sign-in lifts the starting 320 coins to 330, a credit of 10.
        assertEquals(330, signed);
        clickText(root, "今日已签到");
        until("今日您已签到了!", () -> toasted("今日您已签到了!"));
        clickText(root, "看视频领金币 0/5");
        until("video credited", () -> findText(root, "看视频领金币 1/5") != null);
        // Each reward video credits 30, so 330 + 30 = 360, shown as 3.60元 because the label
        // divides the coins by 100.
        assertEquals(signed + 30, server.coins(M1));
        assertNotNull(findText(root, "我的金币：360（约3.60元）"));
    }

    @Test
    public void receiveRedPageSignsInAndCreditsTheVideo() {
        login(M1, "abc123456");
        ReceiveRedActivity page = launch(ReceiveRedActivity.class);
        View root = page.getWindow().getDecorView();
        // Starts from 320 coins; the video (+30) and then sign-in (+10) reach the same 360 as the
        // opposite order in the test above.
        until("activity info", () -> findText(root, "我的金币：320（约3.20元）") != null);
        clickText(root, "看视频领金币 0/5");
        until("video credited", () -> findText(root, "看视频领金币 1/5") != null);
        clickText(root, "签到领金币");
        until("signed in", () -> findText(root, "今日已签到") != null);
        assertEquals(360, server.coins(M1));
        assertNotNull(findText(root, "我的金币：360（约3.60元）"));
    }

    // ---- J35 ----

    @Test
    public void mealAllowanceClaimedInItsWindowShowsInTheCoinLog() {
        // At 7:30 the page offers the breakfast allowance, which is what the button text below
        // expects.
        localTime(7, 30);
        TasteAdActivity page = launch(TasteAdActivity.class, entry("餐补 0/5"));
        View root = page.getWindow().getDecorView();
        clickText(root, "点击获取早餐金币补贴");
        // what the popup announces is what is credited
        View popup = page.popupWindow.getContentView();
        until("announced", () -> findText(popup, "88金币") != null);
        clickText(popup, "看视频领取补贴");
        until("claimed", () -> findText(root, "早餐已领") != null);
        // 320 + 88 = 408 coins, which the withdrawal log below shows as 4.08.
        until("allowance credited", () -> server.coins(M1) == 320 + 88);
        // tab is the Home that entry() left behind; its meal count must rise once the claim is
        // done.
        until("tab counts the meal", () -> findText(tab.getWindow().getDecorView(), "餐补 1/5") != null);
        WithdrawActivity log = launch(WithdrawActivity.class, entry("提现"));
        until("coin log", () -> findText(log.getWindow().getDecorView(), "餐补奖励") != null);
        assertNotNull(findText(log.getWindow().getDecorView(), "金币数量：+88"));
        assertNotNull(findText(log.getWindow().getDecorView(), "4.08"));
    }

    // ---- J36 ----

    @Test
    public void shakeTreeVideoCreditsTheCoins() {
        ScratchTicketActivity page = launch(ScratchTicketActivity.class, entry("摇钱树 0/5"));
        View root = page.getWindow().getDecorView();
        clickText(root, "摇一摇");
        // videoPopup stays null until the shake has finished, so its appearance marks the end of
        // the shake.
        until("shaken", () -> page.videoPopup != null);
        clickText(page.videoPopup.getContentView(), "看视频领取金币");
        until("credited", () -> server.coins(M1) == 320 + 88);
        until("金币领取成功", () -> toasted("金币领取成功"));
        // The page's own count of credited shakes for the day.
        assertEquals(1, (int) page.viewModel.count.getValue());
        until("tab counts the shake", () -> findText(tab.getWindow().getDecorView(), "摇钱树 1/5") != null
                && findText(tab.getWindow().getDecorView(), "我的金币：408（约4.08元）") != null);
    }

    // ---- J37 ----

    @Test
    public void luckyWheelSpinsAndTheVideoCreditsTheCoins() {
        RouletteGameActivity page = launch(RouletteGameActivity.class, entry("幸运转盘 0/5"));
        View root = page.getWindow().getDecorView();
        clickText(root, "开始抽奖");
        // The first tap loads the prize pool. Only the second tap, made once poolCount reads 88,
        // starts the spin.
        until("pool", () -> "88".equals(page.viewModel.poolCount.getValue()));
        clickText(root, "开始抽奖");
        assertEquals(1, (int) page.viewModel.dividePoolCount.getValue());
        // The spin and the result popup only progress as the clock moves: 7 s in two steps before
        // the popup is looked for.
        advance(2000);
        advance(5000);
        until("popup", () -> page.popupWindow != null && page.popupWindow.isShowing());
        clickText(page.popupWindow.getContentView(), "看视频领取奖励");
        until("credited", () -> server.coins(M1) == 320 + 88);
    }

    // ---- J38 ----

    @Test
    public void scratchCardClaimOpensThePartnerArticle() {
        GuagualeActivity page = launch(GuagualeActivity.class, entry("刮刮乐 0/10"));
        // scratch reads the cover's current width and height, so some frames run before the drag.
        advance(100);
        scratch(page.eraseView);
        advance(600);
        assertTrue(page.popupWindow != null && page.popupWindow.isShowing());
        // One more frame before the popup's text is read.
        advance(16);
        assertNotNull(findText(page.popupWindow.getContentView(), "88金币"));
        // The claim button is found by its content description, not by text.
        clickDescription(page.popupWindow.getContentView(), "领取");
        Intent web = untilGot("article", () -> nextPage(page));
        assertEquals(AgentWebView.class.getName(), web.getComponent().getClassName());
        // The article URL travels in the "linek" extra and must point at the test server's partner
        // article route.
        assertTrue(web.getStringExtra("linek").startsWith(server.baseUrl() + "/partner/article/"));
        until("credited", () -> server.coins(M1) == 320 + 88);
        until("counted", () -> page.viewModel.dividePoolCount.getValue() == 1
                && findText(tab.getWindow().getDecorView(), "刮刮乐 1/10") != null);
    }

    // ---- J39 ----

    @Test
    public void clockInListsJobsAndSignsUpThroughTheVideo() {
        // 7:30 lies inside the 6 to 9 sign-up hours, so the video sign-up label is shown.
        localTime(7, 30);
        ClockInActivity page = launch(ClockInActivity.class, entry("打卡瓜分金币池"));
        View root = page.getWindow().getDecorView();
        until("jobs", () -> page.jobAdapter.getItemCount() > 0);
        clickText(root, "在家办公");
        // Tapping a job opens its details page; the sign-up tap that follows is made on the same
        // clock-in page.
        assertEquals(JobDetailsActivity.class.getName(), untilGot("details", () -> nextPage(page)).getComponent().getClassName());
        clickText(root, "点击看视频报名");
        until("toast", () -> toasted("报名成功!"));
    }

    // ---- J40 ----

    @Test
    public void withdrawShowsBalanceLogRulesAndTheMinimum() {
        WithdrawActivity page = launch(WithdrawActivity.class, entry("提现"));
        View root = page.getWindow().getDecorView();
        until("log", () -> page.infoListAdapter.getItemCount() > 0);
        // 320 coins are shown as 3.20 in the balance, and the log carries the starting +320 entry.
        assertNotNull(findText(root, "3.20"));
        assertNotNull(findText(root, "金币数量：+320"));
        clickText(root, "立即提现");
        // A balance of 3.20元 is under the 100元 minimum, so the withdrawal is refused with a toast.
        until("金额满足100元才能提现!", () -> toasted("金额满足100元才能提现!"));
        clickText(root, "提现规则");
        Intent web = untilGot("rules", () -> nextPage(page));
        assertEquals(AgentWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("提现规则", web.getStringExtra("title"));
    }

    // ---- rules ----

    /** J34: a guest on the welfare tab is sent to log in instead of signing in or playing. */
    @Test
    public void guestOnTheWelfareTabIsSentToLogIn() {
        // The same ad switch welfareTab() sets, but with no login first.
        server.setAdSwitch("grabRedEnvelopeSwitch", true);
        HomeActivity home = launch(HomeActivity.class);
        View root = home.getWindow().getDecorView();
        until("the welfare tab", () -> findText(root, "福利") != null);
        clickText(root, "福利");
        until("welfare tab", () -> findText(root, "签到领金币") != null);
        // Drains every Intent started so far, so untilGot below only sees what the entry clicks
        // open.
        while (nextStarted(home) != null) {
            // the login page Home opens for a guest at start
        }
        for (String entry : new String[]{"签到领金币", "摇钱树 0/5"}) {
            clickText(root, entry);
            Intent next = untilGot("login page", () -> nextPage(home));
            assertEquals(com.jaltatec.deam.ui.page.login.LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // Neither entry moved any coins for the guest.
        assertEquals(320, server.coins(M1));
    }

    /** J35: before a window the meal can't be claimed; a missed meal is made up later that day, once. */
    @Test
    public void mealOutsideItsWindowIsRefusedAndAMissedMealIsMadeUpOnce() {
        localTime(10, 0);
        TasteAdActivity page = launch(TasteAdActivity.class, entry("餐补 0/5"));
        View root = page.getWindow().getDecorView();
        // At 10:00 the button counts down to lunch; the pattern accepts any remaining time from
        // 00:50:00 to 00:59:59.
        until("countdown", () -> String.valueOf(((TextView) page.findViewById(R.id.tvButton)).getText())
                .matches("00:5\\d:\\d\\d后领取午餐补贴"));
        page.findViewById(R.id.tvButton).performClick();
        // The button and the lunch label give different toasts: this one ends in a full-width
        // exclamation mark, the next in an ASCII one.
        until("午餐时间未到！", () -> toasted("午餐时间未到！"));
        clickText(root, "午餐未到");
        until("午餐时间未到!", () -> toasted("午餐时间未到!"));
        // Neither refused tap opened the claim popup.
        assertTrue(page.popupWindow == null || !page.popupWindow.isShowing());
        // By 10:00 breakfast is past, so its label offers a make-up claim through the video popup.
        clickText(root, "早餐补签");
        clickText(page.popupWindow.getContentView(), "看视频领取补贴");
        until("made up", () -> findText(root, "早餐已领") != null && toasted("领取成功!"));
        assertEquals(320 + 88, server.coins(M1));
        clickText(root, "早餐已领");
        until("早餐已领取金币!", () -> toasted("早餐已领取金币!"));
        // Gives a late second claim time to land; the balance must still be 408.
        advance(2000);
        assertEquals(320 + 88, server.coins(M1));
    }

    /** J34, J36-J38: once the day's videos and games are used up, the tab and the pages refuse more. */
    @Test
    public void dailyCapsStopTheVideoAndTheGames() {
        login(M1, "abc123456");
        // Five calls each to the video, shake tree and wheel rewards, and ten to the scratch card,
        // use up the day's caps through the request classes, without the UI.
        for (int i = 0; i < 5; i++) {
            call(new com.jaltatec.deam.domain.request.AdRewordRequest(), r -> r.requestJson(new JsonObject()));
            call(new com.jaltatec.deam.domain.request.ShakeTreeRewordRequest(), r -> r.requestJson(new JsonObject()));
            call(new com.jaltatec.deam.domain.request.PrizeDrawRewardRequest(), r -> r.requestJson(new JsonObject()));
        }
        for (int i = 0; i < 10; i++) {
            call(new com.jaltatec.deam.domain.request.ScratchCardRewardRequest(), r -> r.requestJson(new JsonObject()));
        }
        // Snapshot taken after the caps are used, so any credit from the clicks below would break
        // the last assertion.
        int coins = server.coins(M1);
        HomeActivity home = welfareTab();
        View root = home.getWindow().getDecorView();
        clickText(root, "看视频领金币 5/5");
        until("今日任务已完成!", () -> toasted("今日任务已完成!"));
        clickText(root, "刮刮乐 10/10");
        until("今日次数刮完了!", () -> toasted("今日次数刮完了!"));
        // Neither the capped video nor the capped scratch card opened a page.
        assertNull(nextPage(home));

        // The shake tree and the wheel still open their pages; the refusal comes from inside each
        // page.
        clickText(root, "摇钱树 5/5");
        ScratchTicketActivity shake = launch(ScratchTicketActivity.class, nextPage(home));
        clickText(shake.getWindow().getDecorView(), "摇一摇");
        until("今日任务已完成!", () -> toasted("今日任务已完成!"));
        clickText(root, "幸运转盘 5/5");
        RouletteGameActivity wheel = launch(RouletteGameActivity.class, nextPage(home));
        clickText(wheel.getWindow().getDecorView(), "开始抽奖");
        until("今天任务已完成！", () -> toasted("今天任务已完成！"));
        advance(3000);
        assertTrue(wheel.popupWindow == null && shake.videoPopup == null);
        assertEquals(coins, server.coins(M1));
    }

    /** J36: a claim the server turns down is reported and not counted. */
    @Test
    public void refusedShakeTreeClaimIsNotCounted() {
        ScratchTicketActivity page = launch(ScratchTicketActivity.class, entry("摇钱树 0/5"));
        // Set after the page has opened, so only calls made to the shakeTreeReward route from here
        // on fail with status 500.
        server.failRoute("shakeTreeReward", 500);
        clickText(page.getWindow().getDecorView(), "摇一摇");
        until("shaken", () -> page.videoPopup != null);
        clickText(page.videoPopup.getContentView(), "看视频领取金币");
        until("refused", () -> toasted("金币领取失败！"));
        // The refused claim leaves the page's count at zero.
        assertEquals(0, (int) page.viewModel.count.getValue());
        assertEquals(320, server.coins(M1));
    }

    /** J39: sign-up only by video between 6 and 9; at 12 the pool opens; otherwise the hours are shown. */
    @Test
    public void clockInOutsideTheSignUpHours() {
        // 14:00 lies outside the sign-up hours and is not noon, so the label only shows the hours.
        localTime(14, 0);
        Intent in = entry("打卡瓜分金币池");
        ClockInActivity afternoon = launch(ClockInActivity.class, in);
        clickText(afternoon.getWindow().getDecorView(), "报名时间6~9点");
        until("报名时间6~9点", () -> toasted("报名时间6~9点"));
        localTime(12, 30);
        // The same entry Intent launches a second page after the clock has moved to 12:30.
        ClockInActivity noon = launch(ClockInActivity.class, in);
        clickText(noon.getWindow().getDecorView(), "点击瓜分金币池");
        until("pool opens", () -> findText(noon.getWindow().getDecorView(), "开奖啦！点击瓜分金币池") != null);
    }

    // ---- helpers ----

    /** waitFor, with the clock moving one frame a round (frames are paused, bindings run on frames). */
    private static void until(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // The clock moves before each check, so each poll sees at least one more frame.
            advance(16);
            return condition.getAsBoolean();
        });
    }

    /** Runs the app until the supplier gives a value, and returns it. */
    @SuppressWarnings("unchecked")
    private static <T> T untilGot(String what, java.util.function.Supplier<T> value) {
        // Single-slot array, because the lambda can only capture effectively final locals; it ends
        // up holding the first non-null value, which stops the wait.
        Object[] got = {null};
        until(what, () -> (got[0] = value.get()) != null);
        return (T) got[0];
    }

    /** Logged in, Home on the welfare tab with the activity info loaded. */
    private static HomeActivity welfareTab() {
        login(M1, "abc123456");
        server.setAdSwitch("grabRedEnvelopeSwitch", true);
        HomeActivity home = launch(HomeActivity.class);
        View root = home.getWindow().getDecorView();
        until("the welfare tab", () -> findText(root, "福利") != null);
        clickText(root, "福利");
        // Waits for the coin label built from the server balance, with coins divided by 100 to two
        // decimals: 320 gives "我的金币：320（约3.20元）".
        until("activity info", () -> findText(root, "我的金币：" + server.coins(M1) + "（约"
                + String.format("%.2f", server.coins(M1) / 100.0) + "元）") != null);
        return home;
    }

    /** The next page this activity opened (Home's permission requests are skipped). */
    private static Intent nextPage(Activity from) {
        Intent next;
        do {
            next = nextStarted(from);
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** The page the welfare tab's entry opens (with its extras). */
    private static Intent entry(String text) {
        HomeActivity home = welfareTab();
        // Kept so a test can read the tab's counts after the opened page has claimed.
        tab = home;
        clickText(home.getWindow().getDecorView(), text);
        Intent next = nextPage(home);
        assertNotNull(text + " opens a page", next);
        return next;
    }

    /**
     * The pages read the hour from the device clock (Calendar) and the stand-in from its own; both
     * follow the default time zone, so a zone is chosen in which it is now hour:minute.
     */
    private static void localTime(int hour, int minute) {
        // The same instant feeds both the zone offset and the server clock, so both sides see the
        // same local time.
        long now = java.time.Instant.now().toEpochMilli();
        long utcMinutes = (now / 60000L) % (24 * 60);
        // Offset is the wanted local minute minus the UTC minute of the day, folded into
        // -720..719. For example, at 23:10 UTC (1390) and 7:30 wanted (450):
        // floorMod(450-1390+720, 1440)-720 = 500, giving GMT+08:20.
        long offset = Math.floorMod(hour * 60 + minute - utcMinutes + 12 * 60, 24 * 60) - 12 * 60;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        // The test server's clock is pinned to the instant the offset was computed from.
        server.setNow(now);
    }

    private static void clickDescription(View v, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        v.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Fails the test when no view in the tree carries that description; otherwise it clicks
        // the first one found.
        assertTrue("no \"" + description + "\"", found.size() > 0);
        found.get(0).performClick();
    }

    /** Whether the app's latest toast (it reuses one Toast; the analytics SDK toasts besides) says this. */
    private static boolean toasted(String text) {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Scans from newest to oldest; the first toast carrying a custom view decides, whatever it
        // says.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).getView();
            if (view != null) return text.equals(String.valueOf(((TextView) view.findViewById(android.R.id.message)).getText()));
        }
        // Reached only when no shown toast has a view, so Robolectric's latest toast text is used
        // instead.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Drags a finger across the whole cover, row by row. */
    private static void scratch(View cover) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at the cover's top-left corner.
        cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= cover.getHeight(); y += 8) {
            for (int x = 0; x <= cover.getWidth(); x += 8) {
                // Even rows run left to right and odd rows right to left, so the finger never
                // jumps: a width of 16 gives x 0, 8, 16 on row 0 and 16, 8, 0 on row 8.
                float px = (y / 8) % 2 == 0 ? x : cover.getWidth() - x;
                cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, px, y, 0));
            }
        }
        // Lifts at the bottom-left. Every event shares the timestamp t, so no real time passes
        // during the drag.
        cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, cover.getHeight(), 0));
    }
}
