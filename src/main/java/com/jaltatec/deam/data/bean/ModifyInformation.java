package com.jaltatec.deam.data.bean;

import x2.c_2;

public class ModifyInformation {

    @c_2("career")
    public String career;
    @c_2("userBirthday")
    public String userBirthday;
    @c_2("userName")
    public String userName;
    @c_2("userpric")
    public String userpric;
    /**
     * Primitive int, so an absent userSex reads as 0.
     */
    @c_2("userSex")
    public int userSex;
}
