/*
 * Holds one job row: ids, contact name, title, salary with its unit, and whether the user has
 * collected it.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

public class PositionBean {

    /**
     * id : 1
     * merchantId : 1
     * contactName : 张三
     * jobTitle : Java高级工程师
     * salary : 2456.2
     * salaryUnitCn : null
     * jobCollectStatus : 1
     */

    @SerializedName("id")
    public String id;
    @SerializedName("merchantId")
    public String merchantId;
    @SerializedName("contactName")
    public String contactName;
    @SerializedName("jobTitle")
    public String jobTitle;
    /**
     * Kept as a String: Gson reads a JSON number such as 2456.2 as the text "2456.2", so any
     * arithmetic needs parsing first.
     */
    @SerializedName("salary")
    public String salary;
    @SerializedName("salaryUnitCn")
    public String salaryUnitCn;
    @SerializedName("jobCollectStatus")
    public int jobCollectStatus;
}
