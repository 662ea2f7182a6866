/*
 * Carries user profile values (career, birthday, name, userpric and sex), each mapped to the JSON
 * key of the same name.
 */
package com.jaltatec.deam.data.bean;

import com.google.gson.annotations.SerializedName;

public class ModifyInformation {

    @SerializedName("career")
    public String career;
    @SerializedName("userBirthday")
    public String userBirthday;
    @SerializedName("userName")
    public String userName;
    @SerializedName("userpric")
    public String userpric;
    /**
     * Primitive, so a missing key leaves 0.
     */
    @SerializedName("userSex")
    public int userSex;
}
