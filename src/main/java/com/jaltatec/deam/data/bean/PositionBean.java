package com.jaltatec.deam.data.bean;

import x2.c_2;

public class PositionBean {

    /**
     * id : 1
     * merchantId : 1
     * contactName : 张三
     * jobTitle : Java高级工程师
     * salary : 2456.2
     * salaryUnitCn : null
     * jobCollectStatus : 1
     */

    @c_2("id")
    public String id;
    @c_2("merchantId")
    public String merchantId;
    @c_2("contactName")
    public String contactName;
    @c_2("jobTitle")
    public String jobTitle;
    /**
     * Salary is a String, so a decimal such as 2456.2 keeps its exact text and is not rounded.
     */
    @c_2("salary")
    public String salary;
    @c_2("salaryUnitCn")
    public String salaryUnitCn;
    /**
     * Primitive int, so a missing collect status reads as 0.
     */
    @c_2("jobCollectStatus")
    public int jobCollectStatus;
}
