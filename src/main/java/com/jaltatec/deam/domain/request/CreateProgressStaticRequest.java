/*
 * Form request that updates the work-type index for a user through ApiClient's
 * create-progress-static call, posting the result into liveData. Only requestForm issues a
 * request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 *
 * 根据用户id更新工种下标
 *
 *
 *
 *
 * */
public class CreateProgressStaticRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // The map goes to ApiClient unchanged; postValue lets the callback arrive on any thread.
        ApiClient.getInstance().postFormCreateProgressStatic(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
