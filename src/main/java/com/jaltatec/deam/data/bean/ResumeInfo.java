/*
 * Holds one resume as read from JSON. It has an int flag for each section, a score, a visibility
 * value and an optimization count, free text for the self description and skill certificates, and
 * three nested parts. TagInfoDTO groups the tag lists, EducationInfoDTO holds one education
 * record, and WorkInfoDTO holds one job in the workInfo list.
 */
package com.jaltatec.deam.data.bean;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

//简历信息实体类
public class ResumeInfo {
    /**
     * The flag fields are primitive ints, so any flag missing from the JSON reads as 0.
     */
    @SerializedName("contractFlag")
    public int contractFlag;
    @SerializedName("descriptionFlag")
    public int descriptionFlag;
    @SerializedName("educationFlag")
    public int educationFlag;

    /**
     * Boxed Long here, so a missing id stays null; the nested ids are primitive long and read 0
     * when absent.
     */
    @SerializedName("id")
    public Long id;

    @SerializedName("optimizationCount")
    public int optimizationCount;

    @SerializedName("resumeScore")
    public int resumeScore;

    @SerializedName("resumeVisibility")
    public int resumeVisibility;

    @SerializedName("selfDescription")
    public String selfDescription;

    @SerializedName("skillCertificates")
    public String skillCertificates;

    @SerializedName("skillFlag")
    public int skillFlag;

    @SerializedName("tagFlag")
    public int tagFlag;
    @SerializedName("tagInfo")
    public TagInfoDTO tagInfo;

    @SerializedName("workFlag")
    public int workFlag;
    @SerializedName("educationInfo")
    public EducationInfoDTO educationInfo;
    /**
     * Null when the key is absent or JSON null; otherwise Gson builds an ArrayList to match the
     * declared type.
     */
    @SerializedName("workInfo")
    public ArrayList<WorkInfoDTO> workInfo;

    public static class TagInfoDTO {
        @SerializedName("personality")
        public List<String> personality;
        @SerializedName("life")
        public List<String> life;
        @SerializedName("experience")
        public List<String> experience;
    }

    public static class EducationInfoDTO {
        @SerializedName("enrollmentDate")
        public Object enrollmentDate;
        @SerializedName("degree")
        public String degree;
        @SerializedName("major")
        public String major;
        @SerializedName("id")
        public long id;
        @SerializedName("schoolName")
        public String schoolName;
        @SerializedName("graduationDate")
        public String graduationDate;
    }

    public static class WorkInfoDTO {
        @SerializedName("companyName")
        public String companyName;
        @SerializedName("position")
        public String position;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("jobDescription")
        public String jobDescription;
        @SerializedName("id")
        public long id;
        @SerializedName("endDate")
        public String endDate;
    }
}
