/*
 * Robolectric tests for the messages tab, system messages, pushed job messages, the IM chat,
 * customer service, feedback and anti-fraud articles. Each test drives real activities and checks
 * what reaches the screen, the IM SDK and the server's stored data. Most tests first call imLogin,
 * which waits for the IM login before any message is delivered or any conversation is read.
 * Incoming messages are injected with deliverC2CMessage through text, custom and card. pushFromTab
 * runs the logged-out home screen until a pushed job list is stored, and returns the intent its
 * first row starts. The recursive view searches, messageList, peers and the application lookups
 * read the results back.
 */
package com.jaltatec.deam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaltatec.deam.ui.fragment.message.PushMessageActivity;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.customer.CustomerActivity;
import com.jaltatec.deam.ui.page.feedback.FeedbackActivity;
import com.jaltatec.deam.ui.page.jobcomplaints.JobComplaintsActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.perfect.PerfectInforPushActivity;
import com.jaltatec.deam.ui.page.prevention.PreventionActivity;
import com.jaltatec.deam.ui.page.system.SystemMessageActivity;
import com.jaltatec.deam.ui.page.system.SystemMessageContent;
import com.jaltatec.deam.ui.page.web.AgentNoWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.support.PreferenceHelper;

/** J20-J26: the messages tab, system and push messages, chat, customer service, feedback, anti-fraud. */
public class MessagesTest extends AppTestBase {

    // ---- J20 messages tab ----

    @Test
    public void messagesTabListsConversationsWithUnreadCountsAndDeletesOne() {
        // The returned IM id is the recipient of every merchant message delivered below.
        String me = imLogin("13800000001", "abc123456");
        // This message is delivered before the chat with merchant_m1 exists, so its conversation
        // is older and is expected in the second row.
        text("merchant_m2", me, "欢迎加入鲜味大家庭！");
        // the user starts a conversation from a job's chat and leaves it; the merchant answers twice
        ActivityController<TUIC2CChatActivity> chat = Robolectric.buildActivity(TUIC2CChatActivity.class,
                chatIntent("merchant_m1")).setup();
        ((EditText) chat.get().findViewById(R.id.chat_input)).setText("请问还招人吗？");
        // Sending from the chat creates the merchant_m1 conversation on the user's side before any
        // reply arrives.
        chat.get().findViewById(R.id.chat_send).performClick();
        // Waits until the sent text appears in the chat window, so the message is in place before
        // the screen is torn down.
        waitFor("sent", () -> findText(chat.get().getWindow().getDecorView(), "请问还招人吗？") != null);
        // Taking the chat through pause, stop and destroy leaves it as a user backing out would,
        // so the replies below arrive while no chat is open.
        chat.pause().stop().destroy();
        // Moves the test clock 1000 ms ahead, so the replies come after the user's message in
        // time.
        advance(1000);
        // Two replies from merchant_m1; the row checked first below expects an unread count of 2
        // and the later reply as its summary.
        text("merchant_m1", me, "还招的。");
        text("merchant_m1", me, "您好，已收到您的报名，稍后与您联系。");

        // The home screen is launched only after all messages are in, so the tab reads a settled
        // conversation list.
        HomeActivity home = launch(HomeActivity.class);
        clickText(home.getWindow().getDecorView(), "消息");
        View tab = home.getWindow().getDecorView();
        // The system message summary is the first sign that the tab has loaded its data.
        waitFor("system message summary", () -> findText(tab, "福利页新增餐补打卡，每天五个时段领金币。") != null);
        RecyclerView list = messageList(home);
        // Rows are counted only once the list is visible; one row is expected for each merchant
        // peer.
        waitFor("two conversations", () -> list.isShown() && list.getChildCount() == 2);
        // newest first, each with its unread count and the merchant's name
        assertEquals(List.of("2", "速达物流", "您好，已收到您的报名，稍后与您联系。"), texts(list.getChildAt(0)).subList(0, 3));
        assertEquals(List.of("1", "鲜味餐饮", "欢迎加入鲜味大家庭！"), texts(list.getChildAt(1)).subList(0, 3));

        // Deleting the newest row must remove merchant_m1 both from the list and from the IM SDK,
        // which peers() reads back.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor("one row left", () -> list.getChildCount() == 1);
        assertEquals(List.of("merchant_m2"), peers());

        // the last conversation cannot be deleted
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        // Nothing changes here, so there is no state to wait for; the test advances 100 ms and
        // then checks that the row and the IM conversation are both still there.
        advance(100);
        assertEquals(1, list.getChildCount());
        assertEquals(List.of("merchant_m2"), peers());
    }

