/*
 * A daily meal-subsidy screen that splits the day by hour into five claim windows (6–9, 11–13,
 * 15–16, 17–20 and 21–23). initData reads the per-meal claim counts from the launching intent,
 * labels each meal and, outside a window, starts a one-second countdown to the next one. A claim
 * tap checks the hour and the meal's flag, fetches a pool count and opens a popup. From the popup
 * the user starts a reward video; a verified reward sends the request for one meal. That meal's
 * result handler sets its flag to 1, updates labels, posts a bus event and sends a follow-up
 * reward request.
 */
package com.jaltatec.deam.ui.page.advertisement;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.view.base.BaseActivity;

import result.ApiResult;
import binding.BindingConfig;
import ads.AdManager;
import app.support.AdSpaces;
import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Keeps its state in the shared view model, whose LiveData the bound layouts observe. Every flag
 * read is unboxed from an Integer, so initData must set all five flags and limit before any click
 * or status method runs.
 */
public class TasteAdActivity extends BaseActivity {

    /**
     * pageIndex, pageSize, totalCount, rewardStep and rewardAmount are the claim flags for
     * breakfast, lunch, afternoon tea, dinner and night snack, in that order. limit holds the meal
     * picked in onMealSelected, or 0.
     */
    public AdvertisementViewModel viewModel;
    /**
     * Created on the first showRewardPopup call and reused after that; stays null until then,
     * which is why the dismiss calls check it.
     */
    public PopupWindow popupWindow;
    public ClickHandler clickHandler;

    public TTAdNative.RewardVideoAdListener rewardVideoAdListener;
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Set by the load and cache callbacks; showRewardAd does nothing while it is null.
     */
    public TTRewardVideoAd rewardVideoAd;

    /**
     * handler and timeRunnable are assigned only when startPeriodicCheck runs, so they stay null
     * during an open window.
     */
    public Handler handler;
    public Runnable timeRunnable;

    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /**
     * Click targets for the activity layout and the popup layout; both bindings receive this same
     * instance, so its methods read and change the activity's fields directly.
     */
    public class ClickHandler {
        public void closeActivity(){
            finish();
        }

        public void onClaimClick(){
            // Clearing the chosen meal makes onRewardArrived pick the meal from the hour alone,
            // unless that hour falls in none of its ranges.
            viewModel.limit.setValue(0);
            int currentIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // These early returns cover the gaps before each window. Hour 23 matches no check here
            // or below, so a tap then does nothing.
            if (currentIndex < 6) {
                ToastUtils.show("早餐时间未到！");
                return;
            }
            if (currentIndex>=9 && currentIndex<11) {
                ToastUtils.show("午餐时间未到！");
                return;
            }
            if (currentIndex>=13 && currentIndex<15) {
                ToastUtils.show("下午茶时间未到！");
                return;
            }
            if (currentIndex>=16 && currentIndex<17) {
                ToastUtils.show("晚餐时间未到！");
                return;
            }
            if (currentIndex>=20 && currentIndex<21) {
                ToastUtils.show("夜宵时间未到！");
                return;
            }
            // Inside a window, only a flag still at 0 lets the claim go on. For example, at 07:30
            // the hour is 7, so the breakfast flag is read; at 0 the pool count is requested and
            // the popup opens, otherwise a toast says breakfast was already claimed.
            if (currentIndex>=6 && currentIndex<9){
                if (viewModel.pageIndex.getValue() == 0) {
                    postUserInfoMap();
                    showRewardPopup();
                } else {
                    ToastUtils.show("早餐已领取金币!");
                }
            } else if (currentIndex>=11 && currentIndex<13) {
                if (viewModel.pageSize.getValue() == 0) {
                    postUserInfoMap();
                    showRewardPopup();
                } else {
                    ToastUtils.show("午餐已领取金币!");
                }
            } else if (currentIndex>=15 && currentIndex<16) {
                if (viewModel.totalCount.getValue()  == 0) {
                    postUserInfoMap();
                    showRewardPopup();
                } else {
                    ToastUtils.show("下午茶已领取金币!");
                }
            } else if (currentIndex>=17 && currentIndex<20) {
                if (viewModel.rewardStep.getValue() == 0) {
                    postUserInfoMap();
                    showRewardPopup();
                } else {
                    ToastUtils.show("晚餐已领取金币!");
                }
            } else if (currentIndex>=21 && currentIndex<23) {
                if (viewModel.rewardAmount.getValue() == 0) {
                    postUserInfoMap();
                    showRewardPopup();
                } else {
                    ToastUtils.show("夜宵已领取金币!");
                }
            }
        }

