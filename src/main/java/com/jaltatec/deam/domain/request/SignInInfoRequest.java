/*
 * Request wrapper for sign-in info, which unlike the other getters here takes a JSON body rather
 * than a parameter map.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class SignInInfoRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {
        // The JsonElement goes unchanged to ApiClient.getSignInInfo, and the reply is routed to
        // postValue on the inherited liveData.
        ApiClient.getInstance().getSignInInfo(jsonElement, liveData::postValue);
    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {

    }

    @Override
    public void requestForm(HashMap baseMap) {

    }
}
