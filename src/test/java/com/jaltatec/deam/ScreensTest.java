/*
 * Opens a batch of app screens under Robolectric, one test per area of the app, and records why a
 * screen failed to open instead of stopping at the first failure. open() turns alternating
 * key/value arguments into intent extras, builds the activity up to its set-up state, settles
 * frames and pending replies, then checks whether the screen is finishing, its lifecycle state and
 * its content view. Any throwable is reduced by describe() to its root cause and the first
 * application frame. Several tests read one screen's loaded view-model data to build the next
 * screen's intent, so the order of open calls matters inside a test.
 */
package com.jaltatec.deam;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltatec.deam.data.bean.ComplaintBean;
import com.jaltatec.deam.data.bean.ItemMessage;
import com.jaltatec.deam.data.bean.Jobdetails;
import com.jaltatec.deam.data.bean.SystemMessage;
import com.jaltatec.deam.domain.request.ChatPushListRequest;
import com.jaltatec.deam.domain.request.ComplaintRequest;
import com.jaltatec.deam.domain.request.UserSignUpRequest;
import com.jaltatec.deam.ui.fragment.message.PushMessageActivity;
import com.jaltatec.deam.ui.fragment.welfare.ReceiveRedActivity;
import com.jaltatec.deam.ui.page.about.AboutUsActivity;
import com.jaltatec.deam.ui.page.about.QualificationActivity;
import com.jaltatec.deam.ui.page.account.AccountSecurityActivity;
import com.jaltatec.deam.ui.page.advertisement.ClockInActivity;
import com.jaltatec.deam.ui.page.advertisement.GuagualeActivity;
import com.jaltatec.deam.ui.page.advertisement.RouletteGameActivity;
import com.jaltatec.deam.ui.page.advertisement.ScratchTicketActivity;
import com.jaltatec.deam.ui.page.advertisement.TasteAdActivity;
import com.jaltatec.deam.ui.page.cancel.CancelActivity;
import com.jaltatec.deam.ui.page.collect.CollectActivity;
import com.jaltatec.deam.ui.page.complaint.ComplaintActivity;
import com.jaltatec.deam.ui.page.contact.ContactInformationActivity;
import com.jaltatec.deam.ui.page.contactus.ContactUsActivity;
import com.jaltatec.deam.ui.page.cooperate.CooperateActivity;
import com.jaltatec.deam.ui.page.customer.CustomerActivity;
import com.jaltatec.deam.ui.page.feedback.FeedbackActivity;
import com.jaltatec.deam.ui.page.filter.FilterJobsActivity;
import com.jaltatec.deam.ui.page.guarantee.JobGuaranteActivity;
import com.jaltatec.deam.ui.page.help.HelpActivity;
import com.jaltatec.deam.ui.page.information.AddQualificationActivity;
import com.jaltatec.deam.ui.page.information.AddUserInforActivity;
import com.jaltatec.deam.ui.page.information.UserInformaitonActivity;
import com.jaltatec.deam.ui.page.investment.InvestmentActivity;
import com.jaltatec.deam.ui.page.jobcomplaints.JobComplaintsActivity;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintContentActivity;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintListActivity;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.login.PasswrodLoginActivity;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.password.ChangePasswordActivity;
import com.jaltatec.deam.ui.page.password.ForgetPasswrodActivity;
import com.jaltatec.deam.ui.page.perfect.PerfectInforActivity;
import com.jaltatec.deam.ui.page.perfect.PerfectInforPushActivity;
import com.jaltatec.deam.ui.page.phone.ChangePhoneActivity;
import com.jaltatec.deam.ui.page.prevention.PreventionActivity;
import com.jaltatec.deam.ui.page.progress.JobProgressActivity;
import com.jaltatec.deam.ui.page.search.SearchActivity;
import com.jaltatec.deam.ui.page.setting.SettingActivity;
import com.jaltatec.deam.ui.page.status.PositionStatusActivity;
import com.jaltatec.deam.ui.page.system.SystemMessageActivity;
import com.jaltatec.deam.ui.page.system.SystemMessageContent;
import com.jaltatec.deam.ui.page.web.AgentNoBarWebView;
import com.jaltatec.deam.ui.page.web.AgentNoWebView;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.ui.page.withdraw.WithdrawActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.support.PreferenceHelper;
import config.ApiConstants;

/**
 * Every screen of the manifest that the app's code starts opens from its starter's intent (the extras the starter passes, real
 * values of the stand-in's seed data, a logged-in user where the starter asks for one): it reaches
 * RESUMED with its content view inflated, and nothing throws while its first answers arrive.
 * Splash and Home (with its tabs) are StartTest's; the picture picker's and the crop stand-in's
 * screens are started by those libraries, ShakeAdActivity and GroupNoticeActivity by nothing.
 */
public class ScreensTest extends AppTestBase {
    /**
     * The same number is used to log in and as the phoneNumber extra, so the change-phone screen
     * is given the number of the logged-in account.
     */
    private static final String MOBILE = "13800000001";
    /**
     * Reasons gathered across every open call of one test and reported together by
     * assertAllOpened; JUnit builds a new instance for each test method, so the list starts empty
     * in each test.
     */
    private final List<String> failures = new ArrayList<>();