    @Test
    public void loggedOutMessagesTabShowsThePushedJobs() {
        // pushFromTab runs logged out and returns the intent the first pushed row started.
        Intent push = pushFromTab();
        assertEquals(PushMessageActivity.class.getName(), push.getComponent().getClassName());
        // After a pushed row is opened, the 'pushmessage' key must be gone from preferences.
        assertFalse("read: the stored list goes", PreferenceHelper.getInstance().contains("pushmessage"));
    }

    // ---- J21 system messages ----

    @Test
    public void systemMessageOpensItsContent() {
        // The returned IM id is not needed here; the login is what the system message list
        // requires.
        imLogin("13800000001", "abc123456");
        SystemMessageActivity page = launch(SystemMessageActivity.class);
        View root = page.getWindow().getDecorView();
        // The title is the wait condition because the list fills only after its request has been
        // answered.
        waitFor("messages", () -> findText(root, "福利上新") != null);
        // a row bound again (scrolled away and back) keeps its time
        RecyclerView list = find(root, RecyclerView.class);
        // The row is found through the view holder that contains the title text.
        RecyclerView.ViewHolder row = list.findContainingViewHolder(findText(root, "福利上新"));
        // Binding the same holder a second time imitates a row that is scrolled away and recycled
        // back.
        list.getAdapter().bindViewHolder(row, row.getBindingAdapterPosition());
        // executePendingBindings applies the data binding at once, so the time text is read after
        // the second bind.
        DataBindingUtil.getBinding(row.itemView).executePendingBindings();
        String time = texts(row.itemView).get(0);
        // The time must still have the yyyy-MM-dd HH:mm:ss shape after the second bind.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        clickText(root, "福利上新");
        Intent open = nextStarted(page);
        assertEquals(SystemMessageContent.class.getName(), open.getComponent().getClassName());
        // The exact time text shown in the row is passed on as the createTime extra.
        assertEquals(time, open.getStringExtra("createTime"));

        // Launching the content page with that same intent must show both the title and the body.
        String shown = visibleText(launch(SystemMessageContent.class, open));
        assertTrue(shown, shown.contains("福利上新") && shown.contains("福利页新增餐补打卡，每天五个时段领金币。"));
    }

    // ---- J22 push job message ----

    @Test
    public void pushSignUpAsksForTheProfileThenSignsUpAndOpensTheChat() {
        // pushFromTab needs a logged-out home screen, so the push intent is taken before logging
        // in as the second user, the one sent to the profile page.
        Intent pushed = pushFromTab();
        imLogin("13800000002", "qwe123456");
        PushMessageActivity push = launch(PushMessageActivity.class, pushed);
        View root = push.getWindow().getDecorView();
        // The pushed job's description is shown on the page before any click.
        assertTrue(visibleText(push).contains("在家就能做的数据标注，按单结算，今日还有名额！"));

        clickText(root, "立即报名");
        Intent gate = waitForStarted(push);
        // With this user, sign-up opens PerfectInforPushActivity first instead of the chat.
        assertEquals(PerfectInforPushActivity.class.getName(), gate.getComponent().getClassName());

        PerfectInforPushActivity profile = launch(PerfectInforPushActivity.class, gate);
        View form = profile.getWindow().getDecorView();
        ((EditText) find(form, EditText.class)).setText("李华");
        ((View) profile.findViewById(R.id.ivgoDate).getParent()).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date row is clicked through the parent of the ivgoDate icon; the dialog's positive
        // button accepts its preset date, and advance(0) runs any work queued by that click.
        advance(0);
        clickText(form, "提交");
        // The toast marks a successful save; the server's stored userName confirms the typed name
        // reached it.
        waitFor("profile saved", () -> "用户信息提交成功！".equals(lastToast()));
        assertEquals("李华", server.user("13800000002").get("userName").getAsString());
        // After 800 ms the profile page has finished and set result code 0x21.
        advance(800);
        assertTrue(profile.isFinishing());
        assertEquals(0x21, shadowOf(profile).getResultCode());

        // Robolectric does not hand a finished activity's result to its caller by itself, so
        // receiveResult delivers the same request intent and code to the push page, which then
        // signs up and opens the chat.
        shadowOf(push).receiveResult(gate, 0x21, null);
        Intent chat = waitForStarted(push);
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat goes to merchant_m5 with pushRegistration set, and the stored application for
        // user 10002 and job 1013 records source push.
        assertEquals("merchant_m5", chat.getStringExtra("chatId"));
        assertTrue(chat.getBooleanExtra("pushRegistration", false));
        assertEquals("push", application("10002", "1013").get("source").getAsString());
        assertTrue(push.isFinishing());
    }

