/*
 * Form request for the ad coin amount. It forwards the map to ApiClient and posts each ApiResult
 * into liveData, and only the form entry point is used.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 请求获取广告的金额
 *
 **/
public class CoinCountRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // The map is not copied here, so later changes to it by the caller happen on the same
        // object.
        ApiClient.getInstance().postFormCoinCount(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
