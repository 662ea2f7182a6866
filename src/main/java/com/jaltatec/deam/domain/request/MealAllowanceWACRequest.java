/*
 * Request wrapper for the mealAllowanceWac call with a JSON body; the multipart and form entry
 * points are empty.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class MealAllowanceWACRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestJson(JsonElement jsonElement) {
        // The JsonElement is forwarded unchanged to the shared ApiClient, and the reply goes to
        // postValue on the inherited liveData.
        ApiClient.getInstance().mealAllowanceWac(jsonElement, liveData::postValue);
    }

    @Override
    public void requestMultipart(JsonElement jsonElement, MultipartBody.Part part) {

    }

    @Override
    public void requestForm(HashMap baseMap) {

    }
}