    // ---- J23 chat ----

    @Test
    public void chatSendsTextAndTheMerchantCardAppliesForTheJob() {
        String me = imLogin("13800000001", "abc123456");
        TUIC2CChatActivity chat = launch(TUIC2CChatActivity.class, chatIntent("merchant_m1"));
        View root = chat.getWindow().getDecorView();
        ((EditText) chat.findViewById(R.id.chat_input)).setText("请问还招人吗？");
        chat.findViewById(R.id.chat_send).performClick();
        waitFor("sent text shown", () -> findText(root, "请问还招人吗？") != null);
        // After sending, merchant_m1 is the only IM conversation.
        assertEquals(List.of("merchant_m1"), peers());

        // A custom message with businessID merchant renders as a job card; with gender 3, ageLimit
        // 1 and ages 18 to 50 the card shows one requirement chip, '18-50岁'.
        custom(me, "{\"businessID\":\"merchant\",\"jobId\":\"1001\",\"merchantId\":\"m1\",\"jobName\":\"快递分拣员\","
                + "\"buttonName\":\"立即报名\",\"salary\":\"180\",\"salaryUnitName\":\"天\",\"gender\":3,\"ageLimit\":1,"
                + "\"ageMin\":18,\"ageMax\":50}");
        custom(me, "{\"businessID\":\"prompt\",\"title\":\"商家已查看您的报名\"}");
        custom(me, "{\"businessID\":\"ad\"}");
        // The ad message is delivered last, so the test waits for its label and then checks the
        // prompt card.
        waitFor("cards shown", () -> findText(root, "广告") != null);
        assertNotNull(findText(root, "商家已查看您的报名"));
        // the job card bound again (recycled) shows its requirement chips once
        RecyclerView list = find(root, RecyclerView.class);
        RecyclerView.ViewHolder card = list.findContainingViewHolder(findText(root, "快递分拣员"));
        // Binding the job card's holder a second time must not add its chips again: the flexbox
        // still holds only the one age chip.
        list.getAdapter().bindViewHolder(card, card.getBindingAdapterPosition());
        assertEquals(List.of("18-50岁"), texts(card.itemView.findViewById(R.id.flexbox)));
        TextView apply = (TextView) findText(root, "立即报名");
        // The apply button is enabled only once the card has been checked, so the test waits for
        // that before clicking.
        waitFor("card checked", apply::isEnabled);

        apply.performClick();
        // Once applied the button is disabled, and the stored application for user 10001 and job
        // 1001 has source chat.
        waitFor("applied", () -> !apply.isEnabled());
        assertEquals("chat", application("10001", "1001").get("source").getAsString());
    }

    // ---- J24 customer service ----

