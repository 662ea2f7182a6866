/*
 * Declares the backend routes as a Retrofit interface. Every method is a POST under the relative
 * path app-api/ and returns an unexecuted Call whose reply body is read as a Gson JsonElement, so
 * decoding the fields is left to the caller. Requests come in three shapes: url-encoded field
 * maps, ready-made RequestBody bodies, and a single multipart part for uploads. Retrofit builds
 * the implementation from these annotations and resolves each relative path against the client's
 * base URL. Each returned Call runs once, through execute or enqueue.
 */
package service;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend endpoints ApiClient calls. Every reply is the envelope {code, msg, data}; the path
 * of each method is named after the ApiClient wrapper that calls it.
 */
public interface ApiService {
    /**
     * Form route: each map entry becomes one url-encoded field, with its value written through
     * toString(). Retrofit rejects a null key or a null value while building the request, so a
     * caller leaves an absent field out of the map instead of passing null.
     */
    @FormUrlEncoded
    @POST("app-api/postFormAdvertisementIdList")
    Call<JsonElement> postFormAdvertisementIdList(@FieldMap Map<String, Object> params);

    /**
     * Same form shape as the id-list route above; only the path differs, so any field names come
     * entirely from the caller's map.
     */
    @FormUrlEncoded
    @POST("app-api/postFormAdvertisements")
    Call<JsonElement> postFormAdvertisements(@FieldMap Map<String, Object> params);

    /**
     * Form route; an empty map is allowed and sends a POST with an empty form body.
     */
    @FormUrlEncoded
    @POST("app-api/postFormBotIndexList")
    Call<JsonElement> postFormBotIndexList(@FieldMap Map<String, Object> params);

    /**
     * JSON-style route: the RequestBody goes out unchanged, so its media type and bytes are
     * whatever the caller built; no converter touches the request side.
     */
    @POST("app-api/postJsonActivityInfo")
    Call<JsonElement> postJsonActivityInfo(@Body RequestBody body);

    /**
     * Body route like the one above; the envelope comes back as raw JSON, and any reward data has
     * to be read out of it by the caller.
     */
    @POST("app-api/postJsonAdReward")
    Call<JsonElement> postJsonAdReward(@Body RequestBody body);

