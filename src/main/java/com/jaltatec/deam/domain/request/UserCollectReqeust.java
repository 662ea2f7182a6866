/*
 * Sends the collect call as form fields: requestForm hands the HashMap to the shared ApiClient's
 * userCollect and posts the reply to the inherited liveData field, while the JSON and multipart
 * overrides are empty.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class UserCollectReqeust extends BaseApiRequest<JsonElement> {
    @Override
    public void requestMultipart(JsonElement params, MultipartBody.Part file) {

    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestForm(HashMap map) {
        ApiClient.getInstance().userCollect(map, jsonData -> liveData.postValue(jsonData));
    }
}
