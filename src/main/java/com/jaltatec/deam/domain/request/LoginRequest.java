/*
 * Request wrapper for the login call with a JSON body; the multipart and form entry points are
 * empty.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class LoginRequest extends BaseApiRequest<JsonElement> {

    @Override
    public void requestJson(JsonElement jsonElement) {
        // The JsonElement goes straight to ApiClient.login, and the reply is posted to the
        // inherited liveData for whoever observes it.
        ApiClient.getInstance().login(jsonElement, liveData::postValue);
    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {

    }

    @Override
    public void requestForm(HashMap baseMap) {

    }
}
