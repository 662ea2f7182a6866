/*
 * Lets a user move their account to a new mobile number by first sending a code to it and then
 * submitting number and code. ClickHandler checks the input and fires the code request while
 * startCountDown locks the code button. Each of the three requests reports through LiveData to its
 * own handle method. A successful change triggers a user-info request, and that request's success
 * logs out of IM, removes the stored tokens, clears the user repository and opens HomeActivity.
 * Observers set in initViews keep submitEnabled in step with the two inputs.
 */
package com.jaltatec.deam.ui.page.phone;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import result.ApiResult;

import binding.BindingConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.support.CountdownUtils;
import app.support.PreferenceHelper;
import app.support.ToastUtils;
import app.repository.UserRepository;

public class ChangePhoneActivity extends BaseActivity{

    public ChangePhoneViewModel viewModel;
    public String phoneNumber;
    public CountDownTimer countDownTimer;


    @Override
    public BindingConfig createBindingConfig() {
        // Binds the view model under variable id 10 and the click handler under 8. The value
        // viewModel holds at this moment is what gets bound, so it has to be assigned already.
        return new BindingConfig(R.layout.activity_change_phone, 10, viewModel).addBindingParam(8, new ClickHandler());
    }

    @Override
    public void initViews() {
        // The launching intent must carry extras with phoneNumber, because getExtras() returns
        // null otherwise and this line would throw. The current number only goes into phoneInput,
        // while every request reads newPhoneInput.
        phoneNumber=getIntent().getExtras().getString("phoneNumber");
        viewModel.phoneInput.setValue(phoneNumber);
        viewModel.agreementChecked.setValue(false);
        // This is the initial label. onTick replaces it with the remaining seconds, and onFinish
        // replaces it with a retry label.
        viewModel.codeButtonText.setValue("发送验证码");
        viewModel.codeButtonEnabled.setValue(true);
        viewModel.sending.setValue(false);
        // Each of the two observers reads the other input's current value, so submitEnabled
        // becomes true only when both are non-empty. For example, a typed number with an empty
        // code keeps submit disabled.
        viewModel.newPhoneInput.observe(this, phoneNuber -> {
            String codeTextNumber = viewModel.codeInput.getValue();
            if (phoneNuber != null && phoneNuber.length() > 0 && codeTextNumber != null && codeTextNumber.length() > 0) {
                viewModel.submitEnabled.setValue(true);
            } else {
                viewModel.submitEnabled.setValue(false);
            }
        });
        // Mirrors the observer above, but it fires on code edits instead.
        viewModel.codeInput.observe(this, codeText -> {
            String phoneNuber = viewModel.newPhoneInput.getValue();
            if (codeText != null && codeText.length() > 0 && phoneNuber != null && phoneNuber.length() > 0) {
                viewModel.submitEnabled.setValue(true);
            } else {
                viewModel.submitEnabled.setValue(false);
            }
        });
        // All three results are observed with the binding's lifecycle owner, so the callbacks stop
        // once that owner is destroyed.
        viewModel.phoneCodeRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::handleCodeResult);
        viewModel.userInfoRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::handleUserInfoResult);
        viewModel.changePhoneRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::handleChangeResult);
        // 自动跳转
        EditText et_phone = getBinding().getRoot().findViewById(R.id.et_phone);
        EditText et_next = getBinding().getRoot().findViewById(R.id.et_next);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At exactly 11 characters, focus jumps to the next field, which is the length
                // isValidPhone accepts. A 12th character does not move focus again.
                if (s.length() == 11) {
                    et_next.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // If CountdownUtils reports that a countdown started by an earlier markStart is still
        // running, the button resumes from the stored remaining seconds instead of starting
        // enabled.
        if (CountdownUtils.isCounting(this))
            startCountDown(CountdownUtils.getRemainingSeconds(this));
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ChangePhoneViewModel.class);
    }

    private void handleCodeResult(ApiResult result) {
        dismissLoadingDialog();
        // Only a failure is shown here. On success, the running countdown is the only feedback.
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showError(result.getStatus().getMessage());
            return;
        }
    }

    private void handleUserInfoResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showError(result.getStatus().getMessage());
            return;
        }
        ToastUtils.showSuccess("换绑手机号成功！");
        // 短暂延迟后退出登录并返回首页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // logoutIm only starts the IM logout. The token removal and navigation below do
                // not wait for its callback.
                logoutIm();
                //清除本地token
                PreferenceHelper.getInstance().remove("accessToken");
                PreferenceHelper.getInstance().remove("refreshToken");
                // Result code 22 goes to whichever activity started this one for a result.
                setResult(22);
                // The "user_log_out" event is posted only from the repository's completion
                // callback, not directly in this run.
                UserRepository.getInstance(ChangePhoneActivity.this).clearAsync(aBoolean -> {
                    LiveEventBus.get("user_log_out").post(new EventBean<>());
                    finish();
                });
                Intent ir = new Intent(ChangePhoneActivity.this, HomeActivity.class);
                startActivity(ir);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        }, 800);
    }

    private void handleChangeResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showError(result.getStatus().getMessage());
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // This sends an empty parameter map. Its reply drives the logout in handleUserInfoResult,
        // so if that reply fails, the number has changed but the session stays.
        viewModel.userInfoRequest.requestForm(params);
    }


    public final void logoutIm() {
        // Message history is cleared only when the logout succeeds. Logout errors are ignored.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                V2TIMManager.getMessageManager().clearC2CHistoryMessage(null, null);
                V2TIMManager.getMessageManager().clearGroupHistoryMessage(null, null);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after startCountDown has run. Cancelling it stops onTick and
        // onFinish from writing to the view model after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public class ClickHandler {
        public void clearPhone() {
            // This uses null rather than an empty string. Both observers treat null as empty, so
            // submit becomes disabled.
            viewModel.newPhoneInput.setValue(null);
        }

        public void sendCode() {
            String phone = viewModel.newPhoneInput.getValue();
            // Because of trim, a number made only of whitespace counts as empty.
            if (phone == null || phone.trim().length() == 0) {
                ToastUtils.showWarning("手机号不能为空!");
                return;
            }
            if (!isValidPhone(phone)) {
                ToastUtils.showWarning("请输入正确的手机号码！");
                return;
            }
            // The start is recorded so initViews can resume the countdown. The timer starts before
            // any reply arrives, so the button locks even when sending fails.
            CountdownUtils.markStart(ChangePhoneActivity.this);
            startCountDown(61);
            JsonObject p = new JsonObject();
            // The code goes to the new number, the one submit() rebinds the account to.
            p.addProperty("mobile", phone);
            // The change request in submit sends the same scene value, 1.
            p.addProperty("scene", 1);
            viewModel.phoneCodeRequest.requestJson(p);
        }

        public void submit() {
            String phone = viewModel.newPhoneInput.getValue();
            if (phone == null || phone.trim().length() == 0) {
                ToastUtils.showWarning("新手机号不能为空!");
                return;
            }
            String code = viewModel.codeInput.getValue();
            // Only emptiness is checked for the code. No length or format check is applied here.
            if (code == null || code.trim().length() == 0) {
                ToastUtils.showWarning("验证码不能为空!");
                return;
            }
            // handleChangeResult closes this dialog on both success and failure.
            showLoadingDialog("加载中...");
            JsonObject p = new JsonObject();
            p.addProperty("scene", 1);
            p.addProperty("mobile", phone);
            p.addProperty("code", code);
            viewModel.changePhoneRequest.requestJson(p);
        }

        public void close() {
            finish();
        }

    }

    public final void startCountDown(long seconds) {
        viewModel.codeButtonEnabled.setValue(false);
        // seconds is converted to milliseconds, and the timer ticks once per second. The button
        // stays disabled until onFinish, which also resets sending to false.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the value. For example, 45999 ms shows 45, and the
                // last 999 ms show 0.
                long remainingSeconds = millisUntilFinished / 1000;
                viewModel.codeButtonText.setValue(String.format(Locale.getDefault(), "剩余%d秒", remainingSeconds));
            }

            @Override
            public void onFinish() {
                viewModel.codeButtonEnabled.setValue(true);
                viewModel.codeButtonText.setValue("重新获取");
                viewModel.sending.setValue(false);
            }
        }.start();
    }

    /**
     * 验证手机号是否合法
     */
    public boolean isValidPhone(String mobile) {
        // The number must be exactly 11 digits starting with 1. For example, "12345678901"
        // matches, while "0123456789" and "+8612345678901" do not.
        Pattern p = Pattern.compile("^1\\d{10}$");// 验证手机号
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

}
