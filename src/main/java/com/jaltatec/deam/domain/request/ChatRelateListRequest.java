/*
 * Form request for the conversation-related list. It passes the map to ApiClient's
 * chat-relate-list call and posts the result to liveData. Only requestForm sends anything.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 会话关联列表
 * */
public class ChatRelateListRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // Observers receive each result through postValue on the main thread.
        ApiClient.getInstance().postFormChatRelateList(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
