/*
 * Shows and edits the user's resume. On start it seeds preset tag and career lists into
 * NotesViewModel, reads the locally stored user and requests the resume. bindResumeInfo then
 * copies the parsed ResumeInfo into the view model's LiveData. Each section is edited in a
 * full-screen bottom PopupWindow that is built on first open and reused after that, and
 * ActionHandler receives clicks from the main layout and from every popup. A save reads the score
 * and per-section flags from viewModel.resumeInfo, sends a JSON body through a view model request,
 * and on success the matching observer reloads the resume (and for some sections the user
 * profile). The avatar goes through a permission request, gallery pick, square crop and multipart
 * upload.
 */
package com.jaltatec.deam.ui.page.notes;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.util.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ContactInfomation;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.data.bean.GridBean;
import com.jaltatec.deam.data.bean.ModifyInformation;
import com.jaltatec.deam.data.bean.ResumeInfo;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.adapter.GridViewAdapter;
import com.jaltatec.deam.ui.adapter.SelectSkillAdapter;
import com.jaltatec.deam.ui.adapter.SelfTagAdapter;
import com.jaltatec.deam.ui.adapter.ShowJobAdapter;
import com.jaltatec.deam.ui.adapter.WorkItemAdapter;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.JobItemDecoration;
import com.suke.widget.SwitchButton;
import com.yalantis.ucrop.UCrop;


import result.ApiResult;

import binding.BindingConfig;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.luck.picture.lib.config.SelectMimeType;

import com.yalantis.ucrop.UCropImageEngine;

import com.kongzue.dialog.v3.MessageDialog;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;

import com.kongzue.dialog.util.TextInfo;

import com.luck.picture.lib.engine.CropFileEngine;

import engine.ImageLoaderUtils;
import engine.GlideEngine;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import listener.OnItemClickListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import app.dialog.NoticePopup;

import com.google.gson.reflect.TypeToken;

import app.repository.UserRepository;

import com.luck.picture.lib.basic.PictureSelector;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import util.PermissionsUtil;
import app.support.ToastUtils;

/**
 * Most page data lives in the view model's LiveData. The fields here hold the popups, which are
 * created on first use, and the adapters that later callbacks must notify.
 */
public class NotesActivity extends BaseActivity {

    /**
     * Assigned in initViewModel and read by getDataBindingConfig, initData and every handler, so
     * it has to be set before any of those run or they dereference null.
     */
    public NotesViewModel viewModel;
    /**
     * Created in getDataBindingConfig and bound as variable 8 both in the main layout and in every
     * popup layout, so one ActionHandler instance serves all of them.
     */
    public ActionHandler clickHandler;
    //选中的rv的id
    public int selectedPosition = 0;
    /**
     * Holds the date picker that is open now. showTimePicker dismisses and replaces it, so this
     * activity keeps at most one picker showing at a time.
     */
    public TimePickerView timePicker;

    /**
     * Each popup field stays null until its show method first builds it. The close methods in
     * ActionHandler check for null, so they can run before the popup has ever been opened.
     */
    public PopupWindow contactPopup; //联系方式弹窗
    public PopupWindow personalTagsPopup; //个人特性弹窗
    public PopupWindow educationPopup;//教育经历弹窗
    public PopupWindow workPopup;//工作经历弹窗
    public PopupWindow improvePopup;//完善简历弹窗
    public PopupWindow selfDescriptionPopup;//自我描述弹窗
    public PopupWindow skillsPopup;//技能证书弹窗
    /**
     * Assigned only in showWorkPopup. showTimePicker calls notifyItemChanged on it, and that works
     * because the start and end date picks come only from item clicks inside that popup.
     */
    public WorkItemAdapter workAdapter;//工作经历
    /**
     * Assigned only in showSkillsPopup. addSkill and the tag-removal listener notify it, so adding
     * a skill relies on that popup having been built at least once.
     */
    public SelectSkillAdapter skillAdapter;//技能标签

