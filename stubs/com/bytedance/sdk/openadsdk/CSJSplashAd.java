/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * A plain stand-in: init succeeds; splash, feed and reward-video loads deliver a blank ad (a plain
 * view labelled as an ad) that reports shown, completed (reward verified) and closed through the
 * app's callbacks, posted on the main looper.
 * This class: a splash ad. Once its view is on screen it reports shown, then closed (the
 * countdown ran out).
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    /** Close type: the countdown ran out. */
    private static final int CLOSE_COUNTDOWN = 2;

    private final View splashView;
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private volatile SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(View splashView) {
        this.splashView = splashView;
        TTAdNative.whenShown(splashView, new Runnable() {
            @Override
            public void run() {
                SplashAdListener shown = listener;
                if (shown == null || mediationManager.isDestroyed()) {
                    return;
                }
                shown.onSplashAdShow(CSJSplashAd.this);
                // Close follows show at once, while the SDK splash stays until its countdown ends
                // or it is skipped.
                TTAdNative.post(new Runnable() {
                    @Override
                    public void run() {
                        SplashAdListener closed = listener;
                        if (closed != null && !mediationManager.isDestroyed()) {
                            closed.onSplashAdClose(CSJSplashAd.this, CLOSE_COUNTDOWN);
                        }
                    }
                });
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
