/*
 * Stand-in for the one-key (phone number) login SDK (com.mobile.auth.gatewayauth), which no
 * registry serves. A plain stand-in with no auth page: the device can log in with one key only
 * when it reports a line number (TelephonyManager.getLine1Number() not empty); the token is then
 * "onekey:<number>", which the backend stand-in's one-key endpoint reads. Otherwise the calls
 * fail with code 600007 and the app falls back to SMS login. Results reach the TokenResultListener
 * as TokenRet JSON on the main looper.
 * This class: the SDK's entry point.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    static final String CODE_TOKEN_SUCCESS = "600000";
    static final String CODE_ENV_AVAILABLE = "600024";
    static final String CODE_NO_NUMBER = "600007";

    private static PhoneNumberAuthHelper instance;

    private Context context;
    private final PnsReporter reporter = new PnsReporter();
    private volatile TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.context = context.getApplicationContext();
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** The stand-in needs no SDK secret. */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Reports 600024 (one-key login possible) or 600007 (no line number). */
    public void checkEnvAvailable(int type) {
        // The type is not read here, so both service types get the same answer. In the SDK the
        // answer depends on the service type.
        String number = lineNumber(context);
        if (number != null) {
            deliver(listener, true, new TokenRet(CODE_ENV_AVAILABLE, "one-key login available", null));
        } else {
            deliver(listener, false, new TokenRet(CODE_NO_NUMBER, "the device reports no line number", null));
        }
    }

    /** With no auth page to confirm, the token for the device's number comes back at once. */
    public void getLoginToken(Context context, int timeout) {
        // The timeout is not used here. In the SDK it limits, in milliseconds, how long the token
        // request may take.
        String number = lineNumber(context);
        if (number != null) {
            deliver(listener, true, new TokenRet(CODE_TOKEN_SUCCESS, "token issued", "onekey:" + number));
        } else {
            deliver(listener, false, new TokenRet(CODE_NO_NUMBER, "the device reports no line number", null));
        }
    }

    private static String lineNumber(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephony != null ? telephony.getLine1Number() : null;
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            // no permission to read the number: as if there were none
            return null;
        }
    }

    private static void deliver(final TokenResultListener target, final boolean success, final TokenRet ret) {
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    target.onTokenSuccess(ret.toJsonString());
                } else {
                    target.onTokenFailed(ret.toJsonString());
                }
            }
        });
    }

    // The auth page and its configuration: the stand-in shows no page, so these change nothing.

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
