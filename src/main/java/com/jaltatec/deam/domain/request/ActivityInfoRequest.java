/*
 * Sends a JSON body through ApiClient's activity-info call, and each ApiResult goes into the
 * inherited liveData. Only the JSON entry point issues a request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class ActivityInfoRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {
        // The method reference passes each result to liveData.postValue, so observers receive it
        // on the main thread.
        ApiClient.getInstance().postJsonActivityInfo(jsonElement, liveData::postValue);

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }

    @Override
    public void requestForm(HashMap map) {

    }


}
