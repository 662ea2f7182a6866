package com.jaltatec.deam.data.bean;

import x2.c_2;

public class SelfTagBean {

    /**
     * id : 1
     * title : 未入社会
     */
    @c_2("id")
    public String id;
    @c_2("title")
    public String title;
    @c_2("backcolor")
    public int backcolor;
    @c_2("sizecolor")
    public int sizecolor;
    /**
     * Local selection state set to false by default, used unless the JSON supplies select.
     */
    @c_2("select")
    public boolean select = false;
}
