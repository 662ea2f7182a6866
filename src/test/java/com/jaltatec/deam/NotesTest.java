/*
 * Drives the résumé screen end to end under Robolectric: each test logs in, opens the page, edits
 * sections through their popups and then checks three things. These are the toast, the record the
 * server holds and the score shown on the page. The helpers below share one flow: open() waits
 * until the first load settles, resume() re-reads the server record on every call, and score()
 * polls until the server and the page both show the expected percentage. Because every read is
 * fresh, waitFor lambdas that call resume() see each save as soon as it lands.
 */
package com.jaltatec.deam;

import static com.jaltatec.deam.MyTest.M1;
import static com.jaltatec.deam.MyTest.confirmDialog;
import static com.jaltatec.deam.MyTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaltatec.deam.domain.request.NotesInforRequest;
import com.jaltatec.deam.ui.page.notes.NotesActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** J29: the résumé and its score. */
public class NotesTest extends AppTestBase {

    /**
     * Returns only once the starting score of 20% is on screen and the follow-up replies have
     * drained, so that later edits never race the initial reload.
     */
    private NotesActivity open() {
        login(M1, "abc123456");
        NotesActivity page = launch(NotesActivity.class);
        waitFor("résumé", () -> findText(root(page), "20%") != null);
        // the loaded switches bind, send their state and reload the résumé: that lands before any edit
        untilRepliesLand(5, () -> shadowOf(Looper.getMainLooper()).idle());
        return page;
    }

    /** The résumé as the server holds it, read through the app's own request. */
    private static JsonObject resume() {
        // Each call builds a new request with an empty form, so no state is cached between reads.
        NotesInforRequest r = new NotesInforRequest();
        return send(r, q -> q.requestForm(new HashMap<>())).getData().getAsJsonObject();
    }

    private static void score(NotesActivity page, int score) {
        // Both conditions must hold at once: the server may already have the new score while the
        // page still shows the old one.
        waitFor("score " + score, () -> resume().get("resumeScore").getAsInt() == score
                && findText(root(page), score + "%") != null);
    }

    /**
     * row is a zero-based index into the fields that carry each hint, in view order. Dates are
     * picked with zero-based months, so (2020, 2, 1) is stored as 2020-03-01.
     */
    private static void fillWork(NotesActivity page, int row, String company, int startYear, int endYear) {
        View popup = page.workPopup.getContentView();
        // A row added by the popup may appear later, so this waits until index row exists.
        waitFor("row " + row, () -> byHint(popup, "公司名称", new ArrayList<>()).size() > row);
        ((EditText) byHint(popup, "公司名称", new ArrayList<>()).get(row)).setText(company);
        byHint(popup, "开始时间", new ArrayList<>()).get(row).performClick();
        pickDate(startYear, 2, 1);
        byHint(popup, "结束时间", new ArrayList<>()).get(row).performClick();
        pickDate(endYear, 5, 30);
        ((EditText) byHint(popup, "工作描述", new ArrayList<>()).get(row)).setText("门店收银与理货");
    }

    @Test
    public void workExperienceAddEditDeleteMoveTheScore() {
        // The asserts imply 8 points per work entry above the base of 20: two entries give 36 and
        // one gives 28.
        NotesActivity page = open();
        clickText(root(page), "工作经历");
        fillWork(page, 0, "星辰超市", 2020, 2021);
        clickText(page.workPopup.getContentView(), "添加工作经历");
        fillWork(page, 1, "云帆物流", 2021, 2022);
        clickText(page.workPopup.getContentView(), "保存");
        score(page, 36);
        JsonArray work = resume().getAsJsonArray("workInfo");
        assertEquals(2, work.size());
        // Month 2 picked in fillWork becomes March here, which confirms the zero-based month.
        assertEquals("2020-03-01", work.get(0).getAsJsonObject().get("startDate").getAsString());
        waitFor("work shown", () -> findText(root(page), "云帆物流") != null);

        clickText(root(page), "工作经历");
        View popup = page.workPopup.getContentView();
        waitFor("rows", () -> byHint(popup, "公司名称", new ArrayList<>()).size() == 2);
        // The id is captured before the edit so the next check can prove that saving updates the
        // entry in place instead of replacing it.
        String id = work.get(0).getAsJsonObject().get("id").getAsString();
        ((EditText) byHint(popup, "公司名称", new ArrayList<>()).get(0)).setText("星辰便利店");
        clickText(popup, "保存");
        waitFor("edited", () -> "星辰便利店".equals(resume().getAsJsonArray("workInfo").get(0).getAsJsonObject()
                .get("companyName").getAsString()));
        assertEquals(id, resume().getAsJsonArray("workInfo").get(0).getAsJsonObject().get("id").getAsString());
        waitFor("edit shown", () -> findText(root(page), "星辰便利店") != null);
        score(page, 36);

        clickText(root(page), "工作经历");
        List<View> deletes = new ArrayList<>();
        collectTag(page.workPopup.getContentView(), "deletework", deletes);
        // Index 1 is the second entry, so the one left afterwards is the renamed first entry.
        deletes.get(1).performClick();
        // The deletion only goes through after the confirm dialog is accepted.
        confirmDialog();
        score(page, 28);
        assertEquals(1, resume().getAsJsonArray("workInfo").size());
        assertEquals("星辰便利店", resume().getAsJsonArray("workInfo").get(0).getAsJsonObject().get("companyName").getAsString());
    }

