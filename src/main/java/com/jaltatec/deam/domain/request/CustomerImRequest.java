/*
 * Form request for chat-window messages through postFormCustomerIm, the call that
 * CustomerImListRequest does not use. Each ApiResult is posted into liveData.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 获取聊天信息窗口聊天信息
 * */
public class CustomerImRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // postValue accepts the callback from any thread.
        ApiClient.getInstance().postFormCustomerIm(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
