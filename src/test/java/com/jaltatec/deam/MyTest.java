/*
 * Robolectric tests for the my page and the screens it opens: profile editing, contact switches,
 * settings with the update check, the about and help pages and the enquiry form, together with
 * their refusals and server failures. Each test launches a real activity, clicks by visible text,
 * and checks the next started activity, the server's stored user or records, preferences, or the
 * last toast. The helpers at the top find views by type, read the next started screen, confirm
 * dialogs and pick dates. pickerIdle resets the picture selector's click guard, so pickAvatar can
 * open the selector in any test.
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
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.jaltatec.deam.domain.request.UserSignUpRequest;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.about.AboutUsActivity;
import com.jaltatec.deam.ui.page.about.QualificationActivity;
import com.jaltatec.deam.ui.page.collect.CollectActivity;
import com.jaltatec.deam.ui.page.contact.ContactInformationActivity;
import com.jaltatec.deam.ui.page.contactus.ContactUsActivity;
import com.jaltatec.deam.ui.page.cooperate.CooperateActivity;
import com.jaltatec.deam.ui.page.customer.CustomerActivity;
import com.jaltatec.deam.ui.page.help.HelpActivity;
import com.jaltatec.deam.ui.page.information.AddQualificationActivity;
import com.jaltatec.deam.ui.page.information.AddUserInforActivity;
import com.jaltatec.deam.ui.page.information.UserInformaitonActivity;
import com.jaltatec.deam.ui.page.investment.InvestmentActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.progress.JobProgressActivity;
import com.jaltatec.deam.ui.page.setting.SettingActivity;
import com.jaltatec.deam.ui.page.web.AgentNoWebView;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.support.PreferenceHelper;

/** J27, J28, J30-J33: the my page and the pages it opens. */
public class MyTest extends AppTestBase {
    /**
     * Mobile number used both to log in and as the key of server.user lookups.
     */
    static final String M1 = "13800000001";

