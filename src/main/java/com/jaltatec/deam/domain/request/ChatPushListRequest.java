/*
 * Form request for the conversation and push lists. It forwards the map to ApiClient and posts
 * each ApiResult into liveData, and only requestForm issues a request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 会话列表和推送列表
 * */
public class ChatPushListRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // postValue is used so the client's callback thread does not matter to observers.
        ApiClient.getInstance().postFormChatPushList(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
