/*
 * Form request for the home-page bubble widget list. It hands the map to ApiClient and posts each
 * ApiResult into liveData, and only the form entry point is used.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 首页的广告位请求对象
 * 首页冒泡小组件
 *
 *
 * */
public class BotIndexListRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // postValue lets the callback arrive off the main thread; observers still receive the
        // value on it.
        ApiClient.getInstance().postFormBotIndexList(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
