/*
 * Shows a screen whose back handler closes it. When the stored "infoSwitch" preference exists and
 * is true, it also loads one feed ad into the flGgcontent frame. The path is initData, then
 * loadFeedAdWhenReady (which starts the ad SDK first if needed), then loadFeedAd (which builds the
 * listeners and requests up to three ads). Next, onFeedAdLoad keeps the first ad in feedAd,
 * renderFeedAd renders it, and onRenderSuccess places the ad's view in contentLayout. The feedAd
 * field is shared by all these steps and is released in onDestroy.
 */
package com.jaltatec.deam.ui.page.guarantee;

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
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.help.HelpViewModel;
import com.jaltatec.deam.view.base.BaseActivity;

import java.util.List;

import ads.AdManager;
import binding.BindingConfig;
import app.support.AdSpaces;
import app.support.PreferenceHelper;
import app.support.ViewUtil;

public class JobGuaranteActivity extends BaseActivity {

    /**
     * Null until initViewModel fetches it at activity scope; it is the object bound as the
     * layout's view model.
     */
    public HelpViewModel helpViewModel;
    /**
     * Looked up in initData; onRenderSuccess clears it before adding, so it holds at most one ad
     * view.
     */
    public FrameLayout contentLayout;
    /**
     * First ad from a load that returned at least one ad, otherwise null; it is destroyed in
     * onDestroy.
     */
    public TTFeedAd feedAd;
    /**
     * These listener fields are built anew by initAdListeners on each loadFeedAd call, so they
     * stay null until the first load.
     */
    public TTAdNative.FeedAdListener feedAdListener;
    public MediationExpressRenderListener expressRenderListener;
    public TTNativeAd.AdInteractionListener adInteractionListener;

    @Override
    public BindingConfig getDataBindingConfig() {
        // binding variable ids: 10 = view model, 8 = click handler
        return new BindingConfig(R.layout.activity_job_guarante, 10, helpViewModel)
                .addBindingParam(8, new BackHandler());
    }

    @Override
    public void initData() {
        // Must be set before any ad renders, because onRenderSuccess adds the ad view to this
        // frame.
        contentLayout = getBinding().getRoot().findViewById(R.id.flGgcontent);
        // A missing key and a false value both mean no ad is loaded; loadFeedAdWhenReady checks
        // the same switch again.
        if (PreferenceHelper.getInstance().contains("infoSwitch")) {
            if (PreferenceHelper.getInstance().getBoolean("infoSwitch", false)) {
                loadFeedAdWhenReady();
            }
        }
    }


    @Override
    public void initViewModel() {
        helpViewModel = getActivityViewModel(HelpViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // feedAd stays null when no load returned an ad, so destroy runs only on an ad the SDK
        // handed back.
        if (feedAd != null) {
            feedAd.destroy();
        }
    }

    public class BackHandler {
        public void back() {
            finish();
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
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first of up to three requested ads is kept. An empty or null list
                // leaves feedAd as it was.
                if (list != null && list.size() > 0) {
                    Log.d("MyPageFragment", "feed load success");
                    feedAd = list.get(0);
                } else {
                    Log.d("MyPageFragment", "feed load success, but list is null");
                }
                Log.e("onFeedAdLoad", "==============onFeedAdLoad===========成功=>");
                // Runs in both branches; renderFeedAd returns early while feedAd is still null.
                renderFeedAd();
            }
        };
        expressRenderListener = new MediationExpressRenderListener() {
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
            public void onRenderSuccess(View view, float width, float height, boolean fromMediation) {
                Log.d("MyPageFragment", "feed express render success");
                if (feedAd != null) {
                    View adView = feedAd.getAdView();
                    // detach the ad view from any previous parent before adding it here
                    ViewUtil.removeFromParent(adView);
                    // Clearing first keeps the frame to a single ad view if render succeeds more
                    // than once.
                    contentLayout.removeAllViews();
                    contentLayout.addView(adView);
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


    public final void loadFeedAdWhenReady() {
        if (PreferenceHelper.getInstance().contains("infoSwitch")) {
            if (PreferenceHelper.getInstance().getBoolean("infoSwitch", false)) {
                // With the SDK already started, the load goes ahead at once. Otherwise the SDK is
                // started through AdManager, and the load runs only from the success callback, so
                // a failed start shows no ad.
                if (TTAdSdk.isSdkReady()) {
                    loadFeedAd();
                } else {
                    AdManager.getInstance(BaseApplication.getContext()).initSdk(new TTAdSdk.Callback() {
                        @Override
                        public void fail(int code, String message) {
                            Log.e("====>", "穿山甲失败启动");
                        }

                        @Override
                        public void success() {
                            Log.e("====>", "穿山甲成功启动");
                            loadFeedAd();
                        }
                    });
                }
            }
        }
    }


    public final void loadFeedAd() {
        // Asks for up to three ads sized to the full screen width and 200 dp tall, converted to
        // pixels by ViewUtil.dp2px.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSpaces.getWzzqAdSpace()) // adSpaceId
                .setImageAcceptedSize(ViewUtil.getScreenWidth(this), ViewUtil.dp2px(this, 200.0F))
                .setAdCount(3)
                .build();
        TTAdNative adNativeLoader = AdManager.getInstance(BaseApplication.getContext()).getTTAdManager().createAdNative(this);
        // Must come before loadFeedAd is called, which receives feedAdListener; the other order
        // would pass a null listener on the first load.
        initAdListeners();
        // A null loader means no request is made and nothing is logged.
        if (adNativeLoader != null) {
            adNativeLoader.loadFeedAd(adSlot, feedAdListener);
        }
    }


    public final void renderFeedAd() {
        if (feedAd == null) {
            Log.i("MyPageFragment", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        feedAd.uploadDislikeEvent("mediation_dislike_event");

        // Only express-rendered mediation ads are drawn. The listener is attached before render()
        // so onRenderSuccess receives the result; a null or non-express manager means the ad never
        // appears.
        MediationNativeManager mediationManager = feedAd.getMediationManager();
        if (mediationManager != null && mediationManager.isExpress()) {
            feedAd.setExpressRenderListener(expressRenderListener);
            feedAd.render();
        }
    }
}
