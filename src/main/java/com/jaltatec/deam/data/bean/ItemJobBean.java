package com.jaltatec.deam.data.bean;

import java.util.ArrayList;

/**
 * A page of jobs. ListDTO uses the names and types of the Room entity JobPosition, so ObjectCopier
 * can copy a job to and from the cache.
 */
public class ItemJobBean {
    public ArrayList<ListDTO> list;

    /**
     * Field names and types must stay equal to JobPosition's; renaming or retyping one here breaks
     * the copy to and from the cache.
     */
    public static class ListDTO {
        public String id;
        public String type;
        public String merchantId;
        public String merchantName;
        public String jobName;
        public String jobDescription;
        public String jobRequest;
        public String salary;
        public String salaryUnitName;
        public String settlementMethodCn;
        public String welfareTypeName;
        public String authType;
        public String lightIcon;
        public String logo;
        public String companyName;
        public String contactName;
        public String cityAddress;
        public String applyStatus;
        public String collectStatus;
        public String ageLimitRange;
        public int ageLimit;
        public int gender;
        public int applyCount;
        public int status;
    }
}
