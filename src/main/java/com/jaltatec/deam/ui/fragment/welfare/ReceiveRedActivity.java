/*
 * Shows a welfare page that fetches the user's activity counters from the server and turns taps
 * into sign-in, rewarded-video tasks, mini-game screens, withdrawal and web pages. Posting device
 * info through activityInfoRequest is what fetches the counters, and successful sign-in or task
 * results post it again so the cached ActivityInfoBean stays current. Server results come back
 * through the ViewModel's request results into handlers that parse the data or show a toast. Every
 * tap except back and rules first needs a stored, non-empty access token; without one it starts
 * one-key login and opens LoginActivity if that fails.
 */
package com.jaltatec.deam.ui.fragment.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ActivityInfoBean;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.ui.page.advertisement.ClockInActivity;
import com.jaltatec.deam.ui.page.advertisement.GuagualeActivity;
import com.jaltatec.deam.ui.page.advertisement.RouletteGameActivity;
import com.jaltatec.deam.ui.page.advertisement.ScratchTicketActivity;
import com.jaltatec.deam.ui.page.advertisement.TasteAdActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.web.AgentNoBarWebView;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.ui.page.withdraw.WithdrawActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import ads.AdManager;
import com.google.gson.reflect.TypeToken;
import result.ApiResult;
import login.OneKeyLoginManager;
import binding.BindingConfig;

import app.support.AdSpaces;
import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.ImeiUtils;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * Both createBindingConfig and initData dereference viewModel, so initViewModel has to have run
 * before either of them.
 */
public class ReceiveRedActivity extends BaseActivity {

    /**
     * Holds the request objects and the activityInfo value that the result handlers write and the
     * click handler reads.
     */
    public WelfareViewModle viewModel;
    /**
     * Set by onRewardVideoAdLoad or by the cached-ad callback; showRewardVideo does nothing while
     * it is null.
     */
    public TTRewardVideoAd rewardVideoAd;

    /**
     * Both listener fields are rebuilt by initAdListeners on every loadRewardVideo call, so each
     * load gets fresh instances.
     */
    public TTAdNative.RewardVideoAdListener rewardVideoAdListener;
    public TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;
    

    @Override
    public BindingConfig createBindingConfig() {
        // The layout gets viewModel under one variable id and a new WelfareClickHandler under
        // another; the handler is an inner class, so its methods reach this activity's viewModel
        // and startActivity.
        return new BindingConfig(R.layout.activity_receive_red, 10, viewModel)
                .addParam(7, new WelfareClickHandler());
    }

    @Override
    public void initData() {
        // Bus observers are registered first; submitDeviceInfoIfLoggedIn then sends the first
        // activity-info request, and observeEvents attaches the handlers for the responses.
        registerEventBusObservers();
        submitDeviceInfoIfLoggedIn();
        observeEvents(); // 订阅ViewModel事件
    }

    @Override
    public void initViewModel() {
        // Every request object and the activityInfo value used elsewhere in this class belong to
        // this instance.
        viewModel = new WelfareViewModle();
    }
    /**
     * Failed results are dropped without a message, so the previously published activityInfo stays
     * in place.
     */
    private void handleActivityInfoResult(ApiResult result) {
        if (!result.getStatus().isSuccess()) {
            return;
        }

        JsonElement data = (JsonElement) result.getData();
        // Only an object payload is parsed; arrays or primitives leave activityInfo unchanged.
        if (data.isJsonObject()) {
            // For a non-generic class this TypeToken yields the same type as
            // ActivityInfoBean.class.
            Type type = new TypeToken<ActivityInfoBean>(){}.getType();
            ActivityInfoBean info = new Gson().fromJson(data.getAsJsonObject(), type);
            // Click handlers read this through getValue; until the first successful response it is
            // null and they fall back to defaults or skip their checks.
            viewModel.activityInfo.setValue(info);
        }
    }

    /**
     * 处理签到结果
     */
    private void handleSignInResult(final ApiResult result) {
        // On success the follow-up submitDeviceInfo refetches activity info, which updates
        // todaySign so that a second tap shows the already-signed toast instead of sending another
        // request.
        if (!result.getStatus().isSuccess()) {
            return;
        }

        ToastUtils.showSuccess("签到成功!");
        submitDeviceInfo();
    }

    /**
     * 处理任务完成结果
     */
    private void handleTaskCompleteResult(ApiResult result) {
        // The refetch after a completed task updates adVideoViewCount, which onTaskClick compares
        // against its daily limit of five.
        if (!result.getStatus().isSuccess()) {
            return;
        }
        ToastUtils.showSuccess("完成成功!");
        submitDeviceInfo();
    }


    /**
     * 检查响应
     */
    public static void checkResponse(ApiResult result) {
        result.getStatus().isSuccess();
    }

