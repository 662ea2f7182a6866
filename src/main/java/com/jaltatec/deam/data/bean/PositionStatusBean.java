/*
 * Holds a status record that links a job and a merchant. It has a status code, contact details and
 * their type, an IM user id, a progress time, a notification and an automatic reply text.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

public class PositionStatusBean {


    /**
     * id :
     * jobId :
     * merchantId :
     * status :
     * contactInfo :
     * contactType :
     * contactRemark :
     * imUserId :
     * progressTime : null
     * notification : null
     * autoReplyContent : null
     */
    @SerializedName("id")
    public String id;
    @SerializedName("jobId")
    public String jobId;
    @SerializedName("merchantId")
    public String merchantId;
    /**
     * status, contactType and progressTime are boxed, so a null or missing value stays null
     * instead of becoming 0; check before unboxing.
     */
    @SerializedName("status")
    public Integer status;
    @SerializedName("contactInfo")
    public String contactInfo;
    @SerializedName("contactType")
    public Integer contactType;
    @SerializedName("contactRemark")
    public String contactRemark;
    @SerializedName("imUserId")
    public String imUserId;
    @SerializedName("progressTime")
    public Long progressTime;
    @SerializedName("notification")
    public String notification;
    @SerializedName("autoReplyContent")
    public String autoReplyContent;
}
