package com.jaltatec.deam.data.bean;

import x2.c_2;

public class SystemMessage {

    /**
     * id : 776703322303406080
     * title : 恭喜申请修改成功
     * content : 恭喜申请修改成功
     * type : 1
     * status : 2
     * createTime : 2023-03-13 17:26:35
     */

    @c_2("id")
    public Long id;
    @c_2("title")
    public String title;
    @c_2("content")
    public String content;
    @c_2("type")
    public int type;
    @c_2("status")
    public int status;
    /**
     * Kept as formatted text such as 2023-03-13 17:26:35, not as a timestamp.
     */
    @c_2("createTime")
    public String createTime;
}
