/*
 * Drives a phone-and-SMS-code sign-in screen. Its fields and handler methods are bound into the
 * layout. Input LiveData in the view model decides when login is enabled. The code button starts a
 * countdown that is saved through CountdownUtils, so it survives reopening the screen. A login
 * request stores the returned tokens and then asks for the user profile. Once the profile is saved
 * in UserRepository, the activity posts a "user_login" event, sets result 22 and finishes. The
 * password screen also ends here with result 22.
 */
package com.jaltatec.deam.ui.page.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.view.base.BaseActivity;

import com.google.gson.reflect.TypeToken;

import result.ApiResult;

import app.repository.UserRepository;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.CountdownUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import binding.BindingConfig;

public class LoginActivity extends BaseActivity {
    public LoginViewModel viewModel;
    public CountDownTimer countDownTimer;
    public PopupWindow protocolPopup;
    public LoginHandler loginHandler;


    @Override
    public BindingConfig createBindingConfig() {
        loginHandler = new LoginHandler();

        // viewModel is handed to the binding here, so initViewModel must already have assigned it.
        // loginHandler is bound under id 8, the same id later used for the protocol popup's
        // binding.
        return new BindingConfig(R.layout.activity_login, 10, viewModel)
                .addBindingParam(8, loginHandler)
                .addBindingParam(27, buildAgreementText());
    }

