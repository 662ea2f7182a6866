/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * A plain stand-in: init succeeds; splash, feed and reward-video loads deliver a blank ad (a plain
 * view labelled as an ad) that reports shown, completed (reward verified) and closed through the
 * app's callbacks, posted on the main looper.
 * This class: a feed ad (template rendered): render reports the blank view rendered, and once it
 * is on screen, shown.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd extends TTNativeAd {
    private final View adView;
    private final int width;
    private final int height;
    private volatile MediationExpressRenderListener renderListener;

    TTFeedAd(View adView, int width, int height) {
        this.adView = adView;
        this.width = width;
        this.height = height;
        TTAdNative.whenShown(adView, new Runnable() {
            @Override
            public void run() {
                MediationExpressRenderListener l = renderListener;
                if (l != null && !mediationManager.isDestroyed()) {
                    l.onAdShow();
                }
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        TTAdNative.post(new Runnable() {
            @Override
            public void run() {
                MediationExpressRenderListener l = renderListener;
                if (l == null) {
                    return;
                }
                if (mediationManager.isDestroyed()) {
                    l.onRenderFail(adView, "ad destroyed", 4001);
                } else {
                    l.onRenderSuccess(adView, width, height, true);
                }
            }
        });
    }
}
