/*
 * Sends a form map to the advertisement-id-list call and posts the ApiResult to liveData. Of the
 * three entry points, only requestForm issues a request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 获取广告列表当前用户有没有已经投递过
 * */
public class AdvertisementIdListRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // The map is handed to ApiClient as given, and liveData::postValue receives whatever
        // result the client reports.
        ApiClient.getInstance().postFormAdvertisementIdList(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
