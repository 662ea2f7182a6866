/*
 * Form request for the complaint list. It hands the map to ApiClient and posts each result into
 * the inherited liveData. Only requestForm issues a call.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class ComplaintListRequest extends BaseApiRequest<JsonElement> {

    @Override
    public void requestForm(HashMap map) {

        // Each result arrives through postValue, which delivers it on the main thread.
        ApiClient.getInstance().postFormComplaintList(map, liveData::postValue);

    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }

}