        /**
         * Claims a meal picked by index 1–5 at any hour after that meal's window opens, so earlier
         * meals can be made up later in the day. An index outside 1–5 passes every check and goes
         * straight to the popup with that value in limit.
         */
        public void onMealSelected(int index){
            int currentIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // Only the window's start hour is checked. For index 2 at 18:00, 18 is not below 11,
            // so lunch passes this gate.
            if (index == 1&&currentIndex<6) {
                ToastUtils.show("早餐时间未到!");
                return;
            }
            if (index == 2&&currentIndex<11) {
                ToastUtils.show("午餐时间未到!");
                return;
            }
            if (index == 3&&currentIndex<15) {
                ToastUtils.show("下午茶时间未到!");
                return;
            }
            if (index == 4&&currentIndex<17) {
                ToastUtils.show("晚餐时间未到!");
                return;
            }
            if (index == 5&&currentIndex<21) {
                ToastUtils.show("夜宵时间未到!");
                return;
            }
            // A meal counts as claimed only when its flag equals exactly 1; any other value lets
            // the claim go on.
            if (index == 1&&viewModel.pageIndex.getValue() == 1) {
                ToastUtils.show("早餐已领取金币!");
                return;
            }
            if (index == 2&&viewModel.pageSize.getValue() == 1) {
                ToastUtils.show("午餐已领取金币!");
                return;
            }
            if (index == 3&&viewModel.totalCount.getValue() == 1) {
                ToastUtils.show("下午茶已领取金币!");
                return;
            }
            if (index == 4&&viewModel.rewardStep.getValue() == 1) {
                ToastUtils.show("晚餐已领取金币!");
                return;
            }
            if (index == 5&&viewModel.rewardAmount.getValue() == 1) {
                ToastUtils.show("夜宵已领取金币!");
                return;
            }
            // Stored so that onRewardArrived can route the reward to this meal when the current
            // hour does not pick one first.
            viewModel.limit.setValue(index);
            postUserInfoMap();
            showRewardPopup();
        }

        /**
         * The popup is closed before loading so it does not sit over the video. The loading dialog
         * is hidden by onError or onRewardVideoAdLoad.
         */
        public void watchRewardAd() {
            if (popupWindow!=null){
                popupWindow.dismiss();
            }
            showLoadingDialog("视频加载中...");
            loadRewardVideoAd();
        }

