/*
 * JSON request for the change-password call. Unlike ChangePasswrodxgRequest, which uses
 * postJsonModifyPassword, it calls postJsonChangePassword. Results go into liveData.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class ChangePasswordRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {
        // The body is forwarded as is, and each result is posted through liveData.postValue.
        ApiClient.getInstance().postJsonChangePassword(jsonElement, liveData::postValue);
    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }

    @Override
    public void requestForm(HashMap map) {
    }
}
