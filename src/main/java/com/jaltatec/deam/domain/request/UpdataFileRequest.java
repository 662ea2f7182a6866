/*
 * Request wrapper for file upload: only the multipart entry point sends anything, pairing a JSON
 * element with one file part.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class UpdataFileRequest extends BaseApiRequest<JsonElement> {


    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {
        // Both the JsonElement and the single MultipartBody.Part go to ApiClient.uploadFile, and
        // the reply is posted to the inherited liveData.
        ApiClient.getInstance().uploadFile(jsonElement, part, liveData::postValue);
    }

    @Override
    public void requestForm(HashMap baseMap) {

    }
}