        public void dismissPopup() {
            if (popupWindow!=null){
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Hours are not wrapped at 24, while minutes and seconds are taken modulo 60. For example,
     * 3,723,000 ms gives 1 h, 62 % 60 = 2 min and 3723 % 60 = 3 s, so "01:02:03".
     */
    public final String formatDuration(long duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Second half of a pulse: shrinks to 0.9 over 500 ms, then pulseView starts the next grow. The
     * chained end actions repeat forever until onDestroy cancels the animator.
     */
    private void shrinkView(View view) {
        view.animate()
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(500)
                .setInterpolator(new AnticipateInterpolator())
                .withEndAction(() -> pulseView(view)) // 完成后继续跳动
                .start();
    }

    /**
     * First half of a pulse: grows to 1.1 over 500 ms with overshoot, then hands the view to
     * shrinkView. One full cycle takes about a second.
     */
    public final void growView(View view) {
        view.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(500)
                .setInterpolator(new OvershootInterpolator()) // 弹簧效果
                .withEndAction(() -> shrinkView(view))
                .start();
    }

    private void pulseView(View view) {
        growView(view); // 重新跳动
    }

    /**
     * Writes the hint for the current hour. Before a window, the countdown text goes in front of
     * that meal's message; inside a window, the countdown is ignored. From hour 22 on, no branch
     * matches and the message stays as it was.
     */
    public final void showCountdownHint(String countdown) {
        int currentIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (currentIndex < 6) {
            viewModel.message.setValue(countdown + "后领取早餐补贴");
            return;
        }
        //current Index 6-9
        if (currentIndex >= 6 && currentIndex < 9) {
            viewModel.message.setValue("早餐时间领取金币补贴");
            return;
        }
        if (currentIndex >= 9 && currentIndex < 11) {
            viewModel.message.setValue(countdown + "后领取午餐补贴");
            return;
        }
        if (currentIndex >= 11 && currentIndex < 13) {
            viewModel.message.setValue("午餐时间领取金币补贴");
            return;
        }
        if (currentIndex >= 13 && currentIndex < 15) {
            viewModel.message.setValue(countdown + "后领取下午茶补贴");
            return;
        }
        if (currentIndex >= 15 && currentIndex < 16) {
            viewModel.message.setValue("下午茶时间领取金币补贴");
            return;
        }
        if (currentIndex >= 16 && currentIndex < 17) {
            viewModel.message.setValue(countdown + "后领取晚餐补贴");
            return;
        }
        if (currentIndex >= 17 && currentIndex < 19) {
            viewModel.message.setValue("晚餐时间领取金币补贴");
            return;
        }
        if (currentIndex >= 19 && currentIndex < 21) {
            viewModel.message.setValue(countdown + "后领取夜宵补贴");
            return;
        }
        if (currentIndex >= 21 && currentIndex < 22) {
            viewModel.message.setValue("夜宵时间领取金币补贴");
            return;
        }
    }

    /**
     * The city falls back to "全国" when no "city" preference is stored. The result arrives in
     * onPoolCountLoaded.
     */
    public final void postUserInfoMap() {
        // Sends the same fields that postUserInfoObject sends, but as a map through
        // coinCountRequest rather than as a JSON body.
        HashMap<String, Object> params = new HashMap<>();
        String city = "全国";
        if (PreferenceHelper.getInstance().hasKey("city")){
            city = PreferenceHelper.getInstance().getString("city");
        }
        //add param
        params.put("workCityName", city);
        params.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        params.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        // The response is handled by onPoolCountLoaded, which observeLiveData registers.
        viewModel.coinCountRequest.requestWithParams(params);
    }

    /**
     * Sends after each successful meal claim. Its result goes to onRewardClaimed, which only shows
     * a toast on success.
     */
    public final void postUserInfoObject() {
        JsonObject jsonObject = new JsonObject();
        String city = "全国";
        if (PreferenceHelper.getInstance().hasKey("city")){
            city = PreferenceHelper.getInstance().getString("city");
        }
        //add param
        jsonObject.addProperty("workCityName", city);
        jsonObject.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        jsonObject.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        jsonObject.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        jsonObject.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        jsonObject.addProperty("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        viewModel.mealAllowanceRewordRequest.request(jsonObject);
    }

    /**
     * Builds new listener objects on every call. loadRewardVideoAd calls this before each load, so
     * the fields always hold the listeners used by the newest ad.
     */
    public final void initRewardListeners() {
        rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                dismissLoadingDialog();
                Log.i("WelfareFragment", "reward load fail: errCode: "
                        + code + ", errMsg: " + message);
            }

            // Shows the ad as soon as it loads, with no wait for caching, and hides the loading
            // dialog first.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("WelfareFragment", "reward load success");
                dismissLoadingDialog();
                rewardVideoAd = ad;
                showRewardAd();
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("WelfareFragment", "reward cached success");
            }

            // Also stores the ad on the cached callback, so rewardVideoAd points at the cached
            // instance.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("WelfareFragment", "reward cached success 2");
                rewardVideoAd = ad;
            }
        };

        rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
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

            }