    /**
     * Builds the binding for activity_notes with viewModel as variable 10. It also supplies the
     * extra variables the layout reads: the click handler, two layout managers, two tag adapters,
     * a divider decoration, a job adapter and one switch listener that all toggles share.
     */
    @Override
    public BindingConfig getDataBindingConfig() {

        clickHandler = new ActionHandler();
        //开关
        SwitchButton.OnCheckedChangeListener onCheckedChangeListener = new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if ("11".equals(view.getTag().toString())) {
                    // The request repeats the current contractFlag and resumeScore unchanged, so a
                    // visibility toggle never changes the score. If no resume has loaded yet, the
                    // toggle sends nothing.
                    ResumeInfo t = viewModel.resumeInfo.getValue();
                    if (t != null) {
                        JsonObject j = new JsonObject();
                        j.addProperty("phoneVisibility", isChecked ? 1 : 0);
                        j.addProperty("contractFlag", t.contractFlag);
                        j.addProperty("resumeId", t.id);
                        j.addProperty("resumeScore", t.resumeScore);
                        viewModel.updateContactRequest.requestWithBody(j);
                    }

                } else if ("12".equals(view.getTag().toString())) {
                    ResumeInfo t = viewModel.resumeInfo.getValue();
                    if (t != null) {
                        JsonObject j = new JsonObject();
                        j.addProperty("wechatVisibility", isChecked ? 1 : 0);
                        j.addProperty("contractFlag", t.contractFlag);
                        j.addProperty("resumeId", t.id);
                        j.addProperty("resumeScore", t.resumeScore);
                        viewModel.updateContactRequest.requestWithBody(j);
                    }
                } else if ("13".equals(view.getTag().toString())) {
                    ResumeInfo t = viewModel.resumeInfo.getValue();
                    if (t != null) {
                        JsonObject j = new JsonObject();
                        j.addProperty("qqVisibility", isChecked ? 1 : 0);
                        j.addProperty("contractFlag", t.contractFlag);
                        j.addProperty("resumeId", t.id);
                        j.addProperty("resumeScore", t.resumeScore);
                        viewModel.updateContactRequest.requestWithBody(j);
                    }
                } else if ("21".equals(view.getTag().toString())) {
                    onOpenStateChanged(isChecked);
                }

            }
        };
        // Two managers with the same row-wrapping, start-aligned setup are built because a
        // RecyclerView LayoutManager can be attached to only one RecyclerView at a time. They are
        // bound as variables 16 and 17.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        JobItemDecoration mPaintDecoration = new JobItemDecoration(0xffEEEEEE, 2);
        // Variables 28 and 29 each get their own new SelfTagAdapter instance, and the single
        // listener built above goes to variable 12.
        return new BindingConfig(R.layout.activity_notes, 10, viewModel).addBindingParam(8, clickHandler)
                .addBindingParam(16, flexboxLayoutManager).addBindingParam(17, manager).addBindingParam(28, new SelfTagAdapter())
                .addBindingParam(29, new SelfTagAdapter()).addBindingParam(13, mPaintDecoration).addBindingParam(25, new ShowJobAdapter()).addBindingParam(12, onCheckedChangeListener);
    }

    /**
     * Sets up the page in a fixed order: seed the preset lists and section flags, add one blank
     * work entry, read the local user, attach the result observers, then request the resume.
     */
    @Override
    public void initData() {

        //职业
        ArrayList<GridBean> gridItems = new ArrayList<>();
        // The three career choices shown by the grid in the improve popup. A tap copies the chosen
        // name into modifyInformation.career, which saveInformation sends as profession.
        GridBean bean1 = new GridBean();
        bean1.name = "自由";
        gridItems.add(bean1);
        GridBean bean2 = new GridBean();
        bean2.name = "上班";
        gridItems.add(bean2);
        GridBean bean3 = new GridBean();
        bean3.name = "学生";
        gridItems.add(bean3);
        viewModel.gridItems.setValue(gridItems);
        // Preset titles for the three tag groups. In both bindResumeInfo and saveTags, skillTags
        // pairs with personality, hobbyTags with experience and certificateTags with life.
        ArrayList<SelfTagBean> skillTags = new ArrayList<>();
        SelfTagBean tagBean1 = new SelfTagBean();
        tagBean1.title = "乐观开朗";
        skillTags.add(tagBean1);
        SelfTagBean tagBean2 = new SelfTagBean();
        tagBean2.title = "细心周到";
        skillTags.add(tagBean2);
        SelfTagBean tagBean3 = new SelfTagBean();
        tagBean3.title = "勇敢果断";
        skillTags.add(tagBean3);
        viewModel.skillTags.setValue(skillTags);

        ArrayList<SelfTagBean> hobbyTags = new ArrayList<>();
        SelfTagBean tagBean4 = new SelfTagBean();
        tagBean4.title = "美食";
        hobbyTags.add(tagBean4);
        SelfTagBean tagBean5 = new SelfTagBean();
        tagBean5.title = "乐器";
        hobbyTags.add(tagBean5);
        SelfTagBean tagBean6 = new SelfTagBean();
        tagBean6.title = "ps达人";
        hobbyTags.add(tagBean6);
        viewModel.hobbyTags.setValue(hobbyTags);

        ArrayList<SelfTagBean> certificateTags = new ArrayList<>();
        SelfTagBean tagBean7 = new SelfTagBean();
        tagBean7.title = "管理层";
        certificateTags.add(tagBean7);
        SelfTagBean tagBean8 = new SelfTagBean();
        tagBean8.title = "互联网";
        certificateTags.add(tagBean8);
        SelfTagBean tagBean9 = new SelfTagBean();
        tagBean9.title = "上市公司";
        certificateTags.add(tagBean9);
        viewModel.certificateTags.setValue(certificateTags);

        // All four flags start false. bindResumeInfo sets savedFlag from education, majorFlag from
        // tags, photoFlag from skill certificates and descriptionFlag from work entries. Only
        // majorFlag is ever set back to false there.
        viewModel.savedFlag.setValue(false);
        viewModel.majorFlag.setValue(false);
        viewModel.photoFlag.setValue(false);
        viewModel.descriptionFlag.setValue(false);
        //默认添加一项工作经历
        ArrayList<ResumeInfo.WorkInfoDTO> workList = new ArrayList<>();
        // One empty WorkInfoDTO, so the work popup opens with an entry to fill in. openWorkPopup
        // replaces this list with the saved work entries when the last resume load had some.
        ResumeInfo.WorkInfoDTO workInfoDTO = new ResumeInfo.WorkInfoDTO();
        workList.add(workInfoDTO);
        viewModel.workExperiences.setValue(workList);
        // loadUserInfo also makes sure modifyInformation is non-null. saveInformation, selectSex,
        // the career grid and the birthday picker all dereference it without a check.
        loadUserInfo();
        // Every observer is tied to the binding's lifecycle owner, so LiveData stops delivering
        // results once that owner is destroyed.
        viewModel.updateInformationRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::onInfoUpdated);
        viewModel.updateContactRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::onContactUpdated);
        viewModel.updateEducationalRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::onEducationUpdated);
        viewModel.updateDescriptionTagRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::onTagsUpdated);
        viewModel.updateJobExperienceRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::onWorkUpdated);
        viewModel.getUserInfor.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::onUserLoaded);
        viewModel.updatePictureRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::onAvatarUploaded);
        // The resume request is fired before its observer is attached. LiveData hands its latest
        // value to an observer when the observer becomes active, so a result that arrives first is
        // still delivered.
        viewModel.notesInforRequest.requestWithParams(new HashMap<>());
        viewModel.notesInforRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::onResumeLoaded);
    }

    /**
     * Result of saveInformation. On failure it shows the server message and reloads nothing. On
     * success refreshResume reloads both the user profile and the resume.
     */
    private void onInfoUpdated(ApiResult t) {
        dismissLoadingDialog();
        if (!t.getResponseStatus().isSuccess()) {
            ToastUtils.showError(t.getResponseStatus().getMessage());
            return;
        }
        refreshResume();
    }

    private void onContactUpdated(ApiResult t) {
        dismissLoadingDialog();
        if (!t.getResponseStatus().isSuccess()) {
            ToastUtils.showError(t.getResponseStatus().getMessage());
            return;
        }

        refreshResume();
    }

    /**
     * Unlike the info, contact and avatar results, this reloads only the resume and not the user
     * profile. The new data reaches the page through onResumeLoaded and bindResumeInfo.
     */
    private void onEducationUpdated(ApiResult t) {
        dismissLoadingDialog();
        if (!t.getResponseStatus().isSuccess()) {
            ToastUtils.showError(t.getResponseStatus().getMessage());
            return;
        }

        viewModel.notesInforRequest.requestWithParams(new HashMap<>());
    }

    /**
     * updateDescriptionTagRequest is shared by saveTags, saveSkills and saveSelfDescription, so
     * this one observer handles the results of all three saves.
     */
    private void onTagsUpdated(ApiResult t) {
        dismissLoadingDialog();
        if (!t.getResponseStatus().isSuccess()) {
            ToastUtils.showError(t.getResponseStatus().getMessage());
            return;
        }
        viewModel.notesInforRequest.requestWithParams(new HashMap<>());
    }

    /**
     * Result of saveWork. The deletion of a saved work entry is handled by its own one-shot
     * observer inside showWorkPopup, not here.
     */
    private void onWorkUpdated(ApiResult t) {
        dismissLoadingDialog();
        if (!t.getResponseStatus().isSuccess()) {
            ToastUtils.showError(t.getResponseStatus().getMessage());
            return;
        }
        viewModel.notesInforRequest.requestWithParams(new HashMap<>());
    }

    /**
     * Result of getUserInfor, requested by refreshResume. A JSON object is parsed into User,
     * stored in viewModel.user and written to the local store through UserRepository.
     */
    private void onUserLoaded(ApiResult t) {
        dismissLoadingDialog();
        if (!t.getResponseStatus().isSuccess()) {
            ToastUtils.showError(t.getResponseStatus().getMessage());
            return;
        }
        JsonElement result = (JsonElement) t.getData();
        // Data that is not a JSON object is ignored. A parse failure is printed and swallowed,
        // which leaves viewModel.user and the local store unchanged.
        if (result.isJsonObject()) {
            try {
                Type userType = new TypeToken<User>() {
                }.getType();
                User user = new Gson().fromJson(result, userType);
                viewModel.user.setValue(user);
                UserRepository.getInstance(this).replaceUser(user, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        //发送全局消息。
                        EventBean eventBean = new EventBean<>();
                        // The event is posted from inside the replaceUser callback, so it goes out
                        // only after the repository reports on the write. It carries an empty
                        // EventBean as payload.
                        LiveEventBus.get("user_infor_updata").post(eventBean);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    private void onAvatarUploaded(ApiResult t) {
        dismissLoadingDialog();
        if (!t.getResponseStatus().isSuccess()) {
            ToastUtils.showError(t.getResponseStatus().getMessage());
            return;
        }
        refreshResume();
    }

    /**
     * The parsed ResumeInfo is stored before bindResumeInfo runs. The save handlers read id,
     * resumeScore and the section flags from viewModel.resumeInfo, so each reload after a save
     * gives the next save a current starting point.
     */
    private void onResumeLoaded(ApiResult t) {
        dismissLoadingDialog();
        if (!t.getResponseStatus().isSuccess()) {
            ToastUtils.showError(t.getResponseStatus().getMessage());
            return;
        }
        JsonElement result = (JsonElement) t.getData();
        if (result.isJsonObject()) {
            try {
                Type userType = new TypeToken<ResumeInfo>() {
                }.getType();
                ResumeInfo resume = new Gson().fromJson(result, userType);
                viewModel.resumeInfo.setValue(resume);
                bindResumeInfo(resume);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns default UCrop options. CropEngine adds the 1:1 aspect ratio to each crop it starts.
     */
    public final UCrop.Options newCropOptions() {
        UCrop.Options options = new UCrop.Options();
        return options;
    }

    /**
     * 计算年龄
     */
    public int calculateAge(String birthDateStr) {
        // Age in whole years from a yyyy-MM-dd string, measured against the device's current date.
        // If the text fails to parse, or anything else throws, the result stays 0, and
        // saveInformation then sends 0.
        int age = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); // 日期格式为 "年-月-日"

        try {
            Date birthDate = sdf.parse(birthDateStr);
            Calendar birth = Calendar.getInstance();
            birth.setTime(birthDate);

            Calendar today = Calendar.getInstance();

            age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);

            // Subtracts one when this year's birthday has not come yet. Born on month 6 day 15 and
            // checked on month 6 day 14 of a year 24 later gives 24 - 1 = 23, while day 15 itself
            // gives 24.
            if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                    (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                            today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return age;
    }

    /**
     * 封装头像
     */
    public MultipartBody.Part buildImagePart(File imageFile, String key) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
        return MultipartBody.Part.createFormData(key, imageFile.getName(), requestBody);
    }

    /**
     * 重新请求用户信息。
     */
    public final void refreshResume() {
        // The user profile is reloaded (the user observer then saves it locally and broadcasts the
        // change), and the resume too, so the score and flags the next save starts from are current.
        HashMap map = new HashMap<>();
        viewModel.getUserInfor.requestWithParams(map);
        viewModel.notesInforRequest.requestWithParams(new HashMap<>());
    }

    /**
     * 把简历信息填充到页面数据。
     */
    public final void bindResumeInfo(ResumeInfo resumeInfos) {
        // viewModel.schoolName carries the self-description text here, and saveSelfDescription
        // reads it back from the same field and sends it as selfDescription.
        viewModel.schoolName.setValue(resumeInfos.selfDescription);
        if (resumeInfos.educationInfo != null) {
            // savedFlag is only ever turned on here, so a resume without education info leaves it
            // at whatever value it already had.
            viewModel.savedFlag.setValue(Boolean.TRUE);
        }
        ResumeInfo.TagInfoDTO tagInfo = resumeInfos.tagInfo;
        if (tagInfo != null) {
            // The selected-tags list is reused and cleared rather than replaced. It is then
            // refilled with one selected bean per saved personality, experience and life string,
            // in that order.
            ArrayList<SelfTagBean> selectedTags = viewModel.selectedTags.getValue();
            if (selectedTags == null) {
                selectedTags = new ArrayList<>();
            } else {
                selectedTags.clear();
            }
            // Saved personality strings are matched against the skillTags presets, experience
            // against hobbyTags and life against certificateTags. saveTags sends the same three
            // pairs back.
            List<String> personality = resumeInfos.tagInfo.personality;
            if (personality != null && personality.size() > 0) {
                ArrayList<SelfTagBean> personalityTags = viewModel.skillTags.getValue();
                for (int i = 0; i < resumeInfos.tagInfo.personality.size(); i++) {
                    SelfTagBean bean = new SelfTagBean();
                    bean.title = resumeInfos.tagInfo.personality.get(i);
                    bean.select = true;
                    selectedTags.add(bean);
                    for (int k = 0; k < personalityTags.size(); k++) {
                        if (personalityTags.get(k).title.equals(resumeInfos.tagInfo.personality.get(i))) {
                            personalityTags.get(k).select = true;
                        } else {
                            personalityTags.get(k).select = false;
                        }
                    }
                }
                viewModel.skillTags.setValue(personalityTags);
            }
            List<String> experience = resumeInfos.tagInfo.experience;
            if (experience != null && experience.size() > 0) {
                ArrayList<SelfTagBean> experienceTags = viewModel.hobbyTags.getValue();
                for (int i = 0; i < resumeInfos.tagInfo.experience.size(); i++) {
                    SelfTagBean bean = new SelfTagBean();
                    bean.title = resumeInfos.tagInfo.experience.get(i);
                    bean.select = true;
                    selectedTags.add(bean);
                    for (int k = 0; k < experienceTags.size(); k++) {
                        if (experienceTags.get(k).title.equals(resumeInfos.tagInfo.experience.get(i))) {
                            experienceTags.get(k).select = true;
                        } else {
                            experienceTags.get(k).select = false;
                        }
                    }
                }
                viewModel.hobbyTags.setValue(experienceTags);
            }
            List<String> life = resumeInfos.tagInfo.life;
            if (life != null && life.size() > 0) {
                ArrayList<SelfTagBean> lifeTags = viewModel.certificateTags.getValue();
                for (int i = 0; i < resumeInfos.tagInfo.life.size(); i++) {
                    SelfTagBean bean = new SelfTagBean();
                    bean.title = resumeInfos.tagInfo.life.get(i);
                    bean.select = true;
                    selectedTags.add(bean);
                    for (int k = 0; k < lifeTags.size(); k++) {
                        if (lifeTags.get(k).title.equals(resumeInfos.tagInfo.life.get(i))) {
                            lifeTags.get(k).select = true;
                        } else {
                            lifeTags.get(k).select = false;
                        }
                    }
                }
                viewModel.certificateTags.setValue(lifeTags);
            }
            viewModel.selectedTags.setValue(selectedTags);
            // majorFlag follows whether any saved tag was found in the three groups. When tagInfo
            // is null, neither this flag nor selectedTags is touched.
            if (selectedTags.size() > 0) {
                viewModel.majorFlag.setValue(Boolean.TRUE);
            } else {
                viewModel.majorFlag.setValue(Boolean.FALSE);
            }
        }
        String skillCertificates = resumeInfos.skillCertificates;
        if (skillCertificates != null && skillCertificates.trim().length() > 0) {
            // The trimmed text is split on commas and the items are not trimmed: A,B gives A and
            // B, while A, B gives A and " B". split drops trailing empty strings, so a value made
            // only of commas yields an empty array, and the else branch keeps the whole trimmed
            // text as one tag.
            String[] parts = resumeInfos.skillCertificates.trim().split(",");
            ArrayList<SelfTagBean> certificates = viewModel.skillCertificateTags.getValue();
            if (certificates == null) {
                certificates = new ArrayList<>();
            } else {
                certificates.clear();
            }
            if (parts != null && parts.length > 0) {
                for (int i = 0; i < parts.length; i++) {
                    SelfTagBean bean = new SelfTagBean();
                    bean.title = parts[i];
                    bean.select = true;
                    certificates.add(bean);
                }
            } else {
                SelfTagBean bean = new SelfTagBean();
                bean.title = resumeInfos.skillCertificates.trim();
                bean.select = true;
                certificates.add(bean);
            }
            viewModel.photoFlag.setValue(Boolean.TRUE);
            viewModel.skillCertificateTags.setValue(certificates);
            // The same list instance goes into both skillCertificateTags and abilityTags. addSkill
            // and the skills popup's removals change abilityTags in place, so they change
            // skillCertificateTags too.
            viewModel.abilityTags.setValue(certificates);
        }
        ArrayList<ResumeInfo.WorkInfoDTO> workInfo = resumeInfos.workInfo;
        if (workInfo != null && workInfo.size() > 0) {
            // workExperiences and projectExperiences receive the same list, so edits made in the
            // work popup also appear in projectExperiences until a load with work entries replaces
            // both.
            viewModel.workExperiences.setValue(resumeInfos.workInfo);
            viewModel.projectExperiences.setValue(resumeInfos.workInfo);
            viewModel.descriptionFlag.setValue(Boolean.TRUE);
        }
        // resumeVisible is true only when resumeVisibility is 1; any other value gives false.
        viewModel.resumeVisible.setValue(resumeInfos.resumeVisibility == 1);
    }

    /**
     * 读取本地用户信息。
     */
    public final void loadUserInfo() {
        // Creates modifyInformation before the query, because the callback below writes into it
        // without a null check.
        if (viewModel.modifyInformation.getValue() == null) {
            ModifyInformation information = new ModifyInformation();
            viewModel.modifyInformation.setValue(information);
        }
        // The stored user fills the profile form and the contact form. Name, sex, birthday and
        // avatar are copied only when userName is non-empty. viewModel.user and the contact form
        // are set for any non-null user.
        UserRepository.getInstance(this).queryCurrentUser(new Consumer<User>() {
            @Override
            public void accept(User user) throws Throwable {
                if (user != null) {
                    ModifyInformation modifyInformation = viewModel.modifyInformation.getValue();
                    String userName = user.userName;
                    if (userName != null && userName.length() > 0) {
                        modifyInformation.userName = user.userName;
                        modifyInformation.userSex = user.gender;
                        modifyInformation.userBirthday = user.birthDate;
                        modifyInformation.userpric = user.avatar;
                        viewModel.modifyInformation.setValue(modifyInformation);
                    }
                    viewModel.user.setValue(user);
                    // A new ContactInfomation is built every time, turning each show flag of 1
                    // into true and any other value into false. The contact popup therefore starts
                    // from the stored user, not from earlier unsaved edits.
                    ContactInfomation infomation = new ContactInfomation();
                    infomation.phoneVisibility = user.mobileShow == 1;
                    infomation.userPhone = user.mobile;
                    infomation.wechatVisibility = user.wechatShow == 1;
                    infomation.userWeChat = user.wechat;
                    infomation.qqVisibility = user.qqShow == 1;
                    infomation.userQQ = user.qq;
                    viewModel.contactInformation.setValue(infomation);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
            }
        });
    }

    /**
     * The crop step that openImagePickerResult plugs into PictureSelector. It opens UCrop on the
     * picked image with a square aspect ratio and lets Glide load the images UCrop displays.
     */
    public class CropEngine implements CropFileEngine {

        public CropEngine() {
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri currentUri, Uri outputUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = newCropOptions();
            options.withAspectRatio(1.0F, 1.0F);
            UCrop uCrop = UCrop.of(currentUri, outputUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // The string-URL load returns without loading anything when ImageLoaderUtils
                    // rejects the context. Otherwise it limits the image to 180 by 180 pixels.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri uri, int width, int height, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    // Decodes the Uri to a bitmap at the size UCrop asks for and passes it to the
                    // callback. When Glide clears the target, the callback receives null instead.
                    Glide.with(context)
                            .asBitmap()
                            .load(uri)
                            .override(width, height)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                }
            });
            // UCrop is started through the fragment with the given requestCode, so its result goes
            // back to the picker fragment that asked for it rather than to this activity.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * 页面点击事件。
     */
    public class ActionHandler {

        /**
         * 添加技能证书。
         */
        public void addSkill() {
            // Adds the text in skillInput as a selected tag while the list holds fewer than 3
            // entries. At 3 or more it only shows a limit message, and with no list yet it creates
            // one holding the new tag.
            ArrayList<SelfTagBean> tags = viewModel.abilityTags.getValue();
            if (tags != null && tags.size() < 3) {
                SelfTagBean bean = new SelfTagBean();
                bean.select = true;
                bean.title = viewModel.skillInput.getValue();
                tags.add(bean);
                viewModel.abilityTags.setValue(tags);
                skillAdapter.notifyDataSetChanged();
            } else if (tags != null && tags.size() >= 3) {
                ToastUtils.showToast("最多只能添加3个技能证书哦！");
            } else {
                ArrayList<SelfTagBean> newTags = new ArrayList<>();
                SelfTagBean bean = new SelfTagBean();
                bean.select = true;
                bean.title = viewModel.skillInput.getValue();
                newTags.add(bean);
                viewModel.abilityTags.setValue(newTags);
                skillAdapter.notifyDataSetChanged();
            }
        }

        public void back() {
            finish();
        }

        public void closeImprovePopup() {
            if (improvePopup != null) {
                improvePopup.dismiss();
            }
        }

        /**
         * 修改简历信息。
         */
        public void saveInformation() {
            // Name and birthday must be non-blank before anything is sent; sex and career go as
            // they are. The popup closes before the request, and onInfoUpdated reloads the user
            // and the resume on success.
            ModifyInformation modifyInformation = viewModel.modifyInformation.getValue();
            if (modifyInformation.userName == null || modifyInformation.userName.trim().length() == 0) {
                ToastUtils.showToast("请输入名字!");
                return;
            }
            if (modifyInformation.userBirthday == null || modifyInformation.userBirthday.trim().length() == 0) {
                ToastUtils.showToast("请选择生日时间!");
                return;
            }
            if (improvePopup != null) {
                improvePopup.dismiss();
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userName", modifyInformation.userName);
            jsonObject.addProperty("sex", modifyInformation.userSex);
            jsonObject.addProperty("birthDate", modifyInformation.userBirthday);
            // Age is worked out from the birthday at send time and sent as a string. A birthday
            // that fails to parse sends 0.
            jsonObject.addProperty("age", calculateAge(modifyInformation.userBirthday) + "");
            jsonObject.addProperty("profession", modifyInformation.career);
            viewModel.updateInformationRequest.requestWithBody(jsonObject);
        }

        /**
         * 性别改变了。
         */
        public void selectSex(int s) {
            // Stores the value passed from the layout as userSex, then sets the same object again
            // so bound views see the change.
            ModifyInformation modifyInformation = viewModel.modifyInformation.getValue();
            modifyInformation.userSex = s;
            viewModel.modifyInformation.setValue(modifyInformation);
        }

        /**
         * 选择出生日期。
         */
        public void pickBirthday() {
            showTimePicker("birthday", 0);
        }

        /**
         * 加号
         */
        public void addWork() {
            // Appends a blank entry while there are fewer than 3. saveWork skips entries without a
            // company name and both dates, so an added row left empty sends nothing.
            ArrayList<ResumeInfo.WorkInfoDTO> arrayList = viewModel.workExperiences.getValue();
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            } else if (arrayList != null && arrayList.size() >= 3) {
                ToastUtils.showToast("最多只能添加3个工作经历哦！");
                return;
            }
            ResumeInfo.WorkInfoDTO model = new ResumeInfo.WorkInfoDTO();
            arrayList.add(model);
            viewModel.workExperiences.setValue(arrayList);

        }

        /**
         * 自我描述弹窗。
         */
        public void openSelfDescriptionPopup() {
            showSelfDescriptionPopup();
        }

        /**
         * 完善简历弹窗。
         */
        public void openImprovePopup() {
            showImprovePopup();
        }

        /**
         * 技能证书弹窗。
         */
        public void openSkillsPopup() {
            showSkillsPopup();
        }

        /**
         * 编辑入口。
         */
        public void openWorkPopup() {
            // Reuses the work list from the last resume load when it has entries. Otherwise it
            // keeps the current list, such as the blank entry that initData added.
            ArrayList<ResumeInfo.WorkInfoDTO> dataSource = viewModel.projectExperiences.getValue();
            if (dataSource != null && !dataSource.isEmpty()) {
                viewModel.workExperiences.setValue(dataSource);
            }
            showWorkPopup();
        }

        /**
         * 选择头像。
         */
        public void pickAvatar() {
            // The gallery is reached only through the permission flow in requestPhotoPermission.
            requestPhotoPermission();
        }

        /**
         * 联系方式弹窗。
         */
        public void openContactPopup() {
            showContactPopup();
        }

        /**
         * 个人特性弹窗。
         */
        public void openPersonalTagsPopup() {
            showPersonalTagsPopup();
        }

        /**
         * 添加学历。
         */
        public void openEducationPopup() {
            showEducationPopup();
        }

        public void closeContactPopup() {
            if (contactPopup != null) {
                contactPopup.dismiss();
            }
        }

        public void closePersonalTagsPopup() {
            if (personalTagsPopup != null) {
                personalTagsPopup.dismiss();
            }
        }

        public void closeSelfDescriptionPopup() {
            if (selfDescriptionPopup != null) {
                selfDescriptionPopup.dismiss();
            }
        }

        public void closeWorkPopup() {
            if (workPopup != null) {
                workPopup.dismiss();
            }
        }

        public void closeSkillsPopup() {
            if (skillsPopup != null) {
                skillsPopup.dismiss();
            }
        }

        /**
         * 保存联系方式。
         */
        public void saveContact() {
            // At least one of WeChat or QQ must be non-blank. The length checks that follow show a
            // toast and stop the save when a filled-in field is too short or too long.
            ContactInfomation infomation = viewModel.contactInformation.getValue();
            if (infomation.userWeChat == null || infomation.userWeChat.trim().length() <= 0) {
                if (infomation.userQQ == null || infomation.userQQ.trim().length() <= 0) {
                    ToastUtils.showToast("您输入QQ或者微信");
                    return;
                }
            }

            // Limits apply to the trimmed text: QQ must be 5 to 12 characters and WeChat 5 to 20.
            // A blank field is never rejected by these checks.
            if (infomation.userQQ != null && infomation.userQQ.trim().length() > 0 && infomation.userQQ.trim().length() < 5) {
                ToastUtils.showToast("您输入的QQ号长度5到12位！");
                return;
            } else if (infomation.userQQ != null && infomation.userQQ.trim().length() > 12) {
                ToastUtils.showToast("您输入的QQ号长度5到12位！");
                return;
            }

            if (infomation.userWeChat != null && infomation.userWeChat.trim().length() > 0 && infomation.userWeChat.trim().length() < 5) {
                ToastUtils.showToast("您输入的微信号长度5到20位！");
                return;
            } else if (infomation.userWeChat != null && infomation.userWeChat.trim().length() > 20) {
                ToastUtils.showToast("您输入的微信号长度5到20位！");
                return;
            }

            if (contactPopup != null) {
                contactPopup.dismiss();
            }
            // A field that is non-null, even when blank, is sent with visibility 1 and can earn
            // score. Each one adds 10 while the running score is at most 85 and contractFlag is
            // not 1.
            ResumeInfo t = viewModel.resumeInfo.getValue();
            JsonObject j = new JsonObject();
            int score_offset = 10;
            // For example, with contractFlag 0 and both fields present, 50 becomes 60 and then 70.
            // Starting from 80, the score becomes 90 and then stops, because 90 is above 85.
            int score = t.resumeScore;
            if (infomation.userQQ != null) {
                j.addProperty("qq", infomation.userQQ);
                j.addProperty("qqVisibility", 1);
                if (t.contractFlag != 1 && score <= 100 - (score_offset + 5)) {
                    score += score_offset;
                }
            }

            if (infomation.userWeChat != null) {
                j.addProperty("wechat", infomation.userWeChat);
                j.addProperty("wechatVisibility", 1);
                if (t.contractFlag != 1 && score <= 100 - (score_offset + 5)) {
                    score += score_offset;
                }
            }
            // contractFlag becomes 1 only when both additions happened in this save, a gain of
            // exactly 20. The 50-to-70 case sends 1 and the 80-to-90 case sends 0. Once 1 is
            // stored it is always sent back as 1.
            if (t.contractFlag != 1) {
                j.addProperty("contractFlag", score - t.resumeScore == score_offset * 2 ? 1 : 0);
            } else {
                j.addProperty("contractFlag", 1);
            }
            j.addProperty("resumeId", t.id);
            j.addProperty("resumeScore", score);
            viewModel.updateContactRequest.requestWithBody(j);

        }

        /**
         * 保存个人特质。
         */
        public void saveTags() {
            ResumeInfo t = viewModel.resumeInfo.getValue();
            int score = t.resumeScore;
            int score_offset = 10;
            // Adds 10 at most once, only while tagFlag is not 1 and the score is at most 85. For
            // example, 70 becomes 80, while 88 stays 88.
            if (t.tagFlag != 1 && score <= 100 - (score_offset + 5)) {
                score += score_offset;
            }
            JsonObject j = new JsonObject();
            JsonObject tagObject = new JsonObject();
            // Only titles whose select flag is set are collected. The popup listeners keep at most
            // one selected per group, and a group with nothing selected is sent as an empty array.
            JsonArray personality = new JsonArray();
            ArrayList<SelfTagBean> personalitys = viewModel.skillTags.getValue();
            if (personalitys != null && personalitys.size() > 0) {
                for (int i = 0; i < personalitys.size(); i++) {
                    if (personalitys.get(i).select) {
                        personality.add(personalitys.get(i).title);
                    }
                }
            }
            tagObject.add("personality", personality);

            JsonArray experience = new JsonArray();
            ArrayList<SelfTagBean> experiences = viewModel.hobbyTags.getValue();
            if (experiences != null && experiences.size() > 0) {
                for (int i = 0; i < experiences.size(); i++) {
                    if (experiences.get(i).select) {
                        experience.add(experiences.get(i).title);
                    }
                }
            }
            tagObject.add("experience", experience);

            JsonArray life = new JsonArray();
            ArrayList<SelfTagBean> lifes = viewModel.certificateTags.getValue();
            if (lifes != null && lifes.size() > 0) {
                for (int i = 0; i < lifes.size(); i++) {
                    if (lifes.get(i).select) {
                        life.add(lifes.get(i).title);
                    }
                }
            }
            tagObject.add("life", life);
            // The three arrays go out as one JSON text in the tag property, not as a nested
            // object, for example {"personality":["A"],"experience":[],"life":[]}.
            j.addProperty("tag", tagObject.toString());

            // tagFlag is sent as 1 only when this save added the 10 points. The 70-to-80 case
            // sends 1 and the 88 case sends 0. After the server stores 1, later saves resend 1 and
            // add nothing.
            if (t.tagFlag != 1) {
                j.addProperty("tagFlag", score - t.resumeScore == score_offset ? 1 : 0);
            } else {
                j.addProperty("tagFlag", 1);
            }
            j.addProperty("id", t.id);
            j.addProperty("resumeScore", score);
            if (personalTagsPopup != null) {
                personalTagsPopup.dismiss();
            }
            viewModel.updateDescriptionTagRequest.requestWithBody(j);
        }

        /**
         * 技能证书保存
         */
        public void saveSkills() {

            // Requiring at least one tag also keeps the trailing-comma removal below from running
            // on an empty buffer.
            ArrayList<SelfTagBean> tags = viewModel.abilityTags.getValue();
            if (tags == null || tags.isEmpty()) {
                ToastUtils.showToast("请添加技能证书哦！");
                return;
            }
            ResumeInfo t = viewModel.resumeInfo.getValue();
            int score = t.resumeScore;
            int score_offset = 10;
            if (t.skillFlag != 1 && score <= 100 - (score_offset + 5)) {
                score += score_offset;
            }
            JsonObject j = new JsonObject();
            StringBuffer skillCertificates = new StringBuffer();
            for (SelfTagBean bean : tags) {
                skillCertificates.append(bean.title).append(",");
            }
            //去掉末尾的逗号。
            skillCertificates.deleteCharAt(skillCertificates.length() - 1);
            // Titles are joined with commas, so A and B become A,B. bindResumeInfo splits this
            // text on commas to rebuild the tags, so a title that contains a comma comes back as
            // two tags.
            j.addProperty("skillCertificates", skillCertificates.toString());

            // Same rule as tags: skillFlag is 1 only when these 10 points were just added, and it
            // is resent as 1 once the server has stored it.
            if (t.skillFlag != 1) {
                j.addProperty("skillFlag", score - t.resumeScore == score_offset ? 1 : 0);
            } else {
                j.addProperty("skillFlag", 1);
            }
            j.addProperty("id", t.id);
            j.addProperty("resumeScore", score);
            // The request goes out before the popup closes, and the result arrives at
            // onTagsUpdated, which reloads the resume.
            viewModel.updateDescriptionTagRequest.requestWithBody(j);
            if (skillsPopup != null) {
                skillsPopup.dismiss();
            }
        }

        /**
         * 自我描述保存
         */
        public void saveSelfDescription() {
            // The text comes from schoolName, which bindResumeInfo fills from selfDescription. Its
            // untrimmed String length must be 5 to 200, so leading and trailing spaces count.
            String schoolName = viewModel.schoolName.getValue();
            if (schoolName == null || schoolName.length() < 5) {
                ToastUtils.showToast("自我描述不能少于5个字！");
                return;
            } else if (schoolName.length() > 200) {
                ToastUtils.showToast("自我描述不能大于200个字！");
                return;
            }
            // With no resume loaded yet, nothing is sent and no message is shown, because the
            // resume id and score come from it.
            ResumeInfo t = viewModel.resumeInfo.getValue();
            if (t == null) {
                return;
            }
            int score = t.resumeScore;
            int score_offset = 10;
            // Same 10-point rule as tags and skills. For example, 85 becomes 95 and sends
            // descriptionFlag 1, while 86 stays 86 and sends 0.
            if (t.descriptionFlag != 1 && score <= 100 - (score_offset + 5)) {
                score += score_offset;
            }
            JsonObject j = new JsonObject();
            j.addProperty("selfDescription", schoolName);

            if (t.descriptionFlag != 1) {
                j.addProperty("descriptionFlag", score - t.resumeScore == score_offset ? 1 : 0);
            } else {
                j.addProperty("descriptionFlag", 1);
            }
            j.addProperty("id", t.id);
            j.addProperty("resumeScore", score);

            viewModel.updateDescriptionTagRequest.requestWithBody(j);
            if (selfDescriptionPopup != null) {
                selfDescriptionPopup.dismiss();
            }
        }

        /**
         * 工作经历保存
         */
        public void saveWork() {
            // Builds a JSON array with one object per valid entry. Entries missing a company name,
            // a start date or an end date are left out without any message.
            ResumeInfo t = viewModel.resumeInfo.getValue();
            int score = t.resumeScore;
            // Each new valid work entry (one without a server id) adds 8 while the score is at
            // most 86. For example, 70 with two new valid entries becomes 86.
            int score_offset = 8;
            JsonArray j = new JsonArray();
            ArrayList<ResumeInfo.WorkInfoDTO> arrayList = viewModel.workExperiences.getValue();
            if (arrayList != null && arrayList.size() > 0) {
                for (int i = 0; i < arrayList.size(); i++) {
                    //有效的工作经历才会添加。
                    if (arrayList.get(i).companyName != null && arrayList.get(i).companyName.length() > 0 &&
                            arrayList.get(i).startDate != null && arrayList.get(i).startDate.length() > 0 &&
                            arrayList.get(i).endDate != null && arrayList.get(i).endDate.length() > 0
                    ) {

                        JsonObject jsonObject = new JsonObject();
                        // The score rises only for entries without a server id (id 0 or less) and
                        // while workFlag is not 1. This section gains 8 per entry instead of 10.
                        if (t.workFlag != 1 && arrayList.get(i).id <= 0 && score <= (100 - (score_offset + 6))) {
                            score += score_offset;
                        }
                        // The id is sent only for entries that already exist on the server. A new
                        // entry goes without one.
                        if (arrayList.get(i) != null && arrayList.get(i).id > 0) {
                            jsonObject.addProperty("id", arrayList.get(i).id);
                        }
                        jsonObject.addProperty("companyName", arrayList.get(i).companyName);
                        jsonObject.addProperty("startDate", arrayList.get(i).startDate);
                        jsonObject.addProperty("endDate", arrayList.get(i).endDate);
                        jsonObject.addProperty("jobDescription", arrayList.get(i).jobDescription);
                        // Each object carries the running score at that point, so later entries
                        // can carry higher values. Starting at 70 with two new entries, the first
                        // sends 78 and the second 86.
                        jsonObject.addProperty("resumeScore", score);
                        j.add(jsonObject);
                    }
                }
            }
            if (j.size() > 0) {
                // workFlag is 1 on every object only when exactly 3 valid entries are sent, and 0
                // on every object otherwise, whatever the loaded workFlag was.
                if (j.size() == 3) {
                    for (int i = 0; i < j.size(); i++) {
                        j.get(i).getAsJsonObject().addProperty("workFlag", 1);
                    }
                } else {
                    for (int i = 0; i < j.size(); i++) {
                        j.get(i).getAsJsonObject().addProperty("workFlag", 0);
                    }
                }

                viewModel.updateJobExperienceRequest.requestWithBody(j);
                if (workPopup != null) {
                    workPopup.dismiss();
                }
            } else {
                // With no valid entry, nothing is sent and the popup stays open.
                ToastUtils.showToast("您还未填写工作经历不能哦！");
            }


        }

        public void saveEducation() {

        }
    }

    /**
     * 填写技能证书弹窗。
     */
    public void showSkillsPopup() {
        // The popup, its binding and its adapter are built once. Later calls only show the
        // existing popup, so state in its views carries over between openings.
        if (skillsPopup == null) {
            skillsPopup = new PopupWindow();
            ViewDataBinding databinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_skills_certificate, null, false);
            databinding.setLifecycleOwner(this);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);

            skillAdapter = new SelectSkillAdapter();
            skillAdapter.setHasStableIds(true);
            skillAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A tap removes that tag from abilityTags in place. When that list is shared
                    // with skillCertificateTags after a resume load, the tag leaves both.
                    ArrayList<SelfTagBean> dataList = viewModel.abilityTags.getValue();
                    if (dataList != null && dataList.size() > position) {
                        dataList.remove(position);
                        skillAdapter.notifyDataSetChanged();
                    }
                }
            });
            databinding.setVariable(8, clickHandler);
            databinding.setVariable(10, viewModel);
            // The adapter is bound as variable 29 and the layout manager as 17 in the popup
            // layout, the same ids the main layout uses for its own instances.
            databinding.setVariable(29, skillAdapter);
            databinding.setVariable(17, manager);
            skillsPopup.setContentView(databinding.getRoot());
            skillsPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            skillsPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            skillsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点空白处可以 消失
            skillsPopup.setOutsideTouchable(true);
            skillsPopup.setFocusable(true);
            skillsPopup.setTouchable(true);
        }

        // Every popup is shown full screen, anchored to the bottom of the activity's clLayout
        // view.
        skillsPopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 填写工作经历弹窗。
     */
    public void showWorkPopup() {
        // The work popup lists viewModel.workExperiences through workAdapter. Deletions and date
        // picks on a row change that list in place and then notify the adapter.
        if (workPopup == null) {
            workPopup = new PopupWindow();
            ViewDataBinding databinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_work_experience, null, false);
            databinding.setLifecycleOwner(this);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);

            workAdapter = new WorkItemAdapter();
            workAdapter.setHasStableIds(true);
            workAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The clicked view's tag picks the action: deletework removes an entry, while
                    // lefttime and righttime open the start or end date picker for that row.
                    if ("deletework".equals(view.getTag().toString())) {
                        ArrayList<ResumeInfo.WorkInfoDTO> dataList = viewModel.workExperiences.getValue();
                        // Nothing happens when only one entry is left, so this path never empties
                        // the list.
                        if (dataList != null && dataList.size() > 1) {
                            // An entry without a server id is dropped locally at once. An entry
                            // with an id is deleted on the server after the user confirms, and it
                            // leaves the list only when that request succeeds.
                            if (!(dataList.size() > position && dataList.get(position).id > 0)) {
                                dataList.remove(position);
                                viewModel.workExperiences.setValue(dataList);
                                workAdapter.notifyDataSetChanged();
                            } else {
                                MessageDialog.show(NotesActivity.this, "温馨提示", "确认要删除该工作经历吗？", "确认", "取消").setOkButtonTextInfo(new TextInfo().setGravity(Gravity.CENTER)).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        ResumeInfo resume = viewModel.resumeInfo.getValue();
                                        JsonObject j = new JsonObject();

                                        // The request names the work entry and its resume and
                                        // resets workFlag to 0.
                                        j.addProperty("id", dataList.get(position).id);
                                        j.addProperty("resumeId", resume.id);
                                        j.addProperty("workFlag", 0);
                                        // Deleting an entry takes back the 8 that adding it earned.
                                        j.addProperty("resumeScore", resume.resumeScore - 8);

                                        final Object previousResult = viewModel.delJobExperienceRequest.getResultLiveData().getValue();
                                        viewModel.delJobExperienceRequest.requestWithBody(j);
                                        // The observer is attached after the request and removes
                                        // itself on the first new result. A result that arrives
                                        // first must still be replayed to it, while a result held
                                        // from an earlier delete is skipped.
                                        viewModel.delJobExperienceRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), apiResult -> {
                                            if (apiResult == previousResult) {
                                                return;
                                            }
                                            viewModel.delJobExperienceRequest.getResultLiveData().removeObservers(getBinding().getLifecycleOwner());
                                            dismissLoadingDialog();
                                            if (!apiResult.getResponseStatus().isSuccess()) {
                                                ToastUtils.showError(apiResult.getResponseStatus().getMessage());
                                                return;
                                            }
                                            dataList.remove(position);
                                            viewModel.workExperiences.setValue(dataList);
                                            workAdapter.notifyDataSetChanged();
                                            // refreshResume reloads the user profile and the
                                            // resume, so the next save starts from the reduced
                                            // score.
                                            refreshResume();
                                        });
                                        return false;
                                    }
                                });
                            }

                        }

                    } else if ("lefttime".equals(view.getTag().toString())) {
                        //选择时间。
                        showTimePicker(view.getTag() + "", position);

                    } else if ("righttime".equals(view.getTag().toString())) {
                        //选择时间。
                        showTimePicker(view.getTag() + "", position);
                    }
                }
            });
            // rvWork gets its adapter directly rather than through a binding variable. Only the
            // click handler and the view model are bound.
            RecyclerView rvWork = databinding.getRoot().findViewById(R.id.rvWork);
            rvWork.setAdapter(workAdapter);

            databinding.setVariable(8, clickHandler);
            databinding.setVariable(10, viewModel);
            workPopup.setContentView(databinding.getRoot());
            workPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            workPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            workPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点空白处可以 消失
            workPopup.setOutsideTouchable(true);
            workPopup.setFocusable(true);
            workPopup.setTouchable(true);

        }
        // Input mode and resize are set on every show, so the keyboard shrinks the popup instead
        // of covering its fields.
        workPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        workPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        workPopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 补充教育背景
     */
    public void showEducationPopup() {
        // The education popup binds only the click handler and the view model.
        if (educationPopup == null) {
            educationPopup = new PopupWindow();
            ViewDataBinding databinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_user_education, null, false);
            databinding.setLifecycleOwner(this);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            databinding.setVariable(8, clickHandler);
            databinding.setVariable(10, viewModel);
            educationPopup.setContentView(databinding.getRoot());
            educationPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            educationPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            educationPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点空白处可以 消失
            educationPopup.setOutsideTouchable(true);
            educationPopup.setFocusable(true);
            educationPopup.setTouchable(true);

        }
        educationPopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);

    }

    /**
     * 个人特性。
     */
    public void showPersonalTagsPopup() {
        // Builds three tag lists backed by skillTags, hobbyTags and certificateTags. Each list has
        // its own adapter (variables 3, 4 and 5) and its own layout manager (16, 17 and 18).
        if (personalTagsPopup == null) {
            personalTagsPopup = new PopupWindow();
            ViewDataBinding databinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_personal_tags, null, false);
            databinding.setLifecycleOwner(this);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            FlexboxLayoutManager hobby = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
            hobby.setFlexDirection(FlexDirection.ROW);
            hobby.setFlexWrap(FlexWrap.WRAP);
            hobby.setJustifyContent(JustifyContent.FLEX_START);

            FlexboxLayoutManager life = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
            life.setFlexDirection(FlexDirection.ROW);
            life.setFlexWrap(FlexWrap.WRAP);
            life.setJustifyContent(JustifyContent.FLEX_START);

            databinding.setVariable(8, clickHandler);
            databinding.setVariable(10, viewModel);

            SelfTagAdapter skillAdapter1 = new SelfTagAdapter();
            skillAdapter1.setHasStableIds(true);
            skillAdapter1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // One choice per group: tapping an item selects it and clears every other item
                    // in the same list. A position outside the list changes nothing, but the list
                    // is still posted again.
                    ArrayList<SelfTagBean> dataList = viewModel.skillTags.getValue();
                    if (dataList != null && position < dataList.size()) {
                        for (int i = 0; i < dataList.size(); i++) {
                            if (i == position) {
                                dataList.get(i).select = true;
                            } else {
                                dataList.get(i).select = false;
                            }
                        }
                    }
                    viewModel.skillTags.setValue(dataList);
                    skillAdapter1.notifyDataSetChanged();
                }
            });
            databinding.setVariable(3, skillAdapter1);

            SelfTagAdapter hobbyAdapter = new SelfTagAdapter();
            hobbyAdapter.setHasStableIds(true);
            hobbyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ArrayList<SelfTagBean> dataList = viewModel.hobbyTags.getValue();
                    if (dataList != null && position < dataList.size()) {
                        for (int i = 0; i < dataList.size(); i++) {
                            if (i == position) {
                                dataList.get(i).select = true;
                            } else {
                                dataList.get(i).select = false;
                            }
                        }
                    }
                    viewModel.hobbyTags.setValue(dataList);
                    hobbyAdapter.notifyDataSetChanged();
                }
            });
            databinding.setVariable(4, hobbyAdapter);

            SelfTagAdapter certificateAdapter = new SelfTagAdapter();
            certificateAdapter.setHasStableIds(true);
            certificateAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ArrayList<SelfTagBean> dataList = viewModel.certificateTags.getValue();
                    if (dataList != null && position < dataList.size()) {
                        for (int i = 0; i < dataList.size(); i++) {
                            if (i == position) {
                                dataList.get(i).select = true;
                            } else {
                                dataList.get(i).select = false;
                            }
                        }
                    }
                    viewModel.certificateTags.setValue(dataList);
                    certificateAdapter.notifyDataSetChanged();
                }
            });
            databinding.setVariable(5, certificateAdapter);


            databinding.setVariable(16, manager);
            databinding.setVariable(17, hobby);
            databinding.setVariable(18, life);
            personalTagsPopup.setContentView(databinding.getRoot());
            personalTagsPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            personalTagsPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            personalTagsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点空白处可以 消失
            personalTagsPopup.setOutsideTouchable(true);
            personalTagsPopup.setFocusable(true);
            personalTagsPopup.setTouchable(true);

        }

        personalTagsPopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 完善简历弹窗。
     */
    public void showImprovePopup() {
        // The improve popup edits modifyInformation. Its career grid takes its items from
        // gridItems and its result goes out through saveInformation.
        if (improvePopup == null) {
            improvePopup = new PopupWindow();
            ViewDataBinding databinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_improve_resume, null, false);
            databinding.setLifecycleOwner(this);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);

            databinding.setVariable(8, clickHandler);
            databinding.setVariable(15, manager);

            //职业
            GridViewAdapter gridAdapter = new GridViewAdapter();
            gridAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // selectedPosition records the tapped career. The gridItems name at that
                    // position becomes modifyInformation.career, and the adapter is told which
                    // cell to show as selected.
                    selectedPosition = position;
                    ModifyInformation info = viewModel.modifyInformation.getValue();
                    info.career = viewModel.gridItems.getValue().get(selectedPosition).name;
                    viewModel.modifyInformation.setValue(info);
                    gridAdapter.setSelectedPosition(position);
                    gridAdapter.notifyDataSetChanged();
                }
            });
            databinding.setVariable(1, gridAdapter);

            databinding.setVariable(10, viewModel);
            improvePopup.setContentView(databinding.getRoot());
            improvePopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            improvePopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            improvePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点空白处可以 消失
            improvePopup.setOutsideTouchable(true);
            improvePopup.setFocusable(true);
            improvePopup.setTouchable(true);

        }

        improvePopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 编辑自己描述
     */
    public void showSelfDescriptionPopup() {
        if (selfDescriptionPopup == null) {
            selfDescriptionPopup = new PopupWindow();
            ViewDataBinding databinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_self_description, null, false);
            databinding.setLifecycleOwner(this);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);

            databinding.setVariable(8, clickHandler);
            databinding.setVariable(10, viewModel);

            selfDescriptionPopup.setContentView(databinding.getRoot());
            selfDescriptionPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            selfDescriptionPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            selfDescriptionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点空白处可以 消失
            selfDescriptionPopup.setOutsideTouchable(true);
            selfDescriptionPopup.setFocusable(true);
            selfDescriptionPopup.setTouchable(true);

        }
        // As in the work popup, input mode and resize are applied on every show so the keyboard
        // resizes the popup.
        selfDescriptionPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        selfDescriptionPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selfDescriptionPopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 完善联系方式。
     */
    public void showContactPopup() {
        // The contact popup edits contactInformation, which loadUserInfo fills and saveContact
        // reads back.
        if (contactPopup == null) {
            contactPopup = new PopupWindow();
            ViewDataBinding contactPopupView = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_contact_information, null, false);
            contactPopupView.setLifecycleOwner(this);
            FlexboxLayoutManager flexboxLayoutManager7 = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager7.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager7.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager7.setJustifyContent(JustifyContent.FLEX_START);


            contactPopupView.setVariable(8, clickHandler);
            contactPopupView.setVariable(10, viewModel);

            contactPopup.setContentView(contactPopupView.getRoot());
            contactPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            contactPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            contactPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点空白处可以 消失
            contactPopup.setOutsideTouchable(true);
            contactPopup.setFocusable(true);
            contactPopup.setTouchable(true);

        }

        contactPopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == 22 && data != null) {
            data.getExtras();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is handed to PermissionsUtil first so its pending callback from
        // requestPhotoPermission can run.
        PermissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Opens a bottom date picker. type decides where the picked yyyy-MM-dd value goes: birthday
     * sets modifyInformation.userBirthday, while lefttime and righttime set the start or end date
     * of the work entry at position.
     */
    public final void showTimePicker(final String type, final int position) {
        // A picker that is already showing is dismissed and dropped first, so repeated taps never
        // stack two pickers.
        if (timePicker != null && timePicker.isShowing()) {
            timePicker.dismiss();
            timePicker = null;
        }
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onTimeSelect(Date date, View v) throws ParseException {
                // The setType flags below enable only the year, month and day columns, matching
                // this format for the stored value.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sf.format(date);
                if ("birthday".equals(type)) {//生日。
                    ModifyInformation modifyInformation = viewModel.modifyInformation.getValue();
                    modifyInformation.userBirthday = dateString;
                    viewModel.modifyInformation.setValue(modifyInformation);
                } else if ("lefttime".equals(type)) {//开始时间。
                    ArrayList<ResumeInfo.WorkInfoDTO> worksExperience = viewModel.workExperiences.getValue();
                    // A position that no longer exists in the list, for example after a row was
                    // deleted, drops the pick without a message.
                    if (worksExperience == null || position >= worksExperience.size()) {
                        return;
                    }
                    // A start date is accepted when the end date is missing or does not parse, or
                    // when the start is strictly earlier. Equal dates are rejected, so start and
                    // end cannot fall on the same day.
                    if ((worksExperience.get(position).endDate == null || !isValidDate(worksExperience.get(position).endDate)
                            || isDateBefore(dateString, worksExperience.get(position).endDate))) {
                        worksExperience.get(position).startDate = dateString;
                        viewModel.workExperiences.setValue(worksExperience);
                        workAdapter.notifyItemChanged(position);
                    } else {
                        ToastUtils.showToast("开始时间要小于结束时间！");
                    }

                } else if ("righttime".equals(type)) {//结束时间。
                    ArrayList<ResumeInfo.WorkInfoDTO> worksExperience = viewModel.workExperiences.getValue();
                    if (worksExperience == null || position >= worksExperience.size()) {
                        return;
                    }
                    // Mirror of the start-date rule: the end date must be strictly later than a
                    // valid start date, or there must be no valid start date yet.
                    if ((worksExperience.get(position).startDate == null || !isValidDate(worksExperience.get(position).startDate)
                            || isDateBefore(worksExperience.get(position).startDate, dateString))) {
                        worksExperience.get(position).endDate = dateString;
                        viewModel.workExperiences.setValue(worksExperience);
                        workAdapter.notifyItemChanged(position);
                    } else {
                        ToastUtils.showToast("结束时间要大于开始时间！");
                    }


                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(3)
                .isDialog(true)
                .setLineSpacingMultiplier(2.0F)
                .isAlphaGradient(true)
                .build();
        // The picker runs as a dialog, and its window is moved to the bottom of the screen before
        // it is shown.
        timePicker.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        timePicker.show();
    }

    /**
     * 第一个日期是否早于第二个日期。
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean isDateBefore(String dateStr1, String dateStr2) {
        // Strict comparison, so equal dates give false. Both strings must match yyyy-MM-dd or
        // LocalDate.parse throws. showTimePicker checks the stored date with isValidDate first and
        // formats the new date itself.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDate date1 = LocalDate.parse(dateStr1, formatter);
        LocalDate date2 = LocalDate.parse(dateStr2, formatter);
        return date1.isBefore(date2);
    }

    /**
     * 校验日期是否符合yyyy-MM-dd格式。
     */
    public static boolean isValidDate(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over into the next year.
        sdf.setLenient(false);
        try {
            sdf.parse(str);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    @Override
    public void initViewModel() {

        // The view model is scoped to the activity, and every popup binding shares this one
        // instance as variable 10.
        viewModel = getActivityViewModel(NotesViewModel.class);
    }

    /**
     * 从相册选择
     */
    public void requestPhotoPermission() {
        // The explanation popup is shown before the system request. The request uses code 1, and
        // onRequestPermissionsResult forwards it to PermissionsUtil.
        NoticePopup noticePopup = new NoticePopup(this, "相册拍照权限使用说明：", "用于读取设备中的图片等内容等信息，以实现头像上传/更换，拒绝后无法更新用户头像。如拒绝存储权限不影响产品其他功能的正常使用。");
        noticePopup.show();
        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionsUtil.requestPermissions(this, 1, permission, new PermissionsUtil.PermissionCallback() {
            @Override
            public void onDenied() {
                PermissionsUtil.openAppSettings(NotesActivity.this);
            }

            @Override
            public void onGranted() {
                // The gallery opens only after permission is granted. On denial the app's
                // settings page opens.
                openImagePickerResult();
            }
        });
    }

    public void onOpenStateChanged(boolean isOpen) {

    }

    /**
     * 打开相册选择头像并裁剪上传。
     */
    public final void openImagePickerResult() {
        // Allows one image and crops it with CropEngine. On success onAvatarUploaded reloads the
        // user and the resume; cancelling does nothing.
        PictureSelector.create(NotesActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new CropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {


                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LocalMedia media = result.get(0);
                        String path = media.getAvailablePath();
                        File file = new File(path);
                        JsonObject imgP = new JsonObject();
                        // The picked file is uploaded as the multipart field file, with an empty
                        // JSON object as the other part of the request.
                        viewModel.updatePictureRequest.requestWithFile(imgP, buildImagePart(file, "file"));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


}