    /**
     * Both password routes (this one and postJsonModifyPassword) take a caller-built body; nothing
     * here says which fields each one expects.
     */
    @POST("app-api/postJsonChangePassword")
    Call<JsonElement> postJsonChangePassword(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormCareerProgress")
    Call<JsonElement> postFormCareerProgress(@FieldMap Map<String, Object> params);

    @POST("app-api/postJsonModifyPassword")
    Call<JsonElement> postJsonModifyPassword(@Body RequestBody body);

    /**
     * Form route; paging or filter fields, if any, travel only as map entries.
     */
    @FormUrlEncoded
    @POST("app-api/postFormChatPushList")
    Call<JsonElement> postFormChatPushList(@FieldMap Map<String, Object> params);

    @POST("app-api/postJsonChangePhone")
    Call<JsonElement> postJsonChangePhone(@Body RequestBody body);

    @POST("app-api/postJsonComplaint")
    Call<JsonElement> postJsonComplaint(@Body RequestBody body);

    @POST("app-api/postJsonCreateClickSong")
    Call<JsonElement> postJsonCreateClickSong(@Body RequestBody body);

    /**
     * Multipart upload carrying exactly one part. The field name, file name and media type all
     * come from how the caller built that part, because the annotation names none of them.
     */
    @Multipart
    @POST("app-api/uploadFile")
    Call<JsonElement> uploadFile(@Part MultipartBody.Part part);

    @POST("app-api/postJsonDelJobExperience")
    Call<JsonElement> postJsonDelJobExperience(@Body RequestBody body);

    @POST("app-api/postJsonFeedback")
    Call<JsonElement> postJsonFeedback(@Body RequestBody body);

    @POST("app-api/postJsonImUserSig")
    Call<JsonElement> postJsonImUserSig(@Body RequestBody body);

    /**
     * Pairs in name with postJsonValidatePhoneCode further down; both are plain body routes, and
     * any order between sending and checking a code is kept by the callers, not here.
     */
    @POST("app-api/postJsonPhoneCode")
    Call<JsonElement> postJsonPhoneCode(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormChatRelateList")
    Call<JsonElement> postFormChatRelateList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormCoinCount")
    Call<JsonElement> postFormCoinCount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormCoinLog")
    Call<JsonElement> postFormCoinLog(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormComplaintList")
    Call<JsonElement> postFormComplaintList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormComplaintType")
    Call<JsonElement> postFormComplaintType(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormCreateProgressStatic")
    Call<JsonElement> postFormCreateProgressStatic(@FieldMap Map<String, Object> params);

    @POST("app-api/postJsonValidatePhoneCode")
    Call<JsonElement> postJsonValidatePhoneCode(@Body RequestBody body);

    @POST("app-api/postJsonInvestment")
    Call<JsonElement> postJsonInvestment(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormCustomerImList")
    Call<JsonElement> postFormCustomerImList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormCustomerIm")
    Call<JsonElement> postFormCustomerIm(@FieldMap Map<String, Object> params);

    /**
     * The collect and uncollect routes take JSON bodies, unlike the form-based userCollect listing
     * near the end.
     */
    @POST("app-api/cancelCollectJob")
    Call<JsonElement> cancelCollectJob(@Body RequestBody body);

    @POST("app-api/collectJob")
    Call<JsonElement> collectJob(@Body RequestBody body);

    /**
     * One of three login routes (with oneLogin and passwordLogin). All three have the same
     * body-in, envelope-out shape.
     */
    @POST("app-api/login")
    Call<JsonElement> login(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormCustomer")
    Call<JsonElement> postFormCustomer(@FieldMap Map<String, Object> params);

    /**
     * The mealAllowance routes share one signature: a caller-built body in and the envelope out.
     */
    @POST("app-api/mealAllowanceReward")
    Call<JsonElement> mealAllowanceReward(@Body RequestBody body);

    @POST("app-api/mealAllowanceWac")
    Call<JsonElement> mealAllowanceWac(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormDownloadApp")
    Call<JsonElement> postFormDownloadApp(@FieldMap Map<String, Object> params);

    @POST("app-api/mealAllowanceWc")
    Call<JsonElement> mealAllowanceWc(@Body RequestBody body);

    @POST("app-api/mealAllowanceXwc")
    Call<JsonElement> mealAllowanceXwc(@Body RequestBody body);

    @POST("app-api/mealAllowanceXy")
    Call<JsonElement> mealAllowanceXy(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormUserInfo")
    Call<JsonElement> postFormUserInfo(@FieldMap Map<String, Object> params);

    @POST("app-api/mealAllowanceZc")
    Call<JsonElement> mealAllowanceZc(@Body RequestBody body);

    @POST("app-api/oneLogin")
    Call<JsonElement> oneLogin(@Body RequestBody body);

    @POST("app-api/passwordLogin")
    Call<JsonElement> passwordLogin(@Body RequestBody body);

    /**
     * Reward routes (prize draw, scratch card, shake tree) share this body-in shape.
     */
    @POST("app-api/prizeDrawReward")
    Call<JsonElement> prizeDrawReward(@Body RequestBody body);

    @POST("app-api/relateMerchant")
    Call<JsonElement> relateMerchant(@Body RequestBody body);

    @POST("app-api/reportInformation")
    Call<JsonElement> reportInformation(@Body RequestBody body);

    @POST("app-api/resetPassword")
    Call<JsonElement> resetPassword(@Body RequestBody body);

    /**
     * Despite the get prefix, this and the other get routes are POSTs with url-encoded fields, the
     * same as the postForm ones.
     */
    @FormUrlEncoded
    @POST("app-api/getJobDetails")
    Call<JsonElement> getJobDetails(@FieldMap Map<String, Object> params);

    @POST("app-api/saveResumeInfo")
    Call<JsonElement> saveResumeInfo(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getJobManager")
    Call<JsonElement> getJobManager(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/getJobPageList")
    Call<JsonElement> getJobPageList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/getJobPageTopList")
    Call<JsonElement> getJobPageTopList(@FieldMap Map<String, Object> params);

    @POST("app-api/saveUserInfo")
    Call<JsonElement> saveUserInfo(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getJobTabList")
    Call<JsonElement> getJobTabList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/getJobTypeList")
    Call<JsonElement> getJobTypeList(@FieldMap Map<String, Object> params);

    /**
     * Same single-part multipart shape as uploadFile; only the path differs.
     */
    @Multipart
    @POST("app-api/uploadPicture")
    Call<JsonElement> uploadPicture(@Part MultipartBody.Part part);

    @POST("app-api/scratchCardReward")
    Call<JsonElement> scratchCardReward(@Body RequestBody body);

    @POST("app-api/shakeTreeReward")
    Call<JsonElement> shakeTreeReward(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getJobZone")
    Call<JsonElement> getJobZone(@FieldMap Map<String, Object> params);

    /**
     * Declared like any other route, so nothing in this interface marks it as special; any token
     * handling happens wherever its Call is executed.
     */
    @POST("app-api/refreshToken")
    Call<JsonElement> refreshToken(@Body RequestBody body);

    /**
     * Named get, but unlike the other get routes it sends a body instead of form fields.
     */
    @POST("app-api/getSignInInfo")
    Call<JsonElement> getSignInInfo(@Body RequestBody body);

    @POST("app-api/sxdUpdateUserInfo")
    Call<JsonElement> sxdUpdateUserInfo(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getMidIndexList")
    Call<JsonElement> getMidIndexList(@FieldMap Map<String, Object> params);

    @POST("app-api/updateContact")
    Call<JsonElement> updateContact(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getNotesInfo")
    Call<JsonElement> getNotesInfo(@FieldMap Map<String, Object> params);

    @POST("app-api/updateDescriptionTag")
    Call<JsonElement> updateDescriptionTag(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getProgressStatistics")
    Call<JsonElement> getProgressStatistics(@FieldMap Map<String, Object> params);

    @POST("app-api/updateEducational")
    Call<JsonElement> updateEducational(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getSearchTerms")
    Call<JsonElement> getSearchTerms(@FieldMap Map<String, Object> params);

    @POST("app-api/updateInformation")
    Call<JsonElement> updateInformation(@Body RequestBody body);

    @POST("app-api/updateJobExperience")
    Call<JsonElement> updateJobExperience(@Body RequestBody body);

    @POST("app-api/updateUserCity")
    Call<JsonElement> updateUserCity(@Body RequestBody body);

    /**
     * Body route like the update ones around it; the reply is the same envelope type as every
     * other route.
     */
    @POST("app-api/userCancel")
    Call<JsonElement> userCancel(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getSimilarPositions")
    Call<JsonElement> getSimilarPositions(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/getTopIndexList")
    Call<JsonElement> getTopIndexList(@FieldMap Map<String, Object> params);

    @POST("app-api/userPushSignUp")
    Call<JsonElement> userPushSignUp(@Body RequestBody body);

    /**
     * Form route, unlike collectJob and cancelCollectJob, which take JSON bodies.
     */
    @FormUrlEncoded
    @POST("app-api/userCollect")
    Call<JsonElement> userCollect(@FieldMap Map<String, Object> params);

    @POST("app-api/userSignUp")
    Call<JsonElement> userSignUp(@Body RequestBody body);
}
