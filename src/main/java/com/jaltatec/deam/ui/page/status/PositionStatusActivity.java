/*
 * Shows a user's application progress for one job. initView reads the job passed in the intent,
 * sends a progress request keyed by its id, and observes three request LiveData streams. Their
 * callbacks turn the server's numeric status into a three-step progress list and a notice on the
 * view model. Click handlers bound into the layout open the job details page, start a one-to-one
 * chat, or toggle the favourite state. A feed ad loads only when the stored "infoSwitch"
 * preference is true, and it flows through load, onFeedAdLoad, showFeedAd, render and
 * onRenderSuccess, which puts the ad view into adContainer.
 */
package com.jaltatec.deam.ui.page.status;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.data.bean.Jobdetails;
import com.jaltatec.deam.data.bean.PositionStatusBean;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.ProgressView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import result.ApiResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.AdManager;
import binding.BindingConfig;
import com.google.gson.reflect.TypeToken;
import app.support.AdSpaces;
import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;
import app.support.ViewUtil;

public class PositionStatusActivity extends BaseActivity {

    public PositionStatusViewModel viewModel;

    public String jobId;

    // 广告变量
    public TTFeedAd feedAd;
    /**
     * The three listeners are rebuilt by initAdListeners before each feed load, and feedAd holds
     * the first ad of the latest load until onDestroy releases it.
     */
    public TTAdNative.FeedAdListener feedAdListener;
    public MediationExpressRenderListener renderListener;
    public TTNativeAd.AdInteractionListener adInteractionListener;
    /**
     * Looked up in initView before any ad load starts, because onRenderSuccess writes the ad view
     * into it.
     */
    public FrameLayout adContainer;

    /**
     * On failure the server message is toasted and errorMessage is set. On success a JSON object
     * payload is parsed into PositionStatusBean and the steps are chosen by status: 1 runs only
     * the first step, 2 runs the first two, 4 runs all three, and 3 runs the first step plus a
     * rejected second step with the third left idle. Any other status publishes an empty list and
     * keeps the parsed notification.
     */
    private void onStatusResponse(ApiResult response) {
        dismissLoadingDialog();
        if (!response.getStatus().isSuccess()) {
            ToastUtils.showToast(response.getStatus().getMessage());
            viewModel.errorMessage.setValue("网络请求数据失败！");
        } else {
            viewModel.errorMessage.setValue("");
            viewModel.loading.setValue(true);
            // When the payload is not a JSON object (an array or a primitive), only errorMessage
            // and loading change, and the default progress list from initView stays in place.
            JsonElement data = (JsonElement) response.getData();
            if (data.isJsonObject()) {
                Type userBaseBeanType = new TypeToken<PositionStatusBean>() {
                }.getType();
                PositionStatusBean config = new Gson().fromJson(data, userBaseBeanType);
                ArrayList<ProgressView.ProgressItem> progressValues = new ArrayList<>();
                if (config.status == 1) {
                    progressValues.add(new ProgressView.ProgressItem("已报名", ProgressView.STATE_RUNNING));
                    progressValues.add(new ProgressView.ProgressItem("已录取", ProgressView.STATE_IDLE));
                    progressValues.add(new ProgressView.ProgressItem("已完成", ProgressView.STATE_IDLE));
                    // The notification from the server is overwritten with a fixed message for
                    // each known status.
                    config.notification = "您已经成功报名，请等待商家联系或联系商家！";
                } else if (config.status == 2) {
                    progressValues.add(new ProgressView.ProgressItem("已报名", ProgressView.STATE_RUNNING));
                    progressValues.add(new ProgressView.ProgressItem("已录取", ProgressView.STATE_RUNNING));
                    progressValues.add(new ProgressView.ProgressItem("已完成", ProgressView.STATE_IDLE));
                    config.notification = "您已经成功已录取，请等待商家联系或联系商家！";
                } else if (config.status == 4) {
                    progressValues.add(new ProgressView.ProgressItem("已报名", ProgressView.STATE_RUNNING));
                    progressValues.add(new ProgressView.ProgressItem("已录取", ProgressView.STATE_RUNNING));
                    progressValues.add(new ProgressView.ProgressItem("已完成", ProgressView.STATE_RUNNING));
                    config.notification = "恭喜你成功完成！";
                } else if (config.status == 3) {
                    progressValues.add(new ProgressView.ProgressItem("已报名", ProgressView.STATE_RUNNING));
                    progressValues.add(new ProgressView.ProgressItem("已驳回", ProgressView.STATE_RUNNING));
                    progressValues.add(new ProgressView.ProgressItem("完成", ProgressView.STATE_IDLE));
                    config.notification = "您已经被驳回，可以报名其它相关职位！";
                }
                // This replaces the default list set in initView, and positionStatus is set
                // afterwards so the chat handler can read imUserId from it.
                viewModel.progressItems.setValue(progressValues);
                viewModel.positionStatus.setValue(config);
            }
        }
    }

