/*
 * Holds one system message with its title, content, type, status and creation time text. The id is
 * a Long because sample ids reach 18 digits, such as 776703322303406080, far past the int limit of
 * 2147483647.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

public class SystemMessage {

    /**
     * id : 776703322303406080
     * title : 恭喜申请修改成功
     * content : 恭喜申请修改成功
     * type : 1
     * status : 2
     * createTime : 2023-03-13 17:26:35
     */

    @SerializedName("id")
    public Long id;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("type")
    public int type;
    @SerializedName("status")
    public int status;
    @SerializedName("createTime")
    public String createTime;
}
