/*
 * Request wrapper that fetches job details from a form-style parameter map; the JSON and multipart
 * entry points are empty.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class JobDetailsRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {

    }

    @Override
    public void requestForm(HashMap baseMap) {
        // The caller's map is passed straight to ApiClient.getJobDetails, and the reply is routed
        // to postValue on the inherited liveData.
        ApiClient.getInstance().getJobDetails(baseMap, liveData::postValue);
    }
}
