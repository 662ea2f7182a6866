package com.jaltatec.deam.data.bean;

/**
 * One job application of the user, with the job it was made for.
 */
public class JobProgressBean {
    public String jobId;
    public String jobName;
    public String salary;
    public String salaryUnitName;
    public String jobDescription;
    public int status;
}
