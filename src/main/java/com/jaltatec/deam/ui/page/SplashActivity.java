/*
 * Shows the launch screen and picks a path from two stored preference flags. If consent has been
 * recorded, it either initialises the ad SDK and loads a splash ad, when the open-screen switch is
 * on, or waits two seconds and opens HomeActivity. Each ad outcome (SDK init failure, load
 * failure, render failure or ad close) ends by starting HomeActivity and finishing. Without
 * recorded consent, it shows the consent text with two tappable spans and flips the view model's
 * ready flag after two seconds. ProtocolActions then stores consent and goes home, or closes the
 * screen.
 */
package com.jaltatec.deam.ui.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.view.base.BaseActivity;

import app.support.AdSpaces;
import app.support.PreferenceHelper;
import app.support.ViewUtil;

import ads.AdManager;

import binding.BindingConfig;

public class SplashActivity extends BaseActivity {
    public SplashViewModel viewModel;
    public CSJSplashAd.SplashAdListener splashAdListener;
    public TTAdNative.CSJSplashAdListener splashLoadListener;
    /**
     * Set only in onSplashRenderSuccess and kept so onDestroy can release the ad's mediation
     * manager.
     */
    public CSJSplashAd splashAd;
    public FrameLayout contentLayout;
    public TextView protocolTextView;
    public Handler handler;

    @Override
    public BindingConfig createBindingConfig() {
        // Passes the current viewModel reference into the binding, so initViewModel must already
        // have assigned it; otherwise the layout is bound to null.
        return new BindingConfig(R.layout.activity_splash, 10, viewModel)
                .addBindingParam(7, new ProtocolActions());
    }

