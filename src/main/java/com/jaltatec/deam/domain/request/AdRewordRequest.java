/*
 * Posts a JSON body to the ad-reward call on ApiClient and puts the result into liveData. Only
 * requestJson sends anything.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 完成页面加金币，
 *
 *
 *
 * */
public class AdRewordRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {
        // liveData::postValue lets the client's callback run on any thread, because LiveData moves
        // delivery to the main thread.
        ApiClient.getInstance().postJsonAdReward(jsonElement, liveData::postValue);

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }

    @Override
    public void requestForm(HashMap map) {

    }
}
