/*
 * Sends the user cancel call as JSON through the shared ApiClient instance's userCancel and posts
 * the reply to the inherited liveData field; requestJson is the only override here that makes a
 * call.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class UserCancelRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestMultipart(JsonElement params, MultipartBody.Part file) {

    }

    @Override
    public void requestJson(JsonElement jsonElement) {
        ApiClient.getInstance().userCancel(jsonElement, jsonData -> liveData.postValue(jsonData));
    }

    @Override
    public void requestForm(HashMap params) {

    }
}
