/*
 * Wraps one Retrofit instance, built over an OkHttp client, and exposes one method per backend
 * endpoint that turns caller input into a Retrofit call. Every request passes through an
 * interceptor that adds Base64-encoded device, app, channel, city, package and version headers,
 * plus the stored access token, all read fresh from preferences on each call. Most endpoint
 * methods check connectivity first; when offline they pass a null call, and the enqueue helpers
 * turn that into an immediate error. enqueueWithAuth unwraps the server's code/msg/data envelope
 * and tears down the session on code 401, enqueueData unwraps without that teardown, and
 * enqueueSimple returns the raw body.
 */
package app.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.data.bean.ResponseData;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;

import app.repository.UserRepository;

import result.ApiError;
import result.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import service.ApiService;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;

public class ApiClient {
    /**
     * Created eagerly when the class loads, so the OkHttp client and Retrofit below are built once
     * and shared by every caller that uses INSTANCE or getInstance(). The constructor is public,
     * so any other instance gets its own separate client and connection pool.
     */
    public static final ApiClient INSTANCE = new ApiClient();
    /**
     * Assigned once in the constructor and never replaced. Each endpoint method creates an
     * ApiService proxy from it for every request.
     */
    public final Retrofit retrofit;

    /**
     * Assembles the client in a fixed order: the header interceptor first, then AuthInterceptor,
     * then logging. OkHttp runs application interceptors in the order they were added, so
     * AuthInterceptor and the logger see the request with every header below already attached.
     */
    public ApiClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Runs on OkHttp's calling thread for every request made through this client, including
        // refreshToken. Each value is read again on every call rather than cached, so a city or
        // token saved to preferences applies from the next request onward.
        Interceptor headerInterceptors = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // newBuilder copies the original URL, method, body and headers. header() below
                // replaces any existing header of the same name instead of adding a second one.
                Request.Builder builder = original.newBuilder();

                // di Device Info
                String deviceInfo = DeviceInfo.getDeviceInfoJson(BaseApplication.getContext());
                // A null or empty value leaves the header off entirely. The same rule applies to
                // an, cl, pn and vs below, so the server has to cope with any of them being
                // absent.
                if (deviceInfo != null && !deviceInfo.isEmpty()) {
                    // Values are Base64-encoded because they can hold non-ASCII text, which OkHttp
                    // rejects in header values. For example, "abc" is sent as "YWJj".
                    builder.header("di", ApiClient.this.encodeBase64(deviceInfo));
                }

                // an AppName
                String appName = AppInfoUtils.getAppName(BaseApplication.getContext());
                if (appName != null && !appName.isEmpty()) {
                    builder.header("an", ApiClient.this.encodeBase64(appName));
                }

                // cl Channel
                String channel = ChannelUtils.getChannel(BaseApplication.getContext());
                if (channel != null && !channel.isEmpty()) {
                    builder.header("cl", ApiClient.this.encodeBase64(channel));
                }

                // cyn City Name
                String cityName = PreferenceHelper.getInstance().getString("city");
                // Unlike the other headers, cyn is always sent. A missing or empty stored city
                // falls back to a fixed default name, encoded the same way.
                if (cityName != null && !cityName.isEmpty()) {
                    builder.header("cyn", ApiClient.this.encodeBase64(cityName));
                } else {
                    builder.header("cyn", ApiClient.this.encodeBase64("全国"));
                }

                // pn Package Name
                String packageName = AppInfoUtils.getPackageName(BaseApplication.getContext());
                if (packageName != null && !packageName.isEmpty()) {
                    builder.header("pn", ApiClient.this.encodeBase64(packageName));
                }

                // vs Version Name
                String versionName = AppInfoUtils.getVersionName(BaseApplication.getContext());
                if (versionName != null && !versionName.isEmpty()) {
                    builder.header("vs", ApiClient.this.encodeBase64(versionName));
                }

