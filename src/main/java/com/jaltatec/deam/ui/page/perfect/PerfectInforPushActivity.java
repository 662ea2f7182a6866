/*
 * Collects the same profile fields as the job sign-up form, saves them, reloads the stored user
 * and then closes with a result code instead of signing up for a job. submit sends the update
 * request, and handleUpdateResult fetches the user on success. handleUserInfoResult then replaces
 * the local user, posts the change and finishes after a short delay. Both handlers are registered
 * in initData, which must run before submit for the chain to continue. The view model also holds a
 * sign-up request that this screen never observes.
 */
package com.jaltatec.deam.ui.page.perfect;

import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.view.base.BaseActivity;

import binding.BindingConfig;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import app.repository.UserRepository;

import result.ApiResult;

import app.support.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class PerfectInforPushActivity extends BaseActivity {

    public PerfectInforViewModel viewModel;
    public TimePickerView pickerView;
    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(PerfectInforViewModel.class);
    }

    @Override
    public void initData() {
        // Toggles default to false so submit reads a value for sex and computer ownership without
        // a tap.
        viewModel.male.setValue(false);
        viewModel.hasComputer.setValue(false);

        // Only the update and user-info results are observed here; this screen has no sign-up
        // step.
        viewModel.updateInformationRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::handleUpdateResult);

        viewModel.userInforRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(), this::handleUserInfoResult);

    }

    @Override
    public BindingConfig createBindingConfig() {

        // 10 and 8 are the binding variable ids of the view model and the click handler
        return new BindingConfig(R.layout.activity_push_perfect_infor, 10, viewModel)
                .addBindingParam(8, new PushClickHandler());
    }

    public class PushClickHandler {
        public void goBack() {
            finish();
        }

        public void submit() {
            // Name and birth date are required; if either is missing, a warning is shown and
            // nothing is sent.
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
            // Male maps to 0 and female to 1. Age goes as a string recomputed from the birth date
            // at submit.
            jsonObject.addProperty("sex",viewModel.male.getValue()==true?0:1);
            jsonObject.addProperty("birthDate",viewModel.birthDate.getValue());
            jsonObject.addProperty("age",""+calculateAge(viewModel.birthDate.getValue()));
            jsonObject.addProperty("hasComputer", viewModel.hasComputer.getValue());
            viewModel.updateInformationRequest.requestJson(jsonObject);
        }

        public void chooseBirthDate() {
            openDatePickerFor(PerfectInforPushActivity.this);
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
     * Counts full years from the yyyy-MM-dd birth date to today, subtracting one if this year's
     * birthday is still ahead. For example, born in June and checked in March 24 calendar years
     * later gives 23. A string that fails to parse yields 0.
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


    public static void openDatePickerFor(PerfectInforPushActivity activity){

        activity.showDatePicker();
    }
    public final void fetchUserInfor() {
        HashMap<String, String> mapHeader = new HashMap<>();
        viewModel.userInforRequest.requestForm(mapHeader);
    }


    /**
     * Dismisses any picker still showing so only one date dialog exists, then opens a new one at
     * January 1 of the year 16 before the current year.
     */
    public final void showDatePicker() {
        if (pickerView != null && pickerView.isShowing()) {
            pickerView.dismiss();
            pickerView = null;
        }

        Calendar currentDate = Calendar.getInstance();
        Calendar sixteenYearsAgo = Calendar.getInstance();
        sixteenYearsAgo.set(Calendar.YEAR, currentDate.get(Calendar.YEAR) - 16);
        sixteenYearsAgo.set(Calendar.MONTH, Calendar.JANUARY);
        sixteenYearsAgo.set(Calendar.DAY_OF_MONTH, 1); // Set to the first day of the month
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onTimeSelect(Date date, View view) throws ParseException {
                // Uses the same yyyy-MM-dd pattern that calculateAge parses. The date is stored
                // whole and also split into year, month and day text.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                //要保存的时间
                String selectDate = simpleDateFormat.format(date);
                viewModel.birthDate.setValue(selectDate);
                //计算年龄
                if (selectDate != null) {
                    int age=calculateAge(selectDate);
                    viewModel.age.setValue(age);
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
        Dialog dialog = pickerView.getDialog();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        pickerView.show();
    }

    /**
     * A failed save keeps the form open with the server message. Success shows a loading dialog
     * that handleUserInfoResult dismisses.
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
        JsonElement jsonElement=result.getResult();
        // A non-object result ends the flow silently, and the screen stays open.
        if (jsonElement.isJsonObject()){
            try {
                Type type = new TypeToken<User>() {
                }.getType();
                User userInfo = new Gson().fromJson(jsonElement, type);

                // After the local user is replaced, the change is posted on "user_infor_updata"
                // and a success toast is shown before closing.
                UserRepository.getInstance(this).replaceUser(userInfo, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        LiveEventBus.get("user_infor_updata").post(new EventBean());
                        ToastUtils.showSuccess("用户信息提交成功！");
                        // Posting to the main looper runs setResult and finish on the main thread
                        // after 800 ms, whatever thread the repository callback uses. The caller
                        // receives result code 33.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            setResult(33);
                            finish();
                        }, 800);

                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    public static PerfectInforViewModel getViewModelOf(PerfectInforPushActivity activity) {

        return activity.viewModel;
    }

}
