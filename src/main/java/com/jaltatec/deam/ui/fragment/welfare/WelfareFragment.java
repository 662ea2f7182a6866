/*
 * Runs a rewards page: it fetches the user's activity counters, keeps them in the view model's
 * activityInfo, and checks a stored access token and those counters before each page action.
 * Requests go out through the view model's request objects, and their results come back to the
 * handlers attached in observeViewModel. A successful sign-in or ad reward triggers a new
 * activity-info request, so the counters on screen update. The reward video runs in three steps:
 * load it, show it from the load callback, then report it to the server when the reward arrives.
 * Login events on the event bus also fetch the counters again.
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
import com.jaltatec.deam.view.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import ads.AdManager;
import com.google.gson.reflect.TypeToken;
import result.ApiResult;
import binding.BindingConfig;
import login.OneKeyLoginManager;
import app.support.AdSpaces;
import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.ImeiUtils;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class WelfareFragment extends BaseFragment {



    /**
     * Set in initViewModel; getDataBindingConfig and every click handler read it, so it must be
     * assigned before either of them runs.
     */
    public WelfareViewModle viewModel;

    @Override
    public BindingConfig getDataBindingConfig() {
        // The integer ids pick the layout's binding variables (10 for the view model, 7 for the
        // click handler), so they must change together with the layout.
        BindingConfig bindingConfig = new BindingConfig(R.layout.fragment_welfare_page, 10, viewModel);
        bindingConfig.addBindingParam(7, new WelfareFragment.WelfareItemHandler());
        return bindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(WelfareViewModle.class);
    }

    @Override
    public void initView() {
        // The order is: event bus subscriptions first, then an initial fetch only when a token is
        // stored, then the result observers.
        registerLoginEvents();
        refreshActivityInfoIfLoggedIn();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the mediation resources of the last ad handed over by the load or cached
        // callbacks, if there is one.
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
            rewardVideoAd.getMediationManager().destroy();
        }
    }

    /**
     * Holds the last ad from onRewardVideoAdLoad or onRewardVideoCached; showRewardVideoAd refuses
     * to run while it is null.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Both listeners are rebuilt by createRewardListeners before every load.
     */
    public TTAdNative.RewardVideoAdListener rewardVideoAdListener;
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;

    public final void refreshActivityInfoIfLoggedIn() {
        String accessToken = PreferenceHelper.getInstance().getString("accessToken");
        // Only a null token skips the fetch here, while the click handlers also treat an empty
        // token as logged out.
        if (accessToken != null) {
            requestActivityInfo();
        }
    }

    public final void observeViewModel() {
        // Each request's results go to one handler below, and every observer is tied to the
        // binding's lifecycle owner.
        viewModel.activityInfoRequest.getLiveData().observe(getBinding().getLifecycleOwner(),
                this::handleActivityInfo);

        viewModel.signRequest.getLiveData().observe(getBinding().getLifecycleOwner(),
                this::handleSignInResult);

        viewModel.adRewordRequest.getLiveData().observe(getBinding().getLifecycleOwner(),
                this::handleTaskResult);

        viewModel.createClickSongRequest.getLiveData().observe(getBinding().getLifecycleOwner(),
                WelfareFragment::checkResultStatus);
    }

    private void handleActivityInfo(ApiResult result) {
        // A failed response is ignored without a message, and the previous activityInfo stays in
        // place.
        if (!result.getResponseStatus().isSuccess()) {
            return;
        }
        // The payload is cast to a JsonElement. Anything other than a JSON object leaves
        // activityInfo unchanged.
        JsonElement jsonElement = (JsonElement) result.getResult();
        if (jsonElement.isJsonObject()) {
            ActivityInfoBean bean = new Gson().fromJson(jsonElement.getAsJsonObject(),
                    new TypeToken<ActivityInfoBean>() {}.getType());
            viewModel.activityInfo.setValue(bean);
        }
    }

    private void handleSignInResult(ApiResult result) {
        if (!result.getResponseStatus().isSuccess()) {
            return;
        }
        ToastUtils.showSuccess("签到成功!");
        // Fetches the counters again after a successful sign-in so that todaySign and the counters
        // refresh. handleTaskResult does the same after an ad reward.
        requestActivityInfo();
    }

    private void handleTaskResult(ApiResult result) {
        if (!result.getResponseStatus().isSuccess()) {
            return;
        }
        ToastUtils.showSuccess("完成成功!");
        requestActivityInfo();
    }

    public static void checkResultStatus(ApiResult result) {
        result.getResponseStatus().isSuccess();
    }

    /**
     * Builds the body of app and device identity fields, which onRewardArrived and onSignInClick
     * also build field for field. Keep the three copies in step.
     */
    public final void requestActivityInfo() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        jsonObject.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        jsonObject.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        jsonObject.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));

        // oaid is sent only when its preference key exists. imei is sent only when the lookup
        // returns non-null, and that lookup runs twice.
        if (PreferenceHelper.getInstance().contains("oaid")) {
            jsonObject.addProperty("oaid", PreferenceHelper.getInstance().getString("oaid"));
        }

        if (ImeiUtils.getImei(BaseApplication.getContext()) != null) {
            jsonObject.addProperty("imei", ImeiUtils.getImei(BaseApplication.getContext()));
        }

        jsonObject.addProperty("deviceName", DeviceInfo.getBrand());

        viewModel.activityInfoRequest.requestJson(jsonObject);
    }

    /**
     * Asks for a vertical reward video for the AdSpaces ad space. The listeners are created fresh
     * before each load, and a null ad loader means no load starts.
     */
    public final void loadRewardVideoAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSpaces.getKspAdSpace())
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        TTAdNative ttAdNative = AdManager.getInstance(BaseApplication.getContext())
                .getTTAdManager().createAdNative(getContext());
        createRewardListeners();
        if (ttAdNative != null) {
            ttAdNative.loadRewardVideoAd(adSlot, rewardVideoAdListener);
        }
    }

    public final void showRewardVideoAd() {
        // Protects against a call before any ad has arrived; in that case it only logs.
        if (rewardVideoAd == null) {
            Log.i("WelfareFragment", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // Attaches the interaction listener right before showing, so that onRewardArrived reports
        // the reward for this ad.
        rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
        rewardVideoAd.showRewardVideoAd(getActivity());
    }

    public final void createRewardListeners() {
        // The onError and onRewardVideoAdLoad callbacks both close the loading dialog opened by
        // onWatchAdClick. A successful load shows the ad at once, so one tap plays the video.
        rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                dismissLoadingDialog();
                Log.i("WelfareFragment", "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                dismissLoadingDialog();
                Log.i("WelfareFragment", "reward load success");
                rewardVideoAd = ad;
                showRewardVideoAd();

            }

            @Override public void onRewardVideoCached() {
                Log.i("WelfareFragment", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("WelfareFragment", "reward cached success 2");
                rewardVideoAd = ad;

            }
        };

        rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override public void onAdShow() {
                Log.i("WelfareFragment", "reward show");
            }

            @Override public void onAdVideoBarClick() {
                Log.i("WelfareFragment", "reward click");
            }

            @Override public void onAdClose() {
                Log.i("WelfareFragment", "reward close");


            }

            @Override public void onVideoComplete() {
                Log.i("WelfareFragment", "reward onVideoComplete");
            }

            @Override public void onVideoError() {
                Log.i("WelfareFragment", "reward onVideoError");
            }

            @Override public void onRewardArrived(boolean valid, int rewardType, Bundle extra) {
                // Report the finished video so the server credits the reward
                if (!valid) {
                    // An invalid reward is only logged: nothing is sent and no refresh follows.
                    Log.i("WelfareFragment", "reward onRewardArrived invalid, type: " + rewardType);
                    return;
                }
                JsonObject jsonObject = new JsonObject();

                jsonObject.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
                jsonObject.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
                jsonObject.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
                jsonObject.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));

                if (PreferenceHelper.getInstance().contains("oaid")) {
                    jsonObject.addProperty("oaid", PreferenceHelper.getInstance().getString("oaid"));
                }

                if (ImeiUtils.getImei(BaseApplication.getContext()) != null) {
                    jsonObject.addProperty("imei", ImeiUtils.getImei(BaseApplication.getContext()));
                }

                jsonObject.addProperty("deviceName", DeviceInfo.getBrand());
                // The result reaches handleTaskResult, which shows a toast and fetches the
                // counters that onWatchAdClick checks against its limit of 5.
                viewModel.adRewordRequest.requestJson(jsonObject);
            }

            // Left empty, so reporting the reward depends only on onRewardArrived.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                       String rewardName, int errorCode, String errorMsg) {
            }

            @Override public void onSkippedVideo() {
                Log.i("WelfareFragment", "reward onSkippedVideo");
            }
        };
    }

    public final void registerLoginEvents() {
        // Every user_login event fetches the counters again without checking the token.
        // red_message_send does so only while a token is stored. Both subscriptions use this
        // fragment as their lifecycle owner.
        LiveEventBus.get("user_login", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean event) {
                        requestActivityInfo();
                    }
                });

        LiveEventBus.get("red_message_send", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean event) {
                        if (PreferenceHelper.getInstance().getString("accessToken") != null) {
                            requestActivityInfo();
                        }
                    }
                });
    }

    // Click handlers bound to the welfare page layout
    public class WelfareItemHandler {
        /**
         * Every handler here except onRuleClick starts with the same check: a null or empty token
         * sends the user to login and stops. Here the cached todaySign flag then blocks a second
         * sign-in, but a null activityInfo does not block the request.
         */
        public void onSignInClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token == null || token.length() <= 0) {
                navigateToLogin(LoginActivity.class);
                return;
            }

            ActivityInfoBean info = viewModel.activityInfo.getValue();
            if (info != null && info.todaySign) {
                ToastUtils.showInfo("今日您已签到了!");
                return;
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
            jsonObject.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
            jsonObject.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
            jsonObject.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));

            if (PreferenceHelper.getInstance().contains("oaid")) {
                jsonObject.addProperty("oaid", PreferenceHelper.getInstance().getString("oaid"));
            }

            if (ImeiUtils.getImei(BaseApplication.getContext()) != null) {
                jsonObject.addProperty("imei", ImeiUtils.getImei(BaseApplication.getContext()));
            }

            jsonObject.addProperty("deviceName", DeviceInfo.getBrand());
            viewModel.signRequest.requestJson(jsonObject);
        }

        /**
         * The daily limit of 5 videos comes from the cached adVideoViewCount, and no cached info
         * counts as 0. For example, a count of 4 loads an ad, and a count of 5 shows a toast
         * instead.
         */
        public void onWatchAdClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token == null || token.length() <= 0) {
                navigateToLogin(LoginActivity.class);
                return;
            }

            ActivityInfoBean videoInfo = viewModel.activityInfo.getValue();
            int videoCount = videoInfo != null ? videoInfo.adVideoViewCount : 0;
            if (videoCount >= 5) {
                ToastUtils.showInfo("今日任务已完成!");
                return;
            }

            // Closed again by the load listener's onError or onRewardVideoAdLoad.
            showLoadingDialog("视频加载中...");
            loadRewardVideoAd();
        }

        /**
         * Without cached info, the scratch ticket page gets shakeTreeCount 5 as a fallback.
         */
        public void onScratchTicketClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token == null || token.length() <= 0) {
                navigateToLogin(LoginActivity.class);
                return;
            }

            ActivityInfoBean info = viewModel.activityInfo.getValue();
            Intent intent = new Intent(getActivity(), ScratchTicketActivity.class);
            Bundle bundle = new Bundle();

            if (info != null) {
                bundle.putInt("shakeTreeCount", info.shakeTreeCount);
            } else {
                bundle.putInt("shakeTreeCount", 5);
            }

            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * The five meal allowance counts are sent only once info has loaded. Otherwise the intent
         * carries no extras at all.
         */
        public void onTasteAdClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token == null || token.length() <= 0) {
                navigateToLogin(LoginActivity.class);
                return;
            }

            Intent intent = new Intent(getActivity(), TasteAdActivity.class);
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
        }

        /**
         * A count of 10 or more blocks the page. A count of 9 opens it with 9, and null info opens
         * it with 0.
         */
        public void onGuagualeClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token == null || token.length() <= 0) {
                navigateToLogin(LoginActivity.class);
                return;
            }

            ActivityInfoBean info = viewModel.activityInfo.getValue();
            Intent intent = new Intent(getActivity(), GuagualeActivity.class);

            if (info != null && info.scratchCardCount >= 10) {
                ToastUtils.showInfo("今日次数刮完了!");
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("scratchCardCount", info != null ? info.scratchCardCount : 0);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * Has no token check, so the rules page opens even when logged out. The key "linek" is
         * passed as is.
         */
        public void onRuleClick() {
            Intent intent = new Intent(getActivity(), AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "活动规则");
            bundle.putString("linek", "https://www.rules.example/rule/activity-rule.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * Records a play_music analytics event before opening the page. The oaid entry is added
         * whether or not its preference key exists.
         */
        public void onMusicClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token == null || token.length() <= 0) {
                navigateToLogin(LoginActivity.class);
                return;
            }

            Map<String, Object> eventData = new HashMap<>();
            eventData.put("umid", UMConfigure.getUMIDString(getContext()));
            eventData.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
            eventData.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
            eventData.put("oaid", PreferenceHelper.getInstance().getString("oaid"));
            eventData.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
            MobclickAgent.onEventObject(getContext(), "play_music", eventData);

            Intent intent = new Intent(getActivity(), AgentNoBarWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "听歌赚金币");
            bundle.putString("linek", "https://music.example");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * prizeDrawCount is sent only when info has loaded. Otherwise the game page gets no
         * extras.
         */
        public void onRouletteClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token == null || token.length() <= 0) {
                navigateToLogin(LoginActivity.class);
                return;
            }

            Intent intent = new Intent(getActivity(), RouletteGameActivity.class);
            ActivityInfoBean info = viewModel.activityInfo.getValue();

            if (info != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("prizeDrawCount", info.prizeDrawCount);
                intent.putExtras(bundle);
            }

            startActivity(intent);
        }

        /**
         * onSuccess does nothing here. Only onFailed opens cls, and every caller passes
         * LoginActivity.
         */
        private void navigateToLogin(Class cls) {
            // Try one-key login first; fall back to the login page when it fails
            OneKeyLoginManager.getInstance().startLogin(getActivity(), new OneKeyLoginManager.AuthResultListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailed() {
                    Intent intent = new Intent(getActivity(), cls);
                    startActivity(intent);
                }
            });
        }

        /**
         * Rounds to two decimals with HALF_UP, and null or empty input gives "0.00". For example,
         * "12.345" becomes "12.35" and "1.5" becomes "1.50". Input that is not a number makes the
         * BigDecimal constructor throw NumberFormatException.
         */
        public String formatAmount(String value) {
            if (value == null || value.isEmpty()) {
                return "0.00";
            }
            BigDecimal amount = new BigDecimal(value);
            return amount.setScale(2, RoundingMode.HALF_UP).toString();
        }

        /**
         * Without cached info, the clock-in page gets dividePoolCount 5 as a fallback.
         */
        public void onClockInClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token == null || token.length() <= 0) {
                navigateToLogin(LoginActivity.class);
                return;
            }

            ActivityInfoBean info = viewModel.activityInfo.getValue();
            Intent intent = new Intent(getActivity(), ClockInActivity.class);
            Bundle bundle = new Bundle();

            if (info != null) {
                bundle.putInt("dividePoolCount", info.dividePoolCount);
            } else {
                bundle.putInt("dividePoolCount", 5);
            }

            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void onWithdrawClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token == null || token.length() <= 0) {
                navigateToLogin(LoginActivity.class);
                return;
            }

            // With no cached info, the tap only starts a fetch and the page does not open, so the
            // user must tap again.
            ActivityInfoBean info = viewModel.activityInfo.getValue();
            if (info == null) {
                requestActivityInfo();
                return;
            }
            Intent intent = new Intent(getActivity(), WithdrawActivity.class);
            Bundle bundle = new Bundle();
            // Divides coin by 100 as a float, then formats the result. A coin of 1234 gives
            // 12.34f, which becomes "12.34".
            String formattedAmount = formatAmount("" + info.coin / 100.0f);
            bundle.putString("formattedCoin", formattedAmount);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }
}
