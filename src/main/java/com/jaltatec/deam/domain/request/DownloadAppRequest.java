/*
 * Form request for the QR-code information. It hands the map to ApiClient's download-app call and
 * posts each result to liveData. Only requestForm sends anything.
 */
package com.jaltatec.deam.domain.request;

import com.google.gson.JsonElement;
import com.jaltatec.deam.domain.BaseApiRequest;

import app.api.ApiClient;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**请求获取二维码信息*/
public class DownloadAppRequest extends BaseApiRequest<JsonElement> {
    @Override
    public void requestForm(HashMap map) {
        // postValue delivers the result to observers on the main thread.
        ApiClient.getInstance().postFormDownloadApp(map, liveData::postValue);
    }

    @Override
    public void requestJson(JsonElement jsonElement) {

    }

    @Override
    public void requestMultipart(JsonElement map, MultipartBody.Part file) {

    }
}
