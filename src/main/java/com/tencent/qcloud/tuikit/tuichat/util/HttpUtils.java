/*
 * Sends the chat module's backend requests through one lazily created client. get and postJson
 * build a request, authorized attaches the stored token, and enqueue runs it asynchronously.
 * OkHttp reports results on its own worker thread; enqueue copies the body there before posting
 * the caller's callback to the main looper.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tuicore.util.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The chat module's HTTP calls to the backend. Requests carry the access token the chat screen
 * stored ("accessToken" in SPUtils) as the Authorization header. The body is read off the main
 * thread, then the callback runs on the main thread with the body buffered, so it may update views.
 */
public class HttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created on the first getInstance call; because the method is synchronized, two threads
     * cannot create two instances.
     */
    private static HttpUtils instance;
    /**
     * One client serves all calls, so connections and threads are pooled. Connecting waits up to
     * 15 seconds and reading up to 30.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public void get(String url, Callback callback) {
        enqueue(authorized(new Request.Builder().url(url).get()), callback);
    }

    public void postJson(String url, String json, Callback callback) {
        enqueue(authorized(new Request.Builder().url(url).post(RequestBody.create(JSON, json))), callback);
    }

    private Request authorized(Request.Builder builder) {
        SPUtils store = SPUtils.getInstance();
        // Without a stored token, the request goes out with no Authorization header. The stored
        // value is sent as is, with no scheme prefix added.
        if (store.contains("accessToken")) {
            builder.header("Authorization", store.getString("accessToken"));
        }
        return builder.build();
    }

    private void enqueue(Request request, final Callback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull final Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                final Response buffered;
                try {
                    // bytes() reads the whole body on the worker thread, and the rebuilt response
                    // holds that copy, so the main-thread callback can still read it. A null body
                    // passes the response on unchanged.
                    buffered = body == null ? response : response.newBuilder()
                            .body(ResponseBody.create(body.contentType(), body.bytes())).build();
                } catch (IOException e) {
                    // A read failure goes through the same onFailure path, so the caller learns of
                    // it on the main thread and never gets onResponse.
                    onFailure(call, e);
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onResponse(call, buffered);
                        } catch (IOException e) {
                            callback.onFailure(call, e);
                        }
                    }
                });
            }
        });
    }
}
