package com.jaltatec.deam.data.bean;

import x2.c_2;

/**
 * Fields are private with no accessors, so only the parser's reflection can read or write them.
 */
public class cese {

    /**
     * Sound : cc0ca2d2f57f4c8ff5f1d38675d68010
     * Ext : 1
     * Data : 这是什么东西？
     * Desc : 1233456
     */
    @c_2("Sound")
    private String sound;
    @c_2("Ext")
    private String ext;
    @c_2("Data")
    private String data;
    @c_2("Desc")
    private String desc;

}
