/*
 * JSON request to ApiClient's validate-phone-code call, which GetPhoneCode does not use. Each
 * ApiResult is posted into liveData, and only requestJson issues a request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 *　获取手机号码验证码
 *
 *
 *
 * */
public class GetsValidatePhoneCode extends BaseApiRequest<JsonElement> {

    @Override
    public void requestJson(JsonElement jsonElement) {
        // postValue lets the callback arrive on any thread.
        ApiClient.getInstance().postJsonValidatePhoneCode(jsonElement, liveData::postValue);
    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }

    @Override
    public void requestForm(HashMap map) {

    }
}
