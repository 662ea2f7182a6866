/*
 * Holds one job posting as Gson reads it from JSON, with each field filled from the key in its
 * SerializedName annotation. It carries the salary and its unit, the applicant count, the saved
 * and applied state, the employer and its requirements, and the job text. Implementing
 * Serializable lets the whole object be passed as one value wherever Java serialization is used.
 */
package com.jaltatec.deam.data.bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Field names match the JSON keys given to SerializedName, so renaming a field does not change the wire
 * format, but changing an annotation value does.
 */
public class Jobdetails implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("merchantId")
    public String merchantId;
    @SerializedName("jobName")
    public String jobName;
    @SerializedName("salary")
    public String salary;
    @SerializedName("salaryUnitName")
    public String salaryUnitName;
    @SerializedName("applyNum")
    public int applyNum;
    @SerializedName("collectStatus")
    public int collectStatus;
    @SerializedName("logo")
    public String logo;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("educationLimit")
    public String educationLimit;
    @SerializedName("educationName")
    public String educationName;
    @SerializedName("ageLimit")
    public int ageLimit;
    @SerializedName("ageMin")
    public String ageMin;
    @SerializedName("ageMax")
    public String ageMax;
    /**
     * Boxed, so a missing or null gender stays null, while int fields such as ageLimit fall back
     * to 0.
     */
    @SerializedName("gender")
    public Integer gender;
    @SerializedName("jobType")
    public String jobType;
    @SerializedName("jobDescription")
    public String jobDescription;
    @SerializedName("postStatus")
    public boolean postStatus;
    @SerializedName("welfareTypeName")
    public String welfareTypeName;
    @SerializedName("cityAddress")
    public String cityAddress;
    @SerializedName("avatarList")
    public List<String> avatarList;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double for a
     * number, a list or a map.
     */
    @SerializedName("settlementMethodCn")
    public Object settlementMethodCn;
    @SerializedName("applyStatus")
    public int applyStatus;
    @SerializedName("authType")
    public String authType;
    @SerializedName("merchantName")
    public String merchantName;
}
