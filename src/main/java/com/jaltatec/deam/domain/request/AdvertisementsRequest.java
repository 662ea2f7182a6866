/*
 * Form request for the recruitment list. It passes the map to ApiClient's advertisements call and
 * posts each result into liveData. Only requestForm issues a request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 招聘列表页面
 * 获取招聘列表信息
 *
 *
 * */
public class AdvertisementsRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // postValue is used so the client may call back from a worker thread.
        ApiClient.getInstance().postFormAdvertisements(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
