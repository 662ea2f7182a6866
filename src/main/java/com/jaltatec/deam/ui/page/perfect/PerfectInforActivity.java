/*
 * Collects a user's name, sex, birth date and computer ownership, saves them, reloads the stored
 * user, then signs the user up for the job passed in as JSON and opens a one-to-one chat for it.
 * The click handler's submit starts a chain of three requests held by the view model. The update
 * result triggers a user-info fetch, whose result replaces the local user and then sends the
 * sign-up request. Each step's handler is registered in initData, so those observers must be in
 * place before submit runs. The screen finishes once the sign-up result arrives, whether it
 * succeeded or not.
 */
package com.jaltatec.deam.ui.page.perfect;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.data.bean.Jobdetails;
import com.jaltatec.deam.data.bean.PositionStatusBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.view.base.BaseActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import binding.BindingConfig;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import app.repository.UserRepository;

import result.ApiResult;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class PerfectInforActivity extends BaseActivity {

    public PerfectInforViewModel viewModel;
    public TimePickerView pickerView;
    /**
     * Job parsed from the "json" extra. It stays null when the activity is started without extras,
     * and is read back through getJobdetailsOf when the sign-up body is built.
     */
    public Jobdetails jobdetails;
    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(PerfectInforViewModel.class);
    }

    @Override
    public void initData() {
        // Both toggles start false, so submit finds a value in them even if the user never taps a
        // toggle.
        viewModel.male.setValue(false);
        viewModel.hasComputer.setValue(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
             jobdetails = new Gson().fromJson(bundle.getString("json"), Jobdetails.class);
        }

        // The three observers form the request chain (update, then user info, then sign-up), and
        // each handler starts the next step.
        viewModel.updateInformationRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::handleUpdateResult);

        viewModel.userInforRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::handleUserInfoResult);

        viewModel.userSignUpRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(),this::handleSignUpResult);

    }

    @Override
    public BindingConfig createBindingConfig() {

        // 10 and 8 are the binding variable ids of the view model and the click handler
        return new BindingConfig(R.layout.activity_perfect_infor, 10, viewModel)
                .addBindingParam(8, new ActivityClickHandler());
    }

    public class ActivityClickHandler {
        public void goBack() {
            finish();
        }

        public void submit() {
            // Name and birth date are the only required fields; if either is missing, a warning is
            // shown and nothing is sent.
            if (viewModel.userName.getValue()==null||viewModel.userName.getValue().isEmpty()){
                ToastUtils.showWarning("请输入名字!");
                return;
            }
            if (viewModel.birthDate.getValue()==null||viewModel.birthDate.getValue().isEmpty()){
                ToastUtils.showWarning("请选择生日时间!");
                return;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userName",viewModel.userName.getValue());
            // The server gets 0 for male and 1 for female. Age is sent as a string recomputed from
            // the birth date at submit time, not taken from the age the picker stored.
            jsonObject.addProperty("sex",viewModel.male.getValue()==true?0:1);
            jsonObject.addProperty("birthDate",viewModel.birthDate.getValue());
            jsonObject.addProperty("age",""+calculateAge(viewModel.birthDate.getValue()));
            jsonObject.addProperty("hasComputer", viewModel.hasComputer.getValue());
            viewModel.updateInformationRequest.requestJson(jsonObject);
        }

        public void chooseBirthDate() {
            openDatePickerFor(PerfectInforActivity.this);
        }

        public void selectMale() {
            viewModel.male.setValue(true);
        }

        public void selectFemale() {
            viewModel.male.setValue(false);
        }

        public void selectNoComputer() {
            viewModel.hasComputer.setValue(false);
        }
        public void selectHasComputer(){
            viewModel.hasComputer.setValue(true);
        }
    }

    /**
     * Returns whole years between the yyyy-MM-dd date and today, subtracting one when this year's
     * birthday has not yet come. For example, born in June and checked in March 24 calendar years
     * later gives 24 - 1 = 23. A string that fails to parse lands in the catch and yields 0.
     */
    public int calculateAge(String birthDateStr) {
        int age = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 解析生日日期字符串
            Date birthDate = format.parse(birthDateStr);
            // 获取当前日期
            Calendar currentDate = Calendar.getInstance();
            // 设置生日日期
            Calendar birthCalendar = Calendar.getInstance();
            birthCalendar.setTime(birthDate);
            // 计算年龄
            age = currentDate.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
            if (currentDate.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
                    (currentDate.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) &&
                            currentDate.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
                // 如果当前月份小于出生月份或者当前日期小于出生日期，则年龄应该减1岁
                age--;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }


    public static void openDatePickerFor(PerfectInforActivity activity){

        activity.showDatePicker();
    }
    public final void fetchUserInfor() {
        HashMap<String, String> mapHeader = new HashMap<>();
        viewModel.userInforRequest.requestForm(mapHeader);
    }


    /**
     * Dismisses a picker still on screen before building a fresh one, so only one date dialog is
     * open and pickerView refers to the one shown.
     */
    public final void showDatePicker() {
        if (pickerView != null && pickerView.isShowing()) {
            pickerView.dismiss();
            pickerView = null;
        }

        Calendar currentDate = Calendar.getInstance();
        Calendar sixteenYearsAgo = Calendar.getInstance();
        // The wheels open on January 1 of the year 16 before the current one; in a current year Y
        // the start is Y-16, January, day 1.
        sixteenYearsAgo.set(Calendar.YEAR, currentDate.get(Calendar.YEAR) - 16);
        sixteenYearsAgo.set(Calendar.MONTH, Calendar.JANUARY);
        sixteenYearsAgo.set(Calendar.DAY_OF_MONTH, 1); // Set to the first day of the month
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onTimeSelect(Date date, View view) throws ParseException {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                //要保存的时间
                String selectDate = simpleDateFormat.format(date);
                viewModel.birthDate.setValue(selectDate);
                //计算年龄
                if (selectDate != null) {
                    int age=calculateAge(selectDate);
                    viewModel.age.setValue(age);
                    // A full date splits into three parts (year, month, day), each kept as
                    // zero-padded text in the view model.
                    String[] ymd = selectDate.split("-");
                    if (ymd != null && ymd.length > 0) {
                        viewModel.year.setValue(ymd[0]);
                        if(ymd.length>1) {
                            viewModel.month.setValue(ymd[1]);
                        }
                        if(ymd.length>2) {
                            viewModel.day.setValue(ymd[2]);
                        }
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                      .setItemVisibleCount(3)
                      .setDate(sixteenYearsAgo).isDialog(true)
                      .setLineSpacingMultiplier(2f)
                        .isCyclic(true).build();
        // The picker runs as a dialog, whose window is pinned to the bottom of the screen before
        // it is shown.
        Dialog dialog = pickerView.getDialog();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        pickerView.show();
    }

    /**
     * On a failed save, shows the server message and leaves the form open for another try. On
     * success, shows a loading dialog and fetches the saved user; handleUserInfoResult dismisses
     * that dialog.
     */
    private void handleUpdateResult(ApiResult<JsonElement> result) {
        dismissLoadingDialog();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showError(result.getResponseStatus().getMessage());
            return;
        }
        showLoadingDialog("请求中...");
        fetchUserInfor();

    }

    private void handleUserInfoResult(ApiResult<JsonElement> result) {
        dismissLoadingDialog();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showError(result.getResponseStatus().getMessage());
            return;
        }
        // Only a JSON object is parsed into a User; any other result shape ends the chain with no
        // sign-up request.
        JsonElement jsonElement=result.getResult();
        if (jsonElement.isJsonObject()){
            try {
                Type type = new TypeToken<User>() {
                }.getType();
                User userInfo = new Gson().fromJson(jsonElement, type);
                // The stored user is replaced first. The callback then posts the change on the
                // "user_infor_updata" channel, and that event goes out before the sign-up request
                // is sent.
                UserRepository.getInstance(this).replaceUser(userInfo, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        LiveEventBus.get("user_infor_updata").post(new EventBean());
                        JsonObject jsonObject=new JsonObject();
                        // Without a job the object stays empty, and the sign-up request is still
                        // sent with an empty body. Otherwise the body carries the merchant and job
                        // ids plus app and device details, with the city falling back to a fixed
                        // default label when no "city" preference is stored.
                        if (getJobdetailsOf(PerfectInforActivity.this)!=null){
                            jsonObject.addProperty("merchantId",getJobdetailsOf(PerfectInforActivity.this).merchantId);
                            jsonObject.addProperty("jobId",getJobdetailsOf(PerfectInforActivity.this).id);
                            jsonObject.addProperty("deviceInfo", DeviceInfo.getDeviceInfo(BaseApplication.getContext()));
                            jsonObject.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
                            jsonObject.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
                            jsonObject.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
                            jsonObject.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
                            jsonObject.addProperty("cityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
                        }
                        viewModel.userSignUpRequest.requestJson(jsonObject);
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    public static PerfectInforViewModel getViewModelOf(PerfectInforActivity activity) {

        return activity.viewModel;
    }
    public static Jobdetails getJobdetailsOf(PerfectInforActivity activity) {

        return activity.jobdetails;
    }

    /**
     * A failed sign-up shows the error and closes the screen rather than returning to the form.
     */
    private void handleSignUpResult(ApiResult<JsonElement> result) {
        dismissLoadingDialog();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showError(result.getResponseStatus().getMessage());
            finish();
            return;
        }
        //发送通知，完善信息成功
        LiveEventBus.get("user_job_registration").post(new EventBean());
        JsonElement jsonElement = result.getResult();
        if (jsonElement.isJsonObject()) {
            Type type = new TypeToken<PositionStatusBean>() {
            }.getType();
            Gson gson = new Gson();
            PositionStatusBean positionStatusBean = gson.fromJson(jsonElement, type);
            // Opens a one-to-one chat with the IM user from the result. The bundle passes the job
            // id, the stored access token when present, and a JSON string of the same app and
            // device details sent with the sign-up.
            Intent intent = new Intent(PerfectInforActivity.this, TUIC2CChatActivity.class);
            //聊天页面的参数
            intent.putExtra("chatId", positionStatusBean.imUserId);
            //聊天类型，1代表单聊
            intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
            Bundle bundle = new Bundle();
            bundle.putString("jobdetailsId", positionStatusBean.jobId);
            if (PreferenceHelper.getInstance() != null && PreferenceHelper.getInstance().contains("accessToken")) {
                bundle.putString("accessToken", PreferenceHelper.getInstance().getString("accessToken"));
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceInfo", DeviceInfo.getDeviceInfo(BaseApplication.getContext()));
            jsonObject.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
            jsonObject.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
            jsonObject.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
            jsonObject.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
            jsonObject.addProperty("cityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
            bundle.putString("jsonElement", gson.toJson(jsonObject));


            intent.putExtras(bundle);
            startActivity(intent);

        }
        // Reached on every success path, chat opened or not, so returning from the chat does not
        // land back on this form.
        finish();
    }
}
