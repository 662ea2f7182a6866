package com.jaltatec.deam.data.bean;

/**
 * One row of the find page: type 0 is a job zone tile, 2 a recommended job, 3 a title row.
 */
public class BaseFindBean {
    public int type;
    public String id;
    public String name;
    public String bg3;
    /**
     * The job that a type 2 row shows.
     */
    public RecommendedJobDTO recommendedJob;

    public static class RecommendedJobDTO {
        public String id;
        public String jobName;
        public String salary;
        public String salaryUnitName;
        public String authType;
        public String lightIcon;
        public String merchantName;
        public String welfareTypeName;
    }
}