    /**
     * Walks the tree depth first and adds every view whose tag equals tag, in pre-order. tag is
     * the receiver of equals, so untagged views are simply skipped, but tag itself must not be
     * null.
     */
    private static void collectTag(View v, Object tag, List<View> out) {
        if (tag.equals(v.getTag())) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectTag(((android.view.ViewGroup) v).getChildAt(i), tag, out);
            }
        }
    }

    @Test
    public void profileAndContactTagsSkillsDescriptionEachRaiseTheScore() {
        // The base score is 20 and each later section here adds 10, giving 40, 50, 60 and 70.
        NotesActivity page = open();
        clickText(root(page), "张明");
        View profile = page.improvePopup.getContentView();
        type(profile, "姓名", "李华");
        clickText(profile, "女");
        // Month 9 is zero-based, so the server stores 1999-10-08.
        byHint(profile, "出生日期", new ArrayList<>()).get(0).performClick();
        pickDate(1999, 9, 8);
        waitFor("careers", () -> findText(profile, "上班") != null);
        clickText(profile, "上班");
        clickText(profile, "保存");
        // Profile fields live on the user record and are read from the server directly, not
        // through resume().
        waitFor("profile stored", () -> "李华".equals(server.user(M1).get("userName").getAsString()));
        // Choosing 女 is stored as gender 1.
        assertEquals(1, server.user(M1).get("gender").getAsInt());
        assertEquals("1999-10-08", server.user(M1).get("birthDate").getAsString());
        assertEquals("上班", server.user(M1).get("profession").getAsString());
        waitFor("profile shown", () -> findText(root(page), "李华") != null);

        clickText(root(page), "联系方式");
        View contact = page.contactPopup.getContentView();
        type(contact, "微信号", "wx_zhangming");
        type(contact, "QQ号", "20012001");
        clickText(contact, "保存");
        score(page, 40);
        assertEquals("wx_zhangming", server.user(M1).get("wechat").getAsString());
        assertEquals("20012001", server.user(M1).get("qq").getAsString());
        waitFor("contact shown", () -> findText(root(page), "wx_zhangming") != null);

        clickText(root(page), "个人特质");
        View tags = page.personalTagsPopup.getContentView();
        waitFor("tags", () -> findText(tags, "细心周到") != null);
        clickText(tags, "细心周到");
        clickText(tags, "ps达人");
        clickText(tags, "保存");
        score(page, 50);
        // Both tags are clicked, but only the first ends up in the personality array.
        assertEquals("[\"细心周到\"]", resume().getAsJsonObject("tagInfo").get("personality").toString());
        waitFor("tags shown", () -> findText(root(page), "ps达人") != null);

        clickText(root(page), "技能证书");
        View skills = page.skillsPopup.getContentView();
        type(skills, "技能证书名称", "电工证");
        clickText(skills, "添加");
        type(skills, "技能证书名称", "驾驶证");
        clickText(skills, "添加");
        clickText(skills, "保存");
        score(page, 60);
        // Several certificates are stored as one comma-joined string, in the order they were
        // added.
        assertEquals("电工证,驾驶证", resume().get("skillCertificates").getAsString());
        waitFor("skills shown", () -> findText(root(page), "驾驶证") != null);

        clickText(root(page), "自我描述");
        type(page.selfDescriptionPopup.getContentView(), "5到200字", "认真负责，能吃苦耐劳");
        clickText(page.selfDescriptionPopup.getContentView(), "保存");
        score(page, 70);
        assertEquals("认真负责，能吃苦耐劳", resume().get("selfDescription").getAsString());
        waitFor("description shown", () -> findText(root(page), "认真负责，能吃苦耐劳") != null);
    }

    /** The profile needs a name, the skills one to three entries; a save the server refuses keeps the score. */
    @Test
    public void requiredEntriesAndARefusedSave() {
        // Every check in this test is made before anything reaches the server, apart from the
        // final refused save.
        NotesActivity page = open();
        clickText(root(page), "张明");
        View profile = page.improvePopup.getContentView();
        // A name made only of a space is rejected, so the server record keeps the old name.
        type(profile, "姓名", " ");
        clickText(profile, "保存");
        assertEquals("请输入名字!", lastToast());
        assertEquals("张明", server.user(M1).get("userName").getAsString());

        clickText(root(page), "技能证书");
        View skills = page.skillsPopup.getContentView();
        clickText(skills, "保存");
        assertEquals("请添加技能证书哦！", lastToast());
        for (String skill : new String[]{"电工证", "驾驶证", "厨师证"}) {
            type(skills, "技能证书名称", skill);
            clickText(skills, "添加");
        }
        // The fourth entry is refused, so at most three are kept.
        type(skills, "技能证书名称", "焊工证");
        clickText(skills, "添加");
        assertEquals("最多只能添加3个技能证书哦！", lastToast());

        // From here the route answers 503, and the app shows the response's reason text as its
        // toast.
        server.failRoute("updateDescriptionTag", 503);
        clickText(skills, "保存");
        waitFor("refused", () -> "Service Unavailable".equals(lastToast()));
        // A refused save leaves the score at 20 and adds no skillCertificates field at all.
        assertEquals(20, resume().get("resumeScore").getAsInt());
        assertNull(resume().get("skillCertificates"));
        assertNotNull(findText(root(page), "20%"));
    }

    /** The score rules and the checks the popups make before anything is sent. */
    @Test
    public void scoreRulesAndPopupChecks() {
        NotesActivity page = open();
        // a section counts once: a second description save keeps the score
        clickText(root(page), "自我描述");
        View description = page.selfDescriptionPopup.getContentView();
        type(description, "5到200字", "认真");
        clickText(description, "保存");
        assertEquals("自我描述不能少于5个字！", lastToast());
        // Builds a string of 201 identical characters, one over the limit.
        type(description, "5到200字", new String(new char[201]).replace('\0', '好'));
        clickText(description, "保存");
        assertEquals("自我描述不能大于200个字！", lastToast());
        type(description, "5到200字", "认真负责，能吃苦耐劳");
        clickText(description, "保存");
        // The first valid description adds 10 to the base of 20.
        score(page, 30);
        clickText(root(page), "自我描述");
        type(description, "5到200字", "认真负责，善于沟通");
        clickText(description, "保存");
        waitFor("saved", () -> "认真负责，善于沟通".equals(resume().get("selfDescription").getAsString()));
        // A second save of the same section changes the stored text but not the score.
        score(page, 30);

        // a contact needs WeChat or QQ; a QQ number must have 5 to 12 digits
        clickText(root(page), "联系方式");
        View contact = page.contactPopup.getContentView();
        type(contact, "微信号", "");
        type(contact, "QQ号", "");
        clickText(contact, "保存");
        assertEquals("您输入QQ或者微信", lastToast());
        type(contact, "微信号", "wx_zhangming");
        type(contact, "QQ号", "1234");
        clickText(contact, "保存");
        assertEquals("您输入的QQ号长度5到12位！", lastToast());

        // work: no valid entry sends nothing, a start after the end is refused, at most three entries
        clickText(root(page), "工作经历");
        View work = page.workPopup.getContentView();
        waitFor("row", () -> byHint(work, "公司名称", new ArrayList<>()).size() == 1);
        clickText(work, "保存");
        // The one empty row does not count as a valid entry, so nothing is sent.
        assertEquals("您还未填写工作经历不能哦！", lastToast());
        // The end date is set first so that the later start date comes after it and is refused as
        // soon as it is picked.
        byHint(work, "结束时间", new ArrayList<>()).get(0).performClick();
        pickDate(2020, 0, 1);
        byHint(work, "开始时间", new ArrayList<>()).get(0).performClick();
        pickDate(2021, 0, 1);
        assertEquals("开始时间要小于结束时间！", lastToast());
        // Starting from one row, two adds reach the cap of three and the third add is refused.
        clickText(work, "添加工作经历");
        clickText(work, "添加工作经历");
        clickText(work, "添加工作经历");
        assertEquals("最多只能添加3个工作经历哦！", lastToast());
        assertNotNull(resume().getAsJsonArray("workInfo"));
        // None of the rejected actions reached the server, so the work list is present but empty.
        assertEquals(0, resume().getAsJsonArray("workInfo").size());
    }
}
