/*
 * Lets a logged-in user cancel their account with an SMS code. initViews loads the stored user,
 * wires observers on CancelViewModel and resumes any saved resend countdown, while
 * CancelClickHandler, bound into the layout, sends either a code request or the cancellation
 * request. Results come back through the two request LiveData streams. A successful cancellation
 * logs out of IM, removes the stored tokens, clears the local user store, posts a user_cancel_out
 * event and opens HomeActivity after 300 ms. Separately, when the infoSwitch preference is true, a
 * feed ad is loaded through the ad SDK, rendered in express mode and placed into adContainer.
 */
package com.jaltatec.deam.ui.page.cancel;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import app.repository.UserRepository;
import app.support.AdSpaces;
import app.support.PreferenceHelper;
import app.support.ToastUtils;
import app.support.ViewUtil;
import app.support.CountdownUtils;

import ads.AdManager;
import result.ApiResult;
import binding.BindingConfig;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Locale;

public class CancelActivity extends BaseActivity {

    /**
     * 布局文件ViewModel
     */
    public CancelViewModel viewModel;
    /**
     * Holds the most recently started timer so that onDestroy can cancel it and stop ticks from
     * writing into viewModel after the activity is gone.
     */
    public CountDownTimer countDownTimer;
    //穿山甲定义
    public TTFeedAd feedAd;
    /**
     * Looked up by id in initViews; on render success its children are replaced by the ad view.
     */
    public FrameLayout adContainer;
    /**
     * These listeners are created by initAdListeners, which showFeedAd calls before each load.
     */
    public TTAdNative.FeedAdListener feedAdListener;
    public TTNativeAd.AdInteractionListener adInteractionListener;
    public MediationExpressRenderListener mediationRenderListener;

    @Override
    public BindingConfig createBindingConfig() {
        // viewModel is read at call time, so initViewModel must already have set it or null is
        // bound; the new CancelClickHandler is bound as variable 8 so layout click bindings reach
        // its methods.
        return new BindingConfig(R.layout.activity_cancel, 10, viewModel)
                .addBindingParam(8, new CancelClickHandler());
    }

