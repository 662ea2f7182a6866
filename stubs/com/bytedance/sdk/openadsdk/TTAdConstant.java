/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * A plain stand-in: init succeeds; splash, feed and reward-video loads deliver a blank ad (a plain
 * view labelled as an ad) that reports shown, completed (reward verified) and closed through the
 * app's callbacks, posted on the main looper.
 * This class: constants of ad requests.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
}
