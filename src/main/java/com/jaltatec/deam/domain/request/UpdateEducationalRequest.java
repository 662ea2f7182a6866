/*
 * Sends the education update as a JSON body through the shared ApiClient instance and posts the
 * reply to the inherited liveData field; requestJson is the only override here whose body makes a
 * call.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 更新 - 教育
 *
 */
public class UpdateEducationalRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestMultipart(JsonElement params, MultipartBody.Part file) {

    }

    @Override
    public void requestJson(JsonElement jsonElement) {
        ApiClient.getInstance().updateEducational(jsonElement, jsonData -> liveData.postValue(jsonData));
    }

    @Override
    public void requestForm(HashMap params) {

    }
}
