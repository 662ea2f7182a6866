/*
 * Holds three tag texts (character, life and experience), each one string read from the matching
 * JSON key.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

//个人标签实体类
public class PersonalTags {
    @SerializedName("character")
    public String character;
    @SerializedName("life")
    public String life;
    @SerializedName("experience")
    public String experience;
}
