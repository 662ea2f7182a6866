package com.jaltatec.deam.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import json.JsonKey;

/**
 * 首页的菜单列表对象
 */
@Entity(tableName = "IndexHomeList")
public class IndexHomeList {

    /**
     * Room assigns this local key on insert, so it is separate from the server id field below and
     * never comes from JSON.
     */
    @PrimaryKey(autoGenerate =true)
    public int indexHomeListId;

    //配图1
    @JsonKey("bg1")
    public String bg1;
    //配图2
    @JsonKey("bg2")
    public String bg2;
    //配图3
    @JsonKey("bg3")
    public String bg3;
    //配图4
    @JsonKey("bg4")
    public String bg4;
    //配图5
    @JsonKey("bg5")
    public String bg5;
    //菜单描述内容
    @JsonKey("description")
    public String description;
    //菜单字体颜色，ffffff
    @JsonKey("fontColor")
    public String fontColor;
    //首页功能入口id
    @JsonKey("id")
    public String id;
    /**
     * Logo image for the menu entry, mapped from the JSON key "logo".
     */
    @JsonKey("logo")
    public String logo;
    //活动名称
    @JsonKey("name")
    public String name;
    /**
     * Status and type stay ints, so a missing JSON value reads as 0.
     */
    @JsonKey("status")
    public int status;
    //标题颜色
    @JsonKey("titleColor")
    public String titleColor;
    /**
     * 首页功能入口类型
     */
    @JsonKey("type")
    public int type;

    //报名人数
    @JsonKey("applyCount")
    public int applyCount;
}
