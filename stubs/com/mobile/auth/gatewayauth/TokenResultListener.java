/*
 * Stand-in for the one-key (phone number) login SDK (com.mobile.auth.gatewayauth), which no
 * registry serves. A plain stand-in with no auth page: the device can log in with one key only
 * when it reports a line number (TelephonyManager.getLine1Number() not empty); the token is then
 * "onekey:<number>", which the backend stand-in's one-key endpoint reads. Otherwise the calls
 * fail with code 600007 and the app falls back to SMS login. Results reach the TokenResultListener
 * as TokenRet JSON on the main looper.
 * This interface: receives TokenRet JSON.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
