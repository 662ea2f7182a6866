/*
 * Holds four private String fields read from the capitalized JSON keys Sound, Ext, Data and Desc.
 * The class has no accessors, so only reflection, as Gson uses it, reaches these fields.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

public class cese {

    /**
     * Sound : cc0ca2d2f57f4c8ff5f1d38675d68010
     * Ext : 1
     * Data : 这是什么东西？
     * Desc : 1233456
     */
    @SerializedName("Sound")
    private String sound;
    @SerializedName("Ext")
    private String ext;
    @SerializedName("Data")
    private String data;
    @SerializedName("Desc")
    private String desc;

}
