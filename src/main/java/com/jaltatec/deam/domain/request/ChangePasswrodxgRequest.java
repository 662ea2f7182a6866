/*
 * JSON request that calls ApiClient's postJsonModifyPassword, whereas ChangePasswordRequest uses
 * postJsonChangePassword. Each ApiResult is posted to liveData.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class ChangePasswrodxgRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {
        // Only requestJson sends anything, so pages must call a JSON alias to reach this call.
        ApiClient.getInstance().postJsonModifyPassword(jsonElement, liveData::postValue);

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }

    @Override
    public void requestForm(HashMap map) {

    }
}