    @Override
    public void initViews() {

        // Every flag is seeded here because toggleAgreement and togglePasswordVisibility unbox
        // getValue() directly, and login reads protocolAgreed the same way, so none of them can
        // start out null.
        viewModel.protocolAgreed.setValue(false); // 默认不勾选
        viewModel.codeButtonText.setValue("获取验证码");
        viewModel.codeButtonEnabled.setValue(true);
        viewModel.codeCounting.setValue(false);
        viewModel.passwordHidden.setValue(true); // 默认密码隐藏



        observeInputs();
        observeRequests();


        EditText phoneEt = getBinding().getRoot().findViewById(R.id.et_phone);
        EditText nextEt = getBinding().getRoot().findViewById(R.id.et_next);

        phoneEt.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An 11-character number is the full length that isPhoneValid accepts, so reaching
                // it moves focus on to the next field without the user tapping.
                if(s.length() == 11){
                    nextEt.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // 如果存在倒计时，继续执行
        if (CountdownUtils.isCounting(this)) {
            // sendCode saved a start time before counting, so reopening the screen mid-countdown
            // resumes with only the seconds left instead of re-enabling the button.
            long time = CountdownUtils.getRemainingSeconds(this);
            startCountDown(time);
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(LoginViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The password login screen is started with request code 22 and reports success with
        // result 22. Passing 22 on and finishing gives the caller the same result as the SMS path
        // in onUserInfoResult.
        if(requestCode==22&&resultCode==22){
            setResult(22);
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer keeps ticking on its own and writes to the view model, so it is cancelled here
        // to stop updates after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Click targets referenced from the layout and from the protocol popup; each method either
     * acts on the view model's LiveData or calls back into the activity.
     */
    public class LoginHandler {

        public void onLoginClick() {
            login();
        }

        public void onBackClick() {
            finish();
        }

        public void toggleAgreement() {
            // The unboxing relies on initViews having set the flag to false.
            viewModel.protocolAgreed.setValue(!viewModel.protocolAgreed.getValue());
        }

        public void openPasswordLogin() {
            Intent intent = new Intent(LoginActivity.this, PasswrodLoginActivity.class);
            startActivityForResult(intent, 22);
        }

        public void sendCode() {
            String phone = viewModel.phone.getValue();
            if (phone == null || phone.trim().length() == 0) {
                ToastUtils.showWarning("手机号不能为空!");
                return;
            }
            if (!isPhoneValid(phone)) {
                ToastUtils.showWarning("请输入正确的手机号码！");
                return;
            }
            // The start time is saved before the 61-second countdown begins, so initViews can
            // later work out the remaining seconds. The request is sent without showing the
            // loading dialog, yet onPhoneCodeResult still dismisses it.
            CountdownUtils.saveStartTime(LoginActivity.this);
            startCountDown(61L);
            JsonObject jsonObqct=new JsonObject();
            jsonObqct.addProperty("mobile",phone);
            jsonObqct.addProperty("scene",1);
            viewModel.phoneCodeRequest.requestJson(jsonObqct);
        }

        public boolean isPhoneValid(String phone) {
            // The number must be exactly 11 digits with a leading 1. For example, "13800000000"
            // passes, while "23800000000" and "1380000000" (ten digits) fail.
            String regex = "^1\\d{10}$"; // 简单的手机号格式验证
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(phone);
            return matcher.matches();
        }

        public void togglePasswordVisibility() {
            viewModel.passwordHidden.setValue(!viewModel.passwordHidden.getValue());
        }

        public void clearPhone() {
            // Writing null clears the bound field, and the phone observer then turns loginEnabled
            // off.
            viewModel.phone.setValue(null);
        }
    }

    /**
     * loginEnabled needs the phone plus whichever other field just changed. A phone change checks
     * only code, and a code or password change checks only that field against phone. The result
     * therefore follows the most recent edit: with a phone and a password but no code, typing the
     * password enables login, and then editing the phone disables it again.
     */
    public final void observeInputs() {
        viewModel.phone.observe(this, phone -> {
            String code = viewModel.code.getValue();
            if (!TextUtils.isEmpty(phone) && phone.length() > 0 &&
                    !TextUtils.isEmpty(code) && code.length() > 0) {
                viewModel.loginEnabled.setValue(true);
            } else {
                viewModel.loginEnabled.setValue(false);
            }
        });

        viewModel.code.observe(this, code -> {
            String phone = viewModel.phone.getValue();
            if (!TextUtils.isEmpty(code) && code.length() > 0 &&
                    !TextUtils.isEmpty(phone) && phone.length() > 0) {
                viewModel.loginEnabled.setValue(true);
            } else {
                viewModel.loginEnabled.setValue(false);
            }
        });

        viewModel.password.observe(this, password -> {
            String phone = viewModel.phone.getValue();
            if (!TextUtils.isEmpty(password) && password.length() > 0 &&
                    !TextUtils.isEmpty(phone) && phone.length() > 0) {
                viewModel.loginEnabled.setValue(true);
            } else {
                viewModel.loginEnabled.setValue(false);
            }
        });
    }

    public final void observeRequests(){


        // Each request exposes its own LiveData, and each is routed to its own handler. The two
        // login handlers both end by calling requestUserInfo, which feeds onUserInfoResult.
        viewModel.phoneCodeRequest.getLiveData().observe(getBinding().getLifecycleOwner(),v->{
            this.onPhoneCodeResult(v);
        });

        viewModel.loginRequest.getLiveData().observe(getBinding().getLifecycleOwner(),v->{
            this.onLoginResult(v);
        });

        viewModel.passwordLoginRequest.getLiveData().observe(getBinding().getLifecycleOwner(),v->{
            this.onPasswordLoginResult(v);
        });


        viewModel.userInfoRequest.getLiveData().observe(getBinding().getLifecycleOwner(),v->{
            this.onUserInfoResult(v);
        });
    }


    private void onPhoneCodeResult(ApiResult result){

        dismissLoadingDialog();

        if(!result.getStatus().isSuccess()){
            ToastUtils.showError(result.getStatus().getMessage());
        }

    }


    /**
     * On success the data must be a JSON object holding "accessToken" and "refreshToken". The
     * access token is stored with a "Bearer " prefix and the refresh token as is. Only then is the
     * profile requested, since that request comes after the tokens are stored.
     */
    private void onLoginResult(ApiResult result){
        dismissLoadingDialog();
        if(!result.getStatus().isSuccess()){
            ToastUtils.showError(result.getStatus().getMessage());
        }else{
            JsonElement element=(JsonElement) result.getData();
            if(element.isJsonObject()){
                JsonObject  jsonObject= element.getAsJsonObject();
                PreferenceHelper.getInstance().putString("accessToken","Bearer "+jsonObject.get("accessToken").getAsString());
                PreferenceHelper.getInstance().putString("refreshToken",jsonObject.get("refreshToken").getAsString());
                requestUserInfo();
            }
        }
    }

    private void onPasswordLoginResult(ApiResult result){
        dismissLoadingDialog();
        if(!result.getStatus().isSuccess()){
            ToastUtils.showError(result.getStatus().getMessage());
        }else{
            JsonElement element=(JsonElement) result.getData();
            if(element.isJsonObject()){
                JsonObject  jsonObject= element.getAsJsonObject();
                PreferenceHelper.getInstance().putString("accessToken","Bearer "+jsonObject.get("accessToken").getAsString());
                PreferenceHelper.getInstance().putString("refreshToken",jsonObject.get("refreshToken").getAsString());
                requestUserInfo();
            }
        }
    }


    private void onUserInfoResult(ApiResult result){
        dismissLoadingDialog();
        if(!result.getStatus().isSuccess()){
            ToastUtils.showError(result.getStatus().getMessage());
        }else{
            // If the data is not a JSON object, nothing happens: the screen stays open without a
            // message.
            JsonElement element=(JsonElement) result.getData();
            if(element.isJsonObject()){

               try {

                   Type userType = new TypeToken<User>() {}.getType();
                   // Gson maps the profile JSON onto User by field name. A parse failure is caught
                   // below and only printed, so the screen stays open.
                   User user=new Gson().fromJson(element,userType);

                   UserRepository.getInstance(LoginActivity.this).replaceUser(user, new Consumer<Boolean>() {
                       @Override
                       public void accept(Boolean aBoolean) throws Throwable {

                           // Posting the event, setting result 22 and finishing wait for
                           // replaceUser's callback, so listeners and the caller see the user only
                           // after it has been stored.
                           LiveEventBus.get("user_login").post(new EventBean<LoginActivity>());

                           LoginActivity.this.setResult(22);
                           finish();
                       }
                   });
               }catch (Exception e){
                   e.printStackTrace();
               }
            }
        }

    }

    public final void requestUserInfo(){

        // The profile request carries no parameters of its own; it relies on the stored tokens.
        HashMap<String,Object> paramsMap=new HashMap<>();

        viewModel.userInfoRequest.requestForm(paramsMap);

    }


    /**
     * Checks run in order: empty phone, then empty code, then agreement. With no agreement the
     * popup is shown instead of sending, and its confirm button sets agreement and calls login
     * again, so the second pass goes through. Unlike sendCode, this path does not check the phone
     * format.
     */
    public void login(){
        String phone = viewModel.phone.getValue();
        String code = viewModel.code.getValue();
        if (phone == null || phone.isEmpty()) {
            ToastUtils.showWarning("手机号不能为空!");
            return;
        }

        if (code == null || code.isEmpty()) {
            ToastUtils.showWarning("验证码不能为空!");
            return;
        }
        if (!viewModel.protocolAgreed.getValue()) {
            showProtocolPopup(phone, code);
            return;
        }

        showLoadingDialog("请求中...");

        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("mobile",phone);
        jsonObject.addProperty("code",code);
        jsonObject.addProperty("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        jsonObject.addProperty("appName",AppInfoUtils.getAppName(BaseApplication.getContext()));
        jsonObject.addProperty("channel",ChannelUtils.getChannel(BaseApplication.getContext()));
        // Falls back to the literal "全国" when no "city" preference has been saved.
        jsonObject.addProperty("cityName",PreferenceHelper.getInstance().contains("city")?PreferenceHelper.getInstance().getString("city"):"全国");
        jsonObject.addProperty("packageName",AppInfoUtils.getPackageName(BaseApplication.getContext()));
        jsonObject.addProperty("version",AppInfoUtils.getVersionName(BaseApplication.getContext()));

        viewModel.loginRequest.requestJson(jsonObject);
    }

    public void showProtocolPopup(String phone, String code) {
        // The popup is built once and reused on later calls, so the listeners and text set below
        // are attached only the first time.
        if (protocolPopup == null) {
            protocolPopup = new PopupWindow();
            ViewDataBinding bindingPop = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_protocol, null, false);
            bindingPop.setVariable(8, loginHandler);

            ImageView ivClose=bindingPop.getRoot().findViewById(R.id.ivClose);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolPopup.dismiss();
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolPopup.dismiss();
                }
            });

            bindingPop.getRoot().findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolPopup.dismiss();
                }
            });
            bindingPop.getRoot().findViewById(R.id.tvProtocol).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolPopup.dismiss();
                    viewModel.protocolAgreed.setValue(true);
                    login();
                }
            });;
            TextView tvProtocol=bindingPop.getRoot().findViewById(R.id.tvProtocolText);
            tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
            tvProtocol.setText(buildProtocolText());
            protocolPopup.setContentView(bindingPop.getRoot());
            // Full-width and full-height with clipping off, the popup covers the whole window. The
            // transparent ColorDrawable background and outside-touchable flag let touches outside
            // its content reach the popup.
            protocolPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            protocolPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            protocolPopup.setBackgroundDrawable( new ColorDrawable());
            protocolPopup.setFocusable(false);
            protocolPopup.setOutsideTouchable(true);
            protocolPopup.setClippingEnabled(false);
        }
        protocolPopup.showAsDropDown(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

public final void startCountDown(long time) {
    viewModel.codeButtonEnabled.setValue(false);
    countDownTimer = new CountDownTimer(time*1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: a tick at 60999 ms shows 60 seconds.
            long seconds = millisUntilFinished / 1000;
            viewModel.codeButtonText.setValue(String.format(Locale.getDefault(), "剩余%d秒", seconds));
        }

        @Override
        public void onFinish() {
            // Re-enables the button with a retry label once the count reaches zero.
            viewModel.codeButtonEnabled.setValue(true);
            viewModel.codeButtonText.setValue("重新获取");
            viewModel.codeCounting.setValue(false);
        }
    }.start();
}

    public final SpannableStringBuilder buildProtocolText() {
        SpannableStringBuilder protocolText = new SpannableStringBuilder(
                "欢迎使用《星河工作台》APP,我们非常重视您的个人信息和隐私保护在您使用服务之前，请仔细阅读《用户协议》和《隐私政策》我们将按照您同意的条款使用您的个人信息，以便为您提供服务。");
        // The offsets are character indices into the literal above, so any edit to the text moves
        // the clickable ranges with it.
        protocolText.setSpan(new UserAgreementSpan(), 46, 52, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setSpan(new PrivacyPolicySpan(), 53, 59, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        return protocolText;
    }

    public final SpannableStringBuilder buildAgreementText() {
        SpannableStringBuilder agreementText = new SpannableStringBuilder(
                "已阅读并同意《用户协议》和《隐私政策》");
        // In "已阅读并同意《用户协议》和《隐私政策》", index 6 is the first 《 and index 12 is 和, so 6–12 covers
        // 《用户协议》. The second span runs from 13 to the length, 19, covering 《隐私政策》.
        agreementText.setSpan(new UserAgreementSpan(), 6, 12, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new PrivacyPolicySpan(), 13, agreementText.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        return agreementText;
    }

    public class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(LoginActivity.this, AgentWebView.class);
            // 创建一个Bundle对象并添加要传递的数据
            Bundle bundle = new android.os.Bundle();
            bundle.putString("title","用户协议");
            // The page address travels under the key "linek", which AgentWebView must read with
            // the same spelling.
            bundle.putString("linek","https://docs.example/agreement/service.html");
            intent.putExtras(bundle);

            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link text in blue without an underline; the click is handled by onClick
            // through the LinkMovementMethod set on the TextView.
            ds.setColor(Color.parseColor("#3F7FEB"));
            ds.setUnderlineText(false);
        }
    }

    public class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(LoginActivity.this, AgentWebView.class);
            // 创建一个Bundle对象并添加要传递的数据
            Bundle bundle = new android.os.Bundle();
            bundle.putString("title","隐私政策");
            bundle.putString("linek","https://docs.example/agreement/privacy.html");

            intent.putExtras(bundle);

            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3F7FEB"));
            ds.setUnderlineText(false);
        }
    }
}