    @Override
    public void initViews() {
        contentLayout = findViewById(R.id.fl_content);
        // Starts every launch in the not-ready state; only the consent branch sets it true, after
        // its delay.
        viewModel.splashReady.setValue(false);
        // Consent counts only when the key exists and is true. On a fresh install the key is
        // absent, so the consent text is shown.
        if (PreferenceHelper.getInstance().contains("firstlaunch")
                && PreferenceHelper.getInstance().getBoolean("firstlaunch")){
            // A missing or false switch skips ads entirely and takes the plain two-second route
            // home.
            if (PreferenceHelper.getInstance().contains("openScreenSwitch")
                    && PreferenceHelper.getInstance().getBoolean("openScreenSwitch", false)){
                // SDK start-up is asynchronous. On success the splash ad is requested, and on
                // failure the user goes straight home so launch is never blocked.
                AdManager.getInstance(BaseApplication.getContext()).init(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        Log.e("====>", "穿山甲成功启动");
                        requestSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.e("====>", "穿山甲失败启动");
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    }
                });

            }else {
                // With no ad to show, the splash stays visible for 2000 ms before goToHome.
                new Handler().postDelayed(this::goToHome, 2000);
            }
        }else {

            // This view is looked up only in the consent branch, so protocolTextView stays null on
            // the other two paths.
            protocolTextView = getViewBinding().getRoot().findViewById(R.id.tvProtocolText);
            SpannableStringBuilder builder = new SpannableStringBuilder("\u8bf7\u4f60\u52a1\u5fc5\u5ba1\u614e\u9605\u8bfb\u3001\u5145\u5206\u7406\u89e3\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u5404\u6761\u6b3e\uff0c\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e:\u4e3a\u4e86\u66f4\u597d\u7684\u5411\u4f60\u63d0\u4f9b\u670d\u52a1\uff0c\u6211\u4eec\u9700\u8981\u6536\u96c6\u4f60\u7684\u8bbe\u5907\u6807\u8bc6\u3001\u64cd\u4f5c\u65e5\u5fd7\u7b49\u4fe1\u606f\u7528\u4e8e\u5206\u6790\u3001\u4f18\u5316\u5e94\u7528\u6027\u80fd\u3002\n\u4f60\u53ef\u9605\u8bfb\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u4e86\u89e3\u8be6\u7ec6\u4fe1\u606f\u3002\u5982\u679c\u4f60\u540c\u610f\uff0c\u8bf7\u70b9\u51fb\u4e0b\u9762\u6309\u94ae\u5f00\u59cb\u63a5\u53d7\u6211\u4eec\u7684\u670d\u52a1\u3002");

            // The offsets are character indices into the text above, with the end index exclusive
            // (13..19 and 20..26). If that text is edited, these ranges must be moved to keep
            // covering the intended wording.
            builder.setSpan(new UserAgreementSpan(), 13, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(new PrivacyPolicySpan(), 20, 26, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            protocolTextView.setText(builder);

            // 必须添加这行，否则不可点击
            protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // Without setSplashReady the ready flag stays false, so this delay is what lets the
            // layout react after two seconds.
            new Handler().postDelayed(this::setSplashReady, 2000);
        }
    }

    // 用户协议Span
    public class UserAgreementSpan extends ClickableSpan {
        /**
         * The extras keys "title" and "linek" are passed exactly as written, so the receiving
         * screen must use the same spelling.
         */
        @Override
        public void onClick(@NonNull View widget) {
            // 跳转到用户协议页面
            Intent intent = new Intent(SplashActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("linek", "https://www.agreements.example/app/agreement/service.html");
            intent.putExtras(bundle);
            startActivity(intent);

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link colour and underline first. The two lines after it
            // then override both, and reversing the order would lose the custom style.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3F7FEB"));
            ds.setUnderlineText(false);
        }
    }

    // 隐私政策Span
    public class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            // 跳转到隐私政策页面
            Intent intent = new Intent(SplashActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("linek", "https://www.agreements.example/app/agreement/privacy.html");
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


    // 协议操作类
    public class ProtocolActions {
        /**
         * Writing firstlaunch as true makes the next launch take the consented branch in
         * initViews.
         */
        public void onAgree() {
            // 设置隐私协议已同意，下次启动跳过
            PreferenceHelper.getInstance().putBoolean("firstlaunch", true);

            // 继续启动流程
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
            );
            finish();
        }

        /**
         * No flag is written here, so the consent text appears again on the next launch.
         */
        public void onDisagree() {
            // 退出应用
            finish();
        }
    }

    private void setSplashReady() {
        viewModel.splashReady.setValue(true);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(SplashViewModel.class);
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        // splashAd is non-null only after a successful render, so on the other paths there is
        // nothing to release.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }


    private void goToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
        );
        finish();
    }

    /**
     * Must run before loadSplashAd. splashAdListener is assigned after splashLoadListener, but it
     * is only read inside onSplashRenderSuccess, which fires after loading starts, so both fields
     * are set by then.
     */
    public final void initSplashListeners() {
        splashLoadListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("=====1====>", "splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                finish();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // 开屏广告的view需要用回调回来的ad对象进行获取
                splashAd = csjSplashAd;
                // Attaching the show/click/close listener here is what lets onSplashAdClose move
                // on to HomeActivity.
                csjSplashAd.setSplashAdListener(splashAdListener);
                View splashView = csjSplashAd.getSplashView();
                ViewUtil.fitView(splashView);
                contentLayout.removeAllViews(); // 清空旧内容
                contentLayout.addView(splashView); // 添加广告视图
            }
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d("====2=====>", "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                goToHome();
            }
        };

        splashAdListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d("=========>", "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d("=========>", "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                finish();
            }
        };
    }

    public final void requestSplashAd() {
        // The ad slot uses the code id from AdSpaces and requests an image sized to the full
        // screen width and height.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSpaces.getQdAdSpace())
                .setImageAcceptedSize(ViewUtil.getScreenWidth(this), ViewUtil.getScreenHeight(this))
                .build();

        TTAdNative ttAdManager = AdManager.getInstance(BaseApplication.getContext()).getTTAdManager().createAdNative(this);
        initSplashListeners();
        if (ttAdManager != null) {
            // 3500 is the load timeout in milliseconds; results arrive through splashLoadListener.
            ttAdManager.loadSplashAd(adSlot, splashLoadListener, 3500);
        }
    }
}
