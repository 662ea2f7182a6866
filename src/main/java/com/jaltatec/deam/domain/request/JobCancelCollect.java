/*
 * Request wrapper for the job cancel-collect call: only the JSON entry point sends anything, and
 * the other two entry points are empty.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 取消收藏任务
 */
public class JobCancelCollect extends BaseApiRequest<JsonElement> {

    @Override
    public void requestJson(JsonElement jsonElement) {
        // The JsonElement goes straight to the shared ApiClient, and its reply is delivered
        // through the inherited liveData's postValue.
        ApiClient.getInstance().cancelCollectJob(jsonElement, liveData::postValue);
    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {

    }

    @Override
    public void requestForm(HashMap baseMap) {

    }
}
