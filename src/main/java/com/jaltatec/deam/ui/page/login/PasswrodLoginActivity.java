/*
 * Runs a phone-and-password login screen: the view model's LiveData holds the inputs and button
 * state, while this activity checks input, sends requests and handles their results. A login
 * starts in login(), which may first show an agreement popup. The password request's result stores
 * the access and refresh tokens and then asks for user info. The parsed user is saved, a login
 * event is posted, and the screen finishes with result 22. A separate SMS-code path runs a
 * countdown whose start time is saved, so it carries on when the screen is rebuilt, and clickable
 * spans in the agreement texts open the agreement pages in a web view.
 */
package com.jaltatec.deam.ui.page.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.page.password.ForgetPasswrodActivity;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.view.base.BaseActivity;

import result.ApiResult;

import binding.BindingConfig;

import com.google.gson.reflect.TypeToken;

import app.repository.UserRepository;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;
import app.support.CountdownUtils;

public class PasswrodLoginActivity extends BaseActivity {

    private LoginViewModel viewModel;
    private ClickHandler clickHandler;
    /**
     * Holds only the most recently started timer; onDestroy cancels it so ticks stop writing to
     * the view model once the screen is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Built on the first showProtocolPopup call and reused after that.
     */
    private PopupWindow popupWindow;

