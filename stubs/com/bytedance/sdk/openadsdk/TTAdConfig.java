/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * A plain stand-in: init succeeds; splash, feed and reward-video loads deliver a blank ad (a plain
 * view labelled as an ad) that reports shown, completed (reward verified) and closed through the
 * app's callbacks, posted on the main looper.
 * This class: the start-up settings (the app id).
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;

    TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId = "";

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
