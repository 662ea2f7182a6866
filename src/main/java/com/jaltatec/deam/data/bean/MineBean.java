package com.jaltatec.deam.data.bean;

import java.util.List;

import x2.c_2;

public class MineBean{

    @c_2("nickName")
    public String nickName;
    @c_2("isVerify")
    public Integer isVerify;
    /**
     * Element type is unknown, so callers must cast each entry themselves.
     */
    @c_2("cardTypes")
    public List<?> cardTypes;
    @c_2("avatar")
    public String avatar;
    @c_2("account")
    public String account;
    @c_2("phone")
    public String phone;
    /**
     * The JSON key is snake_case while the field is camelCase; only the annotation ties them
     * together.
     */
    @c_2("invitation_code")
    public String invitationCode;
}
