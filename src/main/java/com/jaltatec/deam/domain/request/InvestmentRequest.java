/*
 * Starts an investment by sending a JSON body through ApiClient and posts each ApiResult into
 * liveData. Only the JSON entry point issues a request.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**  发起投资*/
public class InvestmentRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {
        // The JsonElement goes to ApiClient as given, and liveData::postValue receives the result.
        ApiClient.getInstance().postJsonInvestment(jsonElement, liveData::postValue);
    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }

    @Override
    public void requestForm(HashMap map) {

        }



}
