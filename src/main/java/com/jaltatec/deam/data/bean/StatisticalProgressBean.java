/*
 * Holds three counts (applied, completed and hired) read from JSON; each is a primitive int that
 * reads 0 when its key is missing.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

public class StatisticalProgressBean {

    /**
     * applyCount : 0
     * completeCount : 0
     * hireCount : 0
     */

    @SerializedName("applyCount")
    public int applyCount;
    @SerializedName("completeCount")
    public int completeCount;
    @SerializedName("hireCount")
    public int hireCount;
}