            @Override
            public void onVideoError() {
                Log.i("WelfareFragment", "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.e("", "");
            }

            @Override
            public void onSkippedVideo() {
                Log.i("WelfareFragment", "reward onSkippedVideo");
            }

            // The only listener callback that grants anything; the others just log. An unverified
            // reward returns without sending any meal request.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle rewardBundle) {
                if (!isRewardValid) {
                    Log.i("WelfareFragment", "reward not verified");
                    return;
                }
                // The hour is read at reward time, not at click time, so a video that runs past an
                // hour boundary can route to a different meal.
                int limitIndex = viewModel.limit.getValue();
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                Log.e("========index============>", hour + "===================>" + limitIndex);
                // 按当前时段或所选餐次领取对应补贴
                if(hour >= 6 && hour<=9 || limitIndex ==1) {
                    // Branches are tested in order, each on hour range OR chosen meal, and the
                    // first match wins. At 18:00 with limit 2, breakfast fails and lunch matches
                    // on limit, so the lunch request is sent. At 07:00 with limit 4, the breakfast
                    // branch matches on hour first.
                    viewModel.mealAllowanceZCRequest.request(new JsonObject());
                } else if(hour >= 11 && hour <=  13 || limitIndex == 2) {
                    viewModel.mealAllowanceWCRequest.request(new JsonObject());
                } else if(hour >= 15 && hour <= 16 || limitIndex == 3) {
                    viewModel.mealAllowanceXWCRequest.request(new JsonObject());
                }  else if(hour >= 17 && hour <= 20 || limitIndex == 4) {
                    viewModel.mealAllowanceWACRequest.request(new JsonObject());
                } else if(hour >= 21 && hour <= 23 || limitIndex == 5) {
                    viewModel.mealAllowanceXYRequest.request(new JsonObject());
                }

            }
        };
    }

    /**
     * Registered once from initData. The observers are tied to the binding's lifecycle owner, so
     * each request's results arrive only while that owner is active.
     */
    public final void observeLiveData() {
        viewModel.shakeTreeRequest.getLiveData()
                .observe(getBinding().getLifecycleOwner(), TasteAdActivity::onCoinClaimResult);

        viewModel.coinCountRequest.getLiveData()
                .observe(getBinding().getLifecycleOwner(), this::onPoolCountLoaded);

        viewModel.mealAllowanceZCRequest.getLiveData()
                .observe(getBinding().getLifecycleOwner(), this::onBreakfastClaimed);

        viewModel.mealAllowanceWCRequest.getLiveData()
                .observe(getBinding().getLifecycleOwner(), this::onLunchClaimed);

        viewModel.mealAllowanceXWCRequest.getLiveData()
                .observe(getBinding().getLifecycleOwner(), this::onAfternoonTeaClaimed);

        viewModel.mealAllowanceWACRequest.getLiveData()
                .observe(getBinding().getLifecycleOwner(), this::onDinnerClaimed);

        viewModel.mealAllowanceXYRequest.getLiveData()
                .observe(getBinding().getLifecycleOwner(), this::onNightSnackClaimed);

        viewModel.mealAllowanceRewordRequest.getLiveData()
                .observe(getBinding().getLifecycleOwner(), TasteAdActivity::onRewardClaimed);

    }

    public static void onCoinClaimResult(ApiResult<?> result) {
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show("金币领取失败！");
            return;
        }
        ToastUtils.showSuccess("金币领取成功");
    }

    /**
     * On failure the current pool count is left unchanged. Null or JSON-null data sets "50".
     * Otherwise a primitive gives its plain text and any other element its JSON text.
     */
    private void onPoolCountLoaded(ApiResult<JsonElement> result) {
        if (!result.getStatus().isSuccess()) {
            return;
        }
        JsonElement jsonElement = result.getData();
        String coinCount = null;
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            coinCount = jsonElement.isJsonPrimitive() ? jsonElement.getAsString() : jsonElement.toString();
            // An empty primitive string leaves the count unchanged, the same as a failure.
            if (coinCount != null && !coinCount.isEmpty()) {
                viewModel.poolCount.setValue(coinCount);
            }
        } else {
            viewModel.poolCount.setValue("50");
        }
    }

    /**
     * On success the breakfast flag becomes 1, which blocks further breakfast claims in both click
     * paths and shows the claimed label.
     */
    private void onBreakfastClaimed(ApiResult<?> result) {
        if (!result.getStatus().isSuccess()) {
            return;
        }
        viewModel.buttonText.setValue("早餐已领");
        viewModel.pageIndex.setValue(1);
        viewModel.message.setValue("早餐茶已领取金币补贴");
        // Posts an empty event on the "red_message_send" bus for any subscribers elsewhere in the
        // app.
        LiveEventBus.get("red_message_send").post(new EventBean<>());
        // Sends the follow-up reward request; its result only shows a toast.
        postUserInfoObject();
    }

    private void onLunchClaimed(ApiResult<?> result) {
        if (!result.getStatus().isSuccess()) {
            return;
        }
        viewModel.dialogText.setValue("午餐已领");
        viewModel.pageSize.setValue(1);
        viewModel.message.setValue("午餐茶已领取金币补贴");
        LiveEventBus.get("red_message_send").post(new EventBean<>());
        postUserInfoObject();
    }

    private void onAfternoonTeaClaimed(ApiResult<?> result) {
        if (!result.getStatus().isSuccess()) {
            return;
        }
        viewModel.totalCount.setValue(1);
        viewModel.statusText.setValue("下午茶已领");
        viewModel.message.setValue("下午茶已领取金币补贴");
        LiveEventBus.get("red_message_send").post(new EventBean<>());
        postUserInfoObject();
    }

    private void onDinnerClaimed(ApiResult<?> result) {
        if (!result.getStatus().isSuccess()) {
            return;
        }
        viewModel.rewardStep.setValue(1);
        viewModel.extraText.setValue("晚餐茶已领");
        viewModel.message.setValue("晚餐已领取金币补贴");
        LiveEventBus.get("red_message_send").post(new EventBean<>());
        postUserInfoObject();
    }

    private void onNightSnackClaimed(ApiResult<?> result) {
        if (!result.getStatus().isSuccess()) {
            return;
        }
        viewModel.linkText.setValue("夜宵已领");
        viewModel.rewardAmount.setValue(1);
        viewModel.message.setValue("夜宵已领取金币补贴");
        LiveEventBus.get("red_message_send").post(new EventBean<>());
        postUserInfoObject();
    }

    public static void onRewardClaimed(ApiResult<?> result) {
        if (!result.getStatus().isSuccess()) {
            return;
        }
        ToastUtils.showSuccess("领取成功!");
    }

    /**
     * The five update methods share one pattern. Meals before the current one show claimed or
     * make-up text depending on whether their flag is above 0. The current meal shows claimed or
     * check-in when isOpen is true, otherwise not-yet. Later meals always show not-yet.
     */
    public final void updateUpToBreakfastStatus(boolean isOpen) {
        int pageIndex = viewModel.pageIndex.getValue();
        if (isOpen) {
            if (pageIndex>0) {
                viewModel.buttonText.setValue("早餐已领");
            } else {
                viewModel.buttonText.setValue("早餐打卡");
            }
        } else {
            viewModel.buttonText.setValue("早餐未到");
        }

        int pageSize = viewModel.pageSize.getValue();
        viewModel.dialogText.setValue("午餐未到");
        int totalCount = viewModel.totalCount.getValue();
        viewModel.statusText.setValue("下午茶未到");
        int rewardStep = viewModel.rewardStep.getValue();
        viewModel.extraText.setValue("晚餐未到");
        int rewardAmount = viewModel.rewardAmount.getValue();
        viewModel.linkText.setValue("夜宵未到");
    }

    /**
     * Called with isOpen true during 11–13 and with false during 9–11, when lunch has not opened
     * but breakfast can be made up.
     */
    public final void updateUpToLunchStatus(boolean isOpen) {
        int pageIndex = viewModel.pageIndex.getValue();
        if (pageIndex>0) {
            viewModel.buttonText.setValue("早餐已领");
        } else {
            viewModel.buttonText.setValue("早餐补签");
        }
        int pageSize = viewModel.pageSize.getValue();
        if (isOpen) {
            if (pageSize>0) {
                viewModel.dialogText.setValue("午餐已领");
            } else {
                viewModel.dialogText.setValue("午餐打卡");
            }
        } else {
            viewModel.dialogText.setValue("午餐未到");
        }
        int totalCount = viewModel.totalCount.getValue();
        viewModel.statusText.setValue("下午茶未到");
        int rewardStep = viewModel.rewardStep.getValue();
        viewModel.extraText.setValue("晚餐未到");
        int rewardAmount = viewModel.rewardAmount.getValue();
        viewModel.linkText.setValue("夜宵未到");
    }

    public final void updateUpToAfternoonStatus(boolean isOpen) {
        int pageIndex = viewModel.pageIndex.getValue();
        if (pageIndex>0) {
            viewModel.buttonText.setValue("早餐已领");
        } else {
            viewModel.buttonText.setValue("早餐补签");
        }
        int pageSize = viewModel.pageSize.getValue();
        if (pageSize>0) {
            viewModel.dialogText.setValue("午餐已领");
        } else {
            viewModel.dialogText.setValue("午餐补签");
        }
        int totalCount = viewModel.totalCount.getValue();
        if (isOpen) {
            if (totalCount>0){
                viewModel.statusText.setValue("下午茶已领");
            } else  {
                viewModel.statusText.setValue("下午茶打卡");
            }
        } else {
            viewModel.statusText.setValue("下午茶未到");
        }
        int rewardStep = viewModel.rewardStep.getValue();
        viewModel.extraText.setValue("晚餐未到");
        int rewardAmount = viewModel.rewardAmount.getValue();
        viewModel.linkText.setValue("夜宵未到");
    }

    public final void updateUpToDinnerStatus(boolean isOpen) {
        int pageIndex = viewModel.pageIndex.getValue();
        if (pageIndex>0) {
            viewModel.buttonText.setValue("早餐已领");
        } else {
            viewModel.buttonText.setValue("早餐补签");
        }
        int pageSize = viewModel.pageSize.getValue();
        if (pageSize>0) {
            viewModel.dialogText.setValue("午餐已领");
        } else {
            viewModel.dialogText.setValue("午餐补签");
        }
        int totalCount = viewModel.totalCount.getValue();
        if (totalCount>0) {
            viewModel.statusText.setValue("下午茶已领");
        } else {
            viewModel.statusText.setValue("下午茶补签");
        }
        int rewardStep = viewModel.rewardStep.getValue();
        if (isOpen) {
            if (rewardStep>0) {
                viewModel.extraText.setValue("晚餐已领");
            } else {
                viewModel.extraText.setValue("晚餐打卡");
            }
        } else {
            viewModel.extraText.setValue("晚餐未到");
        }

        int rewardAmount = viewModel.rewardAmount.getValue();
        viewModel.linkText.setValue("夜宵未到");
    }

    /**
     * Covers the night-snack position. All four earlier meals get claimed or make-up labels here,
     * so after 21:00 every missed meal can be made up.
     */
    public final void updateAllMealsStatus(boolean isOpen) {
        int pageIndex = viewModel.pageIndex.getValue();
        if (pageIndex>0) {
            viewModel.buttonText.setValue("早餐已领");
        } else {
            viewModel.buttonText.setValue("早餐补签");
        }
        int pageSize = viewModel.pageSize.getValue();
        if (pageSize>0) {
            viewModel.dialogText.setValue("午餐已领");
        } else {
            viewModel.dialogText.setValue("午餐补签");
        }
        int totalCount = viewModel.totalCount.getValue();
        if (totalCount>0) {
            viewModel.statusText.setValue("下午茶已领");
        } else {
            viewModel.statusText.setValue("下午茶补签");
        }
        int rewardStep = viewModel.rewardStep.getValue();
        if (rewardStep>0) {
            viewModel.extraText.setValue("晚餐已领");
        } else {
            viewModel.extraText.setValue("晚餐补签");
        }
        int rewardAmount = viewModel.rewardAmount.getValue();
        if (isOpen) {
            if (rewardAmount>0) {
                viewModel.linkText.setValue("夜宵已领");
            } else {
                viewModel.linkText.setValue("夜宵打卡");
            }
        } else {
            viewModel.linkText.setValue("夜宵未到");
        }
    }

    /**
     * Requests a vertical reward video for the ad space from AdSpaces. The result comes through
     * rewardVideoAdListener, which calls showRewardAd on success.
     */
    public final void loadRewardVideoAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSpaces.getCbAdSpace())
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        TTAdNative adNativeLoader = AdManager.getInstance(BaseApplication.getContext())
                .getTTAdManager().createAdNative(this);

        // Listeners must exist before the load call, because the load listener is passed in and
        // the interaction listener is attached later in showRewardAd.
        initRewardListeners();
        // When no loader is created, nothing is loaded and the loading dialog from watchRewardAd
        // stays up.
        if (adNativeLoader != null) {
            adNativeLoader.loadRewardVideoAd(adSlot, rewardVideoAdListener);
        }
    }

    /**
     * Attaches the interaction listener just before showing, so that reward callbacks reach
     * onRewardArrived.
     */
    public final void showRewardAd() {
        if (rewardVideoAd == null) {
            Log.i("WelfareFragment", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
        rewardVideoAd.showRewardVideoAd(this);
    }

    /**
     * Shows the popup full screen over the content view; it is built only once, and later calls
     * reshow that same instance.
     */
    public void showRewardPopup() {
        // The popup's binding gets the same view model and click handler as the activity, with
        // this activity as lifecycle owner, so its views follow the same LiveData.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            // 加载布局文件
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_game_taste, null, false);
            // 绑定数据到布局
            binding.setVariable(10, viewModel);
            binding.setVariable(8, clickHandler);
            binding.setLifecycleOwner(this);
            // 设置视图为 PopupWindow 内容
            popupWindow.setContentView(binding.getRoot());
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);  // 设置点击外部区域时可以关闭
            popupWindow.setFocusable(true);  // 获取焦点
            popupWindow.setTouchable(true);  // 设置可触摸
            popupWindow.setClippingEnabled(false);
        }
        // 显示 PopupWindow
        popupWindow.showAtLocation((View) findViewById(R.id.content), Gravity.FILL, 0, 0);
    }

    // 每秒刷新一次距目标时段的倒计时
    public final void startPeriodicCheck(int hour) {
        // Uses the main looper so the runnable can set LiveData values directly with setValue.
        handler = new Handler(Looper.getMainLooper());
        // Reposts itself one second after each run and never stops on its own; only onDestroy
        // removes it.
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                startCountdownTo(hour);
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(timeRunnable);
    }

    /**
     * Counts down to target:00:00 today. For example, at 09:30:15 with target 11 the gap is
     * 5,385,000 ms, which formats as "01:29:45".
     */
    public final void startCountdownTo(int target) {
        Calendar targetCalendar = Calendar.getInstance();
        // Only hour, minute and second are set, so the current milliseconds carry over into the
        // target and the gap loses its fraction of a second.
        targetCalendar.set(Calendar.HOUR_OF_DAY, target);
        targetCalendar.set(Calendar.MINUTE, 0);
        targetCalendar.set(Calendar.SECOND, 0);
        long targetTimeInMillis = targetCalendar.getTimeInMillis();
        long currentTimeInMillis = System.currentTimeMillis();
        long countdownDuration = targetTimeInMillis - currentTimeInMillis;
        String countdown = formatDuration(countdownDuration);
        showCountdownHint(countdown);
    }

    /**
     * The order matters: flags must be set before the update methods unbox them, and observers are
     * registered before any click can send a request.
     */
    @Override
    public void initData() {
        // This placeholder pool count stays until onPoolCountLoaded replaces it.
        viewModel.poolCount.setValue("5");
        // A fresh screen starts with no chosen meal, so the first reward routes by hour unless a
        // meal is picked.
        viewModel.limit.setValue(0);
        // A missing key returns 0 from Bundle.getInt, so an absent count reads as unclaimed.
        // Without any extras, all five flags are set to 0 directly.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.pageIndex.setValue(extras.getInt("mealAllowanceZcCount"));
            viewModel.pageSize.setValue(extras.getInt("mealAllowanceWcCount"));
            viewModel.totalCount.setValue(extras.getInt("mealAllowanceXwcCount"));
            viewModel.rewardStep.setValue(extras.getInt("mealAllowanceWancCount"));
            viewModel.rewardAmount.setValue(extras.getInt("mealAllowanceXyCount"));
        } else {
            viewModel.pageIndex.setValue(0);
            viewModel.pageSize.setValue(0);
            viewModel.totalCount.setValue(0);
            viewModel.rewardStep.setValue(0);
            viewModel.rewardAmount.setValue(0);
        }
        // 获取当前时间
        int currentIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // 判断当前所处的用餐时段，未到时段时启动倒计时
        if (currentIndex >= 6 && currentIndex < 9) {
            // Inside a window, the labels are updated once and a fixed prompt is set, with no
            // countdown started.
            updateUpToBreakfastStatus(true);
            viewModel.message.setValue("点击获取早餐金币补贴");
        } else if (currentIndex >= 11 && currentIndex < 13) {
            updateUpToLunchStatus(true);
            viewModel.message.setValue("点击获取午餐金币补贴");
        } else if (currentIndex >= 15 && currentIndex < 16) {
            updateUpToAfternoonStatus(true);
            viewModel.message.setValue("点击获取下午茶金币补贴");
        } else if (currentIndex >= 17 && currentIndex < 20) {
            updateUpToDinnerStatus(true);
            viewModel.message.setValue("点击获取晚餐金币补贴");
        } else if (currentIndex >= 21 && currentIndex < 23) {
            updateAllMealsStatus(true);
            viewModel.message.setValue("点击获取夜宵金币补贴");
        } else if(currentIndex < 6) {
            // Outside a window, the branch order picks the next window's start hour. For example,
            // hour 10 fails every window test and every earlier "<" test until "< 11", so the
            // countdown targets 11:00.
            updateUpToBreakfastStatus(false);
            startPeriodicCheck(6);
        } else if(currentIndex < 11) {
            updateUpToLunchStatus(false);
            startPeriodicCheck(11);
        } else if(currentIndex < 15) {
            updateUpToAfternoonStatus(false);
            startPeriodicCheck(15);
        } else if(currentIndex < 17) {
            updateUpToDinnerStatus(false);
            startPeriodicCheck(17);
        } else if(currentIndex < 21) {
            updateAllMealsStatus(false);
            startPeriodicCheck(21);
        }
        // Called on every path through initData, including hours where no branch above matches.
        observeLiveData();
        // 第一次开始放大缩小动画
        TextView animatedTextView = getBinding().getRoot().findViewById(R.id.tvButton);
        // Starts the endless grow and shrink cycle on the claim button; it stops in onDestroy.
        growView(animatedTextView);
    }

    @Override
    public void initViewModel() {
        // Gets the view model at activity scope; getDataBindingConfig passes it into the binding,
        // so it must be set first.
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }

    @Override
    public BindingConfig getDataBindingConfig() {
        // The handler is created here so that the same instance goes into the activity binding
        // and, later, the popup binding.
        clickHandler = new ClickHandler();
        return new BindingConfig(R.layout.activity_ad_taste, 10, viewModel)
                .addBindingParam(7, clickHandler);
    }

    @Override
    public void onDestroy() {
        // Cancelling the animator stops the repeating grow and shrink chain, because a cancelled
        // ViewPropertyAnimator does not run its end action.
        View pulseTarget = findViewById(R.id.tvButton);
        if (pulseTarget != null) {
            pulseTarget.animate().cancel();
        }
        super.onDestroy();
        // The countdown runnable is removed only here; without it, it would keep reposting itself
        // on the main looper after the activity is gone.
        if (handler != null && timeRunnable != null) {
            handler.removeCallbacks(timeRunnable);
        }
    }
}