    /**
     * Failure only shows a toast, and the collectStatus that onCollectClick already flipped is
     * left as is. Success posts an empty EventBean on the "user_job_collect" key so other
     * observers of that key can react.
     */
    private void onCollectResponse(ApiResult response) {
        dismissLoadingDialog();
        if (!response.getStatus().isSuccess()) {
            ToastUtils.showToast(response.getStatus().getMessage());
        } else {
            LiveEventBus.get("user_job_collect").post(new EventBean());
        }
    }

    /**
     * Posts on the same key with the same empty event as onCollectResponse, so listeners cannot
     * tell a collect from a cancel by the event alone.
     */
    private void onCancelCollectResponse(ApiResult response) {
        dismissLoadingDialog();
        if (!response.getStatus().isSuccess()) {
            ToastUtils.showToast(response.getStatus().getMessage());
        } else {
            LiveEventBus.get("user_job_collect").post(new EventBean());
        }
    }

    /**
     * this.viewModel is passed as it stands, so it must already be assigned when this binding
     * config is built.
     */
    @Override
    public BindingConfig createBindingConfig() {
        // 10: view model variable id, 8: click handler variable id
        return new BindingConfig(R.layout.activity_position_status, 10, this.viewModel)
                .addBindingParam(8, new StatusClickHandler());
    }

    @Override
    public void initViewModel() {
        this.viewModel = this.getActivityViewModel(PositionStatusViewModel.class);
    }

    @Override
    public void initView() {
        // 初始化广告容器
        adContainer = getBinding().getRoot().findViewById(R.id.flGgcontent);
        // 加载广告（根据开关状态决定是否加载）
        if (PreferenceHelper.getInstance().contains("infoSwitch") &&
                PreferenceHelper.getInstance().getBoolean("infoSwitch", false)) {
            // loadAdIfEnabled checks the same preference again, so calling it directly from
            // elsewhere stays guarded.
            loadAdIfEnabled();
        }
        viewModel.loading.setValue(false);
        viewModel.errorMessage.setValue("");
        // Without extras no progress request is sent and the default steps remain. With extras, a
        // "jobdetails" entry is required, because its id is read straight away.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Jobdetails jobdetails = (Jobdetails) bundle.getSerializable("jobdetails");
            this.jobId = jobdetails.id;
            viewModel.jobDetails.setValue(jobdetails);
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("id", jobId);
            viewModel.createProgressRequest.requestForm(paramsMap);
        }
        // Default shown until a status response arrives: the first step is running and the other
        // two are idle.
        ArrayList<ProgressView.ProgressItem> progressValues = new ArrayList<>();
        progressValues.add(new ProgressView.ProgressItem("已报名", ProgressView.STATE_RUNNING));
        progressValues.add(new ProgressView.ProgressItem("已录取", ProgressView.STATE_IDLE));
        progressValues.add(new ProgressView.ProgressItem("已完成", ProgressView.STATE_IDLE));
        viewModel.progressItems.setValue(progressValues);

