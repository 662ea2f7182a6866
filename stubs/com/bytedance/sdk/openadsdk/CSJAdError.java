/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * A plain stand-in: init succeeds; splash, feed and reward-video loads deliver a blank ad (a plain
 * view labelled as an ad) that reports shown, completed (reward verified) and closed through the
 * app's callbacks, posted on the main looper.
 * This class: a load or render error.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