    @Override
    public void initViews() {
        // The ad path runs only when the infoSwitch key exists and is true; showAdIfSdkReady
        // repeats the same check.
        adContainer = getBinding().getRoot().findViewById(R.id.flGgcontent);
        if (PreferenceHelper.getInstance().contains("infoSwitch")) {
            if (PreferenceHelper.getInstance().getBoolean("infoSwitch", false)) {
                showAdIfSdkReady();
            }
        }

        //查询是否登录
        UserRepository.getInstance(this).queryCurrentUser(new Consumer<User>() {
            @Override
            public void accept(User user) throws Throwable {
                // A null user leaves viewModel.user empty, so onSendCodeClick then does nothing.
                if (user != null) {
                    viewModel.user.setValue(user);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });

        // Sets the starting button state; a resumed countdown further down overrides the label and
        // the enabled flag.
        viewModel.sendCodeText.setValue("发送验证码");
        viewModel.sendCodeEnabled.setValue(true);
        viewModel.counting.setValue(false);
        //验证码输入监听，非空时才可确认注销
        viewModel.code.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String code = viewModel.code.getValue();
                if (s != null && s.length() > 0 && code != null && code.length() > 0) {
                    viewModel.confirmEnabled.setValue(true);
                } else {
                    viewModel.confirmEnabled.setValue(false);
                }
            }
        });
        // Both results are observed with the binding's lifecycle owner, so LiveData stops
        // delivering them once that owner is destroyed.
        viewModel.phoneCodeRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> handlePhoneCodeResult(result));
        //注销账号结果
        viewModel.cancelRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> handleCancelResult(result));
        //读取倒计时数据
        if (CountdownUtils.isCounting(this)) {
            long s = CountdownUtils.getRemainingSeconds(this);
            startCountdown(s);
        }
    }

    @Override
    public void initViewModel() {
        // Must run before createBindingConfig and initViews, which both read viewModel.
        viewModel = getActivityViewModel(CancelViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Releasing the ad and cancelling the timer here keeps neither alive after the activity is
        // destroyed.
        super.onDestroy();
        if (feedAd != null) {
            feedAd.destroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 点击事件
     */
    public class CancelClickHandler {
        //确认注销
        public void onConfirmClick() {
            // Blank or whitespace-only codes are rejected here, but a code that passes is sent
            // untrimmed. The loading dialog shown here is dismissed in handleCancelResult.
            String code = viewModel.code.getValue();
            if (code != null && code.trim().length() != 0) {
                showLoadingDialog("正在注销中....");
                JsonObject jsonElements = new JsonObject();
                jsonElements.addProperty("scene", 1);
                jsonElements.addProperty("code", code);
                viewModel.cancelRequest.requestJson(jsonElements);
            } else {
                ToastUtils.show("验证码不能为空!");
            }
        }

        //返回
        public void onBackClick() {
            finish();
        }

        //发送验证码
        public void onSendCodeClick() {
            User user = viewModel.user.getValue();
            if (user == null) {
                return;
            }
            // The start time is saved before the timer starts so a later initViews can resume it.
            // The request is sent after the countdown begins, so the button stays disabled even if
            // the request fails.
            CountdownUtils.saveStartTime(CancelActivity.this);
            startCountdown(61L);
            JsonObject jsonElements = new JsonObject();
            // The user was checked above, so the mobile number can be read.
            jsonElements.addProperty("mobile", user.mobile);
            jsonElements.addProperty("scene", 1);
            viewModel.phoneCodeRequest.requestJson(jsonElements);
        }
    }


    /**
     * 开始倒计时
     *
     * @param time 倒计时秒数
     */
    public final void startCountdown(long time) {
        // Disables resend at once. Each tick shows whole seconds by integer division, so 59500 ms
        // shows 59, and onFinish re-enables the button with a retry label.
        viewModel.sendCodeEnabled.setValue(false);
        countDownTimer = new CountDownTimer(time * 1000, 1000) { // 每秒更新一次
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                viewModel.sendCodeText.setValue(String.format(Locale.getDefault(), "剩余%d秒", seconds));
            }

            @Override
            public void onFinish() {
                viewModel.sendCodeEnabled.setValue(true);
                viewModel.sendCodeText.setValue("重新获取");
                viewModel.counting.setValue(false);
            }
        }.start();
    }

    /**
     * 发送验证码结果
     */
    private void handlePhoneCodeResult(ApiResult<?> result) {
        // Only failures are reported; on success the running countdown is left as it is.
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showError(result.getStatus().getMessage());
        }
    }

    /**
     * 注销账号结果
     */
    private void handleCancelResult(ApiResult<?> result) {
        // On success the steps run in this order: IM logout without waiting for it, token removal,
        // then an asynchronous clear of the local user store. The event and the navigation wait
        // until that clear has finished.
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showError(result.getStatus().getMessage());
        } else {
            ToastUtils.show("您的账号已经注销成功！");
            logoutIm();
            //删除登录的information信息
            PreferenceHelper.getInstance().remove("accessToken");
            PreferenceHelper.getInstance().remove("refreshToken");
            UserRepository.getInstance(this).clearAsync(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Throwable {
                    LiveEventBus.get("user_cancel_out").post(new EventBean<Object>());
                    // The Handler is bound to the calling thread's looper; the 300 ms delay runs
                    // before navigateToHome, which checks whether the activity is finishing by
                    // then.
                    new Handler().postDelayed(() -> {
                        navigateToHome();
                    }, 300);
                }
            });
        }
    }

    private void navigateToHome() {
        // Skips the start if the activity is already finishing when the delayed call fires.
        if (!isFinishing()) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 退出IM登录
     */
    public final void logoutIm() {
        // Both callbacks are empty, so the logout result is ignored and cancellation goes on
        // either way.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * 加载信息流广告
     */
    public final void showFeedAd() {
        // Asks for up to two ads sized to the screen width by 200 dp; onFeedAdLoad keeps only the
        // first.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSpaces.getWzzqAdSpace()) //广告位id
                .setImageAcceptedSize(ViewUtil.getScreenWidth(CancelActivity.this), ViewUtil.dp2px(CancelActivity.this, 200F))
                .setAdCount(2)
                .build();
        TTAdNative mTTAdNative = AdManager.getInstance(BaseApplication.getContext()).getAdManager().createAdNative(this);
        // Listeners are built before loading because loadFeedAd receives feedAdListener, and
        // renderFeedAd later attaches mediationRenderListener.
        initAdListeners();
        // If no native ad object could be created, nothing is loaded and adContainer stays empty.
        if (mTTAdNative != null) {
            mTTAdNative.loadFeedAd(adSlot, feedAdListener);
        }
    }


    public final void initAdListeners() {
        feedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("onError", "==============onError===========失败=>");
                Log.d("MyPageFragment", "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty or null list still reaches renderFeedAd, which returns early when
                // feedAd is null and otherwise renders any earlier ad that is still held.
                if (ads != null && ads.size() > 0) {
                    Log.d("MyPageFragment", "feed load success");
                    feedAd = ads.get(0);
                } else {
                    Log.d("MyPageFragment", "feed load success, but list is null");
                }
                Log.e("onFeedAdLoad", "==============onFeedAdLoad===========成功=>");
                renderFeedAd();
            }
        };
        mediationRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d("MyPageFragment", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("MyPageFragment", "feed express show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("MyPageFragment", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean mIsExpress) {
                Log.d("MyPageFragment", "feed express render success");
                // The view is detached from any old parent before it is added, since a view can
                // have only one parent; the container is cleared so that only one ad shows.
                if (feedAd != null) {
                    View adView = feedAd.getAdView();
                    ViewUtil.removeFromParent(adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }
        };
        adInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("MyPageFragment", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("MyPageFragment", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("MyPageFragment", "feed show");
            }
        };
    }

    public final void renderFeedAd() {
        // Called before any successful load, this only logs and returns.
        if (feedAd == null) {
            Log.i("MyPageFragment", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        feedAd.uploadDislikeEvent("mediation_dislike_event");

        // Only mediated ads in express mode get the render listener and are rendered; any other ad
        // is never added to adContainer.
        MediationNativeManager manager = feedAd.getMediationManager();
        if (manager != null && manager.isExpress()) {
            feedAd.setExpressRenderListener(mediationRenderListener);
            feedAd.render();
        }
    }

    /**
     * 初始化穿山甲
     */
    public final void showAdIfSdkReady() {
        if (PreferenceHelper.getInstance().contains("infoSwitch")) {
            if (PreferenceHelper.getInstance().getBoolean("infoSwitch", false)) {
                // Initialises the SDK only when needed, and both branches end in showFeedAd; an
                // init failure only logs, so no ad appears.
                if (TTAdSdk.isSdkReady()) {
                    showFeedAd();
                } else {
                    AdManager.getInstance(BaseApplication.getContext()).initSdk(new TTAdSdk.Callback() {
                        @Override
                        public void success() {
                            Log.e("====>", "穿山甲成功启动");
                            showFeedAd();
                        }

                        @Override
                        public void fail(int code, String msg) {
                            Log.e("====>", "穿山甲失败启动");
                        }
                    });
                }
            }
        }

    }
}
