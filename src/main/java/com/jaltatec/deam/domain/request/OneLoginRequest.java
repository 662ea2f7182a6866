/*
 * Request wrapper for the oneLogin call with two delivery paths for the same JSON request: the
 * inherited liveData or the inherited subject.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class OneLoginRequest extends BaseApiRequest<JsonElement> {

    @Override
    public void requestJson(JsonElement jsonElement) {
        // The reply goes to liveData observers via postValue.
        ApiClient.getInstance().oneLogin(jsonElement, liveData::postValue);
    }
    /**
     * Sends the same oneLogin request, but the reply goes to the inherited subject's onNext, so
     * subject subscribers get it and liveData is not touched.
     */
    public void loginOnNext(JsonElement jsonElement) {
        ApiClient.getInstance().oneLogin(jsonElement, subject::onNext);
    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {

    }

    @Override
    public void requestForm(HashMap baseMap) {

    }
}
