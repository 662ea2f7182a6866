/*
 * Stand-in for the one-key (phone number) login SDK (com.mobile.auth.gatewayauth), which no
 * registry serves. A plain stand-in with no auth page: the device can log in with one key only
 * when it reports a line number (TelephonyManager.getLine1Number() not empty); the token is then
 * "onekey:<number>", which the backend stand-in's one-key endpoint reads. Otherwise the calls
 * fail with code 600007 and the app falls back to SMS login. Results reach the TokenResultListener
 * as TokenRet JSON on the main looper.
 * This class: a result (code, message, token) and its JSON form.
 */
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public TokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
