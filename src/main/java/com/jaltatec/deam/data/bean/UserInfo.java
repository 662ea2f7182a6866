/*
 * Holds a user's account profile as read from JSON. It covers names and contact fields, age,
 * gender and birth date, registration and login details, device and channel, and the IM user id
 * with its signature.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("age")
    public int age;

    @SerializedName("appName")
    public String appName;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("birthDate")
    public String birthDate;

    @SerializedName("channel")
    public String channel;

    /**
     * Typed as Object, so Gson may fill it with a String, a number as Double, a map or a list.
     */
    @SerializedName("city")
    public Object city;

    @SerializedName("deviceInfo")
    public String deviceInfo;

    @SerializedName("email")
    public String email;

    @SerializedName("gender")
    public int gender;

    @SerializedName("loginIp")
    public String loginIp;

    @SerializedName("mobile")
    public String mobile;

    /**
     * mobileShow, qqShow and wechatShow are ints, so a missing key reads as 0.
     */
    @SerializedName("mobileShow")
    public int mobileShow;

    @SerializedName("nickName")
    public String nickName;

    @SerializedName("passwordFlag")
    public String passwordFlag;
    @SerializedName("profession")
    public String profession;
    @SerializedName("qq")
    public String qq;
    @SerializedName("qqShow")
    public int qqShow;
    @SerializedName("registerIp")
    public String registerIp;
    @SerializedName("registerTerminal")
    public int registerTerminal;
    @SerializedName("uid")
    public String uid;
    @SerializedName("userName")
    public String userName;
    @SerializedName("userType")
    public String userType;
    @SerializedName("wechat")
    public String wechat;

    @SerializedName("wechatShow")
    public int wechatShow;
    @SerializedName("imUserId")
    public String imUserId;
    @SerializedName("imUserSig")
    public String imUserSig;
}
