/*
 * Runs a prize-wheel screen: a button spins the wheel up to five times, and each spin increments
 * the spin count and requests the coin count. When that request succeeds, the wheel is stopped 2 s
 * later at a random one of eight positions, and its stop opens a full-screen popup offering a
 * rewarded video. The popup's button shows a loading dialog and loads an ad, which is shown as
 * soon as it loads. Only a valid reward-arrived callback posts the coin claim through
 * submitParamsJson. dividePoolCount counts spins used and poolCount holds the coin figure, both in
 * the shared AdvertisementViewModel, and bindObservers routes the claim result to onCoinsClaimed
 * and the coin-count result to onSpinResult.
 */
package com.jaltatec.deam.ui.page.advertisement;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.game.LuckyMonkeyPanelView;

import result.ApiResult;

import ads.AdManager;

import binding.BindingConfig;

import app.support.AdSpaces;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.AppInfoUtils;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RouletteGameActivity extends BaseActivity {

    public LuckyMonkeyPanelView wheelView;
    public Button actionButton;
    public TTRewardVideoAd rewardVideoAd;
    public TTAdNative.RewardVideoAdListener rewardLoadListener;
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    public AdvertisementViewModel viewModel;
    public PopupWindow popupWindow;
    public ClickHandler clickHandler;

    @Override
    public BindingConfig createBinding() {
        // The same clickHandler instance is bound here and into the popup in showPopup.
        clickHandler = new ClickHandler();
        return new BindingConfig(R.layout.activity_roulette_game, 10, viewModel)
                .addBindingParam(8, clickHandler);
    }

    @Override
    public void initData() {
        viewModel.poolCount.setValue("5");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("prizeDrawCount")) {
            viewModel.dividePoolCount.setValue(bundle.getInt("prizeDrawCount"));
        } else {
            // Without a "prizeDrawCount" extra the count starts at 5, the cap, so every tap only
            // shows the "task done" toast.
            viewModel.dividePoolCount.setValue(5);
        }

        wheelView = getBinding().getRoot().findViewById(R.id.lucky_panel);
        actionButton = getBinding().getRoot().findViewById(R.id.btn_action);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getValue() is auto-unboxed; initData sets the value just above, so it is not
                // null here. Example: a count of 3 becomes 4, the coin count is requested and the
                // wheel starts; at 5 the tap only toasts.
                int dividePoolCount = viewModel.dividePoolCount.getValue();
                // A tap while the wheel is spinning starts nothing and uses no spin up.
                if (dividePoolCount < 5) {
                    if (!wheelView.isSpinning()) {
                        viewModel.dividePoolCount.setValue(dividePoolCount + 1);
                        submitParamsMap();
                        // The wheel keeps spinning until onSpinResult calls stopAt, and that call
                        // is only scheduled after a successful coin-count result.
                        wheelView.startSpin();
                    }
                } else {
                    ToastUtils.showMessage("今天任务已完成！");
                }

            }
        });
        wheelView.setOnStop(new LuckyMonkeyPanelView.OnStopListener() {
            @Override
            public void onStop() {
                showPopup();
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }

    public final void bindObservers() {
        viewModel.prizeDrawRequest.getResult().observe(getBinding().getLifecycleOwner(), res -> {
            onCoinsClaimed(res);
        });
        viewModel.coinCountRequest.getResult().observe(getBinding().getLifecycleOwner(), res -> {
            onSpinResult(res);
        });
    }

    private void onSpinResult(ApiResult res) {
        if (!res.getStatus().isSuccess()) {
            return;
        }
       // Handler() binds to the calling thread's looper, which for a LiveData observer is the main
       // thread. nextInt(8) yields a position from 0 to 7.
       new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int nextInt = new Random().nextInt(8);
                wheelView.stopAt(nextInt);
            }
       },2000L);

        // The coin figure is taken as in the scratch-card screen: primitive text, else JSON text,
        // with "50" when the data is null.
        JsonElement data = (JsonElement) res.getData();
        if (data != null && !data.isJsonNull()) {
            // A primitive reaches poolCount as its plain text, other values as their JSON text.
            String coinCount = data.isJsonPrimitive() ? data.getAsString() : data.toString();
            if (coinCount != null && !coinCount.isEmpty()) {
                viewModel.poolCount.setValue(coinCount);
            }
        } else {
            viewModel.poolCount.setValue("50");
        }
    }


    /**
     * Only shows a toast; the spin count was already raised when the button was tapped, so nothing
     * changes here on success or failure.
     */
    public static void onCoinsClaimed(ApiResult res) {
        if (!res.getStatus().isSuccess()) {
            ToastUtils.showToast("金币领取失败！");
        } else {
            ToastUtils.showMessage("金币领取成功");
        }
    }

    /**
     * Sends the claim to prizeDrawRequest; the only caller is onRewardArrived with a valid reward.
     */
    public final void submitParamsJson() {
        JsonObject params = new JsonObject();
        params.addProperty("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        params.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        params.addProperty("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        viewModel.prizeDrawRequest.sendJson(params);
    }

    public final void submitParamsMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        params.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        params.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        viewModel.coinCountRequest.sendParams(params);
    }

    /**
     * Both listeners are built anew on each loadRewardAd call, before the load starts, so the load
     * callback can attach the current interaction listener.
     */
    public final void createAdListeners() {
        // 广告加载监听器
        rewardLoadListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                // A load error closes the loading dialog and only logs, so the user sees no
                // message.
                dismissLoadingDialog();
                Log.i("WelfareFragment", "reward load fail: errCode: " + errCode + ", errMsg: " + errMsg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                dismissLoadingDialog();
                rewardVideoAd = ad;
                // The ad is shown as soon as it loads instead of waiting for caching; the cached
                // callback stores the ad again.
                showRewardAd();
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("WelfareFragment", "reward cached success");

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("WelfareFragment", "reward cached success 2");
                rewardVideoAd = ad;
            }
        };

        // 广告交互监听器
        rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i("WelfareFragment", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("WelfareFragment", "reward click");
                Log.e("=======onAdVideoBarClick===============>", "===>");

            }

            @Override
            public void onAdClose() {
                Log.i("WelfareFragment", "reward close");
                Log.e("=======onAdClose===============>", "===>");

            }

            @Override
            public void onVideoComplete() {
                Log.e("=======onVideoComplete===============>", "===>");

            }

            @Override
            public void onVideoError() {
                Log.i("WelfareFragment", "reward onVideoError");

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.e("=======onRewardVerify===============>", "===>");
            }

            @Override
            public void onSkippedVideo() {
                Log.e("=======onSkippedVideo===============>", "===>");

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Coins are claimed only when the SDK reports a valid reward arrived, not on close
                // or completion.
                if (!isRewardValid) {
                    return;
                }
                submitParamsJson();
            }
        };
    }

    public final void loadRewardAd() {
        AdSlot codeId = new AdSlot.Builder()
                .setCodeId(AdSpaces.getQjAdSpace()) // 广告位ID
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Each load creates a fresh TTAdNative bound to this activity; if none is returned,
        // nothing is loaded.
        TTAdManager ttAdManager = AdManager.getInstance(BaseApplication.getContext()).getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(this);
        createAdListeners();
        if (mTTAdNative != null) {
            mTTAdNative.loadRewardVideoAd(codeId, rewardLoadListener);
        }
    }


    public void showPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_game_vroulette, null, false);
            binding.setLifecycleOwner(this);
            binding.setVariable(10, viewModel);
            binding.setVariable(8, clickHandler);
            popupWindow.setContentView(binding.getRoot());
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setClippingEnabled(false);
        }
        View rootView = findViewById(R.id.content);
        popupWindow.showAtLocation(rootView, Gravity.FILL, 0, 0);
    }

    public class ClickHandler {
        public void dismissPopup() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

        public void closeActivity() {
            finish();
        }

        /**
         * Called from the popup; the loading dialog it shows is closed by the load listener on
         * success or error.
         */
        public void startLoadingAd() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            showLoadingDialog("视频加载中...");
            loadRewardAd();
        }
    }

    public final void showRewardAd() {
        // A null ad only logs, so nothing is shown and no claim can follow.
        if (rewardVideoAd == null) {
            Log.i("WelfareFragment", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // The interaction listener must be attached before showing, since its onRewardArrived is
        // the only path to the coin claim.
        rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
        rewardVideoAd.showRewardVideoAd(this);
    }
}
