/*
 * Holds one selectable tag: id, title, two color ints and a select flag.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

public class SelfTagBean {

    /**
     * id : 1
     * title : 未入社会
     */
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("backcolor")
    public int backcolor;
    @SerializedName("sizecolor")
    public int sizecolor;
    /**
     * Starts false and keeps that value unless the JSON carries a select key.
     */
    @SerializedName("select")
    public boolean select = false;
}
