/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: connection
 * events of the in-process IM (see V2TIMManager). Every method is optional.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
