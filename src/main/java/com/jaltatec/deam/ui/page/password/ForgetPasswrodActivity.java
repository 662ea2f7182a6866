/*
 * Resets a forgotten password with an SMS code. The send-code click checks the phone, saves the
 * send time through CountdownUtils, disables the button for a 61-second countdown and requests a
 * code; initData reads that saved time back, so a countdown still running when the page reopens
 * resumes with its remaining seconds. Submit checks phone, new password and code, shows a loading
 * dialog and sends them together with device, app, channel and city details. The result observer
 * hides the dialog and closes the page 800 ms after a success, and onDestroy cancels the timer.
 */
package com.jaltatec.deam.ui.page.password;

import android.os.CountDownTimer;
import android.os.Handler;

import com.google.gson.JsonObject;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.view.base.BaseActivity;

import result.ApiResult;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.CountdownUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import binding.BindingConfig;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPasswrodActivity extends BaseActivity {


    public ChangePasswordViewModel viewModel;
    /**
     * Holds the latest timer so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ChangePasswordViewModel.class);

    }
    public class ForgetPasswordClicks {


        public void onBackClick() {
            finish();  // 关闭当前页面
        }

       /*
       发送验证码业务说明：
        1.手机号码为空或者不符合要求时提示。
        2.记录本次发送时间，开始倒计时并请求发送验证码。
         */
        public void onSendCodeClick() {
            // Blank input is caught here by trim(); onSubmitClick uses isEmpty() instead, so "   "
            // there falls through to the format check and gets the invalid-number message.
            String phoneNumber=viewModel.phoneNumber.getValue();
            if(phoneNumber==null||phoneNumber.trim().length()==0){
                ToastUtils.showWarning("手机号不能为空!");
                return;
            }

            if (!isValidPhone(phoneNumber)) {
                ToastUtils.showWarning("请输入正确的手机号码！");
                return;
            }
            // Saved before the countdown starts so initData can restore it through isCounting and
            // getRemainingSeconds.
            CountdownUtils.saveSendTime(ForgetPasswrodActivity.this);
            long remain=61;
            startCountdown(remain);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("mobile",phoneNumber);
            // The same scene value is sent again on submit.
            jsonObject.addProperty("scene",1);
            viewModel.getPhoneCode.requestJson(jsonObject);

        }


        /**
         * 修改密码逻辑说明：
         * 1：手机号、新密码、验证码不能为空，且手机号需符合要求。
         * 2：显示加载中提示。
         * 3：设置提交的内容，调用修改密码xg的请求。
         */
        public void onSubmitClick() {
            String phoneNumber=viewModel.phoneNumber.getValue();
            if(phoneNumber==null||phoneNumber.isEmpty()){
                ToastUtils.showWarning("手机号不能为空!");
                return;
            }

            if (!isValidPhone(phoneNumber)) {
                ToastUtils.showWarning("请输入正确的手机号码！");
                return;
            }



            // The new password comes from the shared ViewModel's oldPassword holder, not from
            // newPassword.
            String newPassword=viewModel.oldPassword.getValue();
            if(newPassword==null||newPassword.isEmpty()){
                ToastUtils.showWarning("新密码不能为空!");
                return;
            }

            String verifyCode=viewModel.verifyCode.getValue();
            if(verifyCode==null||verifyCode.isEmpty()){
                ToastUtils.showWarning("验证码不能为空!");
                return;
            }

            showLoadingDialog("加载中...");
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("scene",1);
            jsonObject.addProperty("password",newPassword);
            jsonObject.addProperty("code",verifyCode);
            jsonObject.addProperty("mobile",phoneNumber);
            jsonObject.addProperty("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
            jsonObject.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
            jsonObject.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
            // Falls back to "全国" when no "city" preference is stored.
            jsonObject.addProperty("cityName", PreferenceHelper.getInstance().contains("city")?PreferenceHelper.getInstance().getString("city"):"全国");
            jsonObject.addProperty("packageName",AppInfoUtils.getPackageName(BaseApplication.getContext()));
            jsonObject.addProperty("version",AppInfoUtils.getVersionName(BaseApplication.getContext()));

            viewModel.changePasswordXgRequest.requestJson(jsonObject);


        }

    }


    /**
     * 获取支持的 BindingConfig，由 DataBinding 注入视图
     * 需注入点击事件处理类（可选）；ViewModel 必须注入，供 View Model 双向绑定使用
     */
    @Override
    public BindingConfig createBindingConfig() {
        // 10、8 为 DataBinding 变量 id
        return new BindingConfig(R.layout.activity_forget_password, 10, viewModel)
                .addBindingParam(8, new ForgetPasswordClicks());

    }


    /**
     * 初始化验证码按钮状态，并恢复未结束的倒计时
     */
    @Override
    public void initData() {
        // Resets the button each time the page is set up, then overrides that state if a saved
        // countdown is still running.
        viewModel.sendCodeText.setValue("发送验证码");
        viewModel.sendCodeEnabled.setValue(true);
        viewModel.countingDown.setValue(false);
        if(CountdownUtils.isCounting(this)){
            long remain=CountdownUtils.getRemainingSeconds(this);
            startCountdown(remain);
        }
        viewModel.changePasswordXgRequest.getLiveData().observe(getBinding().getLifecycleOwner(),this::onResetPasswordResult);
    }

    private void onResetPasswordResult(ApiResult apiResult) {
        dismissLoadingDialog();
        if(apiResult.getStatus().isSuccess()){
            ToastUtils.showSuccess("修改密码成功！");
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    ForgetPasswrodActivity.this.finish();
                }
            }, 800);
        }else{
            ToastUtils.showError(apiResult.getStatus().getMessage());
        }
    }

    public boolean isValidPhone(String phone) {
        // Accepts exactly 11 digits starting with 1; a leading "+", spaces, a country prefix or
        // any other length make it fail.
        String regex = "^1\\d{10}$"; // 中国大陆手机号格式
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    public final void startCountdown(long seconds) {
        // 禁用按钮
        viewModel.sendCodeEnabled.setValue(false);

        // The total is computed in long milliseconds; onTick divides by 1000 with truncation, so
        // 60999 ms left shows as 60 seconds.
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                viewModel.sendCodeText.setValue(String.format(Locale.getDefault(), "剩余%d秒", sec));
            }
            @Override public void onFinish() {
                viewModel.sendCodeEnabled.setValue(true);
                // When the time runs out, the label switches to the retry text and the button is
                // enabled again.
                viewModel.sendCodeText.setValue("重新获取");
                viewModel.countingDown.setValue(false);
            }
        }.start();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without cancelling, ticks would keep writing to the ViewModel after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
