/*
 * Form request for the complaint-type list. It forwards the map to ApiClient and posts each
 * ApiResult into liveData. Only the form entry point is used.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 获取投诉类型列表
 *
 *
 *
 * */
public class ComplaintTypeRequest extends BaseApiRequest<JsonElement> {

    @Override
    public void requestForm(HashMap map) {
        // postValue lets the client's callback come from a background thread.
        ApiClient.getInstance().postFormComplaintType(map, liveData::postValue);

    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
