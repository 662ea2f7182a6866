package com.jaltatec.deam.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import json.JsonKey;

/**
 * 用户对象
 */
@Entity(tableName = "user")
public class User {


    /**
     * Room generates this local key on insert; it is unrelated to uid and imUserId from the
     * server.
     */
    @PrimaryKey(autoGenerate = true)

    public int userid;

    @JsonKey("age")
    public int age;
    @JsonKey("appName")
    public String appName;
    @JsonKey("avatar")
    public String avatar;
    @JsonKey("channel")
    public String channel;
    @JsonKey("cityName")
    public String cityName;
    @JsonKey("deviceInfo")
    public String deviceInfo;
    /**
     * 学历
     */
    @JsonKey("eduDegree")
    public String eduDegree;
    @JsonKey("email")
    public String email;
    /**
     * The int and boolean fields default to 0 or false when the JSON omits them, so a missing
     * value and an explicit zero look alike.
     */
    @JsonKey("gender")
    public int gender;
    /**
     * 是否有电脑
     */
    @JsonKey("hasComputer")
    public boolean hasComputer;
    @JsonKey("imUserId")
    public String imUserId;
    /**
     * Kept with imUserId, since both values are loaded together from the server user record.
     */
    @JsonKey("imUserSig")
    public String imUserSig;
    @JsonKey("loginIp")
    public String loginIp;
    @JsonKey("mobile")
    public String mobile;
    /**
     * The *Show ints sit beside mobile, qq and wechat as per-field display settings.
     */
    @JsonKey("mobileShow")
    public int mobileShow;
    @JsonKey("nickName")
    public String nickName;
    @JsonKey("profession")
    public String profession;
    @JsonKey("registerTerminal")
    public int registerTerminal;
    @JsonKey("uid")
    public String uid;
    @JsonKey("userName")
    public String userName;
    @JsonKey("userType")
    public String userType;
    @JsonKey("wechat")
    public String wechat;
    @JsonKey("qq")
    public String qq;
    @JsonKey("qqShow")
    public int qqShow;
    @JsonKey("wechatShow")
    public int wechatShow;

    @JsonKey("birthDate")
    public String birthDate;
    @JsonKey("registerIp")
    public String registerIp;
    @JsonKey("passwordFlag")
    public String passwordFlag;
}
