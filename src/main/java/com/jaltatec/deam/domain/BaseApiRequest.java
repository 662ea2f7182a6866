/*
 * Abstract base for the app's network calls. Each subclass implements requestJson,
 * requestMultipart or requestForm and posts the ApiResult into the shared liveData, which pages
 * read through the ProtectedUnPeekLiveData type. A PublishSubject offers a second channel for
 * results meant for Rx subscribers. The many public aliases only forward to the three abstract
 * methods or to getLiveData, so an alias does exactly what its target does in the subclass. As a
 * DefaultLifecycleObserver it can be added to a lifecycle; onStop is the only callback overridden
 * here.
 */
package com.jaltatec.deam.domain;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import result.ApiResult;


import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 网络请求的基类
 */
public abstract class BaseApiRequest<T> implements DefaultLifecycleObserver {
    /**
     * The single holder that every result getter returns. Subclasses write to it with postValue,
     * which LiveData accepts from a background thread and delivers on the main thread.
     */
    public final UnPeekLiveData<ApiResult<T>> liveData = new UnPeekLiveData<>();

    /**
     * Returns the same instance typed as ProtectedUnPeekLiveData, so callers holding this
     * reference see the type without public setters.
     */
    public ProtectedUnPeekLiveData<ApiResult<T>> getLiveData() {
        return liveData;
    }
    /**
     * 一个单独的结果发送到subject，主要用在user接口
     */
    public final PublishSubject<ApiResult<T>> subject=PublishSubject.create();

    /**
     * A PublishSubject delivers only to subscribers present at the moment of onNext. A result
     * emitted before subscribe is not replayed, so subscribe before starting the request.
     */
    public PublishSubject<ApiResult<T>> getSubject() {
        return subject;
    }
    /**
     * json 数据上传，值传一个json字符串
     */
    public abstract void requestJson(JsonElement jsonElement);

    /**
     * MultipartBody.Part  数据上传
     */
    public abstract void requestMultipart(JsonElement map, MultipartBody.Part file);

    /**
     * Map  数据上传 直接上传表单数据
     */
    public abstract void requestForm(HashMap map);

    /**
     * The names the pages call; each is the one request or result above.
     */
    public ProtectedUnPeekLiveData<ApiResult<T>> getResult() {
        return getLiveData();
    }

    public ProtectedUnPeekLiveData<ApiResult<T>> getResultLiveData() {
        return getLiveData();
    }

    public ProtectedUnPeekLiveData<ApiResult<T>> getStatisticsLiveData() {
        return getLiveData();
    }

    public ProtectedUnPeekLiveData<ApiResult<T>> getUserInfoLiveData() {
        return getLiveData();
    }

    public ProtectedUnPeekLiveData<ApiResult<T>> liveData() {
        return getLiveData();
    }

    /**
     * request is overloaded: a JsonElement goes to requestJson, while request(HashMap) goes to
     * requestForm. A bare null argument matches both overloads and needs a cast to compile.
     */
    public void request(JsonElement jsonElement) {
        requestJson(jsonElement);
    }

    public void requestWithJson(JsonElement jsonElement) {
        requestJson(jsonElement);
    }

    public void requestWithBody(JsonElement jsonElement) {
        requestJson(jsonElement);
    }

    public void submit(JsonElement jsonElement) {
        requestJson(jsonElement);
    }

    public void sendJson(JsonElement jsonElement) {
        requestJson(jsonElement);
    }

    public void requestLogin(JsonElement jsonElement) {
        requestJson(jsonElement);
    }

    public void updateUserInfo(JsonElement jsonElement) {
        requestJson(jsonElement);
    }

    /**
     * This form group passes the raw HashMap straight to requestForm; the map is neither copied
     * nor checked here.
     */
    public void request(HashMap map) {
        requestForm(map);
    }

    public void requestWithParams(HashMap map) {
        requestForm(map);
    }

    public void load(HashMap map) {
        requestForm(map);
    }

    public void sendParams(HashMap map) {
        requestForm(map);
    }

    public void requestParams(HashMap map) {
        requestForm(map);
    }

    public void requestStatistics(HashMap map) {
        requestForm(map);
    }

    public void requestJobList(HashMap map) {
        requestForm(map);
    }

    public void requestUserInfo(HashMap map) {
        requestForm(map);
    }

    /**
     * These file aliases pass both the JSON part and the file Part unchanged to requestMultipart.
     */
    public void requestWithFile(JsonElement jsonElement, MultipartBody.Part file) {
        requestMultipart(jsonElement, file);
    }

    public void uploadFile(JsonElement jsonElement, MultipartBody.Part file) {
        requestMultipart(jsonElement, file);
    }

    public void upload(JsonElement jsonElement, MultipartBody.Part file) {
        requestMultipart(jsonElement, file);
    }

    /**
     * 生命周期停止时不做处理
     */
    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }
}
