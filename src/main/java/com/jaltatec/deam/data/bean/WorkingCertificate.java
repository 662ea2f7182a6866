/*
 * Holds one work history entry (company, start and end time, and job text) under all-lowercase
 * JSON keys spelled exactly as written, including startime.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

public class WorkingCertificate {
    @SerializedName("corporatename")
    public String corporatename;
    @SerializedName("endtime")
    public String endtime;
    @SerializedName("jobdescription")
    public String jobdescription;
    @SerializedName("startime")
    public String startime;

}
