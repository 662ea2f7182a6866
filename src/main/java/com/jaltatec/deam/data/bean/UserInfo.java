package com.jaltatec.deam.data.bean;

import x2.c_2;

public class UserInfo {
    @c_2("age")
    public int age;

    @c_2("appName")
    public String appName;

    @c_2("avatar")
    public String avatar;

    @c_2("birthDate")
    public String birthDate;

    @c_2("channel")
    public String channel;

    /**
     * Typed as Object, so callers must check the runtime type before using it.
     */
    @c_2("city")
    public Object city;

    @c_2("deviceInfo")
    public String deviceInfo;

    @c_2("email")
    public String email;

    @c_2("gender")
    public int gender;

    @c_2("loginIp")
    public String loginIp;

    @c_2("mobile")
    public String mobile;

    /**
     * The Show ints hold a per-contact visibility value that reads 0 when the key is absent.
     */
    @c_2("mobileShow")
    public int mobileShow;

    @c_2("nickName")
    public String nickName;

    @c_2("passwordFlag")
    public String passwordFlag;
    @c_2("profession")
    public String profession;
    @c_2("qq")
    public String qq;
    @c_2("qqShow")
    public int qqShow;
    @c_2("registerIp")
    public String registerIp;
    @c_2("registerTerminal")
    public int registerTerminal;
    @c_2("uid")
    public String uid;
    @c_2("userName")
    public String userName;
    @c_2("userType")
    public String userType;
    @c_2("wechat")
    public String wechat;

    @c_2("wechatShow")
    public int wechatShow;
    @c_2("imUserId")
    public String imUserId;
    @c_2("imUserSig")
    public String imUserSig;
}