    @Override
    public BindingConfig createDataBindingConfig() {
        // Created here so the layout and, later, the protocol popup bind the same handler
        // instance.
        clickHandler = new ClickHandler();
        // binding variable ids: view model, click handler, agreement text
        return new BindingConfig(R.layout.activity_passwrod_login, 10, viewModel)
                .addBindingParam(8, clickHandler)
                .addBindingParam(27, buildAgreementText());
    }


    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(LoginViewModel.class);
    }

    @Override
    public void initData() {
        // Reset on every initData call, so agreement must be given again and the code button
        // starts enabled with its default label; login and onToggleTransition unbox this value, so
        // it must not be left null.
        viewModel.protocolAgreed.setValue(false);
        viewModel.codeButtonText.setValue("发送验证码");
        viewModel.codeButtonEnabled.setValue(true);
        viewModel.codeCounting.setValue(false);
        viewModel.passwordHidden.setValue(true);

        observeInputs();
        observeLiveData();

        EditText etPhone = getBinding().getRoot().findViewById(R.id.et_phone);
        EditText etNext = getBinding().getRoot().findViewById(R.id.et_next);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在手机号输入完成后直接跳转下一项
                if (s.length() == 11) {
                    etNext.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The countdown start time is kept by CountdownUtils, so a screen rebuilt mid-countdown
        // resumes with the remaining seconds instead of re-enabling the button.
        if (CountdownUtils.isCountingDown(this)) {
            startCountdown(CountdownUtils.getRemainingSeconds(this));
        }
    }

    private void observeLiveData() {
        viewModel.phoneCodeRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onSmsCodeResult);
        viewModel.loginRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onLoginResult);
        viewModel.passwordLoginRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onPasswordLoginResult);
        viewModel.userInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onUserInfoResult);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 22 paired with result code 22 closes this screen; onUserInfoResult
        // uses the same 22 for its own result.
        if (requestCode == 22 && resultCode == 22) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Only failures are reported; on success the countdown already started in onSendSms keeps
     * running.
     */
    private void onSmsCodeResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showMessage(result.getStatus().getMessage());
            return;
        }
    }

    /**
     * Stores the access token with a "Bearer " prefix and the refresh token, then requests user
     * info, whose result completes the login. A payload that is not a JSON object only closes the
     * loading dialog.
     */
    private void onLoginResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showMessage(result.getStatus().getMessage());
            return;
        }

        JsonElement data = (JsonElement) result.getData();
        if (data.isJsonObject()) {
            JsonObject obj = data.getAsJsonObject();
            PreferenceHelper.getInstance().putString("accessToken", "Bearer " + obj.get("accessToken").getAsString());
            PreferenceHelper.getInstance().putString("refreshToken", obj.get("refreshToken").getAsString());
            fetchUserInfo();
        }
    }

    /**
     * Handles the response to login() with the same token steps as onLoginResult.
     */
    private void onPasswordLoginResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showMessage(result.getStatus().getMessage());
            return;
        }
        JsonElement data = (JsonElement) result.getData();
        if (data.isJsonObject()) {
            JsonObject obj = data.getAsJsonObject();
            PreferenceHelper.getInstance().putString("accessToken", "Bearer " + obj.get("accessToken").getAsString());
            PreferenceHelper.getInstance().putString("refreshToken", obj.get("refreshToken").getAsString());
            fetchUserInfo();
        }
    }

    /**
     * Sends an empty parameter map; the response arrives in onUserInfoResult.
     */
    private void fetchUserInfo() {
        HashMap params = new HashMap<>();
        viewModel.userInfoRequest.requestParams(params);
    }

    private void onUserInfoResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showMessage(result.getStatus().getMessage());
            return;
        }
        // The payload is mapped straight onto User with Gson, so the JSON field names must match
        // User's fields.
        JsonElement data = (JsonElement) result.getData();
        if (data.isJsonObject()) {
            try {
                Type type = new TypeToken<User>() {
                }.getType();
                User user = new Gson().fromJson(data, type);
                // The login event, result 22 and finish all wait for the repository callback,
                // which runs the same steps whatever success holds.
                UserRepository.getInstance(PasswrodLoginActivity.this).replaceUser(user, success -> {
                    LiveEventBus.get("user_login").post(new EventBean<>());
                    setResult(22);
                    finish();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The popup is built once and later calls only show it again, so its listeners keep using this
     * activity's view model and popupWindow.
     */
    public void showProtocolPopup(String phone, String code) {
        if (popupWindow == null){
            popupWindow = new PopupWindow();

            final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_protocol,
                    null, false);
            binding.setVariable(8, clickHandler);

            ImageView ivClose = binding.getRoot().findViewById(R.id.ivClose);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            ivClose.setOnClickListener(view -> {
                popupWindow.dismiss();
            });

            binding.getRoot().findViewById(R.id.tvClose).setOnClickListener(view -> {
                popupWindow.dismiss();
            });

            // Accepting sets the agreement flag and calls login() again, which now passes the
            // agreement check and sends the request with the current phone and password.
            binding.getRoot().findViewById(R.id.tvProtocol).setOnClickListener(view -> {
                popupWindow.dismiss();
                viewModel.protocolAgreed.setValue(true);
                login();
            });

            TextView tvText = binding.getRoot().findViewById(R.id.tvProtocolText);
            // Without LinkMovementMethod the ClickableSpans in the welcome text would not react to
            // taps.
            tvText.setMovementMethod(LinkMovementMethod.getInstance());
            tvText.setText(buildWelcomeText());

            popupWindow.setContentView(binding.getRoot());
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            popupWindow.setBackgroundDrawable(new ColorDrawable());
            // Not focusable, so key events such as back go to the activity rather than the popup.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            // Clipping is off so the full-size popup may extend past the window's bounds.
            popupWindow.setClippingEnabled(false);
        }
        popupWindow.showAsDropDown(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Span offsets are fixed character indexes: 46 to 52 covers the first bracketed title (opening
     * bracket at 46, closing at 51) and 53 to 59 the second, so any edit before or inside them
     * must update these numbers.
     */
    private SpannableStringBuilder buildWelcomeText() {
        String text = "欢迎使用《星火零工宝》APP,我们非常重视您的个人信息和隐私保护在您使用服务之前，请仔细阅读《用户协议》和《隐私政策》我们将按照您同意的条款使用您的个人信息，以便为您提供服务。";
        SpannableStringBuilder welcome = new SpannableStringBuilder(text);
        welcome.setSpan(new UserAgreementSpan(), 46, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        welcome.setSpan(new PrivacyPolicySpan(), 53, 59, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return welcome;
    }

    /**
     * Disables the code button, then each second writes the remaining whole seconds into its
     * label. With seconds = 61 the first tick reports about 61000 ms, shown as 61; integer
     * division rounds down, so 59999 ms shows 59. onFinish re-enables the button with a retry
     * label.
     */
    private void startCountdown(long seconds) {
        viewModel.codeButtonEnabled.setValue(false);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                viewModel.codeButtonText.setValue(String.format(Locale.getDefault(), "剩余%d秒", sec));
            }

            @Override
            public void onFinish() {
                viewModel.codeButtonEnabled.setValue(true);
                viewModel.codeButtonText.setValue("重新获取");
                viewModel.codeCounting.setValue(false);
            }
        }.start();
    }

    /**
     * Checks that phone and password are non-empty, then the agreement. Without agreement it shows
     * the popup and returns, and the popup's accept button comes back here.
     */
    public void login() {
        String phone = viewModel.phone.getValue();
        String pwd = viewModel.password.getValue();
        if (phone == null || phone.isEmpty()) {
            ToastUtils.showToast("手机号不能为空!");
            return;
        }
        if (pwd == null || pwd.isEmpty()) {
            ToastUtils.showToast("密码不能为空!");
            return;
        }
        if (!viewModel.protocolAgreed.getValue()){
            showProtocolPopup(phone,pwd);
            return;
        }
        showLoadingDialog("请求中...");

        JsonObject body = new JsonObject();
        body.addProperty("mobile", phone);
        body.addProperty("password", pwd);
        body.addProperty("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        body.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        body.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        // Sends the stored city when the key exists, otherwise the nationwide default.
        body.addProperty("cityName", PreferenceHelper.getInstance().contains("city")
                ? PreferenceHelper.getInstance().getString("city") : "全国");
        body.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        body.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));

        // The response arrives in onPasswordLoginResult, which stores the tokens and then requests
        // user info.
        viewModel.passwordLoginRequest.request(body);
    }

    /**
     * The string has 19 characters; 6 to 12 spans the first bracketed title and 13 to the end the
     * second, each opening its own page.
     */
    private SpannableStringBuilder buildAgreementText() {
        String text = "已阅读并同意《用户协议》和《隐私政策》";
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        spannable.setSpan(new UserAgreementSpan(), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new PrivacyPolicySpan(), 13, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private void observeInputs() {
        viewModel.phone.observe(PasswrodLoginActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each observer sets loginEnabled from its own field plus the phone (or password)
                // value at that moment. The most recent change decides the result.
                String password = viewModel.password.getValue();
                if (s != null && s.length() > 0 && password != null && password.length() > 0) {
                    viewModel.loginEnabled.setValue(true);
                } else {
                    viewModel.loginEnabled.setValue(false);
                }
            }
        });

        // Tracks the SMS code field: a non-empty code with a non-empty phone sets loginEnabled to
        // true, for example phone "13800000000" with code "1", whatever the password holds.
        viewModel.code.observe(PasswrodLoginActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String phone = viewModel.phone.getValue();
                if (s != null && s.length() > 0 && phone != null && phone.length() > 0) {
                    viewModel.loginEnabled.setValue(true);
                } else {
                    viewModel.loginEnabled.setValue(false);
                }
            }
        });

        viewModel.password.observe(PasswrodLoginActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String phone = viewModel.phone.getValue();
                if (s != null && s.length() > 0 && phone != null && phone.length() > 0) {
                    viewModel.loginEnabled.setValue(true);
                } else {
                    viewModel.loginEnabled.setValue(false);
                }
            }
        });
    }

    /**
     * Set on the layout and the protocol popup as binding variable 8; its public methods are the
     * click targets.
     */
    public class ClickHandler {
        public void onBack() {
            finish();
        }

        public void onClose() {
            finish();
        }

        public void onDeleteText() {
            // Setting null fires the phone observer, which then sets loginEnabled to false.
            viewModel.phone.setValue(null);
        }

        public void onLogin() {
            login();
        }

        /**
         * The countdown starts and its start time is saved before any response arrives, so a
         * failed send still locks the button for the full period. Stored tokens are removed before
         * the code request goes out.
         */
        public void onSendSms() {
            String phone = viewModel.phone.getValue();
            if (phone == null || phone.trim().length() == 0) {
                ToastUtils.showToast("手机号不能为空!");
                return;
            }
            if (!isValidPhone(phone)){
                ToastUtils.showToast("请输入正确的手机号码！");
                return;
            }
            // Saved before startCountdown so a rebuilt screen can resume it in initData.
            CountdownUtils.saveStartTime(PasswrodLoginActivity.this);
            startCountdown(61);
            PreferenceHelper.getInstance().remove("accessToken");
            PreferenceHelper.getInstance().remove("refreshToken");

            JsonObject body = new JsonObject();
            body.addProperty("mobile", phone);
            body.addProperty("scene", 1);
            viewModel.phoneCodeRequest.request(body);
        }

        public void onForgetPassword() {
            Intent intent = new Intent(PasswrodLoginActivity.this, ForgetPasswrodActivity.class);
            startActivity(intent);
        }

        public void onToggleTransition() {
            viewModel.protocolAgreed.setValue(!viewModel.protocolAgreed.getValue());
        }
        public void onTogglePasswordVisible() {
            viewModel.passwordHidden.setValue(!viewModel.passwordHidden.getValue());
        }
        /**
         * Accepts exactly 11 digits starting with 1: "13800000000" passes, while "23800000000" and
         * a 10-digit number fail. There is no trim here, so " 13800000000" fails even though the
         * empty check above trims.
         */
        public boolean isValidPhone(String phone) {
        String pattern = "^1\\d{10}$";
            return Pattern.compile(pattern).matcher(phone).matches();
        }

    }

    /**
     * Opens the privacy page in the web view activity, passing the title and address under the
     * keys "title" and "linek", and draws the span in blue without an underline.
     */
    public class PrivacyPolicySpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(PasswrodLoginActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("linek", "https://www.app-agreement.example/agreement/privacy.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3F7FEB"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same as PrivacyPolicySpan but for the user agreement page.
     */
    public class UserAgreementSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(PasswrodLoginActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("linek", "https://www.app-agreement.example/agreement/service.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3F7FEB"));
            ds.setUnderlineText(false);
        }
    }
}
