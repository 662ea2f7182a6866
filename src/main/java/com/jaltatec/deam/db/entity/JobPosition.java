package com.jaltatec.deam.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import json.JsonKey;

/**
 * 岗位信息
 */
@Entity(tableName = "jobPosition")
public class JobPosition {
    /**
     * A boxed Long left null lets Room generate the key on insert; the server id is kept
     * separately as a String.
     */
    @PrimaryKey(autoGenerate = true)
    public Long jobPositionId;


    /**
     * The int fields (ageLimit, applyCount, gender) read as 0 when absent, unlike the String
     * fields, which stay null.
     */
    @JsonKey("ageLimit")
    public int ageLimit;
    @JsonKey("ageLimitRange")
    public String ageLimitRange;
    @JsonKey("applyCount")
    public int applyCount;
    @JsonKey("applyStatus")
    public String applyStatus;
    @JsonKey("authType")
    public String authType;
    /**
     * Kept as a single String column, since Room stores no list here without a converter.
     */
    @JsonKey("avatarList")
    public String avatarList;
    @JsonKey("cityAddress")
    public String cityAddress;
    @JsonKey("collectStatus")
    public String collectStatus;
    @JsonKey("companyName")
    public String companyName;
    @JsonKey("contactName")
    public String contactName;
    @JsonKey("gender")
    public int gender;
    /**
     * Server-side job id, which is not unique in the table; the same job can be stored twice under
     * different local keys.
     */
    @JsonKey("id")
    public String id;
    @JsonKey("jobDescription")
    public String jobDescription;
    @JsonKey("jobName")
    public String jobName;
    @JsonKey("jobRequest")
    public String jobRequest;
    @JsonKey("lightIcon")
    public String lightIcon;
    @JsonKey("logo")
    public String logo;
    @JsonKey("merchantId")
    public String merchantId;
    @JsonKey("merchantName")
    public String merchantName;
    @JsonKey("salary")
    public String salary;
    @JsonKey("salaryUnitName")
    public String salaryUnitName;
    @JsonKey("settlementMethodCn")
    public String settlementMethodCn;
    @JsonKey("type")
    public String type;
    @JsonKey("welfareTypeName")
    public String welfareTypeName;
}