    /**
     * 如果登录状态存在，则提交设备信息
     */
    public final void submitDeviceInfoIfLoggedIn() {
        // Only null is tested here, so an empty stored token still triggers a submit, while the
        // click handlers require a length above zero.
        String token = PreferenceHelper.getInstance().getString("accessToken");
        if (token != null) {
            submitDeviceInfo();
        }
    }

    /**
     * 监听ViewModel事件
     */
    public final void observeEvents() {
        // 监听获取红包数据的响应
        viewModel.activityInfoRequest.getResult().observe(getBinding().getLifecycleOwner(),
                apiResult -> handleActivityInfoResult(apiResult));

        // 监听签到相关的响应
        viewModel.signRequest.getResult().observe(getBinding().getLifecycleOwner(),
                apiResult -> handleSignInResult(apiResult));

        // 监听广告任务相关的响应
        viewModel.adRewordRequest.getResult().observe(getBinding().getLifecycleOwner(),
                apiResult -> handleTaskCompleteResult(apiResult));


        // Responses to createClickSongRequest are passed to checkResponse, which evaluates the
        // success flag and returns nothing.
        viewModel.createClickSongRequest.getResult().observe(getBinding().getLifecycleOwner(),
                apiResult -> checkResponse(apiResult));


    }

    /**
     * 提交设备信息到服务器
     */
    public final void submitDeviceInfo() {

        // The same device payload is built again in onRewardVerify and onSignInClick; a field
        // changed here has to be changed there too to keep the requests consistent.
        JsonObject params = new JsonObject();
        params.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        // oaid is sent only when the preference key exists, so requests on devices without one
        // simply lack the field.
        if (PreferenceHelper.getInstance().contains("oaid")) {
            params.addProperty("oaid", PreferenceHelper.getInstance().getString("oaid"));
        }
        // imei is added only when getImei returns non-null, and getImei is called a second time to
        // get the value that is added.
        if (ImeiUtils.getImei(BaseApplication.getContext()) != null) {
            params.addProperty("imei", ImeiUtils.getImei(BaseApplication.getContext()));
        }
        params.addProperty("deviceName", DeviceInfo.getDeviceName());

        // This request doubles as the counter fetch; its response is handled by
        // handleActivityInfoResult.
        viewModel.activityInfoRequest.request(params);
    }

    /**
     * 加载激励视频
     */
    public final void loadRewardVideo() {
        // Requests a portrait rewarded video using the code id supplied by AdSpaces.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSpaces.getRewardVideoCodeId())
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // A new ad loader bound to this activity is created on every tap.
        TTAdNative mTTAdNative = AdManager.getInstance(BaseApplication.getContext()).getTTAdManager().createAdNative(this);

        // The listeners must exist before loadRewardVideoAd is called, because the load listener
        // field is passed in right below.
        initAdListeners();

        // When no loader is returned nothing is loaded and the user gets no message.
        if (mTTAdNative != null) {
            mTTAdNative.loadRewardVideoAd(adSlot, rewardVideoAdListener);
        }
    }

