package com.jaltatec.deam.data.bean;

import x2.c_2;

/**
 * Field names keep the JSON spelling, including startime.
 */
public class WorkingCertificate {
    @c_2("corporatename")
    public String corporatename;
    @c_2("endtime")
    public String endtime;
    @c_2("jobdescription")
    public String jobdescription;
    @c_2("startime")
    public String startime;

}
