/*
 * Request wrapper for picture upload: only the multipart entry point sends anything, pairing a
 * JSON element with one image part.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class UpdataPictureRequest extends BaseApiRequest<JsonElement> {


    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {
        // Both the JsonElement and the part go to ApiClient.uploadPicture, and the reply is posted
        // through postValue on the inherited liveData.
        ApiClient.getInstance().uploadPicture(jsonElement, part, liveData::postValue);
    }

    @Override
    public void requestForm(HashMap baseMap) {

    }
}
