/*
 * Request wrapper for progress statistics, driven by a parameter map; only the form entry point
 * triggers a call.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class ProgressStatisticsRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {

    }

    @Override
    public void requestForm(HashMap baseMap) {
        // The map goes unchanged to ApiClient.getProgressStatistics, and the reply is routed to
        // postValue on the inherited liveData.
        ApiClient.getInstance().getProgressStatistics(baseMap, liveData::postValue);
    }
}
