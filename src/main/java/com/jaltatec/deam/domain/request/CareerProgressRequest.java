/*
 * Sends a form map to the career-progress call and exposes the answer through liveData. Only
 * requestForm issues a request; the JSON and multipart methods are empty.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 *
 * 获取到对应的答案，根据岗位来显示答案
 *
 *
 *
 * */
public class CareerProgressRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // The map goes to ApiClient unchanged, and liveData::postValue receives whatever result it
        // reports.
        ApiClient.getInstance().postFormCareerProgress(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
