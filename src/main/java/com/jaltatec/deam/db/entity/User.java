/*
 * Room entity holding the user profile in the user table. Gson fills its public fields from JSON
 * by their @SerializedName keys, so the same object can be parsed and then saved. Flags such as
 * hasComputer and the show fields are primitives, so absent keys leave them false or 0.
 */
package com.jaltatec.deam.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * 用户对象
 */
@Entity(tableName = "user")
public class User {


    /**
     * The blank line below does not detach this annotation; it still applies to userid. Room
     * generates that key on insert while it is 0, and the server's user identifier arrives
     * separately in uid.
     */
    @PrimaryKey(autoGenerate = true)

    public int userid;

    @SerializedName("age")
    public int age;
    @SerializedName("appName")
    public String appName;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("channel")
    public String channel;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("deviceInfo")
    public String deviceInfo;
    /**
     * 学历
     */
    @SerializedName("eduDegree")
    public String eduDegree;
    @SerializedName("email")
    public String email;
    @SerializedName("gender")
    public int gender;
    /**
     * 是否有电脑
     */
    @SerializedName("hasComputer")
    public boolean hasComputer;
    /**
     * imUserSig is kept in the same row as imUserId, so both come back whenever the cached profile
     * is read.
     */
    @SerializedName("imUserId")
    public String imUserId;
    @SerializedName("imUserSig")
    public String imUserSig;
    @SerializedName("loginIp")
    public String loginIp;
    @SerializedName("mobile")
    public String mobile;
    /**
     * mobileShow, qqShow and wechatShow are int flags stored as received, with 0 when the JSON
     * omits them.
     */
    @SerializedName("mobileShow")
    public int mobileShow;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("profession")
    public String profession;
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
    @SerializedName("qq")
    public String qq;
    @SerializedName("qqShow")
    public int qqShow;
    @SerializedName("wechatShow")
    public int wechatShow;

    @SerializedName("birthDate")
    public String birthDate;
    @SerializedName("registerIp")
    public String registerIp;
    /**
     * passwordFlag is a String, not a boolean, so callers compare its text rather than a true or
     * false value.
     */
    @SerializedName("passwordFlag")
    public String passwordFlag;
}
