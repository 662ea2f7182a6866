/*
 * Room entity for one job posting in the jobPosition table. Gson fills its public fields from JSON
 * by the @SerializedName keys, so a parsed response can be inserted as is. Status and list values
 * are kept as strings, while ageLimit, applyCount and gender are ints.
 */
package com.jaltatec.deam.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * 岗位信息
 */
@Entity(tableName = "jobPosition")
public class JobPosition {
    /**
     * The key is a boxed Long, so a new object starts with null and Room generates the key on
     * insert. The server's own identifier stays in the separate string field id.
     */
    @PrimaryKey(autoGenerate = true)
    public Long jobPositionId;


    /**
     * A primitive int, so Gson leaves it at 0 when the key is absent. The text form of the limit
     * arrives separately in ageLimitRange.
     */
    @SerializedName("ageLimit")
    public int ageLimit;
    @SerializedName("ageLimitRange")
    public String ageLimitRange;
    @SerializedName("applyCount")
    public int applyCount;
    @SerializedName("applyStatus")
    public String applyStatus;
    @SerializedName("authType")
    public String authType;
    /**
     * Held as one string rather than a list, so Room stores it in a single column and needs no
     * type converter.
     */
    @SerializedName("avatarList")
    public String avatarList;
    @SerializedName("cityAddress")
    public String cityAddress;
    @SerializedName("collectStatus")
    public String collectStatus;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("contactName")
    public String contactName;
    /**
     * gender is an int like ageLimit, so 0 is both the default and any value the server sends as
     * 0.
     */
    @SerializedName("gender")
    public int gender;
    @SerializedName("id")
    public String id;
    @SerializedName("jobDescription")
    public String jobDescription;
    @SerializedName("jobName")
    public String jobName;
    @SerializedName("jobRequest")
    public String jobRequest;
    @SerializedName("lightIcon")
    public String lightIcon;
    @SerializedName("logo")
    public String logo;
    @SerializedName("merchantId")
    public String merchantId;
    @SerializedName("merchantName")
    public String merchantName;
    @SerializedName("salary")
    public String salary;
    @SerializedName("salaryUnitName")
    public String salaryUnitName;
    @SerializedName("settlementMethodCn")
    public String settlementMethodCn;
    @SerializedName("type")
    public String type;
    @SerializedName("welfareTypeName")
    public String welfareTypeName;
}
