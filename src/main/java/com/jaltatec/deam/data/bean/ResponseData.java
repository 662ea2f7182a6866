/*
 * Holds a reply envelope with success, code and msg; the payload stays a raw JsonElement so each
 * caller can parse it into its own type.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

public class ResponseData {

    @SerializedName("data")
    public JsonElement data;
    @SerializedName("success")
    public boolean success;
    @SerializedName("msg")
    public String msg;
    @SerializedName("code")
    public int code;
}