    static <T extends View> T find(View v, Class<T> type) {
        // Depth-first, returning the first match with v itself checked first; unlike the search in
        // MessagesTest, hidden views are not skipped.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String started(Activity from) {
        Intent next = nextStarted(from);
        // Class name of the next started activity, or null when nextStarted returns null.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Picks a date in the date dialog the page opened and confirms it. */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0 as in Calendar, so (2000, Calendar.MARCH, 15) is stored as
        // 2000-03-15.
        dialog.updateDate(year, month, day);
        // The date is set before the positive button fires, so the page receives the updated date.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("date picked", () -> true);
    }

    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("dialog", () -> true);
    }

    /** The picture selector ignores a tap within 600 ms of its last one (clock time, which each test restarts). */
    static void pickerIdle() {
        try {
            // Zeroes the private static lastClickTime by reflection, so the next tap is far from
            // the last recorded one.
            java.lang.reflect.Field f = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Advancing 1000 ms also keeps the next tap outside the 600 ms window.
        advance(1000);
    }

    private static String countAbove(View root, String label) {
        // The count is the first child of the label's parent group, such as the number above
        // '已报名'.
        return String.valueOf(((TextView) ((ViewGroup) findText(root, label).getParent()).getChildAt(0)).getText());
    }

    private static void signUp(String jobId) {
        // Signs up for a job by sending the request directly, without the job page; the response
        // must report success.
        UserSignUpRequest signUp = new UserSignUpRequest();
        JsonObject body = new JsonObject();
        body.addProperty("jobId", jobId);
        assertTrue(send(signUp, r -> r.requestJson(body)).getStatus().isSuccess());
    }

    @Test
    public void myPageShowsTheUserCountsASignUpAndOpensItsEntries() {
        login(M1, "abc123456");
        HomeActivity home = launch(HomeActivity.class);
        View root = root(home);
        clickText(root, "我的");
        waitFor("user card", () -> findText(root, "张明") != null);
        assertNotNull(findText(root, "男 | 24岁 | 学生"));
        // Counts start at 0 before any sign-up.
        waitFor("statistics", () -> "0".equals(countAbove(root, "已报名")));

        // a sign-up elsewhere (the job page posts this event after it) updates the counts
        signUp("1002");
        signUp("1003");
        server.setApplicationStatus(M1, "1003", 2);
        // Posting an empty EventBean on 'user_job_registration' makes the page reload its counts.
        LiveEventBus.get("user_job_registration").post(new EventBean<>());
        waitFor("new counts", () -> "1".equals(countAbove(root, "已报名")));
        assertEquals("1", countAbove(root, "已录取"));
        assertEquals("0", countAbove(root, "已完成"));

        // Each pair is a label to click and the activity it must start.
        String[][] entries = {{"张明", UserInformaitonActivity.class.getName()}, {"收藏职位", CollectActivity.class.getName()},
                {"帮助中心", CustomerActivity.class.getName()}, {"联系客服", AgentNoWebView.class.getName()},
                {"招商合作", InvestmentActivity.class.getName()}, {"关于我们", AboutUsActivity.class.getName()},
                {"设置", SettingActivity.class.getName()}, {"我的简历", NotesActivity.class.getName()},
                {"使用帮助", HelpActivity.class.getName()}, {"联系我们", ContactUsActivity.class.getName()},
                {"商务合作", CooperateActivity.class.getName()}};
        for (String[] e : entries) {
            clickText(root, e[0]);
            // The support entry is launched instead, and its WebView's last loaded URL must start
            // at the server base URL and carry userId=M1.
            if (e[1].equals(AgentNoWebView.class.getName())) {
                AgentNoWebView support = launch(AgentNoWebView.class, nextStarted(home));
                String url = shadowOf(find(root(support), WebView.class)).getLastLoadedUrl();
                assertTrue(url, url.startsWith(server.baseUrl()) && url.contains("userId=" + M1));
            } else {
                assertEquals(e[0], e[1], started(home));
            }
        }
        clickText(root, "已录取");
        Intent progress = nextStarted(home);
        assertEquals(JobProgressActivity.class.getName(), progress.getComponent().getClassName());
        // The admitted count opens job progress at index 2; the default -1 makes a missing extra
        // fail.
        assertEquals(2, progress.getIntExtra("index", -1));
    }

    @Test
    public void loggedOutMyPageShowsLoginAndTheFeedAdAndGatedEntriesFallBackToTheLoginScreen() {
        HomeActivity home = launch(HomeActivity.class);
        // Waits until the 'infoSwitch' ad switches are stored before opening the tab, so the feed
        // ad can appear.
        waitFor("ad switches", () -> PreferenceHelper.getInstance().contains("infoSwitch"));
        View root = root(home);
        clickText(root, "我的");
        waitFor("placeholder", () -> findText(root, "登录/注册") != null);
        // The feed ad is looked for inside flGgcontent only.
        waitFor("feed ad", () -> findText(home.findViewById(R.id.flGgcontent), "广告") != null);
        clickText(root, "登录/注册");
        // Logged out, both the login placeholder and the resume entry open the login screen.
        assertEquals(LoginActivity.class.getName(), started(home));
        clickText(root, "我的简历");
        assertEquals(LoginActivity.class.getName(), started(home));
        clickText(root, "使用帮助");
        // The help entry opens its own page without a login.
        assertEquals(HelpActivity.class.getName(), started(home));
    }

    @Test
    public void profileChangesReachTheServerAndComeBackOnThePage() throws Exception {
        login(M1, "abc123456");
        UserInformaitonActivity page = launch(UserInformaitonActivity.class);
        View root = root(page);
        waitFor("user", () -> findText(root, "张明") != null);
        assertNotNull(findText(root, "本科"));

        clickText(root, "女");
        // Choosing '女' stores gender 1, and the chosen button's background turns 0xffffabc5.
        waitFor("sex stored", () -> server.user(M1).get("gender").getAsInt() == 1);
        waitFor("sex shown", () -> ((ColorDrawable) findText(root, "女").getBackground()).getColor() == 0xffffabc5);
        clickText(root, "无");
        // '无' stores hasComputer false.
        waitFor("computer stored", () -> !server.user(M1).get("hasComputer").getAsBoolean());

        clickText(root, "生日");
        pickDate(2000, Calendar.MARCH, 15);
        waitFor("birthday stored", () -> "2000-03-15".equals(server.user(M1).get("birthDate").getAsString()));
        // The test reads the stored age back instead of fixing a number, requiring only at least
        // 25, and then waits for it shown as '(age岁)' next to the date.
        int age = server.user(M1).get("age").getAsInt();
        assertTrue(age >= 25);
        waitFor("age shown", () -> findText(root, "(" + age + "岁)") != null && findText(root, "2000-03-15") != null);

        clickText(root, "所在城市");
        AlertDialog cities = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = cities.getListView();
        // The city dialog is a list; the item equal to '上海' is clicked by its position.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("上海".equals(list.getAdapter().getItem(i))) shadowOf(list).performItemClick(i);
        }
        waitFor("city stored", () -> "上海".equals(server.user(M1).get("cityName").getAsString()));
        waitFor("city shown", () -> findText(root, "上海") != null);

        pickAvatar(page);
        // The avatar stored on the server must point at an /upload/ path.
        waitFor("avatar stored", () -> server.user(M1).get("avatar").getAsString().contains("/upload/"));

        // name and education on their own pages, back on this page through the update event
        clickText(root, "姓名");
        // The name page must be launched from the intent the profile page started, so it opens
        // with the current name filled in.
        Intent nameIntent = nextStarted(page);
        assertEquals(AddUserInforActivity.class.getName(), nameIntent.getComponent().getClassName());
        AddUserInforActivity name = launch(AddUserInforActivity.class, nameIntent);
        EditText edit = find(root(name), EditText.class);
        assertEquals("张明", edit.getText().toString());
        edit.setText("张明明");
        clickText(root(name), "保存");
        waitFor("name page closes", name::isFinishing);
        assertEquals("张明明", server.user(M1).get("userName").getAsString());

        clickText(root, "学历");
        AddQualificationActivity edu = launch(AddQualificationActivity.class, nextStarted(page));
        clickText(root(edu), "硕士");
        clickText(root(edu), "保存");
        waitFor("education page closes", edu::isFinishing);
        // Choosing '硕士' stores eduDegree '5'; both new values then show on the profile page.
        assertEquals("5", server.user(M1).get("eduDegree").getAsString());
        waitFor("shown", () -> findText(root, "张明明") != null && findText(root, "硕士") != null);
    }

    /** Agrees to the photo dialog, lands in the picture selector and picks one image there. */
    private static void pickAvatar(UserInformaitonActivity page) throws Exception {
        // pickerIdle comes first, so the tap on the avatar is not swallowed by the selector's
        // click guard.
        pickerIdle();
        clickText(root(page), "头像");
        confirmDialog();
        // JobsTest.pickInGallery finishes the pick in the selector the page started.
        JobsTest.pickInGallery(page, nextStarted(page));
    }

    /** A failed upload or update shows the server's message; the server and the page keep the old values. */
    @Test
    public void failedProfileUpdatesShowTheMessageAndKeepTheOldValues() throws Exception {
        login(M1, "abc123456");
        UserInformaitonActivity page = launch(UserInformaitonActivity.class);
        View root = root(page);
        waitFor("user", () -> findText(root, "张明") != null);
        // The current avatar is kept before the upload route is made to fail, to compare against
        // afterwards.
        String avatar = server.user(M1).get("avatar").getAsString();
        server.failRoute("uploadPicture", 503);
        pickAvatar(page);
        waitFor("upload refused", () -> "Service Unavailable".equals(lastToast()));
        // After the refused upload the stored avatar is unchanged.
        assertEquals(avatar, server.user(M1).get("avatar").getAsString());

        // Toasts are cleared because the next failure shows the same text, and lastToast would
        // otherwise already match.
        ShadowToast.reset();
        server.failRoute("sxdUpdateUserInfo", 503);
        clickText(root, "女");
        waitFor("update refused", () -> "Service Unavailable".equals(lastToast()));
        // The gender stays 0 and the male button keeps the chosen colour 0xffffabc5.
        assertEquals(0, server.user(M1).get("gender").getAsInt());
        assertEquals(0xffffabc5, ((ColorDrawable) findText(root, "男").getBackground()).getColor());
    }

    @Test
    public void contactSwitchesReachTheServer() {
        login(M1, "abc123456");
        ContactInformationActivity page = launch(ContactInformationActivity.class);
        View root = root(page);
        // Waits for both the shown contact and the view model's resumeInfo, so the switches show
        // loaded data before they are read.
        waitFor("contact", () -> findText(root, "zm_2001") != null && page.viewModel.resumeInfo.getValue() != null);
        SwitchButton[] switches = switches(root);
        // Switches are in view order; the assertions below tie the first to mobileShow and the
        // third to qqShow.
        assertTrue(switches[0].isChecked());
        assertTrue(switches[1].isChecked());
        assertFalse(switches[2].isChecked());
        switches[0].toggle();
        // Turning the first switch off stores mobileShow 0; turning the third on stores qqShow 1,
        // while wechatShow stays 1.
        waitFor("phone hidden", () -> server.user(M1).get("mobileShow").getAsInt() == 0);
        switches[2].toggle();
        waitFor("qq shown", () -> server.user(M1).get("qqShow").getAsInt() == 1);
        assertEquals(1, server.user(M1).get("wechatShow").getAsInt());
        // The switches are collected again on each poll instead of reusing the earlier array.
        waitFor("switches follow", () -> !switches(root)[0].isChecked() && switches(root)[2].isChecked());
    }

    private static SwitchButton[] switches(View root) {
        // Collects every SwitchButton in view order, hidden ones included.
        List<SwitchButton> out = new ArrayList<>();
        collectSwitches(root, out);
        return out.toArray(new SwitchButton[0]);
    }

    private static void collectSwitches(View v, List<SwitchButton> out) {
        if (v instanceof SwitchButton) out.add((SwitchButton) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectSwitches(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void settingsEntriesUpdateDownloadAndEyeCare() {
        login(M1, "abc123456");
        SettingActivity page = launch(SettingActivity.class);
        View root = root(page);
        String[][] entries = {{"联系方式", ContactInformationActivity.class.getName()},
                {"用户协议", AgentWebView.class.getName()}, {"隐私政策", AgentWebView.class.getName()},
                {"关于我们", AboutUsActivity.class.getName()}};
        for (String[] e : entries) {
            clickText(root, e[0]);
            // Each entry must start its activity; both agreements open AgentWebView.
            assertEquals(e[0], e[1], started(page));
        }

        SwitchButton eyeCare = page.findViewById(R.id.ivGoEyeCareSettings4);
        // Eye care starts checked; turning it off stores ischecked false, waited on by the key
        // appearing in preferences.
        assertTrue(eyeCare.isChecked());
        eyeCare.toggle();
        waitFor("eye care stored", () -> PreferenceHelper.getInstance().contains("ischecked"));
        assertFalse(PreferenceHelper.getInstance().getBoolean("ischecked"));

        // The server now offers version 12, name 1.2.0, not forced.
        server.setAppVersion(12, "1.2.0", false);
        clickText(root, "检查更新");
        // the download asks for storage; the user grants it
        waitFor("permission asked", () -> shadowOf(page).getLastRequestedPermission() != null);
        // The permissions are granted on the shadow application and the result is passed back with
        // an all-zero array, which is PERMISSION_GRANTED for each one.
        ShadowActivity.PermissionsRequest ask = shadowOf(page).getLastRequestedPermission();
        shadowOf(page.getApplication()).grantPermissions(ask.requestedPermissions);
        int[] granted = new int[ask.requestedPermissions.length];
        page.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted);
        // The dialog belongs to the DialogFragment tagged UpdateFragment.
        waitFor("update dialog", () -> page.getSupportFragmentManager().findFragmentByTag("UpdateFragment") != null);
        Dialog update = ((androidx.fragment.app.DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("UpdateFragment")).getDialog();
        View dialogRoot = update.getWindow().getDecorView();
        assertNotNull(findText(dialogRoot, "新版本：12"));
        clickText(dialogRoot, "立即更新");
        waitFor("downloaded", () -> findText(dialogRoot, "下载完成") != null);
        // After '立即更新' the download must finish and leave a non-empty APK in filesDir whose name
        // holds the version name 1.2.0.
        assertTrue(new File(page.getFilesDir(), "xiaoshiguan1.2.0.apk").length() > 0);
    }

    @Test
    public void aboutPagesOpenTheirWebPages() {
        AboutUsActivity about = launch(AboutUsActivity.class);
        String[] web = {"隐私政策", "用户协议", "个人信息收集清单", "第三方信息共享清单"};
        for (String label : web) {
            clickText(root(about), label);
            Intent page = nextStarted(about);
            // Each web entry passes its own label as the title extra.
            assertEquals(label, page.getStringExtra("title"));
            if (label.equals("用户协议")) {
                AgentWebView view = launch(AgentWebView.class, page);
                assertNotNull(findText(root(view), "用户协议"));
                // For the user agreement, the WebView loads exactly the 'linek' extra it was
                // given.
                assertEquals(page.getStringExtra("linek"), shadowOf(find(root(view), WebView.class)).getLastLoadedUrl());
            }
        }
        clickText(root(about), "资质证照");
        QualificationActivity licences = launch(QualificationActivity.class, nextStarted(about));
        for (String label : new String[]{"营业执照", "人力资源服务许可证"}) {
            clickText(root(licences), label);
            Intent page = nextStarted(licences);
            // Both licences open AgentWebView with their own label as title.
            assertEquals(AgentWebView.class.getName(), page.getComponent().getClassName());
            assertEquals(label, page.getStringExtra("title"));
        }

        HelpActivity help = launch(HelpActivity.class);
        String first = help.getResources().getStringArray(R.array.my_help_items)[0];
        // The help list must contain the first line of the first item in R.array.my_help_items.
        waitFor("help list", () -> texts(root(help)).toString().contains(first.split("\n")[0]));
        assertNotNull(findText(root(launch(ContactUsActivity.class)), "联系我们"));
        CooperateActivity cooperate = launch(CooperateActivity.class);
        clickText(root(cooperate), "商务合作");
        assertNotNull(findText(root(cooperate), "商务合作"));
    }

    @Test
    public void enquiryReachesTheServer() {
        InvestmentActivity page = launch(InvestmentActivity.class);
        View root = root(page);
        // Each field is found by its hint text.
        type(root, "请输入公司或个人名称", "星辰劳务");
        type(root, "请输入手机号或微信", "13912345678");
        type(root, "请简单描述合作内容（选填）", "校园兼职招聘合作");
        clickText(root, "提交");
        waitFor("sent", () -> "提交成功！".equals(lastToast()));
        // After 800 ms the page has closed itself.
        advance(800);
        assertTrue(page.isFinishing());
        // The first stored enquiry carries the three typed values under their field names.
        JsonObject sent = JobsTest.stored("enquiries").get(0);
        assertEquals("星辰劳务", sent.get("companyOrPersonalName").getAsString());
        assertEquals("13912345678", sent.get("contactInfo").getAsString());
        assertEquals("校园兼职招聘合作", sent.get("cooperationContent").getAsString());
    }

    /** Empty required fields are refused on the page and nothing is sent. */
    @Test
    public void emptyFieldsAreRefused() {
        login(M1, "abc123456");
        // The name page gets type 1 and a prefilled name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddUserInforActivity.class).putExtra("type", 1)
                .putExtra("userName", "张明");
        AddUserInforActivity name = launch(AddUserInforActivity.class, intent);
        find(root(name), EditText.class).setText("");
        clickText(root(name), "保存");
        // Saving an emptied name is refused: the page stays and the server keeps the old name.
        assertEquals("名字不能为空!", lastToast());
        assertFalse(name.isFinishing());
        assertEquals("张明", server.user(M1).get("userName").getAsString());

        AddQualificationActivity edu = launch(AddQualificationActivity.class);
        clickText(root(edu), "保存");
        // Saving with no education chosen is refused and the page stays.
        assertEquals("请选择学历!", lastToast());
        assertFalse(edu.isFinishing());

        InvestmentActivity enquiry = launch(InvestmentActivity.class);
        clickText(root(enquiry), "提交");
        // The enquiry checks the name before the contact; with only the name filled it asks for
        // the contact, and nothing is stored.
        assertEquals("名字不能为空!", lastToast());
        type(root(enquiry), "请输入公司或个人名称", "星辰劳务");
        clickText(root(enquiry), "提交");
        assertEquals("联系方式不能为空!", lastToast());
        assertTrue(JobsTest.stored("enquiries").isEmpty());
    }

    /**
     * The update check: a failed check says why; no dialog for an older version or for one the user put off at
     * start-up (downVersion); a forced update cannot be dismissed. Logged out, log out and contact info don't run.
     */
    @Test
    public void updateCheckRulesAndLoggedOutSettings() {
        SettingActivity settings = launch(SettingActivity.class);
        View root = root(settings);
        clickText(root, "退出登录");
        // Logged out, logging out only shows a toast.
        assertEquals("您还未登录！", lastToast());
        clickText(root, "联系方式");
        // Contact info goes to the login screen; the wait peeks at the start without consuming it,
        // so started() can read it next.
        waitFor("login fallback", () -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), started(settings));

        server.failRoute("postFormDownloadApp", 503);
        clickText(root, "检查更新");
        // A failed check shows the status text as its toast.
        waitFor("check failed", () -> "Service Unavailable".equals(lastToast()));
        // reset comes before the version checks, so the route answers again.
        server.reset();

        server.setAppVersion(1, "1.0.0", false);
        clickText(root, "检查更新");
        // Version 1 is not newer, so the check reports that the app is up to date.
        waitFor("no update", () -> "您现在是最新版本！".equals(lastToast()));
        ShadowToast.reset();
        // With downVersion 12 stored, an offer of version 12 is also reported as up to date and no
        // UpdateFragment is added.
        PreferenceHelper.getInstance().putInt("downVersion", 12);
        server.setAppVersion(12, "1.2.0", false);
        clickText(root, "检查更新");
        waitFor("put off", () -> "您现在是最新版本！".equals(lastToast()));
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("UpdateFragment"));

        // The permissions are granted up front, so the forced version 13 goes straight to the
        // dialog.
        shadowOf(settings.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.setAppVersion(13, "1.3.0", true);
        clickText(root, "检查更新");
        waitFor("update dialog", () -> settings.getSupportFragmentManager().findFragmentByTag("UpdateFragment") != null);
        Dialog update = ((androidx.fragment.app.DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag("UpdateFragment")).getDialog();
        assertNotNull(findText(update.getWindow().getDecorView(), "新版本：13"));
        // A forced update has no '以后再说' button, and the dialog is still showing after back is
        // pressed.
        assertNull(findText(update.getWindow().getDecorView(), "以后再说"));
        update.onBackPressed();
        waitFor("back pressed", () -> true);
        assertTrue(update.isShowing());
    }
}
