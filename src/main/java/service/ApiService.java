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
     * Every call here is a POST, including the get paths; none uses GET or query parameters.
     * Replies come back as raw JsonElement, and the envelope's code is checked by the caller. For
     * form calls, Retrofit throws when building the request if the map has a null key or value, so
     * leave out empty entries.
     */
    @FormUrlEncoded
    @POST("app-api/postFormAdvertisementIdList")
    Call<JsonElement> postFormA(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormAdvertisements")
    Call<JsonElement> postFormB(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormBotIndexList")
    Call<JsonElement> postFormZ(@FieldMap Map<String, Object> params);

    /**
     * JSON calls take a ready-made RequestBody; the caller sets its content type.
     */
    @POST("app-api/postJsonActivityInfo")
    Call<JsonElement> postJsonC(@Body RequestBody body);

    @POST("app-api/postJsonAdReward")
    Call<JsonElement> postJsonD(@Body RequestBody body);

    @POST("app-api/postJsonChangePassword")
    Call<JsonElement> postJsonE(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormCareerProgress")
    Call<JsonElement> postFormF(@FieldMap Map<String, Object> params);

    /**
     * Names differ by a letter or a suffix yet reach unrelated paths, for example postJsonF and
     * postFormF, or postJsonE2 and postJsonE2x; pick a method by its path annotation, not its
     * name.
     */
    @POST("app-api/postJsonModifyPassword")
    Call<JsonElement> postJsonF(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormChatPushList")
    Call<JsonElement> postFormG(@FieldMap Map<String, Object> params);

    @POST("app-api/postJsonChangePhone")
    Call<JsonElement> postJsonG0(@Body RequestBody body);

    @POST("app-api/postJsonComplaint")
    Call<JsonElement> postJsonH(@Body RequestBody body);

    @POST("app-api/postJsonCreateClickSong")
    Call<JsonElement> postJsonI(@Body RequestBody body);

    /**
     * A single part, which carries its own form field name and file name.
     */
    @Multipart
    @POST("app-api/uploadFile")
    Call<JsonElement> uploadPart(@Part MultipartBody.Part part);

    @POST("app-api/postJsonDelJobExperience")
    Call<JsonElement> postJsonJ(@Body RequestBody body);

    @POST("app-api/postJsonFeedback")
    Call<JsonElement> postJsonK(@Body RequestBody body);

    @POST("app-api/postJsonImUserSig")
    Call<JsonElement> postJsonL(@Body RequestBody body);

    @POST("app-api/postJsonPhoneCode")
    Call<JsonElement> postJsonM(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormChatRelateList")
    Call<JsonElement> postFormL(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormCoinCount")
    Call<JsonElement> postFormM(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormCoinLog")
    Call<JsonElement> postFormN(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormComplaintList")
    Call<JsonElement> postFormO(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormComplaintType")
    Call<JsonElement> postFormP(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormCreateProgressStatic")
    Call<JsonElement> postFormQ(@FieldMap Map<String, Object> params);

    @POST("app-api/postJsonValidatePhoneCode")
    Call<JsonElement> postJsonR(@Body RequestBody body);

    @POST("app-api/postJsonInvestment")
    Call<JsonElement> postJsonS(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormCustomerImList")
    Call<JsonElement> postFormT(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/postFormCustomerIm")
    Call<JsonElement> postFormU(@FieldMap Map<String, Object> params);

    @POST("app-api/cancelCollectJob")
    Call<JsonElement> postJsonV(@Body RequestBody body);

    @POST("app-api/collectJob")
    Call<JsonElement> postJsonW(@Body RequestBody body);

    /**
     * The three login paths (login, oneLogin, passwordLogin) all take a JSON body.
     */
    @POST("app-api/login")
    Call<JsonElement> postJsonY(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormCustomer")
    Call<JsonElement> postFormA0(@FieldMap Map<String, Object> params);

    @POST("app-api/mealAllowanceReward")
    Call<JsonElement> postJsonA(@Body RequestBody body);

    @POST("app-api/mealAllowanceWac")
    Call<JsonElement> postJsonB(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormDownloadApp")
    Call<JsonElement> postFormC(@FieldMap Map<String, Object> params);

    @POST("app-api/mealAllowanceWc")
    Call<JsonElement> postJsonD2(@Body RequestBody body);

    @POST("app-api/mealAllowanceXwc")
    Call<JsonElement> postJsonE2(@Body RequestBody body);

    @POST("app-api/mealAllowanceXy")
    Call<JsonElement> postJsonE0(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/postFormUserInfo")
    Call<JsonElement> postFormF2(@FieldMap Map<String, Object> params);

    @POST("app-api/mealAllowanceZc")
    Call<JsonElement> postJsonF0(@Body RequestBody body);

    @POST("app-api/oneLogin")
    Call<JsonElement> postJsonG2(@Body RequestBody body);

    @POST("app-api/passwordLogin")
    Call<JsonElement> postJsonE2x(@Body RequestBody body);

    @POST("app-api/prizeDrawReward")
    Call<JsonElement> postJsonH2(@Body RequestBody body);

    @POST("app-api/relateMerchant")
    Call<JsonElement> postJsonH0(@Body RequestBody body);

    @POST("app-api/reportInformation")
    Call<JsonElement> postJsonI2(@Body RequestBody body);

    @POST("app-api/resetPassword")
    Call<JsonElement> postJsonI0(@Body RequestBody body);

    /**
     * Although named get, this and the other get paths are posted as form fields.
     */
    @FormUrlEncoded
    @POST("app-api/getJobDetails")
    Call<JsonElement> postFormJ(@FieldMap Map<String, Object> params);

    @POST("app-api/saveResumeInfo")
    Call<JsonElement> postJsonJ0(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getJobManager")
    Call<JsonElement> postFormK(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/getJobPageList")
    Call<JsonElement> postFormK0(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/getJobPageTopList")
    Call<JsonElement> postFormM2(@FieldMap Map<String, Object> params);

    @POST("app-api/saveUserInfo")
    Call<JsonElement> postJsonM0(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getJobTabList")
    Call<JsonElement> postFormO2(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/getJobTypeList")
    Call<JsonElement> postFormN2(@FieldMap Map<String, Object> params);

    /**
     * Same shape as uploadPart but a different path; the two are not interchangeable.
     */
    @Multipart
    @POST("app-api/uploadPicture")
    Call<JsonElement> uploadPart2(@Part MultipartBody.Part part);

    @POST("app-api/scratchCardReward")
    Call<JsonElement> postJsonP0(@Body RequestBody body);

    @POST("app-api/shakeTreeReward")
    Call<JsonElement> postJsonP(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getJobZone")
    Call<JsonElement> postFormQ2(@FieldMap Map<String, Object> params);

    @POST("app-api/refreshToken")
    Call<JsonElement> refreshToken(@Body RequestBody body);

    @POST("app-api/getSignInInfo")
    Call<JsonElement> postJsonR2(@Body RequestBody body);

    @POST("app-api/sxdUpdateUserInfo")
    Call<JsonElement> postJsonR0(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getMidIndexList")
    Call<JsonElement> postFormS(@FieldMap Map<String, Object> params);

    @POST("app-api/updateContact")
    Call<JsonElement> postJsonS0(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getNotesInfo")
    Call<JsonElement> postFormT2(@FieldMap Map<String, Object> params);

    @POST("app-api/updateDescriptionTag")
    Call<JsonElement> postJsonT0(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getProgressStatistics")
    Call<JsonElement> postFormU2(@FieldMap Map<String, Object> params);

    @POST("app-api/updateEducational")
    Call<JsonElement> postJsonU0(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getSearchTerms")
    Call<JsonElement> postFormV(@FieldMap Map<String, Object> params);

    @POST("app-api/updateInformation")
    Call<JsonElement> postJsonV0(@Body RequestBody body);

    @POST("app-api/updateJobExperience")
    Call<JsonElement> postJsonW2(@Body RequestBody body);

    @POST("app-api/updateUserCity")
    Call<JsonElement> postJsonW0(@Body RequestBody body);

    @POST("app-api/userCancel")
    Call<JsonElement> postJsonX(@Body RequestBody body);

    @FormUrlEncoded
    @POST("app-api/getSimilarPositions")
    Call<JsonElement> postFormX(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app-api/getTopIndexList")
    Call<JsonElement> postFormY(@FieldMap Map<String, Object> params);

    @POST("app-api/userPushSignUp")
    Call<JsonElement> postJsonY0(@Body RequestBody body);

    /**
     * userCollect takes form fields, while collectJob and cancelCollectJob take JSON; the body
     * type must match each path.
     */
    @FormUrlEncoded
    @POST("app-api/userCollect")
    Call<JsonElement> postFormZ2(@FieldMap Map<String, Object> params);

    @POST("app-api/userSignUp")
    Call<JsonElement> postJsonZ0(@Body RequestBody body);
}
