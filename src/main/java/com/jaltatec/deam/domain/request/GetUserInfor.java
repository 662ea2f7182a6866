/*
 * Fetches user info with a form map over two outputs. requestForm posts into liveData, and
 * requestFormToSubject emits into the inherited PublishSubject without touching liveData. Both
 * make the same ApiClient call.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class GetUserInfor extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        ApiClient.getInstance().postFormUserInfo(map, liveData::postValue);
    }

    public void requestFormToSubject(HashMap map) {
        // subject::onNext emits only to current subscribers, so getSubject must be subscribed
        // before this is called.
        ApiClient.getInstance().postFormUserInfo(map, subject::onNext);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
