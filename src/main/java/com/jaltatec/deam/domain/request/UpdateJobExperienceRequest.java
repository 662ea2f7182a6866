/*
 * Passes a job-experience update, given as a JsonElement, to the shared ApiClient's
 * updateJobExperience and posts the reply to the inherited liveData field; the multipart and form
 * overrides have empty bodies.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class UpdateJobExperienceRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestMultipart(JsonElement params, MultipartBody.Part file) {

    }

    @Override
    public void requestJson(JsonElement jsonElement) {
        ApiClient.getInstance().updateJobExperience(jsonElement, jsonData -> liveData.postValue(jsonData));
    }

    @Override
    public void requestForm(HashMap params) {

    }
}
