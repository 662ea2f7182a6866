/*
 * Stand-in for the one-key (phone number) login SDK (com.mobile.auth.gatewayauth), which no
 * registry serves. A plain stand-in with no auth page: the device can log in with one key only
 * when it reports a line number (TelephonyManager.getLine1Number() not empty); the token is then
 * "onekey:<number>", which the backend stand-in's one-key endpoint reads. Otherwise the calls
 * fail with code 600007 and the app falls back to SMS login. Results reach the TokenResultListener
 * as TokenRet JSON on the main looper.
 * This interface: clicks on the auth page's controls (there is no page here).
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