    @Test
    public void customerServicePagesTheFaqAndOpensItsEntries() {
        CustomerActivity page = launch(CustomerActivity.class);
        View root = page.getWindow().getDecorView();
        RecyclerView faq = find(root, RecyclerView.class);
        // The FAQ is paged: the first page holds 10 entries.
        waitFor("first page", () -> adapterCount(faq) == 10);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore(0);
        // autoLoadMore(0) starts the next load at once; the total then reaches 11.
        waitFor("second page", () -> adapterCount(faq) == 11);

        ((EditText) find(root, EditText.class)).setText("密码");
        advance(300);
        // After typing a query and advancing 300 ms, only the one matching entry remains.
        waitFor("search result", () -> adapterCount(faq) == 1);
        assertNotNull(findText(root, "忘记密码怎么办？"));

        clickText(root, "在线客服");
        Intent agent = nextStarted(page);
        assertEquals(AgentNoWebView.class.getName(), agent.getComponent().getClassName());
        String link = agent.getStringExtra("linek");
        // The agent link must start at the server's /app-api/agent path and carry a userName
        // parameter.
        assertTrue(link, link.startsWith(server.baseUrl() + "/app-api/agent?") && link.contains("&userName="));
        clickText(root, "意见反馈");
        assertEquals(FeedbackActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        clickText(root, "防骗指南");
        assertEquals(PreventionActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        clickText(root, "职位投诉");
        // Logged out, job complaints opens the login screen; this start is polled with
        // waitForStarted rather than read once.
        assertEquals("logged out: login first", LoginActivity.class.getName(), waitForStarted(page).getComponent().getClassName());

        imLogin("13800000001", "abc123456");
        clickText(root, "职位投诉");
        // Logged in on the same page, the same entry opens JobComplaintsActivity instead.
        assertEquals(JobComplaintsActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    // ---- J25 feedback ----

    @Test
    public void feedbackSendsTypeTextContactAndImage() throws Exception {
        imLogin("13800000001", "abc123456");
        FeedbackActivity page = launch(FeedbackActivity.class);
        View root = page.getWindow().getDecorView();
        waitFor("types", () -> findText(root, "薪资不符") != null);
        clickText(root, "薪资不符");
        JobsTest.pickImage(page);
        // JobsTest.pickImage goes through the image picker; a picture adapter count of 2 is taken
        // as the upload having landed.
        waitFor("image uploaded", () -> page.picAdapter.getItemCount() == 2);
        // Only visible fields are collected, in view order: the first is the feedback text, the
        // second the contact.
        List<EditText> fields = all(root, EditText.class);
        fields.get(0).setText("报名后商家一直没有联系我，客服电话也打不通，希望尽快处理。");
        fields.get(1).setText("zm_2001");
        clickText(root, "提交");
        waitFor("page closes", page::isFinishing);

        JsonObject stored = JobsTest.stored("feedback").get(0);
        // The stored feedback has type '3' for the chosen type, the logged-in uid 10001, the typed
        // contact and text, and an images value containing the server's /upload/ path.
        assertEquals("3", stored.get("type").getAsString());
        assertEquals("zm_2001", stored.get("contact").getAsString());
        assertEquals("10001", stored.get("uid").getAsString());
        assertTrue(stored.get("content").getAsString().startsWith("报名后商家"));
        assertTrue(stored.get("images").getAsString(), stored.get("images").getAsString().contains("/upload/"));
    }

    // ---- J26 anti-fraud articles ----

    @Test
    public void preventionListsTheArticlesAndStopsAtTheLastPage() {
        PreventionActivity page = launch(PreventionActivity.class);
        View root = page.getWindow().getDecorView();
        RecyclerView list = find(root, RecyclerView.class);
        // The first page returns 5 articles.
        waitFor("articles", () -> adapterCount(list) == 5);
        assertNotNull(findText(root, "警惕收取押金的岗位"));

        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore(0);
        // Loading more is answered with an empty page: pageNo stays 1, loading stops and the list
        // keeps its 5 rows.
        waitFor("empty page answered", () -> page.pageNo == 1 && !((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).isLoading());
        assertEquals(5, adapterCount(list));
    }

    // ---- rules and error paths ----

    @Test
    public void pushSignUpLogsInFirstAndStaysOnAFailedSignUp() {
        Intent pushed = pushFromTab();
        PushMessageActivity loggedOut = launch(PushMessageActivity.class, pushed);
        clickText(loggedOut.getWindow().getDecorView(), "立即报名");
        Intent login = waitForStarted(loggedOut);
        // Logged out, the sign-up button opens the login screen first.
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // a full profile goes straight to the sign-up; the server fails it: the page stays, no chat
        imLogin("13800000001", "abc123456");
        // From here the sign-up route answers 503, so the sign-up request fails.
        server.failRoute("userPushSignUp", 503);
        PushMessageActivity push = launch(PushMessageActivity.class, pushed);
        clickText(push.getWindow().getDecorView(), "立即报名");
        // The toast shows the failure's status text.
        waitFor("sign-up refused", () -> "Service Unavailable".equals(lastToast()));
        // No screen starts, the page stays open and no application is stored for user 10001 and
        // job 1013.
        assertNull(nextStarted(push));
        assertFalse(push.isFinishing());
        assertEquals(0, countApplications("10001", "1013"));
    }

    @Test
    public void feedbackNeedsTwentyCharactersAndStaysOnAServerFailure() {
        imLogin("13800000001", "abc123456");
        FeedbackActivity page = launch(FeedbackActivity.class);
        View root = page.getWindow().getDecorView();
        clickText(root, "提交");
        // An empty text is refused with its own message.
        assertEquals("反馈的内容不能为空！", lastToast());
        all(root, EditText.class).get(0).setText("   商家不回复   ");
        clickText(root, "提交");
        // The padded text is 11 characters even with its spaces, under the 20 needed, so it gets
        // the length message.
        assertEquals("反馈的内容不能少于20个字！", lastToast());
        // long enough, but the server fails it: the page stays with the text
        server.failRoute("postJsonFeedback", 503);
        all(root, EditText.class).get(0).setText("报名后商家一直没有联系我，客服电话也打不通，希望尽快处理。");
        clickText(root, "提交");
        waitFor("refused", () -> "Service Unavailable".equals(lastToast()));
        // advance(500) gives the page time in which it could close; it stays and no feedback is
        // stored.
        advance(500);
        assertFalse(page.isFinishing());
        assertTrue(JobsTest.stored("feedback").isEmpty());
    }

    @Test
    public void emptySearchShowsTheWholeFaqAgain() {
        CustomerActivity page = launch(CustomerActivity.class);
        View root = page.getWindow().getDecorView();
        RecyclerView faq = find(root, RecyclerView.class);
        EditText search = find(root, EditText.class);
        search.setText("金币");
        advance(300);
        // The query '金币' matches two entries.
        waitFor("search result", () -> adapterCount(faq) == 2);
        search.setText("");
        advance(300);
        // Clearing the search brings back the whole first page of 10 entries.
        waitFor("whole first page", () -> adapterCount(faq) == 10);
    }

    @Test
    public void merchantCardForAnAppliedJobCannotBeUsed() {
        String me = imLogin("13800000001", "abc123456");
        TUIC2CChatActivity chat = launch(TUIC2CChatActivity.class, chatIntent("merchant_m1"));
        View root = chat.getWindow().getDecorView();
        // card sends a job card for job 1004 from merchant m1.
        card(me, "1004", "m1", "仓库打包员");
        waitFor("card", () -> findText(root, "立即报名") != null);
        TextView first = (TextView) findText(root, "立即报名");
        waitFor("open card", first::isEnabled);
        first.performClick();
        // The first card is applied through its button, which then disables itself.
        waitFor("applied", () -> !first.isEnabled());

        card(me, "1004", "m1", "仓库打包员");
        RecyclerView list = find(root, RecyclerView.class);
        waitFor("second card", () -> list.getChildCount() == 2);
        // The second card's button is read through its tvPeration id, since its label text is the
        // same as the first card's.
        TextView second = list.getChildAt(1).findViewById(R.id.tvPeration);
        advance(500);
        // A second card for a job already applied to must end up disabled once checked.
        waitFor("second card checked", () -> !second.isEnabled());
        // Only one application exists for user 10001 and job 1004.
        assertEquals(1, countApplications("10001", "1004"));
    }

    // ---- helpers ----

    /** Logs in and waits until the stored user has logged into the IM; returns the user's IM id. */
    private static String imLogin(String mobile, String password) {
        // The IM id comes from the login result; the wait makes sure the IM SDK is logged in
        // before any message is delivered.
        String me = login(mobile, password).imUserId;
        waitFor("IM login", () -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        return me;
    }

    private static void text(String from, String to, String text) {
        // Delivers a plain text message from one IM user to another, received on the other side.
        V2TIMManager.deliverC2CMessage(from, to, V2TIMManager.getMessageManager().createTextMessage(text));
    }

    private static void custom(String to, String json) {
        // Custom messages always come from merchant_m1; the JSON is sent as UTF-8 bytes.
        V2TIMManager.deliverC2CMessage("merchant_m1", to,
                V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8)));
    }

    private static void card(String to, String jobId, String merchantId, String jobName) {
        // Every card has salary 180 per 天 and gender 3, and carries no age fields.
        custom(to, "{\"businessID\":\"merchant\",\"jobId\":\"" + jobId + "\",\"merchantId\":\"" + merchantId
                + "\",\"jobName\":\"" + jobName + "\",\"title\":\"职位推荐\",\"content\":\"有新的岗位\","
                + "\"buttonName\":\"立即报名\",\"salary\":\"180\",\"salaryUnitName\":\"天\",\"gender\":3}");
    }

    /** The chat as the job details page opens it. */
    private static Intent chatIntent(String peer) {
        // Extras as the chat reads them: chatId is the peer, chatType 1, the stored access token
        // and a jsonElement with cityName.
        Intent intent = new Intent(BaseApplication.getContext(), TUIC2CChatActivity.class);
        intent.putExtra("chatId", peer);
        intent.putExtra("chatType", 1);
        intent.putExtra("accessToken", PreferenceHelper.getInstance().getString("accessToken"));
        intent.putExtra("jsonElement", "{\"cityName\":\"全国\"}");
        return intent;
    }

    /** Logged out, the messages tab lists the pushed jobs; clicking the first opens it (the intent). */
    private static Intent pushFromTab() {
        HomeActivity home = launch(HomeActivity.class);
        // Advances 5 s and then waits on the 'pushmessage' key, so the pushed list has been
        // fetched and stored before the tab opens.
        advance(5000);
        waitFor("push list", () -> PreferenceHelper.getInstance().contains("pushmessage"));
        clickText(home.getWindow().getDecorView(), "消息");
        RecyclerView list = messageList(home);
        waitFor("push rows", () -> list.isShown() && list.getChildCount() > 0);
        // Clicks the first row by its job description.
        clickText(list.getChildAt(0), "在家就能做的数据标注，按单结算，今日还有名额！");
        Intent push = null;
        // Reads every started intent and keeps the PushMessageActivity one, skipping the rest;
        // returns null if none was started.
        for (Intent next; (next = nextStarted(home)) != null; ) {
            // the one-key login's fallback screen opens too
            if (next.getComponent() != null && next.getComponent().getClassName().equals(PushMessageActivity.class.getName())) push = next;
        }
        // the guest screens' refused calls land before the caller logs in, as they would on a device
        untilRepliesLand(5, () -> shadowOf(Looper.getMainLooper()).idle());
        return push;
    }

    /** Peers of the logged-in user's IM conversations. */
    private static List<String> peers() {
        // The callback may run later, so the result goes through an AtomicReference and the method
        // waits until it is set.
        AtomicReference<List<String>> out = new AtomicReference<>();
        // Fetches up to 100 conversations from offset 0, with no filter.
        V2TIMManager.getConversationManager().getConversationListByFilter(null, 0, 100,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        List<String> l = new ArrayList<>();
                        for (V2TIMConversation c : result.getConversationList()) l.add(c.getUserID());
                        out.set(l);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // An error becomes the one-element list 'error <desc>', so a comparison in
                        // a test fails and shows the reason.
                        out.set(List.of("error " + desc));
                    }
                });
        waitFor("conversations", () -> out.get() != null);
        return out.get();
    }

    private static Intent waitForStarted(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        // Polls nextStarted until it returns an intent, keeping that intent, so a start that
        // happens after a delay is still caught.
        waitFor("next screen", () -> {
            next.set(nextStarted(from));
            return next.get() != null;
        });
        return next.get();
    }

    private static RecyclerView messageList(HomeActivity home) {
        // executePendingTransactions attaches the tab's fragment before the fragment list is
        // searched.
        home.getSupportFragmentManager().executePendingTransactions();
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.jaltatec.deam.ui.fragment.message.MessagePageFragment) {
                ViewGroup root = (ViewGroup) f.getView();
                // The RecyclerView must be a direct child of the MessagePageFragment's root view;
                // deeper ones are not searched.
                for (int i = 0; i < root.getChildCount(); i++) {
                    if (root.getChildAt(i) instanceof RecyclerView) return (RecyclerView) root.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no messages tab");
    }

    private static int adapterCount(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for a count keeps waiting.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        List<T> l = all(root, type);
        // Returns the first visible match in view order, or null when there is none.
        return l.isEmpty() ? null : l.get(0);
    }

    private static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Depth-first in child order; any view that is not VISIBLE is skipped with its whole
        // subtree, so hidden fields never shift the indexes the tests use.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    private static JsonObject application(String uid, String jobId) {
        // Waits until at least one matching application is stored, then returns the first one with
        // that uid and jobId.
        waitFor("application " + jobId, () -> countApplications(uid, jobId) > 0);
        for (JsonObject a : JobsTest.stored("applications")) {
            if (uid.equals(a.get("uid").getAsString()) && jobId.equals(a.get("jobId").getAsString())) return a;
        }
        return null;
    }

    private static int countApplications(String uid, String jobId) {
        // Counts every stored application with that uid and jobId, so a duplicate sign-up shows as
        // 2.
        int n = 0;
        for (JsonObject a : JobsTest.stored("applications")) {
            if (uid.equals(a.get("uid").getAsString()) && jobId.equals(a.get("jobId").getAsString())) n++;
        }
        return n;
    }
}
