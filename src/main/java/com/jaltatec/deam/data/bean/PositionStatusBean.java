package com.jaltatec.deam.data.bean;

import x2.c_2;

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
    @c_2("id")
    public String id;
    @c_2("jobId")
    public String jobId;
    @c_2("merchantId")
    public String merchantId;
    @c_2("status")
    public Integer status;
    @c_2("contactInfo")
    public String contactInfo;
    @c_2("contactType")
    public Integer contactType;
    @c_2("contactRemark")
    public String contactRemark;
    @c_2("imUserId")
    public String imUserId;
    /**
     * Long keeps a null progressTime, which the sample shows as null, apart from a real zero.
     */
    @c_2("progressTime")
    public Long progressTime;
    @c_2("notification")
    public String notification;
    @c_2("autoReplyContent")
    public String autoReplyContent;
}
