/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: receives the
 * messages that reach the logged-in user, on the main looper.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
