package com.jaltatec.deam.data.bean;

import java.util.ArrayList;
import java.util.List;

import x2.c_2;

//简历信息实体类
public class ResumeInfo {
    /**
     * The flag fields are primitive ints, so any flag absent from the JSON reads as 0.
     */
    @c_2("contractFlag")
    public int contractFlag;
    @c_2("descriptionFlag")
    public int descriptionFlag;
    @c_2("educationFlag")
    public int educationFlag;

    /**
     * Boxed Long, so an absent resume id stays null, unlike the nested ids which are primitive
     * long and default to 0.
     */
    @c_2("id")
    public Long id;

    @c_2("optimizationCount")
    public int optimizationCount;

    @c_2("resumeScore")
    public int resumeScore;

    @c_2("resumeVisibility")
    public int resumeVisibility;

    @c_2("selfDescription")
    public String selfDescription;

    @c_2("skillCertificates")
    public String skillCertificates;

    @c_2("skillFlag")
    public int skillFlag;

    @c_2("tagFlag")
    public int tagFlag;
    /**
     * Null when the response omits tagInfo; each list inside may also be null.
     */
    @c_2("tagInfo")
    public TagInfoDTO tagInfo;

    @c_2("workFlag")
    public int workFlag;
    @c_2("educationInfo")
    public EducationInfoDTO educationInfo;
    /**
     * Declared as ArrayList rather than List, so the parser has to produce that concrete type.
     */
    @c_2("workInfo")
    public ArrayList<WorkInfoDTO> workInfo;

    public static class TagInfoDTO {
        /**
         * The JSON key here is personality, while PersonalTags uses character for the same
         * category.
         */
        @c_2("personality")
        public List<String> personality;
        @c_2("life")
        public List<String> life;
        @c_2("experience")
        public List<String> experience;
    }

    public static class EducationInfoDTO {
        @c_2("enrollmentDate")
        public Object enrollmentDate;
        @c_2("degree")
        public String degree;
        @c_2("major")
        public String major;
        @c_2("id")
        public long id;
        @c_2("schoolName")
        public String schoolName;
        @c_2("graduationDate")
        public String graduationDate;
    }

    public static class WorkInfoDTO {
        @c_2("companyName")
        public String companyName;
        @c_2("position")
        public String position;
        @c_2("startDate")
        public String startDate;
        @c_2("jobDescription")
        public String jobDescription;
        @c_2("id")
        public long id;
        @c_2("endDate")
        public String endDate;
    }
}
