/*
 * Shows one pushed job item with tag chips and lets the user sign up for it. Signing up runs a
 * chain of steps: make sure the user is logged in (one-key login, else LoginActivity), make sure
 * the profile is complete (else PerfectInforPushActivity), then send the sign-up request.
 * onActivityResult resumes the chain after each of those screens. A successful sign-up opens the
 * one-to-one chat with the merchant's IM user and closes this page. The item arrives serialized in
 * the intent under "itemMessage" and is kept in PushMessageViewModle for the later steps.
 */
package com.jaltatec.deam.ui.fragment.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import result.ApiResult;
import binding.BindingConfig;
import login.OneKeyLoginManager;
import app.repository.UserRepository;
import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.StringUtils;
import app.support.ToastUtils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemMessage;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.perfect.PerfectInforPushActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.util.DimenUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Description :推荐消息页面
 */
public class PushMessageActivity extends BaseActivity {

    //页面可视内容
    private PushMessageViewModle viewModel;

    /**
     * Container that receives the tag views built in initData.
     */
    private FlexboxLayout tagContainer;

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_push_message, 10, viewModel)
                .addBindingParam(8, new PushActions());
    }

    @Override
    public void initViewModel() {
        // The ViewModel is created directly, not through a ViewModelProvider, so it lives only as
        // long as this activity instance.
        viewModel = new PushMessageViewModle();
    }

    @Override
    public void initData() {

        tagContainer = getBinding().getRoot().findViewById(R.id.flexbox);
        // 获取 Bundle
        Bundle bundle = getIntent().getExtras();
        // 检查是否包含 "itemMessage"
        if (bundle != null && bundle.containsKey("itemMessage")) {
            ItemMessage itemMessage = (ItemMessage) bundle.getSerializable("itemMessage");
            // 推荐工作
            viewModel.itemMessage.setValue(itemMessage);


            // An age tag appears only when ageLimit is 1, as "min-max岁": ageMin 18 and ageMax 30
            // give "18-30岁". A gender of 3 adds no tag, 0 shows "男", and any other value shows
            // "女".
            if (itemMessage.ageLimit == 1) {
                addTag(tagContainer, tagContainer.getContext(), itemMessage.ageMin + "-" + itemMessage.ageMax + "岁");
            }
            // 性别限制
            if (itemMessage.gender != 3) {
                addTag(tagContainer, tagContainer.getContext(), itemMessage.gender == 0 ? "男" : "女");
            }
            //电脑基础
            if (itemMessage.needComputer) {
                addTag(tagContainer, tagContainer.getContext(), "有电脑");
            }
        }

        // 报名推送
        viewModel.signUpRequest.getLiveData().observe(getBinding().getLifecycleOwner(), new Observer<ApiResult<?>>() {
            // Each sign-up response first closes the loading dialog. A failed response shows the
            // server message and keeps the user on this page; a successful one moves on to the
            // chat.
            @Override
            public void onChanged(@Nullable ApiResult<?> relate) {
                // 处理报名消息
                dismissLoadingDialog();
                if (!relate.getResponseStatus().isSuccess()) {
                    ToastUtils.show(relate.getResponseStatus().getMessage());
                    return;
                }
                // 报名后开启聊天界面
                openChatAfterSignUp();
            }
        });
    }

    public class PushActions {

        /**
         * Entry point of the sign-up chain. A stored token skips straight to the profile check.
         * Otherwise one-key login is tried, and if it fails the login screen opens with request
         * code 0x16, which onActivityResult picks up.
         */
        public void onPushClick() {
            // 从 PreferenceHelper 获取存储的 authToken
            String authToken = PreferenceHelper.getInstance().getString("accessToken");
            if (authToken == null || authToken.length() == 0) {
                // 如果没有 auth_token，先尝试一键登录
                OneKeyLoginManager.getInstance().startLogin(PushMessageActivity.this,
                        new OneKeyLoginManager.AuthResultListener() {
                            @Override
                            public void onFailed() {
                                // 切换到登录页面
                                Intent intent = new Intent(PushMessageActivity.this, LoginActivity.class);
                                startActivityForResult(intent, 0x16);
                            }

                            @Override
                            public void onSuccess() {
                                // 登录成功后，执行登录后的操作
                                checkProfileComplete();
                            }
                        });
            } else {
                // 如果有 auth_token，检查是否完善资料
                checkProfileComplete();
            }
        }

        public void onCloseClick() {
            finish();
        }
    }

    // 报名后聊天
    private void openChatAfterSignUp() {
        // 腾讯IM聊天，单聊
        ItemMessage itemMessage = viewModel.itemMessage.getValue();
        // Requires the item set in initData. The chat target is the merchant's IM user, and the
        // bundle passes the job id and a flag marking that the chat comes from a push sign-up.
        Intent intent = new Intent(PushMessageActivity.this, TUIC2CChatActivity.class);
        intent.putExtra("chatId", itemMessage.merchantImUserId); // 商家IM用户Id
        intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);// 单聊
        //传值
        Bundle bundle = new Bundle();
        bundle.putString("jobdetailsId", itemMessage.id);
        bundle.putBoolean("pushRegistration", true);
        if (PreferenceHelper.getInstance() != null && PreferenceHelper.getInstance().contains("accessToken")) {
            bundle.putString("accessToken", PreferenceHelper.getInstance().getString("accessToken"));
        }
        String deviceInfo = DeviceInfo.getDeviceInfoJson(BaseApplication.getContext());
        JsonObject deviceInfoJson = new JsonObject();
        deviceInfoJson.addProperty("deviceInfo", deviceInfo);
        String appName = AppInfoUtils.getAppName(BaseApplication.getContext());
        deviceInfoJson.addProperty("appName", appName);
        String flavor = ChannelUtils.getChannel(BaseApplication.getContext());
        deviceInfoJson.addProperty("channel", flavor);
        String packageName = AppInfoUtils.getPackageName(BaseApplication.getContext());
        deviceInfoJson.addProperty("packageName", packageName);
        String versionName = AppInfoUtils.getVersionName(BaseApplication.getContext());
        deviceInfoJson.addProperty("version", versionName);
        String cityName = "全国";
        // City is read from SPUtils here, with "全国" as the fallback.
        if (SPUtils.getInstance().contains("city")) {
            cityName = SPUtils.getInstance().getString("city");
        }
        deviceInfoJson.addProperty("cityName", cityName);
        String jsonResult = new Gson().toJson(deviceInfoJson);
        bundle.putString("jsonElement", jsonResult);
        intent.putExtras(bundle);
        startActivity(intent);
        // Because this page is closed right after the chat starts, going back from the chat does
        // not return to the push page.
        finish();
    }

    // 检查登录后，是否完善资料
    private void checkProfileComplete() {
        // Fetches the current user to decide the next step. A missing user, an empty user name or
        // an age of 0 or less counts as an incomplete profile. Repository errors are ignored and
        // leave the chain stopped.
        UserRepository.getInstance(PushMessageActivity.this)
                .queryCurrentUser(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Throwable {

                        // 检查是否完善资料
                        if (user == null || StringUtils.isEmpty(user.userName) || user.age <= 0) {
                            // 跳转到完善资料界面
                            Intent intent = new Intent(PushMessageActivity.this, PerfectInforPushActivity.class);
                            // The profile screen opens with request code 0x21, and
                            // onActivityResult calls signUpPush when that screen returns the same
                            // code.
                            startActivityForResult(intent, 0x21);
                            return;
                        }
                        signUpPush();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });
    }

    // 用户推荐报名
    private void signUpPush() {
        // 报名
        ItemMessage item = viewModel.itemMessage.getValue();
        // The request body carries the merchant and job ids plus the same device, app, channel,
        // package, version and city details sent elsewhere, with city defaulting to "全国". The
        // response arrives through the observer set in initData.
        JsonObject deviceInfoJson = new JsonObject();
        if (item != null) {
            deviceInfoJson.addProperty("merchantId", item.merchantId);
            deviceInfoJson.addProperty("jobId", item.id);
            // 设备与应用信息
            String deviceInfo = DeviceInfo.getDeviceInfoJson(BaseApplication.getContext());
            deviceInfoJson.addProperty("deviceInfo", deviceInfo);
            String appName = AppInfoUtils.getAppName(BaseApplication.getContext());
            deviceInfoJson.addProperty("appName", appName);
            String flavor = ChannelUtils.getChannel(BaseApplication.getContext());
            deviceInfoJson.addProperty("channel", flavor);
            String packageName = AppInfoUtils.getPackageName(BaseApplication.getContext());
            deviceInfoJson.addProperty("packageName", packageName);
            String versionName = AppInfoUtils.getVersionName(BaseApplication.getContext());
            deviceInfoJson.addProperty("version", versionName);
            String cityName = "全国";
            if (PreferenceHelper.getInstance().contains("city")) {
                cityName = PreferenceHelper.getInstance().getString("city");
            }
            deviceInfoJson.addProperty("cityName", cityName);
        }
        viewModel.signUpRequest.requestJson(deviceInfoJson);
    }


    /**
     * Builds one rounded chip and appends it to the container. Margins, padding and text size are
     * converted from dp with DimenUtils; the text size is applied in raw pixels, so it scales with
     * screen density like the spacing.
     */
    private void addTag(FlexboxLayout container, Context context, String text) {
        TextView tagView = new TextView(context);
        tagView.setText(text);
        tagView.setMaxLines(1);
        tagView.setGravity(Gravity.CENTER);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, DimenUtils.dp2px(context, 2), DimenUtils.dp2px(context, 8), DimenUtils.dp2px(context, 3)); // 外边距
        tagView.setPadding(
                DimenUtils.dp2px(context, 8),
                DimenUtils.dp2px(context, 4),
                DimenUtils.dp2px(context, 8),
                DimenUtils.dp2px(context, 4)
        ); // 内边距
        // 设置圆角背景
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable takes the corner radius in pixels, so this value does not scale with
        // density.
        shape.setCornerRadius(10.0f); // 圆角半径
        shape.setColor(Color.parseColor("#E6EAFF")); // 背景色
        tagView.setTextColor(Color.parseColor("#4F68E9"));
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp2px(context, 11));
        tagView.setBackground(shape);
        tagView.setLayoutParams(params);
        tagView.setTypeface(ResourcesCompat.getFont(tagView.getContext(), R.font.alibaba_puhuiti_bold));
        container.addView(tagView);
    }

    //登录与完善资料后的活动结果返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chain resumes only when the result code equals the request code. 0x16 from login
        // re-runs the profile check, and 0x21 from the profile screen sends the sign-up. Any other
        // result, such as a cancel, ends the chain.
        if (requestCode == 0x16 && resultCode == 0x16) {
            checkProfileComplete();
        } else if (requestCode == 0x21 && resultCode == 0x21) {
            // 进行报名
            signUpPush();
        }
    }

}
