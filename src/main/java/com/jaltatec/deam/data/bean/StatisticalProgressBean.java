package com.jaltatec.deam.data.bean;

import x2.c_2;

public class StatisticalProgressBean {

    /**
     * applyCount : 0
     * completeCount : 0
     * hireCount : 0
     */

    @c_2("applyCount")
    public int applyCount;
    @c_2("completeCount")
    public int completeCount;
    @c_2("hireCount")
    public int hireCount;
}
