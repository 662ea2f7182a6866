/*
 * Sends the information update as a JSON body through the shared ApiClient instance and posts the
 * reply to the inherited liveData field; only requestJson of the three overrides issues a request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 更新 - 信息
 *
 */
public class UpdateInformationRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestMultipart(JsonElement params, MultipartBody.Part file) {

    }

    @Override
    public void requestJson(JsonElement jsonElement) {
        ApiClient.getInstance().updateInformation(jsonElement, jsonData -> liveData.postValue(jsonData));
    }

    @Override
    public void requestForm(HashMap params) {

    }
}
