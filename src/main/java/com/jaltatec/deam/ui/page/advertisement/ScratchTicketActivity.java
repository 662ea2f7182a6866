/*
 * Runs a shake-for-coins page where a pulsing layout and a swaying image lead the user to watch a
 * rewarded video, with claims capped at five by the view model's count. A shake click posts device
 * details through coinCountRequest, whose result updates the pool text. It then rotates the image
 * with a fading swing and opens the video popup when the swing ends. Choosing to watch loads a
 * rewarded video ad and shows it as soon as it loads, and a valid reward sends the same details as
 * JSON through shakeTreeRequest. A successful claim raises count by one and posts an event on the
 * bus, and shakes are refused once count reaches five.
 */
package com.jaltatec.deam.ui.page.advertisement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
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

import ads.AdManager;
import result.ApiResult;
import binding.BindingConfig;

import app.support.AdSpaces;
import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ScratchTicketActivity  extends BaseActivity {
    /**
     * Shared view model holding count, poolCount, loading, the titles and both requests; obtained
     * in initViewModel and bound to every layout under variable id 10.
     */
    public AdvertisementViewModel viewModel;
    public ScratchClickHandler clickHandler;
    /**
     * Created once in initData with the range 0 to 8π and reused for every shake;
     * startShakeAnimation does nothing while it is null.
     */
    public ValueAnimator shakeAnimator;
    public ImageView shakeImage;
    public PopupWindow guidePopup, videoPopup;//引导抽奖的弹窗，视频
    /**
     * Both listeners are rebuilt by initAdListeners on each ad request.
     */
    public TTAdNative.RewardVideoAdListener rewardVideoAdListener;
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Holds the last loaded or cached ad; showRewardVideoAd returns early while this is null.
     */
    public TTRewardVideoAd mttRewardVideoAd;
    @Override
    public BindingConfig getBindingConfig() {
        // The handler must exist before the config is returned because the activity layout binds
        // it under variable id 7; the popups bind the same instance under id 8.
        clickHandler = new ScratchClickHandler();
        // 数据绑定变量 id
        return new BindingConfig(R.layout.activity_scratch_ticket,
                10, viewModel).addBindingParam(
                7, clickHandler);
    }

    /**
     * Methods called from the bound layouts; each acts on the enclosing activity's popups, view
     * model and ad flow.
     */
    public class ScratchClickHandler {
        public void dismissGuidePopup() {
            if (guidePopup != null) {
                guidePopup.dismiss();
            }
        }

        public void dismissVideoPopup() {
            if (videoPopup != null) {
                videoPopup.dismiss();
            }
        }

        public void closeActivity() {
            finish();
        }

        public void onShakeClick() {
            // A count of 5 or more means all claims are used; with no shakeTreeCount extra
            // initData sets 5, so the first click already shows the finished toast.
            if (viewModel.count.getValue() >= 5) {
                ToastUtils.show("今日任务已完成!");
            } else {
                // Device details are posted before the swing starts, and the swing's end later
                // opens the video popup.
                sendDeviceInfoMap();
                startShakeAnimation(shakeImage);
            }
        }

        public void onGuideClick() {
            showGuidePopup();
        }

        public void onVideoClick() {
            // Opens the video popup directly, skipping the swing, but still posts device details
            // first.
            sendDeviceInfoMap();
            showVideoPopup();
        }


        /**
         * Start the full-screen ad load.
         */
        public void loadVideoAdFromPopup() {
            // Closes the video popup before loading; the loading dialog shown next is dismissed by
            // onError or onRewardVideoAdLoad in the load listener.
            if (videoPopup != null) {
                videoPopup.dismiss();
            }
            showLoadingDialog("视频加载中...");
            requestRewardVideoAd(); //请求激励
        }

    }

    @Override
    public void initData() {
        // Starts as "5" and is replaced when the coinCountRequest result arrives.
        viewModel.poolCount.setValue("5");
        Bundle extras = getIntent().getExtras();
        // The caller may pass the claims already made as shakeTreeCount; otherwise count starts at
        // 5, the cap that onShakeClick checks.
        if (extras != null && extras.containsKey("shakeTreeCount")) {
            viewModel.count.setValue(extras.getInt("shakeTreeCount"));
        } else {
            viewModel.count.setValue(5);
        }

        viewModel.title.setValue("看视频领金币");
        viewModel.subtitle.setValue("LV1");
        // With value running from 0 to 8π, sin(2·value) in startShakeAnimation makes eight full
        // swings in one run.
        shakeAnimator = ValueAnimator.ofFloat(0, (float) (8 * Math.PI));
        // False lets the first startShakeAnimation call proceed.
        viewModel.loading.setValue(false);
        // The image must be found before any shake click, since onShakeClick passes shakeImage to
        // startShakeAnimation.
        initShakeImage();
        observeViewModel();
        // The pulse starts as soon as data is set up and repeats until the page is destroyed.
        LinearLayout llAll = getBinding().getRoot().findViewById(R.id.llYaoYao);
        scaleUp(llAll);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }



    /**
     * 发送设备信息
     */
    public final void sendDeviceInfoMap() {
        HashMap<String, String> params = new HashMap<>();
        // The stored city preference is sent when present, otherwise the fixed nationwide label.
        params.put("workCityName", PreferenceHelper.getInstance().contains("city")?PreferenceHelper.getInstance().getString("city"):"全国");
        params.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        params.put("deviceInfo", DeviceInfo.getInfo(BaseApplication.getContext()));
        // The response arrives through coinCountRequest's result and is handled by
        // onPoolCountLoaded.
        viewModel.coinCountRequest.request(params);
    }

    /**
     * Sends the same six fields as sendDeviceInfoMap but as a JSON body through shakeTreeRequest;
     * it is called after a valid reward, and its result drives onCoinClaimed.
     */
    public final void sendDeviceInfoJson() {
        JsonObject jParam = new JsonObject();
        jParam.addProperty("workCityName", PreferenceHelper.getInstance().contains("city")?PreferenceHelper.getInstance().getString("city"):"全国");
        jParam.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        jParam.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        jParam.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        jParam.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        jParam.addProperty("deviceInfo", DeviceInfo.getInfo(BaseApplication.getContext()));
        viewModel.shakeTreeRequest.requestJson(jParam);    }


    /**
     * 初始化摇一摇
     */
    public final void initShakeImage() {
        shakeImage = getBinding().getRoot().findViewById(R.id.ivShu);
    }

    /**
     * Builds new load and interaction listeners on each call; requestRewardVideoAd calls it before
     * loading, so the listener passed to loadRewardVideoAd is never null.
     */
    public final void initAdListeners() {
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
                // The loaded ad is stored and shown at once, so one load request leads straight to
                // playback.
                mttRewardVideoAd = ad;
                showRewardVideoAd();
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("WelfareFragment", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("WelfareFragment", "reward cached success 2");
                // The cached callback also stores the ad, replacing the one kept at load.
                mttRewardVideoAd = ad;
            }
        };

        //设置广告的交互回调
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
            }


            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Only a valid reward claims coins: sendDeviceInfoJson posts, and a successful
                // response raises count in onCoinClaimed.
                if (!isRewardValid) {
                    Log.i("WelfareFragment", "reward not valid");
                    return;
                }
                sendDeviceInfoJson();
            }

            @Override
            public void onSkippedVideo() {
                Log.i("WelfareFragment", "reward onSkippedVideo");

            }
        };
    }

    /**
     * 观察数据
     */
    public final void observeViewModel() {
        // Routes each request's result LiveData to its handler: shake results to onCoinClaimed,
        // coin-count results to onPoolCountLoaded.
        viewModel.shakeTreeRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onCoinClaimed);
        viewModel.coinCountRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onPoolCountLoaded);

    }

    /**
     * 判断领取
     */
    private void onCoinClaimed(@NonNull final ApiResult responseResult) {
        // On failure count is left unchanged, so a failed claim does not use up one of the five.
        if (!responseResult.getStatus().isSuccess()) {
            ToastUtils.show("金币领取失败！");
            return;
        }
        // 增加领取次数
        int currentCount = viewModel.count.getValue();
        // Example: count 3 becomes 4; after the claim that brings it to 5, onShakeClick refuses
        // further shakes.
        viewModel.count.setValue(currentCount + 1);
        // Posts an empty EventBean on the red_message_send key for whatever observes that key.
        LiveEventBus.get("red_message_send").post(new EventBean());
        ToastUtils.showSuccess("金币领取成功");
    }

    private void onPoolCountLoaded(@NonNull final ApiResult responseResult) {
        if (!responseResult.getStatus().isSuccess()) {
            return;
        }

        // A primitive value reaches poolCount as its plain text, other values as their JSON text;
        // a missing or JSON null value shows 50, while an empty string leaves the value unchanged.
        final JsonElement jsonElement = (JsonElement) responseResult.getData();
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            String poolText = jsonElement.isJsonPrimitive() ? jsonElement.getAsString() : jsonElement.toString();
            if (poolText == null || poolText.isEmpty()) {
                return;
            }
            viewModel.poolCount.setValue(poolText);

        } else {
            viewModel.poolCount.setValue("50");
        }
    }


    public final void requestRewardVideoAd() {
        // The slot uses the reward video code id from AdSpaces and asks for vertical playback.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSpaces.getRewardVideoCodeId())
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        // A new TTAdNative is created for this activity on each request; when it is null, no load
        // starts.
        TTAdNative mTTAdNative = AdManager.getInstance(BaseApplication.getContext()).getTTAdManager().createAdNative(this);
        initAdListeners();
        if (mTTAdNative != null) {
            //请求广告
            mTTAdNative.loadRewardVideoAd(adSlot, rewardVideoAdListener);
        }
    }

    public void showGuidePopup() {
        // Built only on first use and then reused, so the binding and its variables are set once.
        if (guidePopup == null) {
            guidePopup = new PopupWindow();
            ViewDataBinding popuwindowGameGuideBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_game_guide, null, false);
            // The popup layout gets the view model under id 10 and the handler under id 8, unlike
            // the id 7 used for the handler in the activity layout.
            popuwindowGameGuideBinding.setVariable(10, viewModel);
            popuwindowGameGuideBinding.setVariable(8, clickHandler);
            popuwindowGameGuideBinding.setLifecycleOwner(this);
            guidePopup.setContentView(popuwindowGameGuideBinding.getRoot());
            guidePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            guidePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            guidePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With a background drawable set, outside touches dismiss the popup, and focus lets it
            // take key events such as back.
            guidePopup.setOutsideTouchable(true);
            guidePopup.setFocusable(true);
            guidePopup.setTouchable(true);
            // With clipping off, the window may extend past the screen bounds.
            guidePopup.setClippingEnabled(false);

        }
        // Anchored to the content view with FILL at offset 0,0, so it covers the window.
        guidePopup.showAtLocation((View) findViewById(R.id.content), Gravity.FILL, 0, 0);

    }

    public void showVideoPopup() {
        // Built once like the guide popup, from the video layout, with the same bindings and
        // window settings.
        if (videoPopup == null) {
            videoPopup = new PopupWindow();
            ViewDataBinding galleryListPopuwindowBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_game_vidio, null, false);
            galleryListPopuwindowBinding.setVariable(10, viewModel);
            galleryListPopuwindowBinding.setVariable(8, clickHandler);
            galleryListPopuwindowBinding.setLifecycleOwner(this);
            videoPopup.setContentView(galleryListPopuwindowBinding.getRoot());
            videoPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            videoPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            videoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            videoPopup.setOutsideTouchable(true);
            videoPopup.setFocusable(true);
            videoPopup.setTouchable(true);
            videoPopup.setClippingEnabled(false);
        }
        videoPopup.showAtLocation((View) findViewById(R.id.content), Gravity.FILL, 0, 0);

    }


    /**
     * 调用show展示激励视频广告
     */
    public final void showRewardVideoAd() {
        if (mttRewardVideoAd == null) {
            Log.i("WelfareFragment", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //在获取到广告后展示
        mttRewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
        mttRewardVideoAd.showRewardVideoAd(this);
    }


    /**
     * 摇一摇动画
     */
    public void startShakeAnimation(final ImageView imageView) {
        // The loading flag blocks a second shake while one runs; the end and cancel callbacks
        // clear it.
        if (viewModel.loading.getValue()) return;
        if (shakeAnimator == null) return;

        viewModel.loading.setValue(true);

        // 设置摇动支点
        imageView.setPivotX(imageView.getWidth() / 2f);
        // A pivot at the bottom centre makes the image sway about its base.
        imageView.setPivotY(imageView.getHeight());

        // 缓动摇动动画
        shakeAnimator.setDuration(1600);
        shakeAnimator.setInterpolator(new LinearInterpolator());
        // Rotation is 12·sin(2·value)·(1 − fraction) degrees, so the swing limit shrinks linearly
        // from 12 to 0; at fraction 1/32, value is π/4 and the rotation is 12·1·31/32 ≈ 11.6.
        shakeAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            float decay = 1 - animation.getAnimatedFraction(); // 逐渐减小
            float offset = (float) (12 * Math.sin(value * 2) * decay);
            imageView.setRotation(offset);
        });

        shakeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                viewModel.loading.setValue(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewModel.loading.setValue(false);
                // A completed swing opens the video popup; a cancelled one only clears the flag.
                showVideoPopup();

            }
        });

        shakeAnimator.start();
    }

    public final void scaleUp(View view) {
        // Grows to 1.1 with overshoot over 500 ms, then scaleDown shrinks to 0.9 with anticipation
        // over 500 ms, and shakeLoop calls scaleUp again, so one cycle takes about 1 s.
        view.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(500)
                .setInterpolator(new OvershootInterpolator())
                .withEndAction(() -> scaleDown(view))
                .start();
    }

    private void scaleDown(View view) {
        view.animate()
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(500)
                .setInterpolator(new AnticipateInterpolator())
                .withEndAction(() -> shakeLoop(view))
                .start();
    }

    private void shakeLoop(View view) {
        scaleUp(view); // 递归循环
    }

    @Override
    public void onDestroy() {
        View pulseTarget = findViewById(R.id.llYaoYao);
        if (pulseTarget != null) {
            // Cancelling stops the current step, and ViewPropertyAnimator runs withEndAction only
            // on a normal end, so the scale loop stops here.
            pulseTarget.animate().cancel();
        }
        super.onDestroy();
    }
}
