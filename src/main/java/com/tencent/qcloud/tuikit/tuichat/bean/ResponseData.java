package com.tencent.qcloud.tuikit.tuichat.bean;

import com.google.gson.JsonElement;

/**
 * The backend's reply envelope as the chat module reads it: code 0 is success.
 */
public class ResponseData {
    /**
     * Any value other than 0 is a failure; msg then holds the text to show.
     */
    public int code;
    /**
     * Left as raw JSON so each caller maps it to its own type; null when the reply has no data.
     */
    public JsonElement data;
    public String msg;
}