        // The observers are tied to the binding's lifecycle owner, so the response callbacks stop
        // when that owner is destroyed.
        viewModel.createProgressRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onStatusResponse);
        viewModel.jobCollectRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onCollectResponse);
        viewModel.jobCancelCollectRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onCancelCollectResponse);
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed after the base teardown, and only if a load actually produced one.
        super.onDestroy();
        // 销毁广告资源
        if (feedAd != null) {
            feedAd.destroy();
        }
    }

    // 加载广告（根据开关判断）
    public final void loadAdIfEnabled() {
        // 检查广告加载条件
        if (!PreferenceHelper.getInstance().contains("infoSwitch") ||
                !PreferenceHelper.getInstance().getBoolean("infoSwitch", false)) {
            // Returns when the switch is absent or false.
            return;
        }

        // 广告初始化并加载
        if (TTAdSdk.isSdkReady()) {
            // If the SDK is ready, the feed loads at once. Otherwise AdManager initialises it and
            // the load runs from the success callback, while a failure is only logged and not
            // retried.
            loadFeedAd();
        } else {
            AdManager.getInstance(BaseApplication.getContext()).init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.e("====>", "穿山甲成功启动");
                    loadFeedAd();
                }

                @Override
                public void fail(int code, String message) {
                    Log.e("====>", "穿山甲失败启动");
                }
            });
        }
    }

    // 加载信息流广告
    public final void loadFeedAd() {
        // Requests up to two ads sized to the screen width by 200 dp converted through
        // ViewUtil.dpToPx. onFeedAdLoad keeps only the first one.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSpaces.getWzzqAdSpace())
                .setImageAcceptedSize(ViewUtil.getScreenWidth(this), ViewUtil.dpToPx(this, 200.0F))
                .setAdCount(2)
                .build();

        TTAdNative mTTAdNative = AdManager.getInstance(BaseApplication.getContext()).getTtAdManager().createAdNative(this);
        // Must run before loadFeedAd is called on mTTAdNative, since feedAdListener is passed in
        // there and is null on the first load otherwise.
        initAdListeners();

        if (mTTAdNative != null) {
            mTTAdNative.loadFeedAd(adSlot, feedAdListener);
        }
    }

    // 展示信息流广告
    public final void showFeedAd() {
        TTNativeAd ad = feedAd;
        // Reached with no ad when a load returned nothing and no earlier ad exists.
        if (ad == null) {
            Log.i("MyPageFragment", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        ad.uploadDislikeEvent("mediation_dislike_event");
        MediationNativeManager manager = feedAd.getMediationManager();
        // Only express-rendered mediation ads are rendered here, and the container is filled later
        // by renderListener.onRenderSuccess.
        if (manager != null && manager.isExpress()) {
            feedAd.setExpressRenderListener(renderListener);
            feedAd.render();
        }
    }

    // 初始化广告监听器
    public final void initAdListeners() {
        feedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errCode, String sdkErrorMsg) {
                Log.e("onError", "==============onError===========失败=>");
                Log.d("MyPageFragment", "feed load fail, errCode: " + errCode + ", errMsg: " + sdkErrorMsg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null list is treated as empty. showFeedAd still runs in that case, so an ad
                // kept from an earlier load is shown again.
                ads = (ads == null) ? new ArrayList<>() : ads;
                if (ads.size() > 0) {
                    Log.d("MyPageFragment", "feed load success");
                    feedAd = ads.get(0);
                } else {
                    Log.d("MyPageFragment", "feed load success, but list is null");
                }
                Log.e("onFeedAdLoad", "==============onFeedAdLoad===========成功=>");
                showFeedAd();
            }
        };

        renderListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("MyPageFragment", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d("MyPageFragment", "feed express render success");
                if (feedAd != null) {
                    View adView = feedAd.getAdView();
                    // An Android View that already has a parent cannot be added to another one, so
                    // it is detached first. removeAllViews keeps the container holding one ad at a
                    // time.
                    ViewUtil.detachFromParent(adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }

            @Override
            public void onAdClick() {
                Log.d("MyPageFragment", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("MyPageFragment", "feed express show");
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

    /**
     * Bound into the layout as binding variable 8, and it reads the activity's viewModel and
     * jobId.
     */
    public class StatusClickHandler {

        public void onBackClick() {
            finish();
        }

        public void onJobDetailsClick() {
            Intent schemeIntent = new Intent(PositionStatusActivity.this,
                    com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity.class);
            Bundle bundle = new Bundle();
            // String concatenation turns the id into a string whatever its type. This needs
            // jobDetails to have been set in initView.
            bundle.putString("id", "" + viewModel.jobDetails.getValue().id);
            schemeIntent.putExtras(bundle);
            startActivity(schemeIntent);
        }

        public void onChatClick() {
            PositionStatusBean config = viewModel.positionStatus.getValue();
            // Chat needs imUserId, so the click does nothing until the status response has been
            // parsed.
            if (config == null) {
                return;
            }
            Intent intent = new Intent(PositionStatusActivity.this, TUIC2CChatActivity.class);
            intent.putExtra("chatId", config.imUserId);
            intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
            Bundle bundle = new Bundle();
            bundle.putString("jobdetailsId", jobId);
            // The token is added only when one is stored.
            if (PreferenceHelper.getInstance() != null && PreferenceHelper.getInstance().contains("accessToken")) {
                bundle.putString("accessToken", PreferenceHelper.getInstance().getString("accessToken"));
            }
            // Builds a JSON string of device, app, channel, package, version and city for the chat
            // screen. The city falls back to the literal meaning "nationwide" when no "city"
            // preference exists.
            JsonObject object = new JsonObject();
            object.addProperty("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
            object.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
            object.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
            object.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
            object.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
            object.addProperty("cityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
            Gson gson = new Gson();
            bundle.putString("jsonElement", gson.toJson(object));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void onCollectClick() {
            Jobdetails config = viewModel.jobDetails.getValue();
            // A collectStatus of 0 sends a collect request, and any other value sends a cancel.
            if (config.collectStatus == 0) {
                // 收藏职位
                JsonObject object = new JsonObject();
                object.addProperty("jobId", config.id);
                viewModel.jobCollectRequest.requestJson(object);
            } else {
                // 取消收藏职位
                JsonObject object = new JsonObject();
                object.addProperty("jobId", config.id);
                viewModel.jobCancelCollectRequest.requestJson(object);
            }
            // Flipped locally before the server answers: 0 becomes 1, and any other value becomes
            // 0. Reposting makes the bound view update at once.
            config.collectStatus = config.collectStatus == 0 ? 1 : 0;
            viewModel.jobDetails.setValue(config);
        }
    }
}
