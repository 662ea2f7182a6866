package com.jaltatec.deam.data.bean;

import com.google.gson.JsonElement;

import x2.c_2;

public class ResponseData {

    /**
     * Kept as a raw JsonElement so each caller can parse data into its own type after checking
     * success and code.
     */
    @c_2("data")
    public JsonElement data;
    @c_2("success")
    public boolean success;
    @c_2("msg")
    public String msg;
    @c_2("code")
    public int code;
}