    /**
     * Frames wait for the clock: unpaused, each frame moves the clock on by itself, so an endless
     * animation (TasteAdActivity's pulsing button) never lets the main looper go idle.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void shellScreensOpen() {
        open(AgentWebView.class, "title", "用户服务条款", "linek", "https://www.appsite.example/agreement/service.html");
        // The link is the shared customer-service constant with one more query parameter appended
        // with "&".
        open(AgentNoWebView.class, "linek", ApiConstants.customerServiceUrl + "&userName=deam-official");
        open(AgentNoBarWebView.class, "title", "听歌赚金币", "linek", "https://music.example");
        open(AboutUsActivity.class);
        open(QualificationActivity.class);
        open(HelpActivity.class);
        open(ContactUsActivity.class);
        open(CooperateActivity.class);
        // Each test ends here so that a single assertion names every screen that failed, not just
        // the first.
        assertAllOpened();
    }

    @Test
    public void accountScreensOpen() {
        open(LoginActivity.class);
        open(PasswrodLoginActivity.class);
        open(ForgetPasswrodActivity.class);
        // The three login screens are opened while logged out; everything after this line runs as
        // the logged-in user.
        login(MOBILE, "abc123456");
        open(SettingActivity.class);
        open(AccountSecurityActivity.class);
        open(ChangePasswordActivity.class);
        open(ChangePhoneActivity.class, "phoneNumber", MOBILE);
        open(CancelActivity.class);
        assertAllOpened();
    }

    @Test
    public void jobScreensOpen() {
        login(MOBILE, "abc123456");
        open(SearchActivity.class);
        open(FilterJobsActivity.class, "name", "日结兼职", "id", "1");
        JsonObject signUp = new JsonObject();
        signUp.addProperty("merchantId", "m1");
        signUp.addProperty("jobId", "1001");
        // The sign-up request is sent before the details screen for the same job id, 1001, is
        // opened.
        call(new UserSignUpRequest(), r -> r.requestJson(signUp));
        JobDetailsActivity details = open(JobDetailsActivity.class, "id", "1001");
        // open returns null on failure, so this check turns a failed details screen into a
        // recorded failure instead of a NullPointerException; later screens still open, with job
        // null.
        Jobdetails job = details == null ? null : details.viewModel.jobDetails.getValue();
        if (job == null) failures.add("JobDetailsActivity: no details shown");
        open(JobGuaranteActivity.class);
        // If job is null, Gson writes the string "null", so the screen still receives a json
        // extra.
        open(PerfectInforActivity.class, "json", new Gson().toJson(job));
        // A Jobdetails value goes through putSerializable; a null job instead takes open's
        // putString branch and is stored as a null string.
        open(PositionStatusActivity.class, "jobdetails", job);
        // An Integer value is stored with putInt.
        open(JobProgressActivity.class, "index", 1);
        open(CollectActivity.class);
        open(JobComplaintsActivity.class);
        open(ComplaintActivity.class, "id", "1001");
        JsonObject complaint = new JsonObject();
        complaint.addProperty("type", 1);
        complaint.addProperty("content", "岗位描述与实际工作内容完全不符，要求先交押金才能上岗。");
        complaint.addProperty("jobId", "1001");
        complaint.addProperty("images", "");
        call(new ComplaintRequest(), r -> r.requestJson(complaint));
        ComplaintListActivity list = open(ComplaintListActivity.class);
        // Read after open has settled, so the list holds whatever the screen loaded; the first row
        // is serialised to JSON for the content screen.
        ArrayList<ComplaintBean.ListDTO> complaints = list == null ? null : list.viewModel.complaintList.getValue();
        if (complaints == null || complaints.isEmpty()) failures.add("ComplaintListActivity: no complaint listed");
        else open(ComplaintContentActivity.class, "json", new Gson().toJson(complaints.get(0)));
        assertAllOpened();
    }

    @Test
    public void messageScreensOpen() {
        // the push list is the logged-out user's; the starter passes one of its rows
        HashMap<String, Object> city = new HashMap<>();
        city.put("workCityName", "全国");
        // getAsJsonArray and get(0) run outside open's try, so a reply that is not an array, or an
        // empty one, fails the test at once instead of being recorded.
        ItemMessage push = new Gson().fromJson(call(new ChatPushListRequest(), r -> r.requestForm(city))
                .getAsJsonArray().get(0), ItemMessage.class);
        // The pushed row carries merchant fields, so these lines fix type and num and copy name,
        // message and image from them into the fields a message row uses.
        push.type = 2;
        push.num = 0;
        push.name = push.merchantName;
        push.message = push.content;
        push.itemimge = push.merchantAvatar;
        open(PushMessageActivity.class, "itemMessage", push);
        login(MOBILE, "abc123456");
        open(PerfectInforPushActivity.class);
        SystemMessageActivity system = open(SystemMessageActivity.class);
        ArrayList<SystemMessage> messages = system == null ? null : system.viewModel.messages.getValue();
        if (messages == null || messages.isEmpty()) failures.add("SystemMessageActivity: no message listed");
        else {
            SystemMessage m = messages.get(0);
            // Each field goes in under its own key, and open picks putInt, putString or
            // putSerializable from the value's runtime type.
            open(SystemMessageContent.class, "title", m.title, "type", m.type, "content", m.content,
                    "status", m.status, "createTime", m.createTime);
        }
        JsonObject device = new JsonObject();
        device.addProperty("appName", "deam");
        device.addProperty("cityName", "全国");
        // The token is read from preferences here, after the login above, and the device details
        // travel as a JSON string.
        open(TUIC2CChatActivity.class, "chatId", "merchant_m1", "chatType", 1, "jobdetailsId", "1001",
                "accessToken", PreferenceHelper.getInstance().getString("accessToken"), "jsonElement", device.toString());
        open(CustomerActivity.class);
        open(FeedbackActivity.class);
        open(PreventionActivity.class);
        assertAllOpened();
    }

    @Test
    public void myScreensOpen() {
        login(MOBILE, "abc123456");
        open(UserInformaitonActivity.class);
        // type goes in with putInt and userName with putString.
        open(AddUserInforActivity.class, "type", 1, "userName", "张明");
        open(AddQualificationActivity.class, "eduDegree", "4");
        open(NotesActivity.class);
        open(ContactInformationActivity.class);
        open(InvestmentActivity.class);
        assertAllOpened();
    }

    @Test
    public void welfareScreensOpen() {
        login(MOBILE, "abc123456");
        open(ReceiveRedActivity.class);
        // Every count is zero, stored with putInt.
        open(TasteAdActivity.class, "mealAllowanceZcCount", 0, "mealAllowanceWcCount", 0, "mealAllowanceXwcCount", 0,
                "mealAllowanceWancCount", 0, "mealAllowanceXyCount", 0);
        open(ScratchTicketActivity.class, "shakeTreeCount", 0);
        open(RouletteGameActivity.class, "prizeDrawCount", 0);
        open(GuagualeActivity.class, "scratchCardCount", 0);
        open(ClockInActivity.class, "dividePoolCount", 0);
        open(WithdrawActivity.class, "formattedCoin", "3.20");
        assertAllOpened();
    }

    /** Starts the page with these extras (key, value pairs); records why it did not open. */
    private <T extends Activity> T open(Class<T> page, Object... extras) {
        // The bundle is always built, but it is attached only when extras were given.
        Bundle bundle = new Bundle();
        // Extras must come in pairs with String keys; an odd count throws
        // ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException, both
        // before the try, so either fails the test directly instead of being recorded.
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            Object value = extras[i + 1];
            // Example: ("index", 1) goes to putInt, ("id", "1001") goes to putString, and a null
            // value also goes to putString; anything else is cast to Serializable.
            if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof String || value == null) bundle.putString(key, (String) value);
            else bundle.putSerializable(key, (Serializable) value);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (extras.length > 0) intent.putExtras(bundle);
        String name = page.getSimpleName();
        try {
            // setup() drives the activity through create, start, resume and becoming visible in
            // one call.
            T activity = Robolectric.buildActivity(page, intent).setup().get();
            // Settling comes before the checks so that answers have reached the screen; callers
            // read view-model values from the returned activity right after this.
            settle();
            // android.R.id.content is the frame that receives the layout set by setContentView, so
            // having no child there means nothing was inflated.
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (activity.isFinishing()) failures.add(name + ": finished on opening");
            else if (((LifecycleOwner) activity).getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                failures.add(name + ": not resumed");
            } else if (content == null || content.getChildCount() == 0) failures.add(name + ": no content view");
            else return activity;
        } catch (Throwable t) {
            // The full trace goes to the console, while the failure list keeps only the one-line
            // summary from describe.
            t.printStackTrace();
            failures.add(name + ": " + describe(t));
        }
        // Reached on every failure, so callers must check for null before using the screen.
        return null;
    }

    /**
     * Follows getCause to the innermost throwable, stopping if a cause refers to itself, then
     * returns it with its first frame outside the platform, JDK and Robolectric packages; the
     * "android" prefix also excludes androidx frames. Example: a RuntimeException wrapping a
     * NullPointerException from an app class gives the NullPointerException at that app frame.
     */
    private static String describe(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) t = t.getCause();
        // Frames are scanned from the throw point outward, so the frame chosen is the deepest
        // application frame.
        for (StackTraceElement e : t.getStackTrace()) {
            String c = e.getClassName();
            if (!c.startsWith("android") && !c.startsWith("java") && !c.startsWith("org.robolectric")
                    && !c.startsWith("sun.") && !c.startsWith("jdk.")) {
                return t + " at " + e;
            }
        }
        // Falls back to the bare throwable text when every frame belongs to the platform or test
        // runtime.
        return t.toString();
    }

    private void assertAllOpened() {
        // The message lists one failure per line and is shown only when the list is not empty.
        assertTrue("screens that did not open:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Runs frames and the main looper until no request is on the way and the answers are shown. */
    private static void settle() {
        untilRepliesLand(3, () -> advance(20));
        advance(20);
    }

}