                // Authorization header
                String authorization = PreferenceHelper.getInstance().getString("accessToken");
                // The token is sent exactly as stored: no Base64 and no scheme prefix is added
                // here. With no token saved, the request goes out without an Authorization header.
                if (authorization  != null && !authorization.isEmpty()) {
                    builder.header("Authorization",authorization);

                }
                Request newRequest = builder.build();
                // proceed passes the rebuilt request to AuthInterceptor next, and this interceptor
                // returns whatever response comes back without changing it.
                return chain.proceed(newRequest);
            }
        };
        // Level NONE keeps the logging interceptor in the chain but makes it write nothing.
        // Raising the level here is the only change needed to log traffic.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // The connect, read and write timeouts each bound one phase of the call. callTimeout caps
        // the whole call, redirects and retries included, at 120 s. pingInterval sends keep-alive
        // pings only on HTTP/2 and web socket connections.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .callTimeout(120, TimeUnit.SECONDS)
                .pingInterval(5, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptors)
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(logging).build(); // 添加日志拦截器
        // The host is read from a JVM system property once, at construction, with a fixed default;
        // changing the property later does not affect this instance. The Gson converter decodes
        // every response body into the JsonElement the callbacks receive.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("deam.api.host", "https://api.example"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    /**
     * Returns the same object as the INSTANCE field.
     */
    public static ApiClient getInstance() {
        return INSTANCE;
    }
    /**
     * NO_WRAP stops Android's encoder from appending a line break, which would make the header
     * value illegal. getBytes() uses the platform charset, which is UTF-8 on Android. A null
     * argument would throw, so each call in the interceptor passes either a checked value or a
     * literal.
     */
    public final String encodeBase64(String original) {
        return Base64.encodeToString(original.getBytes(), Base64.NO_WRAP);
    }
    /**
     * Form-style endpoint: the params map goes to ApiService as given. When offline, the call
     * stays null so that enqueueWithAuth reports the no-network error instead of sending anything.
     */
    public void postFormAdvertisementIdList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormAdvertisementIdList(params);
        }
        enqueueWithAuth(call, callback);
    }
    // 直接返回响应体,不解析业务码
    public final void enqueueSimple(Call<JsonElement> call, ApiResult.ResultCallback<JsonElement> callback) {
        // A null call is how the endpoint methods signal no connectivity. The callback gets a
        // fixed error with code "404" and success false, delivered synchronously on the caller's
        // own thread rather than the thread Retrofit delivers on.
        if (call == null) {
            ApiError apiError = new ApiError("404",false,"当前没有网络,请连接网络！");
            callback.onResult(new ApiResult<>(null,apiError));
            return;
        }
        // On Android, Retrofit delivers these callbacks on the main thread, so onResult runs there
        // for real responses and failures.
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull retrofit2.Response<JsonElement> response) {
                // The HTTP status becomes code, success flag and reason phrase. For example, a 200
                // gives ("200", true, reason) and goes out with the body, while a 500 gives
                // ("500", false, reason) with null data.
                ApiError apiError = new ApiError(String.valueOf(response.code()), response.isSuccessful(), response.message());
                if (response.isSuccessful()) {
                    try {
                        // The raw body is delivered without reading any envelope code, so a 2xx
                        // whose body reports a business error still reaches the caller as data. An
                        // exception thrown by the caller's handler is printed and swallowed here.
                        callback.onResult(new ApiResult<>(response.body(), apiError));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 请求失败
                    callback.onResult(new ApiResult<>(null, apiError));
                }
            }
            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // The throwable's own message fills the first slot, where the response path puts a
                // status code. toErrorMessage supplies the user-facing text chosen by exception
                // type.
                ApiError apiError = new ApiError(t.getMessage(), false, toErrorMessage(t));
                callback.onResult(new ApiResult<>(null, apiError));
            }
        });
    }
    /**
     * Form parameters are posted through ApiService, and the reply goes through the full envelope
     * handling, including the 401 teardown.
     */
    public void postFormAdvertisements(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormAdvertisements(params);
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * The same offline-to-null pattern as the other form wrappers; on success the caller receives
     * only the envelope's data element.
     */
    public void postFormBotIndexList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormBotIndexList(params);
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Sends the call without reporting back: no result or error reaches any caller. There is no
     * connectivity check either, so call must be non-null.
     */
    public final void enqueueIgnoreResult(Call<JsonElement> call) {
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                Gson gson = new Gson();
                ApiError apiError = new ApiError(String.valueOf(response.code()), response.isSuccessful(), response.message());
                if (response.isSuccessful()) {

                } else {
                    // 请求失败
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }

    /**
     * JSON-style endpoint: elements is serialized with toString(), which gives compact JSON, and
     * sent as the request body. elements must be non-null when online; offline it is never read.
     */
    public void postJsonActivityInfo(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            // The charset in the media type makes OkHttp encode the string as UTF-8 bytes.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonActivityInfo(requestBody);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Main response path. On HTTP 2xx the body is read as a ResponseData envelope. Code 0 delivers
     * vm.data. Code 401 starts logout. Any code but 0 is delivered as an error carrying the
     * server's code and msg. Non-2xx and transport failures are delivered as errors.
     */
    public final void enqueueWithAuth(Call<JsonElement> call, ApiResult.ResultCallback<JsonElement> callback) {
        // As in enqueueSimple, a null call returns the fixed "404" no-network error synchronously,
        // and no request is made.
        if (call == null) {
            ApiError apiError = new ApiError("404",false,"当前没有网络,请连接网络！");
           callback.onResult(new ApiResult<>(null,apiError));
           return;
        }
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull retrofit2.Response<JsonElement> response) {
                // The envelope is parsed from the JsonElement the converter already produced, so
                // the body is not read from the network a second time.
                Gson gson = new Gson();
                // This HTTP-level error object goes out alongside the data on success. Business
                // errors replace it below with an object built from the envelope.
                ApiError apiError = new ApiError(String.valueOf(response.code()), response.isSuccessful(), response.message());
                if (response.isSuccessful()) {
                    // 定义要转换为的目标对象类型
                    Type type = new TypeToken<ResponseData>() {}.getType();
                    ResponseData vm = null;
                    // Gson maps the JSON fields onto ResponseData. For example,
                    // {"code":0,"data":X} gives a code of 0 and X as vm.data.
                    if (response.body() != null) {
                        // 使用Gson将JsonElement转换为目标对象类型
                        vm = gson.fromJson(response.body(), type);
                        // Code 0 is the only success value. vm.data goes to the caller with the
                        // HTTP-level ApiError, and a throwing handler is printed and swallowed
                        // rather than escaping onto the main thread.
                        if (vm.code == 0) {
                            try {
                                callback.onResult(new ApiResult<>(vm.data, apiError));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The teardown is triggered by code 401 inside a 2xx body, not by HTTP
                            // status 401. An HTTP 401 takes the else branch at the bottom and
                            // reaches the caller as a plain HTTP error.
                            if (vm.code == 401) {
                                // 401: 退出登录并清除本地令牌
                                logoutIm();
                                // The IM logout above runs on every 401. Tokens are removed and
                                // the logout event is posted only when both keys are present, so a
                                // second 401 arriving after the tokens are gone does not post
                                // user_log_out again.
                                if (PreferenceHelper.getInstance().contains("accessToken") && PreferenceHelper.getInstance().contains("refreshToken")) {
                                    PreferenceHelper.getInstance().remove("accessToken");
                                    PreferenceHelper.getInstance().remove("refreshToken");
                                    // user_log_out is posted with an empty EventBean from
                                    // clearAsync's completion callback, so observers hear of the
                                    // logout only after the repository reports back. This method
                                    // does not wait for that before calling onResult below.
                                    UserRepository.getInstance(BaseApplication.getContext()).clearAsync(isCleared -> {
                                        // 处理清除操作完成后的逻辑
                                        LiveEventBus.get("user_log_out").post(new EventBean<>());
                                    });
                                }
                            }
                            // Business errors, 401 included, carry success false with the server's
                            // numeric code, as a string, and its message.
                            ApiError apiErrorOther = new ApiError(String.valueOf(vm.code), false, vm.msg);
                            // For example, a 200 whose body is {"code":1002,"msg":m} reaches the
                            // caller as null data with ApiError("1002", false, m).
                            callback.onResult(new ApiResult<>(null, apiErrorOther));
                        }
                    }
                } else {
                    // 请求失败
                    callback.onResult(new ApiResult<>(null, apiError));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // Connection errors, timeouts and exceptions thrown while converting the body
                // arrive here instead of in onResponse. The exception type picks the message.
                ApiError apiError = new ApiError(t.getMessage(), false, toErrorMessage(t));
                callback.onResult(new ApiResult<>(null, apiError));
            }
        });
    }
    /**
     * Turns a failure into one of a few fixed user-facing messages by exception type, checked from
     * top to bottom. Anything unmatched, such as a plain IOException, gets the same message as
     * ConnectException and UnknownHostException.
     */
    public String toErrorMessage(Throwable throwable) {
        // Prints the stack trace on every call, so each failed request shows up in the log even
        // while HTTP logging is off.
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            return "网络超时";
        } else if ((throwable instanceof ConnectException)
                || (throwable instanceof UnknownHostException)) {
            return "网络连接错误";
        } else if (throwable instanceof InterruptedIOException) {
            return "网络连接超时";
        } else if ((throwable instanceof JsonParseException)
                || (throwable instanceof JSONException)
                || (throwable instanceof ParseException)) {
            // Covers Gson's JsonParseException, org.json's JSONException and
            // java.text.ParseException alike.
            return "数据解析失败";
        }
        return "网络连接错误";
    }
    /**
     * A reward report sent as a JSON body. A code-0 reply delivers data; any other code comes back
     * as an error built from code and msg.
     */
    public void postJsonAdReward(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonAdReward(requestBody);
        }
        enqueueWithAuth(call,callback);
    }
    // 解析业务码,但不处理 401
    public final void enqueueData(Call<JsonElement> call, ApiResult.ResultCallback<JsonElement> callback) {
        // With no connectivity the wrapper passes null, and the caller gets the same fixed "404"
        // error synchronously, as in the other helpers.
        if (call == null) {
            ApiError apiError = new ApiError("404",false,"当前没有网络,请连接网络！");
           callback.onResult(new ApiResult<>(null,apiError));
           return;
        }
        // Retrofit calls back on the main thread here too, the same as in enqueueWithAuth.
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull retrofit2.Response<JsonElement> response) {
                Gson gson = new Gson();
                ApiError apiError = new ApiError(String.valueOf(response.code()), response.isSuccessful(), response.message());
                if (response.isSuccessful()) {
                    // 定义要转换为的目标对象类型
                    Type type = new TypeToken<ResponseData>() {}.getType();
                    ResponseData vm = null;
                    if (response.body() != null) {
                        // 使用Gson将JsonElement转换为目标对象类型
                        vm = gson.fromJson(response.body(), type);
                        // Only the code-0 handler is guarded: an exception thrown by the caller's
                        // onResult in the error branch below is not caught here.
                        if (vm.code == 0) {
                            try {
                                callback.onResult(new ApiResult<>(vm.data, apiError));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Every non-zero code becomes (code as string, false, msg). For
                            // example, {"code":401,"msg":m} yields ApiError("401", false, m), and
                            // the stored tokens and IM session are left as they are.
                            ApiError apiErrorOther = new ApiError(String.valueOf(vm.code), false, vm.msg);
                            callback.onResult(new ApiResult<>(null, apiErrorOther));
                        }
                    }
                } else {
                    // 请求失败
                    callback.onResult(new ApiResult<>(null, apiError));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                ApiError apiError = new ApiError(t.getMessage(), false, toErrorMessage(t));
                callback.onResult(new ApiResult<>(null, apiError));
            }
        });
    }
    /**
     * Declared without an initializer and set in both branches. It behaves like the other JSON
     * wrappers: offline gives a null call and the no-network error.
     */
    public void postJsonChangePassword(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonChangePassword(requestBody);
        }else {
            call = null;
        }
        enqueueWithAuth(call,callback);
    }
    /**
     * Form post through enqueueWithAuth. The params map is not copied, so a caller changing it
     * after this returns may affect a request still being sent.
     */
    public void postFormCareerProgress(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormCareerProgress(params);
        }
        enqueueWithAuth(call,callback);
    }
    /**
     * JSON body from elements. A business 401 reply signs the user out just as it would for any
     * other endpoint.
     */
    public void postJsonModifyPassword(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonModifyPassword(requestBody);
        }else {
            call = null;
        }
       enqueueWithAuth(call,callback);
    }
    /**
     * Form request whose result list, if any, arrives as the envelope's data element.
     */
    public void postFormChatPushList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormChatPushList(params);
        }
        enqueueWithAuth(call,callback);
    }
    /**
     * JSON body built only when connectivity is reported. Otherwise the caller gets the no-network
     * error synchronously.
     */
    public void postJsonChangePhone(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonChangePhone(requestBody);
        }else {
            call = null;
        }
        enqueueWithAuth(call,callback);
    }
    /**
     * Same JSON flow as the other wrappers: serialize elements, build the ApiService call, and let
     * enqueueWithAuth unwrap the envelope.
     */
    public void postJsonComplaint(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
		Call<JsonElement> call;
		if (isNetworkAvailable()) {
			RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
			ApiService apiService = retrofit.create(ApiService.class);
			call = apiService.postJsonComplaint(requestBody);
		}else {
			call = null;
		}
		enqueueWithAuth(call,callback);
	}
    /**
     * Posts elements as compact JSON. A code-0 reply delivers the envelope's data element.
     */
    public void postJsonCreateClickSong(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonCreateClickSong(requestBody);
        }else {
            call = null;
        }
        enqueueWithAuth(call,callback);
    }
    /**
     * Multipart upload: the caller-built part is passed straight to ApiService, and the reply gets
     * the usual envelope handling.
     */
    public void uploadFile(JsonElement elements, MultipartBody.Part part, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.uploadFile(part);
        }
        enqueueWithAuth(call,callback);
    }
    /**
     * Deletion request sent as JSON. Non-zero codes reach the caller as ApiError with the server's
     * msg.
     */
    public void postJsonDelJobExperience(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonDelJobExperience(requestBody);
        }else {
            call = null;
        }
        enqueueWithAuth(call,callback);
    }
    /**
     * Feedback is sent as a JSON body. The offline path returns the "404" error without
     * serializing elements.
     */
    public void postJsonFeedback(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonFeedback(requestBody);
        }else {
            call = null;
        }
        enqueueWithAuth(call,callback);
    }
    /**
     * Whatever the server returns comes back to the caller as vm.data; this class does not store
     * it.
     */
    public void postJsonImUserSig(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonImUserSig(requestBody);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Posts elements as JSON. A server-side refusal arrives as ApiError carrying the server's code
     * and msg.
     */
    public void postJsonPhoneCode(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonPhoneCode(requestBody);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form request routed through enqueueWithAuth, so a 401 body here also clears the session.
     */
    public void postFormChatRelateList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormChatRelateList(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form post. The count arrives inside the data element, unparsed, for the caller to read.
     */
    public void postFormCoinCount(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormCoinCount(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form request for log entries. Paging, if any, is whatever the caller puts in params.
     */
    public void postFormCoinLog(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormCoinLog(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form request; the list comes back as a JsonElement for the caller to convert.
     */
    public void postFormComplaintList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormComplaintList(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form request with the usual offline check before the ApiService proxy is built.
     */
    public void postFormComplaintType(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormComplaintType(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form post through the shared Retrofit instance, with the standard envelope and 401 handling.
     */
    public void postFormCreateProgressStatic(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormCreateProgressStatic(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Posts elements as JSON once connectivity is reported. A non-zero code such as a rejected
     * code reply reaches the caller as an error.
     */
    public void postJsonValidatePhoneCode(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable() && isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonValidatePhoneCode(requestBody);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON post whose reply is unwrapped by enqueueWithAuth like the rest.
     */
    public void postJsonInvestment(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postJsonInvestment(requestBody);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form request; the list arrives as the envelope's data element.
     */
    public void postFormCustomerImList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormCustomerImList(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form request with the same null-when-offline contract as every form wrapper.
     */
    public void postFormCustomerIm(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormCustomerIm(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Sends the JSON body built from elements. With no network, the callback fires synchronously
     * with the "404" error.
     */
    public void cancelCollectJob(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.cancelCollectJob(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON post. A code-0 reply delivers data, and any other code becomes an error built from code
     * and msg.
     */
    public void collectJob(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.collectJob(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Login also goes through enqueueWithAuth, so a login reply with business code 401 triggers
     * the IM logout and, when both tokens exist, their removal. Any accessToken already stored is
     * still attached by the header interceptor.
     */
    public void login(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.login(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }


    /**
     * Form request processed by enqueueWithAuth like the other form endpoints.
     */
    public void postFormCustomer(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormCustomer(params);
        }
        enqueueWithAuth(call, callback);
    }


    /**
     * Reward request sent as JSON; the outcome depends only on the envelope code.
     */
    public void mealAllowanceReward(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.mealAllowanceReward(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * JSON post in the same shape as the other reward calls: serialize, call ApiService, unwrap
     * the envelope.
     */
    public void mealAllowanceWac(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.mealAllowanceWac(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form post; with no connectivity the request is never built.
     */
    public void postFormDownloadApp(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormDownloadApp(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON body from elements, and the result is delivered through enqueueWithAuth.
     */
    public void mealAllowanceWc(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.mealAllowanceWc(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON post. Failures in transport or parsing reach the caller through toErrorMessage's fixed
     * messages.
     */
    public void mealAllowanceXwc(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.mealAllowanceXwc(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON body built only when online; the offline callback fires on the caller's thread.
     */
    public void mealAllowanceXy(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.mealAllowanceXy(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form request; the user data comes back raw as vm.data.
     */
    public void postFormUserInfo(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.postFormUserInfo(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON reward request using the same envelope and 401 handling as the rest.
     */
    public void mealAllowanceZc(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.mealAllowanceZc(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * A login variant sent as JSON. Like login, it goes through the 401 teardown path.
     */
    public void oneLogin(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.oneLogin(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Password login sent as JSON through enqueueWithAuth. A code-0 reply delivers data, and this
     * class saves nothing from it.
     */
    public void passwordLogin(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.passwordLogin(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON reward post; non-zero codes come back as errors built from code and msg.
     */
    public void prizeDrawReward(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.prizeDrawReward(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON post handled like the others; offline gives the synchronous "404" error.
     */
    public void relateMerchant(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.relateMerchant(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON report request; a code-0 reply delivers data only.
     */
    public void reportInformation(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.reportInformation(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON request, built with the same if/else pattern as the other password calls.
     */
    public void resetPassword(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.resetPassword(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form request for details. The params map is sent unchanged, with no keys added here.
     */
    public void getJobDetails(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getJobDetails(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Resume data sent as a JSON body through enqueueWithAuth.
     */
    public void saveResumeInfo(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.saveResumeInfo(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }


    /**
     * Form request with the standard null-call offline path.
     */
    public void getJobManager(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getJobManager(params);
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Paged list request; page keys come only from the caller's params.
     */
    public void getJobPageList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getJobPageList(params);
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Form request; the list arrives as the envelope's data element.
     */
    public void getJobPageTopList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getJobPageTopList(params);
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * User info sent as JSON through ApiService.saveUserInfo.
     */
    public void saveUserInfo(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.saveUserInfo(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Builds its request through ApiService.saveUserInfo, the same service method saveUserInfo
     * above uses, so both send to the same endpoint.
     */
    public void postJsonN0(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.saveUserInfo(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Form request; its reply goes through the full envelope parsing.
     */
    public void getJobTabList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getJobTabList(params);
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Form request with the same offline check and envelope handling.
     */
    public void getJobTypeList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getJobTypeList(params);
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Multipart picture upload: the part goes to ApiService as built by the caller, and the reply
     * is unwrapped by enqueueWithAuth.
     */
    public void uploadPicture(JsonElement elements, MultipartBody.Part part, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.uploadPicture(part);
        }
        enqueueWithAuth(call,callback);
    }

    /**
     * JSON reward post following the same serialize-then-enqueue steps.
     */
    public void scratchCardReward(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.scratchCardReward(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * JSON reward post; the offline branch sets the call to null explicitly.
     */
    public void shakeTreeReward(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.shakeTreeReward(requestBody);
        }else {
            call = null;
        }
        enqueueWithAuth(call,callback);
    }

    /**
     * Form request; the data arrives as a raw JsonElement.
     */
    public void getJobZone(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getJobZone(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Skips the connectivity check and the envelope parsing: the call is enqueued right away, and
     * the caller's Retrofit callback gets the raw Response or failure. The body is
     * {"refreshToken": stored value}, read at call time, and the header interceptor still attaches
     * the current accessToken.
     */
    public void refreshToken(retrofit2.Callback<JsonElement> callback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("refreshToken", PreferenceHelper.getInstance().getString("refreshToken"));
        RequestBody refreshTokenBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiService apiService = retrofit.create(ApiService.class);
        Call<JsonElement> call = apiService.refreshToken(refreshTokenBody);
        call.enqueue(callback);
    }
    /**
     * JSON request through enqueueWithAuth; data is delivered only on code 0.
     */
    public void getSignInInfo(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getSignInInfo(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * JSON update request, with the standard envelope handling and 401 handling.
     */
    public void sxdUpdateUserInfo(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.sxdUpdateUserInfo(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form request whose result arrives as vm.data.
     */
    public void getMidIndexList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getMidIndexList(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON update request. elements is serialized only when online.
     */
    public void updateContact(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.updateContact(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * Form request; the params map is passed as given.
     */
    public void getNotesInfo(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getNotesInfo(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON update sent through the same enqueueWithAuth path.
     */
    public void updateDescriptionTag(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.updateDescriptionTag(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Form request for statistics; the result comes back unparsed for the caller.
     */
    public void getProgressStatistics(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getProgressStatistics(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON update; offline returns the fixed "404" error at once.
     */
    public void updateEducational(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.updateEducational(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Form request; the terms come back inside the data element.
     */
    public void getSearchTerms(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getSearchTerms(params);
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * JSON update request with the standard flow.
     */
    public void updateInformation(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.updateInformation(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON update; non-zero codes reach the caller with the server's msg.
     */
    public void updateJobExperience(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.updateJobExperience(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * The city is sent to the server as JSON only. The cyn header keeps using whatever is stored
     * under the city key in preferences, which this method does not change.
     */
    public void updateUserCity(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.updateUserCity(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }


    /**
     * Account cancellation request sent as JSON. It still goes through enqueueWithAuth, so a 401
     * reply also clears the session.
     */
    public void userCancel(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.userCancel(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Form request; the results arrive as the data element.
     */
    public void getSimilarPositions(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getSimilarPositions(params);
        }
        enqueueWithAuth(call, callback);
    }


    /**
     * Form request with the same offline and envelope rules.
     */
    public void getTopIndexList(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.getTopIndexList(params);
        }
        enqueueWithAuth(call, callback);
    }


    /**
     * JSON sign-up post; a code-0 reply delivers data.
     */
    public void userPushSignUp(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.userPushSignUp(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Form request, although its name reads like an action; it is handled like the other form
     * wrappers.
     */
    public void userCollect(HashMap params, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        if (isNetworkAvailable()) {
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.userCollect(params);
        }
        enqueueWithAuth(call, callback);
    }
    /**
     * JSON sign-up request with the standard enqueueWithAuth handling.
     */
    public void userSignUp(JsonElement elements, ApiResult.ResultCallback<JsonElement> callback) {
        Call<JsonElement> call;
        if (isNetworkAvailable()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), elements.toString());
            ApiService apiService = retrofit.create(ApiService.class);
            call = apiService.userSignUp(requestBody);
        } else {
            call = null;
        }
        enqueueWithAuth(call, callback);
    }

    /**
     * Returns true only when a ConnectivityManager exists and reports an active network that is
     * connected. It does not check whether the API host can be reached, so a true result can still
     * end in onFailure.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }
    /**
     * Fire-and-forget IM logout: both callbacks are empty, so its outcome is ignored and
     * enqueueWithAuth goes on with token cleanup without waiting for it.
     */
    public final void logoutIm() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    public final void release() {

    }

}
