package app.support;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Plain OkHttp GET requests to services outside the app's backend.
 */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Sends a GET to url with params as the query; the callback runs on OkHttp's thread.
     */
    public void request(String url, Map<String, String> params, Callback callback) {
        // HttpUrl.get throws IllegalArgumentException when the URL is malformed or is not http or
        // https.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter encodes the key and value; a null value adds the key without
                // "=".
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        // enqueue returns at once; failures and timeouts arrive at callback.onFailure.
        client.newCall(request).enqueue(callback);
    }
}
