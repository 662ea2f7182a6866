/*
 * Drives the app's job screens under Robolectric, against the base class's server: the home and
 * find feeds, search and its saved history, one zone's job list, job details with collecting and
 * reporting, applying with a full or partial profile or an ended session, progress tabs, the paged
 * collection list, and filing complaints with a picked picture. Each test launches activities,
 * waits for the network-driven state, then checks the views, the intents started and the records
 * the server keeps. The server's private store and failingRoutes fields are read by reflection, so
 * a route can be made to fail and then restored within one test. The settle and await helpers move
 * the app's clock forward so delayed posts and list layout run between checks. pickImage and
 * pickInGallery pass a real PNG file through the PictureSelector gallery and the UCrop screen, so
 * the picture reaches the page the same way a user's pick would.
 */
package com.jaltatec.deam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.db.entity.IndexHomeList;
import com.jaltatec.deam.db.entity.JobPosition;
import com.jaltatec.deam.domain.request.JobCollectURequest;
import com.jaltatec.deam.domain.request.UserSignUpRequest;
import com.jaltatec.deam.ui.fragment.find.FindPageFragment;
import com.jaltatec.deam.ui.fragment.home.CompanyFragment;
import com.jaltatec.deam.ui.fragment.home.HomePageFragment;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.collect.CollectActivity;
import com.jaltatec.deam.ui.page.complaint.ComplaintActivity;
import com.jaltatec.deam.ui.page.jobcomplaints.JobComplaintsActivity;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintContentActivity;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintListActivity;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.jaltatec.deam.ui.page.filter.FilterJobsActivity;
import com.jaltatec.deam.ui.page.guarantee.JobGuaranteActivity;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.perfect.PerfectInforActivity;
import com.jaltatec.deam.ui.page.progress.JobProgressActivity;
import com.jaltatec.deam.ui.page.progress.JobProgressFragment;
import com.jaltatec.deam.ui.page.search.SearchActivity;
import com.jaltatec.deam.ui.page.status.PositionStatusActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMerchantMessageHolder;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import app.binding.TextViewBindingAdapters;
import app.repository.IndexHomeListRepository;
import app.repository.JobPositionRepository;
import app.support.DensityUtils;
import app.support.PreferenceHelper;

/** J11-J19: the job screens, from the home feed to applying, progress and collections. */
public class JobsTest extends AppTestBase {
    /**
     * The two accounts the tests log in with. The apply tests show that FULL goes straight to the
     * chat, while PARTIAL is sent to the profile page first.
     */
    static final String FULL = "13800000001", PARTIAL = "13800000002";

    @Test
    public void homeFeedShowsZoneTabsCachedInRoomAndTheCityPickerChangesTheList() {
        HomeActivity home = launch(HomeActivity.class);
        HomePageFragment page = fragment(home, HomePageFragment.class);
        // The home page has created its zone tab fragments once there are five of them.
        waitFor("zone tabs", () -> page.fragments.size() == 5);
        // cached reads the home menu cache by type straight from the DAO, so this waits until the
        // feed has written its menu lists to Room.
        waitFor("index lists cached", () -> cached(2).size() == 5 && cached(0).size() == 4);
        CompanyFragment zone = (CompanyFragment) page.fragments.get(0);
        waitFor("jobs of the first zone", () -> count(zone.getView()) == 5);
        settle();
        List<String> shown = texts(page.getView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("全国", "日结兼职", "周末兼职", "长期工", "餐饮服务", "线上兼职")));
        assertTrue(shown.toString(), shown.contains("快递分拣员"));
        // The first zone's jobs are expected to be written to the job cache under type "1".
        waitFor("page 1 cached", () -> jobsCached("1").size() == 5);

