/*
 * Holds a login reply with a code, a message and a nested DataDTO that carries an access token, a
 * refresh token and a Long value for each.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

public class Test {

    /**
     * code : 200
     * data : {"access_token":"ACCESS_TOKEN","token_date":1668277761464,"refresh_token":"REFRESH_TOKEN","refresh_token_date":1670869761464}
     * message : 用户登录成功，密码有效期30天
     */

    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("message")
    public String message;


    /**
     * Maps the snake_case keys to camelCase fields through the annotations; token_date values have
     * 13 digits, so they need Long, not Integer.
     */
    public static class DataDTO {
        /**
         * access_token : ACCESS_TOKEN
         * token_date : 1668277761464
         * refresh_token : REFRESH_TOKEN
         * refresh_token_date : 1670869761464
         */

        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("token_date")
        public Long tokenDate;
        @SerializedName("refresh_token")
        public String refreshToken;
        @SerializedName("refresh_token_date")
        public Long refreshTokenDate;
    }
}
