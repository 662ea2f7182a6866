/*
 * Holds a user's profile summary as read from JSON: nickname, avatar, account, phone, verification
 * state and invitation code.
 */
package com.jaltatec.deam.data.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineBean{

    @SerializedName("nickName")
    public String nickName;
    @SerializedName("isVerify")
    public Integer isVerify;
    @SerializedName("cardTypes")
    public List<?> cardTypes;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("account")
    public String account;
    @SerializedName("phone")
    public String phone;
    /**
     * The Java name differs from the snake_case JSON key, and the annotation maps one to the
     * other.
     */
    @SerializedName("invitation_code")
    public String invitationCode;
}
