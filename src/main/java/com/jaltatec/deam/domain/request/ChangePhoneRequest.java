/*
 * Sends a JSON body to the change-phone call and posts the result into liveData for pages to
 * observe. Only the JSON entry point issues a request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class ChangePhoneRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {
        // liveData::postValue accepts the callback from any thread.
        ApiClient.getInstance().postJsonChangePhone(jsonElement, liveData::postValue);

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }

    @Override
    public void requestForm(HashMap map) {

    }

}
