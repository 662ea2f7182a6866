/*
 * Form request for the platform's customer-service details. It forwards the map to ApiClient and
 * posts each result into liveData, and only requestForm issues a request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 获取 平台客服信息
 * */
public class CustomerRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // The map is passed unchanged, and postValue receives the reported result.
        ApiClient.getInstance().postFormCustomer(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