    /**
     * 显示激励视频
     */
    public final void showRewardVideo() {
        // Guards against a show call before any load or cache callback has stored an ad.
        if (rewardVideoAd == null) {
            Log.i("WelfareFragment", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener must be attached before showing, since its onRewardVerify is
        // what sends the reward request.
        rewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
        rewardVideoAd.showRewardVideoAd(this);
    }

    /**
     * 初始化广告监听器
     */
    public final void initAdListeners() {
        // The load callback stores the ad and shows it at once, so one task tap leads straight to
        // playback without a second tap.
        rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is only logged; the page shows no message and the user can tap the
                // task again to retry.
                Log.i("WelfareFragment", "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.i("WelfareFragment", "reward load success");
                rewardVideoAd = ttRewardVideoAd;
                // showRewardVideo reads the field assigned on the line above, so these two lines
                // must stay in this order.
                showRewardVideo();
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("WelfareFragment", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i("WelfareFragment", "reward cached success 2");
                // Only replaces the stored ad reference; it does not show anything, so playback
                // still depends on the load callback.
                rewardVideoAd = ttRewardVideoAd;
            }
        };

        // Only onRewardVerify does anything beyond logging; closing, skipping or a video error
        // leave the page state untouched.
        rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i("WelfareFragment", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("WelfareFragment", "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i("WelfareFragment", "reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i("WelfareFragment", "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i("WelfareFragment", "reward onVideoError");
            }

            // The reward request goes out only when the verify flag is true, and carries the same
            // device fields as submitDeviceInfo. The server response arrives through
            // adRewordRequest and handleTaskCompleteResult.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                if (!rewardVerify) {
                    return;
                }
                JsonObject params = new JsonObject();
                params.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
                params.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
                params.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
                params.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
                if (PreferenceHelper.getInstance().contains("oaid")) {
                    params.addProperty("oaid", PreferenceHelper.getInstance().getString("oaid"));
                }
                if (ImeiUtils.getImei(BaseApplication.getContext()) != null) {
                    params.addProperty("imei", ImeiUtils.getImei(BaseApplication.getContext()));
                }
                params.addProperty("deviceName", DeviceInfo.getDeviceName());
                viewModel.adRewordRequest.request(params);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Logging only; the reward request is tied to onRewardVerify, not to this
                // callback.
                Log.i("WelfareFragment", "reward onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                Log.i("WelfareFragment", "reward onSkippedVideo");
            }
        };
    }

    /**
     * 注册事件总线观察者
     */
    public final void registerEventBusObservers() {
        // Any user_login event refetches activity info, with no token check before the request.
        LiveEventBus.get("user_login", EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                submitDeviceInfo();
            }
        });

        // A red_message_send event refetches only when a token is stored; both observers are bound
        // to this activity's lifecycle.
        LiveEventBus.get("red_message_send", EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                String token = PreferenceHelper.getInstance().getString("accessToken");
                if (token != null) {
                    submitDeviceInfo();
                }
            }
        });
    }

    /**
     * 点击事件处理类
     */
    public class WelfareClickHandler {

        public void onBackClick() {
            finish();
        }

        /**
         * With a token, signing in depends on the cached info: todaySign true shows a toast and
         * sends nothing, while false or info not yet loaded sends signRequest with the device
         * payload.
         */
        public void onSignInClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                ActivityInfoBean info = viewModel.activityInfo.getValue();
                if (info != null && info.todaySign) {
                    ToastUtils.showInfo("今日您已签到了!");
                } else {
                    JsonObject params = new JsonObject();
                    params.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
                    params.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
                    params.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
                    params.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
                    if (PreferenceHelper.getInstance().contains("oaid")) {
                        params.addProperty("oaid", PreferenceHelper.getInstance().getString("oaid"));
                    }
                    if (ImeiUtils.getImei(BaseApplication.getContext()) != null) {
                        params.addProperty("imei", ImeiUtils.getImei(BaseApplication.getContext()));
                    }
                    params.addProperty("deviceName", DeviceInfo.getDeviceName());
                    viewModel.signRequest.request(params);
                }
            } else {
                // 启动 OneKeyLoginManager 并开始登录
                OneKeyLoginManager.getInstance().startLogin(ReceiveRedActivity.this, new OneKeyLoginManager.AuthResultListener() {
                    // Nothing runs after a successful one-key login, so the tapped action does not
                    // resume and the user has to tap again; the same holds in every handler below.
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {
                        // 登录失败回调
                        // 跳转到 LoginActivity
                        Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                        // Only a failed one-key login falls back to the full login screen.
                        startActivity(intent);
                    }
                });

            }
        }

        /**
         * Gates the rewarded video on the day's count.
         */
        public void onTaskClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                ActivityInfoBean info = viewModel.activityInfo.getValue();
                // With adVideoViewCount 4 a video is loaded; at 5 or more only the toast shows. If
                // info is still null the video loads regardless.
                if (info != null && info.adVideoViewCount >= 5) {
                    ToastUtils.showInfo("今日任务已完成!");
                } else {
                    loadRewardVideo();
                }
            } else {

                // 启动 OneKeyLoginManager 并开始登录
                OneKeyLoginManager.getInstance().startLogin(ReceiveRedActivity.this, new OneKeyLoginManager.AuthResultListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {
                        // 登录失败回调
                        // 跳转到 LoginActivity
                        Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        /**
         * Needs only a token; ClockInActivity gets no extras.
         */
        public void onClockInClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Intent intent = new Intent(ReceiveRedActivity.this, ClockInActivity.class);
                startActivity(intent);
            } else {

                // 启动 OneKeyLoginManager 并开始登录
                OneKeyLoginManager.getInstance().startLogin(ReceiveRedActivity.this, new OneKeyLoginManager.AuthResultListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {
                        // 登录失败回调
                        // 跳转到 LoginActivity
                        Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        /**
         * prizeDrawCount is attached only when info has loaded; otherwise the intent carries no
         * extras at all.
         */
        public void onRouletteClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Intent intent = new Intent(ReceiveRedActivity.this, RouletteGameActivity.class);
                ActivityInfoBean info = viewModel.activityInfo.getValue();
                if (info != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("prizeDrawCount", info.prizeDrawCount);
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            } else {
                // 启动 OneKeyLoginManager 并开始登录
                OneKeyLoginManager.getInstance().startLogin(ReceiveRedActivity.this, new OneKeyLoginManager.AuthResultListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {
                        // 登录失败回调
                        // 跳转到 LoginActivity
                        Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        /**
         * Rounds to two places with HALF_UP: "12.345" gives "12.35", and null or empty gives
         * "0.00". A string that is not a decimal number makes the BigDecimal constructor throw
         * NumberFormatException.
         */
        public String formatCoin(String coin) {
            if (coin != null && !coin.isEmpty()) {
                BigDecimal value = new BigDecimal(coin);
                return value.setScale(2, java.math.RoundingMode.HALF_UP).toString();
            }
            return "0.00";
        }

        /**
         * Passes the coin balance to WithdrawActivity as a two-decimal string.
         */
        public void onWithdrawClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                ActivityInfoBean info = viewModel.activityInfo.getValue();
                Intent intent = new Intent(ReceiveRedActivity.this, WithdrawActivity.class);

                // coin is divided by 100 in float and turned into text before rounding: 1234
                // becomes "12.34" and stays "12.34", 5 becomes "0.05", 0 becomes "0.0" and then
                // "0.00". A null info passes null and yields "0.00".
                String formattedCoin = formatCoin(info != null ? "" + info.coin / 100.0F : null);

                Bundle bundle = new Bundle();
                bundle.putString("formattedCoin", formattedCoin);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {

                // 启动 OneKeyLoginManager 并开始登录
                OneKeyLoginManager.getInstance().startLogin(ReceiveRedActivity.this, new OneKeyLoginManager.AuthResultListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {
                        // 登录失败回调
                        // 跳转到 LoginActivity
                        Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });

            }
        }

        /**
         * Unlike the roulette tap, shakeTreeCount is always put, with 0 standing for info that has
         * not loaded yet.
         */
        public void onScratchClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                ActivityInfoBean info = viewModel.activityInfo.getValue();
                Intent intent = new Intent(ReceiveRedActivity.this, ScratchTicketActivity.class);
                Bundle bundle = new Bundle();
                if (info != null) {
                    bundle.putInt("shakeTreeCount", info.shakeTreeCount);
                } else {
                    bundle.putInt("shakeTreeCount", 0);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                OneKeyLoginManager.getInstance().startLogin(ReceiveRedActivity.this, new OneKeyLoginManager.AuthResultListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed() {
                        Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        /**
         * The five meal-allowance counters are attached together or, when info is null, not at
         * all.
         */
        public void onTasteAdClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Intent intent = new Intent(ReceiveRedActivity.this, TasteAdActivity.class);
                ActivityInfoBean info = viewModel.activityInfo.getValue();
                if (info != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("mealAllowanceZcCount", info.mealAllowanceZcCount);
                    bundle.putInt("mealAllowanceWcCount", info.mealAllowanceWcCount);
                    bundle.putInt("mealAllowanceXwcCount", info.mealAllowanceXwcCount);
                    bundle.putInt("mealAllowanceWancCount", info.mealAllowanceWancCount);
                    bundle.putInt("mealAllowanceXyCount", info.mealAllowanceXyCount);
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            } else {
                OneKeyLoginManager.getInstance().startLogin(ReceiveRedActivity.this, new OneKeyLoginManager.AuthResultListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed() {
                        Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        public void onGuagualeClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Intent intent = new Intent(ReceiveRedActivity.this, GuagualeActivity.class);
                // A missing info yields a scratchCardCount of 0.
                intent.putExtra("scratchCardCount", viewModel.activityInfo.getValue() != null ? viewModel.activityInfo.getValue().scratchCardCount : 0);
                startActivity(intent);
            } else {
                OneKeyLoginManager.getInstance().startLogin(ReceiveRedActivity.this, new OneKeyLoginManager.AuthResultListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed() {
                        Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        /**
         * Logs a play_music analytics event with the device identifiers, then opens the borderless
         * web view; oaid is read without the contains check that the request payloads use.
         */
        public void onListenMusicClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("umid", UMConfigure.getUMIDString(ReceiveRedActivity.this));
                map.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
                map.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
                map.put("oaid", PreferenceHelper.getInstance().getString("oaid"));
                map.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
                MobclickAgent.onEventObject(ReceiveRedActivity.this, "play_music", map);

                Intent intent = new Intent(ReceiveRedActivity.this, AgentNoBarWebView.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "听歌赚金币");
                // The web view reads its address under the key "linek" and its heading under
                // "title", so both keys have to match what the web activity reads.
                bundle.putString("linek", "https://music.example");
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                OneKeyLoginManager.getInstance().startLogin(ReceiveRedActivity.this, new OneKeyLoginManager.AuthResultListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed() {
                        Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        /**
         * The rules page opens without any login check.
         */
        public void onRuleClick() {
            Intent intent = new Intent(ReceiveRedActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "活动规则");
            bundle.putString("linek", "https://www.app.example/rule/activity-rule.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }
}
