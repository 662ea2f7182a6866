package com.jaltatec.deam.data.bean;

import x2.c_2;

public class Test {

    /**
     * code : 200
     * data : {"access_token":"ACCESS_TOKEN","token_date":1668277761464,"refresh_token":"REFRESH_TOKEN","refresh_token_date":1670869761464}
     * message : 用户登录成功，密码有效期30天
     */

    @c_2("code")
    public Integer code;
    @c_2("data")
    public DataDTO data;
    @c_2("message")
    public String message;


    public static class DataDTO {
        /**
         * access_token : ACCESS_TOKEN
         * token_date : 1668277761464
         * refresh_token : REFRESH_TOKEN
         * refresh_token_date : 1670869761464
         */

        @c_2("access_token")
        public String accessToken;
        @c_2("token_date")
        public Long tokenDate;
        @c_2("refresh_token")
        public String refreshToken;
        @c_2("refresh_token_date")
        public Long refreshTokenDate;
    }
}
