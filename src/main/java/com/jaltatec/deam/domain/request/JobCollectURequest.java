/*
 * Request wrapper for the collect-job call: the JSON entry point sends the request, and the
 * multipart and form entry points do nothing.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class JobCollectURequest extends BaseApiRequest<JsonElement> {


    @Override
    public void requestJson(JsonElement jsonElement) {
        // The shared ApiClient instance does the call, and the result is handed to postValue on
        // the inherited liveData for its observers.
        ApiClient.getInstance().collectJob(jsonElement, liveData::postValue);
    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {

    }

    @Override
    public void requestForm(HashMap baseMap) {

    }
}
