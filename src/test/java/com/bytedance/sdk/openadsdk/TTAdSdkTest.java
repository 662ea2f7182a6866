package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The ad stand-in: start, and splash, feed and reward-video ads that report their life. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TTAdSdkTest {
    private final List<String> events = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startSucceedsAfterInit() {
        TTAdSdk.init(new Application(), new TTAdConfig.Builder().appId("5001").build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                events.add("started");
            }

            @Override
            public void fail(int code, String msg) {
                events.add("failed");
            }
        });
        idle();
        assertEquals(List.of("started"), events);
        assertEquals(true, TTAdSdk.isSdkReady());
    }

    @Test
    public void rewardVideoIsVerifiedAndCloses() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSlot slot = new AdSlot.Builder().setCodeId("r1").setOrientation(TTAdConstant.VERTICAL).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                events.add("load");
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override public void onAdShow() { events.add("show"); }
                    @Override public void onAdVideoBarClick() { events.add("click"); }
                    @Override public void onAdClose() { events.add("close"); }
                    @Override public void onVideoComplete() { events.add("complete"); }
                    @Override public void onVideoError() { events.add("video error"); }
                    @Override public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) {
                        events.add("verify " + verify);
                    }
                    @Override public void onSkippedVideo() { events.add("skipped"); }
                    @Override public void onRewardArrived(boolean valid, int type, Bundle extra) {
                        events.add("arrived " + valid);
                    }
                });
                ad.showRewardVideoAd(activity);
                ad.showRewardVideoAd(activity);
            }

            @Override
            public void onRewardVideoCached() {
                events.add("cached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                events.add("cached ad");
            }
        });
        idle();
        assertEquals(List.of("load", "cached", "cached ad", "show", "complete", "verify true", "arrived true", "close"), events);
    }

    @Test
    public void feedAdRendersAndShowsOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlot slot = new AdSlot.Builder().setCodeId("f1").setImageAcceptedSize(720, 300).setAdCount(2).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error");
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                events.add("loaded " + ads.size());
                final TTFeedAd ad = ads.get(0);
                if (ad.getMediationManager().isExpress()) {
                    ad.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override public void onRenderFail(View view, String msg, int code) { events.add("render fail"); }
                        @Override public void onRenderSuccess(View view, float width, float height, boolean express) {
                            events.add("rendered " + (int) height);
                            container.addView(ad.getAdView());
                        }
                        @Override public void onAdClick() { events.add("click"); }
                        @Override public void onAdShow() { events.add("show"); }
                    });
                    ad.render();
                }
            }
        });
        idle();
        assertEquals(List.of("loaded 2", "rendered 300", "show"), events);
    }

    @Test
    public void splashShowsThenCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        final CSJSplashAd.SplashAdListener adListener = new CSJSplashAd.SplashAdListener() {
            @Override public void onSplashAdShow(CSJSplashAd ad) { events.add("show"); }
            @Override public void onSplashAdClick(CSJSplashAd ad) { events.add("click"); }
            @Override public void onSplashAdClose(CSJSplashAd ad, int type) { events.add("close"); }
        };
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(new AdSlot.Builder().setCodeId("s1").build(),
                new TTAdNative.CSJSplashAdListener() {
                    @Override public void onSplashLoadSuccess(CSJSplashAd ad) { events.add("loaded"); }
                    @Override public void onSplashLoadFail(CSJAdError error) { events.add("load fail"); }
                    @Override public void onSplashRenderSuccess(CSJSplashAd ad) {
                        events.add("rendered");
                        ad.setSplashAdListener(adListener);
                        container.addView(ad.getSplashView());
                    }
                    @Override public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) { events.add("render fail"); }
                }, 3500);
        idle();
        assertEquals(List.of("loaded", "rendered", "show", "close"), events);
    }
}
