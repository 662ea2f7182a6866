/*
 * Request wrapper for the paged job list, driven by a parameter map; only the form entry point
 * triggers a call.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class JobPageListRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {

    }

    @Override
    public void requestForm(HashMap baseMap) {
        // Paging values, if any, travel inside baseMap to ApiClient.getJobPageList, and the reply
        // is posted to the inherited liveData.
        ApiClient.getInstance().getJobPageList(baseMap, liveData::postValue);
    }
}
