package com.jaltatec.deam.data.bean;

import x2.c_2;

public class RefreshResponse {

    /**
     * Both tokens arrive together; a caller replacing stored tokens should take both from the same
     * response.
     */
    @c_2("accessToken")
    public String accessToken;
    @c_2("refreshToken")
    public String refreshToken;
}