        // Tapping the location label opens the list dialog of cities. The picked city is saved
        // under the "city" preference and shown in the label.
        clickText(page.getView(), "全国");
        pickFromList("上海");
        assertEquals("上海", PreferenceHelper.getInstance().getString("city"));
        settle();
        assertTrue(texts(page.getView()).contains("上海"));
        // the pick reloads the lists with the picked city's jobs only
        await("Shanghai jobs only", () -> texts(page.getView()).contains("超市理货员")
                && !texts(page.getView()).contains("快递分拣员"));
    }
    @Test
    public void findTabListsZonesAndRecommendedJobs() {
        // The switch is set on the server before launch so the app reads it when it fetches its
        // config.
        server.setAdSwitch("grabRedEnvelopeSwitch", false);
        HomeActivity home = launch(HomeActivity.class);
        // The app stores the config switches in preferences; the key being present means the
        // config has arrived before the tab is switched.
        waitFor("config switches", () -> PreferenceHelper.getInstance().contains("grabRedEnvelopeSwitch"));
        clickText(root(home), "发现");
        FindPageFragment find = fragment(home, FindPageFragment.class);
        // The find list has seven items in all, zone tiles and recommended jobs together.
        waitFor("zone tiles and recommended jobs", () -> count(find.getView()) == 7);
        settle();
        RecyclerView feed = list(find.getView());
        // The arrow on the first row opens FilterJobsActivity with that zone's id and name as
        // string extras.
        feed.getChildAt(0).findViewById(R.id.ivImageViewNext).performClick();
        Intent zone = nextStarted(home);
        assertEquals(FilterJobsActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals("周末兼职", zone.getStringExtra("name"));
        assertEquals("2", zone.getStringExtra("id"));

        // Scrolls to the last item so its row is laid out and its texts can be found.
        feed.scrollToPosition(6);
        settle();
        List<String> shown = texts(find.getView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("线上数据标注", "夜班骑手")));
        // the right-hand job of a row shows its own tags; the left one keeps the room for its light icon
        View pair = feed.findContainingItemView(findText(find.getView(), "夜班骑手"));
        assertEquals(Arrays.asList("高薪", "夜班补贴"), texts(pair.findViewById(R.id.flexbox1)));
        // The left job's light icon is kept clear by a 28dp top padding on the row, converted to
        // pixels on the activity's density.
        assertEquals(DensityUtils.dp2px(home, 28), pair.findViewById(R.id.llItems).getPaddingTop());
        clickText(find.getView(), "夜班骑手");
        Intent job = nextStarted(home);
        assertEquals(JobDetailsActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("1023", job.getStringExtra("id"));
    }

    /**
     * The first page shows ten jobs. A load-more that fails with 503 shows the status reason as a
     * toast and closes the footer. A retry then appends a second page of ten, for twenty in all. A
     * search for one word shows three results, saves the word in the history, and a tapped result
     * opens the job details.
     */
    @Test
    public void searchShowsHotTermsAndPagedResultsRetriesAFailedPageAndKeepsTheHistory() {
        SearchActivity search = launch(SearchActivity.class);
        waitFor("hot terms", () -> findText(search.hotLayout, "日结") != null);
        waitFor("first page", () -> count(root(search)) == 10);
        // From now on the server answers getJobManager with status 503.
        server.failRoute("getJobManager", 503);
        search.refreshLayout.autoLoadMore();
        waitFor("refused", () -> "Service Unavailable".equals(lastToast()));
        // failingRoutes returns the server's own map, so removing the entry restores the route.
        failingRoutes().remove("getJobManager");
        // The footer closes after a delay, so the clock is moved on each time the state is polled.
        waitFor("footer closed", () -> {
            advance(20);
            return search.refreshLayout.getState() == RefreshState.None;
        });
        search.refreshLayout.autoLoadMore();
        waitFor("second page", () -> count(root(search)) == 20);
        type(root(search), "搜索职位", "线上");
        clickText(root(search), "搜索");
        waitFor("results", () -> count(root(search)) == 3);
        settle();
        // The history is saved as a JSON array string under the "searchList" preference.
        assertEquals("[\"线上\"]", PreferenceHelper.getInstance().getString("searchList"));
        assertNotNull(findText(search.historyLayout, "线上"));
        clickText(root(search), firstJobName(search));
        assertEquals(JobDetailsActivity.class.getName(), nextStarted(search).getComponent().getClassName());
    }

    /**
     * Ten searches: eight distinct words, then a repeat of the third word, then an empty word.
     * With a cap of seven, the first word drops out. The repeated word moves from third place to
     * the end instead of being stored twice. The empty word changes nothing. That gives exactly
     * the seven-word list asserted below.
     */
    @Test
    public void searchHistoryKeepsTheSevenLatestWordsOnceEachAndIgnoresAnEmptyWord() {
        SearchActivity search = launch(SearchActivity.class);
        for (String word : new String[]{"日结", "服务员", "线上", "学生", "配送", "促销", "家政", "暑期", "线上", ""}) {
            type(root(search), "搜索职位", word);
            clickText(root(search), "搜索");
        }
        assertEquals("[\"服务员\",\"学生\",\"配送\",\"促销\",\"家政\",\"暑期\",\"线上\"]",
                PreferenceHelper.getInstance().getString("searchList"));
        assertNull(findText(search.historyLayout, "日结"));
    }

    /**
     * With no amount set, both bindSalary and salaryconvert write the unit after a slash, with
     * nothing in front of it.
     */
    @Test
    public void aSalaryWithoutItsAmountShowsTheUnitAlone() {
        TextView price = new TextView(RuntimeEnvironment.getApplication());
        ItemJobBean.ListDTO job = new ItemJobBean.ListDTO();
        job.salaryUnitName = "天";
        TextViewBindingAdapters.bindSalary(price, job);
        assertEquals("/天", price.getText().toString());
        CustomMerchantMessageHolder.salaryconvert(price, "", "半个月");
        assertEquals("/半个月", price.getText().toString());
    }

    @Test
    public void filterJobsListsTheJobsOfOneZone() {
        // The zone id and name travel as Bundle extras, the way the find tab passes them; zone 2
        // is expected to list four jobs.
        FilterJobsActivity filter = launch(FilterJobsActivity.class, zone("2", "周末兼职"));
        waitFor("zone jobs", () -> count(root(filter)) == 4);
        settle();
        assertTrue(texts(root(filter)).contains("周末兼职"));
        clickText(root(filter), firstJobName(filter));
        Intent details = nextStarted(filter);
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void jobDetailsShowsTheJobCollectsAndLeadsToComplaintAndGuarantee() {
        login(FULL, "abc123456");
        // The first job is offline and shows its place of work. Job 1013 is online and shows none.
        JobDetailsActivity details = details("1001");
        List<String> shown = texts(root(details));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("快递分拣员", "180元/天", "日结", "包午餐", "收藏", "立即报名",
                "线下岗位", "工作地点:北京市朝阳区十里河物流园")));
        // an online job shows as one, without a place of work
        List<String> online = texts(root(details("1013")));
        assertTrue(online.toString(), online.contains("线上岗位") && !online.toString().contains("工作地点"));
        // Collecting toggles: one tap adds a record to the server's collects list and changes the
        // label, and tapping the new label removes the record.
        clickText(root(details), "收藏");
        waitFor("collected", () -> stored("collects").size() == 1);
        assertTrue(texts(root(details)).contains("已收藏"));
        clickText(root(details), "已收藏");
        waitFor("uncollected", () -> stored("collects").isEmpty());

        // The report link passes the job id to ComplaintActivity as the "id" extra.
        clickText(root(details), "举报");
        Intent complaint = nextStarted(details);
        assertEquals(ComplaintActivity.class.getName(), complaint.getComponent().getClassName());
        assertEquals("1001", complaint.getStringExtra("id"));
        clickText(root(details), "求职保障 ›");
        assertEquals(JobGuaranteActivity.class.getName(), nextStarted(details).getComponent().getClassName());
    }

    /**
     * PARTIAL's sign-up goes to the profile page first. Saving a name and birth date there updates
     * the server's user and the local stored user, records one application, finishes the form and
     * opens the chat with a merchant.
     */
    @Test
    public void applyWithAnIncompleteProfileGoesThroughThePerfectInfoPageToTheChat() {
        login(PARTIAL, "qwe123456");
        JobDetailsActivity details = details("1001");
        clickText(details.findViewById(R.id.llBottom), "立即报名");
        // The page decides where to go only after a network reply, so the test waits for an
        // activity to be started.
        waitFor("profile page", () -> shadowOf(details).peekNextStartedActivity() != null);
        Intent perfect = nextStarted(details);
        assertEquals(PerfectInforActivity.class.getName(), perfect.getComponent().getClassName());

        PerfectInforActivity form = launch(PerfectInforActivity.class, perfect);
        type(root(form), "请输入名字", "李雷");
        clickHint(root(form), "请选择生日");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 picks the fifth month.
        picker.updateDate(2000, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's date-set callback fill in the birthday field
        // before submitting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickText(root(form), "提交");
        waitFor("signed up", form::isFinishing);
        Intent chat = nextStarted(form);
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra("chatId").startsWith("merchant_"));
        assertEquals("李雷", server.user(PARTIAL).get("userName").getAsString());
        // Any age above twenty is accepted, since the exact age the server derives from the picked
        // birth date depends on the day the test runs.
        assertTrue(server.user(PARTIAL).get("age").getAsInt() > 20);
        assertEquals(1, stored("applications").size());
        assertEquals("李雷", storedUser().userName);
    }

    /**
     * The name is checked before the birth date, and each check shows its own toast. The form
     * stays open, and the server's userName is still JSON null, so nothing was sent.
     */
    @Test
    public void perfectInfoNeedsANameAndABirthDateBeforeAnythingIsSent() {
        login(PARTIAL, "qwe123456");
        PerfectInforActivity form = launch(PerfectInforActivity.class);
        clickText(root(form), "提交");
        assertEquals("请输入名字!", lastToast());
        type(root(form), "请输入名字", "李雷");
        clickText(root(form), "提交");
        assertEquals("请选择生日时间!", lastToast());
        settle();
        assertFalse(form.isFinishing());
        assertTrue(server.user(PARTIAL).get("userName").isJsonNull());
    }

    /**
     * FULL signs up straight from the details page. The chat gets the job id as "jobdetailsId",
     * the button turns into the progress link, and opening the status page adds no second
     * application.
     */
    @Test
    public void applyWithAFullProfileSignsUpOpensTheChatAndThenTheStatusPage() {
        login(FULL, "abc123456");
        JobDetailsActivity details = details("1005");
        clickText(details.findViewById(R.id.llBottom), "立即报名");
        waitFor("chat", () -> shadowOf(details).peekNextStartedActivity() != null);
        Intent chat = nextStarted(details);
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1005", chat.getStringExtra("jobdetailsId"));
        assertEquals(1, stored("applications").size());

        waitFor("applied state", () -> texts(root(details)).contains("查看进度"));
        clickText(root(details), "查看进度");
        Intent status = nextStarted(details);
        assertEquals(PositionStatusActivity.class.getName(), status.getComponent().getClassName());
        PositionStatusActivity statusPage = launch(PositionStatusActivity.class, status);
        waitFor("status", () -> visibleText(statusPage).contains("您已经成功报名"));
        assertEquals(1, stored("applications").size());

        JobProgressActivity progress = launch(JobProgressActivity.class);
        // The first progress tab lists every application.
        JobProgressFragment all = (JobProgressFragment) progress.fragments.get(0);
        waitFor("application listed", () -> count(all.getView()) == 1);
        settle();
        assertTrue(texts(all.getView()).contains("周末促销员"));
    }

    /**
     * Three refusals: a guest is sent to LoginActivity, a full job only shows a toast and starts
     * nothing, and an ended session logs the user out without recording an application.
     */
    @Test
    public void applyNeedsALoginAnOpenJobAndALiveSession() {
        // a guest: the one-key login can't run without a phone line, so the SMS login opens
        JobDetailsActivity guest = details("1001");
        clickText(guest.findViewById(R.id.llBottom), "立即报名");
        waitFor("login screen", () -> shadowOf(guest).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        login(FULL, "abc123456");
        JobDetailsActivity full = details("1030");
        // A full job's button carries a different label, and tapping it starts no activity.
        clickText(full.findViewById(R.id.llBottom), "职位已招满");
        assertEquals("职位已招满!", lastToast());
        assertNull(nextStarted(full));

        // the session ends between opening the job and signing up
        JobDetailsActivity open = details("1005");
        // The tokens are revoked after the page loaded, so the sign-up request is the first call
        // to meet the ended session. The app then drops its accessToken, starts nothing, and the
        // next tap acts as a guest tap.
        server.revokeTokens(FULL);
        clickText(open.findViewById(R.id.llBottom), "立即报名");
        waitFor("logged out", () -> !PreferenceHelper.getInstance().contains("accessToken"));
        settle();
        assertNull(nextStarted(open));
        assertTrue(stored("applications").isEmpty());
        clickText(open.findViewById(R.id.llBottom), "立即报名");
        waitFor("login screen", () -> shadowOf(open).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(open).getComponent().getClassName());
    }

    @Test
    public void progressTabsFollowTheApplicationStatus() {
        login(FULL, "abc123456");
        // Applications are made with direct requests rather than through the UI. Setting job 1005
        // to status 2 is expected to move it from the applied tab to the hired tab, while both
        // stay in the first tab.
        signUp("1001");
        signUp("1005");
        server.setApplicationStatus(FULL, "1005", 2);
        JobProgressActivity progress = launch(JobProgressActivity.class);
        JobProgressFragment all = (JobProgressFragment) progress.fragments.get(0);
        JobProgressFragment applied = (JobProgressFragment) progress.fragments.get(1);
        waitFor("all", () -> count(all.getView()) == 2);
        waitFor("applied", () -> count(applied.getView()) == 1);
        clickText(root(progress), "已录取");
        JobProgressFragment hired = (JobProgressFragment) progress.fragments.get(2);
        // The later tabs are checked only after being selected, and the waits allow for a tab
        // whose view has not been created yet.
        waitFor("hired", () -> hired.getView() != null && count(hired.getView()) == 1);
        settle();
        assertTrue(texts(hired.getView()).contains("周末促销员"));
        clickText(root(progress), "已完成");
        JobProgressFragment done = (JobProgressFragment) progress.fragments.get(3);
        waitFor("completed empty", () -> done.getView() != null && texts(done.getView()).contains("暂无数据！"));
    }

    /**
     * Twelve collected jobs fill a first page of ten and a second page of two. A failed first load
     * shows the error view, and its reload button fetches page 1 once the route works again.
     */
    @Test
    public void collectedJobsArePagedAndRetryAfterAFailure() {
        login(FULL, "abc123456");
        for (int id = 1001; id <= 1012; id++) collect(String.valueOf(id));
        server.failRoute("userCollect", 503);
        CollectActivity collect = launch(CollectActivity.class);
        waitFor("error shown", () -> findText(root(collect), "网络不给力，请稍后重试！") != null);
        failingRoutes().remove("userCollect");
        clickText(root(collect), "重新加载");
        waitFor("page 1", () -> count(root(collect)) == 10);
        collect.refreshLayout.autoLoadMore();
        waitFor("page 2", () -> count(root(collect)) == 12);
        settle();
        assertTrue(findText(root(collect), "网络不给力，请稍后重试！") == null);
    }

    /**
     * At least twenty characters long, the complaint form's minimum; its first nineteen are used
     * for the too-short case.
     */
    static final String REASON = "这个职位要求先交三百元培训费，交完以后商家就再也联系不上了";

    /**
     * A signed-up job appears in the complaint picker. The filed complaint stores the picked type
     * as "2" and the uploaded path as its images, and it is then listed and opens in full.
     */
    @Test
    public void complaintWithAPickedImageIsFiledAndShownInTheComplaintList() throws Exception {
        login(FULL, "abc123456");
        signUp("1001");
        JobComplaintsActivity jobs = launch(JobComplaintsActivity.class);
        waitFor("applications", () -> count(root(jobs)) == 1);
        settle();
        clickText(root(jobs), "快递分拣员");
        Intent toForm = nextStarted(jobs);
        assertEquals("1001", toForm.getStringExtra("id"));

        ComplaintActivity form = launch(ComplaintActivity.class, toForm);
        waitFor("complaint types", () -> findText(root(form), "收取费用") != null);
        clickText(root(form), "收取费用");
        pickImage(form);
        // An upload that succeeds adds the server's path to imagePaths; the filed complaint must
        // carry that same path.
        waitFor("uploaded", () -> form.imagePaths.size() == 1);
        type(root(form), "请输入投诉内容（不少于20个字）", REASON);
        clickText(form.findViewById(R.id.llBottom), "提交");
        waitFor("filed", form::isFinishing);
        assertEquals(1, stored("complaints").size());
        JsonObject filed = stored("complaints").get(0);
        assertEquals("2", filed.get("type").getAsString());
        assertEquals(form.imagePaths.get(0), filed.get("images").getAsString());
        Intent toList = nextStarted(form);
        assertEquals(ComplaintListActivity.class.getName(), toList.getComponent().getClassName());

        ComplaintListActivity list = launch(ComplaintListActivity.class, toList);
        waitFor("listed", () -> count(root(list)) == 1);
        settle();
        assertTrue(texts(root(list)).containsAll(Arrays.asList("收取费用", REASON)));
        clickText(root(list), REASON);
        Intent toContent = nextStarted(list);
        assertEquals(ComplaintContentActivity.class.getName(), toContent.getComponent().getClassName());
        ComplaintContentActivity content = launch(ComplaintContentActivity.class, toContent);
        settle();
        assertTrue(visibleText(content), texts(root(content)).contains(REASON));
    }

    /**
     * Submitting checks for a type, then an empty text, then the length. A picture whose upload
     * fails is not kept, and a complaint filed without pictures shows no images on its page.
     */
    @Test
    public void complaintNeedsATypeAndTwentyCharactersAndKeepsNoImageWhoseUploadFailed() throws Exception {
        login(FULL, "abc123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class).putExtra("id", "1001");
        ComplaintActivity form = launch(ComplaintActivity.class, intent);
        waitFor("complaint types", () -> findText(root(form), "虚假职位") != null);
        View submit = form.findViewById(R.id.llBottom);
        clickText(submit, "提交");
        assertEquals("请选择举报类型！", lastToast());
        clickText(root(form), "虚假职位");
        clickText(submit, "提交");
        assertEquals("举报的内容不能为空！", lastToast());
        // The raw text is 24 characters, 2 spaces, 19 characters and 3 spaces, yet it is refused
        // as too short, so the spaces are trimmed before counting.
        type(root(form), "请输入投诉内容（不少于20个字）", "  " + REASON.substring(0, 19) + "   ");
        clickText(submit, "提交");
        assertEquals("举报的内容不能少于20个字！", lastToast());

        server.failRoute("uploadFile", 503);
        pickImage(form);
        // The validation toasts all start with the same word, so this waits for a toast with any
        // other start, namely the upload error.
        waitFor("upload error", () -> lastToast() != null && !lastToast().startsWith("举报"));
        assertTrue(form.imagePaths.isEmpty());
        // Only the add cell is left in the grid, so the failed picture was not added.
        assertEquals(1, form.imagePicAdapter.getItemCount());
        assertTrue(stored("complaints").isEmpty());
        assertFalse(form.isFinishing());

        // filed without pictures, its page shows none
        type(root(form), "请输入投诉内容（不少于20个字）", REASON);
        clickText(submit, "提交");
        waitFor("filed", form::isFinishing);
        ComplaintListActivity list = launch(ComplaintListActivity.class);
        waitFor("listed", () -> count(root(list)) == 1);
        settle();
        clickText(root(list), REASON);
        ComplaintContentActivity content = launch(ComplaintContentActivity.class, nextStarted(list));
        assertEquals(0, ((ViewGroup) content.findViewById(R.id.llShowImage)).getChildCount());
    }

    /** Taps the add cell and picks one picture in the gallery it opens. */
    static void pickImage(Activity form) throws Exception {
        // Read permission is granted before the tap, so the picker can open the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MyTest.pickerIdle();
        RecyclerView grid = form.findViewById(R.id.recycler);
        settle();
        // The last cell of the grid is the add cell.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pickInGallery(form, nextStarted(form));
    }

    /**
     * Picks one picture in PictureSelector's gallery by its content Uri, as the gallery gives it;
     * the gallery sends it through the page's crop screen and hands the result to the page.
     */
    static void pickInGallery(Activity page, Intent gallery) throws Exception {
        assertNotNull("no gallery opened", gallery);
        // Media permissions are granted as well, for the gallery's check on newer API levels.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        File picture = new File(page.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 8 by 8 PNG is written, so the crop screen has a file to read.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // The authority must match a FileProvider declared by the app, or getUriForFile throws.
        media.setPath(FileProvider.getUriForFile(page, "com.jaltatec.deam.luckProvider", picture).toString());
        media.setMimeType("image/png");
        PictureSelectorSupporterActivity picker = launch(PictureSelectorSupporterActivity.class, gallery);
        ((PictureCommonFragment) picker.getSupportFragmentManager().getFragments().get(0)).confirmSelect(media, false);
        MyTest.pickerIdle();
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // Tapping complete starts the crop screen for a result.
        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        UCropActivity cropper = launch(UCropActivity.class, crop);
        // The crop screen's result is handed back to the gallery, which passes the picture on to
        // the page; the idle then delivers it.
        shadowOf(picker).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // ---- helpers ----

    private static Intent zone(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterJobsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Returns once the view model's jobDetails LiveData holds a value and the layout has settled,
     * so the texts are on screen.
     */
    private static JobDetailsActivity details(String jobId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetailsActivity.class).putExtra("id", jobId);
        JobDetailsActivity details = launch(JobDetailsActivity.class, intent);
        waitFor("details", () -> details.viewModel.jobDetails.getValue() != null);
        settle();
        return details;
    }

    /**
     * Signs up with a direct request made through the base class's call, with the job id as a
     * string.
     */
    static void signUp(String jobId) {
        JsonObject body = new JsonObject();
        body.addProperty("jobId", jobId);
        call(new UserSignUpRequest(), r -> r.request(body));
    }

    /**
     * The collect request sends the job id as a number, parsed from the string.
     */
    static void collect(String jobId) {
        JsonObject body = new JsonObject();
        body.addProperty("jobId", Long.parseLong(jobId));
        call(new JobCollectURequest(), r -> r.request(body));
    }

    /** One of the server's stored lists (applications, collects, complaints ...). */
    @SuppressWarnings("unchecked")
    static List<JsonObject> stored(String list) {
        try {
            Field f = server.getClass().getDeclaredField("store");
            f.setAccessible(true);
            Object store = f.get(server);
            Field l = store.getClass().getDeclaredField(list);
            l.setAccessible(true);
            synchronized (store) {
                return new ArrayList<>((List<JsonObject>) l.get(store));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    static java.util.Map<String, Integer> failingRoutes() {
        try {
            Field f = server.getClass().getDeclaredField("failingRoutes");
            f.setAccessible(true);
            return (java.util.Map<String, Integer>) f.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the DAO query on a pool thread and joins it, because Room by default refuses queries on
     * the main thread.
     */
    private static List<IndexHomeList> cached(int type) {
        return CompletableFuture.supplyAsync(() -> IndexHomeListRepository.getInstance(RuntimeEnvironment.getApplication())
                .dao.queryByType(type)).join();
    }

    private static List<JobPosition> jobsCached(String zoneId) {
        return CompletableFuture.supplyAsync(() -> JobPositionRepository.getInstance(RuntimeEnvironment.getApplication())
                .dao.queryByType(zoneId)).join();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity a, Class<F> type) {
        a.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (F) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Items of the first list in the tree that has an adapter with items (-1 if none). */
    static int count(View v) {
        RecyclerView list = list(v);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Depth-first and in child order: the first RecyclerView with at least one item wins, even if
     * a later one is the list being checked.
     */
    static RecyclerView list(View v) {
        if (v == null) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Takes the first text in the first visible row of the first list that has items.
     */
    private static String firstJobName(Activity a) {
        RecyclerView l = list(root(a));
        return texts(l.getChildAt(0)).get(0);
    }

    /** waitFor with the app's clock moving on (delayed posts, animations). */
    static void await(String what, java.util.function.BooleanSupplier condition) {
        waitFor(what, () -> {
            advance(10);
            return condition.getAsBoolean();
        });
    }

    /** Lets the frames run (layout of lists, animations). */
    static void settle() {
        // Ten advance(20) steps, enough for layout passes and short animations between checks.
        for (int i = 0; i < 10; i++) advance(20);
    }

    static void clickHint(View root, String hint) {
        // The hint belongs to a field that may not take clicks itself, so the walk climbs to the
        // nearest clickable ancestor.
        View v = byHint(root, hint);
        assertNotNull("no \"" + hint + "\"", v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks an entry of the list dialog shown last (the city picker). */
    static void pickFromList(String entry) {
        // Entries are matched on String.valueOf of the adapter item. performItemClick with a null
        // view still fires the dialog's item listener, and idling the looper then runs its result.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + entry + " in the list");
    }

}
