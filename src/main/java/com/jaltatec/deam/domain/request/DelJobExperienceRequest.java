/*
 * Sends a JSON body to ApiClient's delete-job-experience call and posts each ApiResult into
 * liveData. Only the JSON entry point issues a request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 *
 * 完善个人简历
 *
 *
 *
 * */
public class DelJobExperienceRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {
        // liveData::postValue lets the client call back from a worker thread.
        ApiClient.getInstance().postJsonDelJobExperience(jsonElement, liveData::postValue);

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }

    @Override
    public void requestForm(HashMap map) {

    }
}
