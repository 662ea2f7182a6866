package com.jaltatec.deam.data.bean;

import x2.c_2;

//个人标签实体类
public class PersonalTags {
    /**
     * Each tag category is a single string here, while ResumeInfo.TagInfoDTO keeps them as lists.
     */
    @c_2("character")
    public String character;
    @c_2("life")
    public String life;
    @c_2("experience")
    public String experience;
}
