/*
 * Room entity for one home-page menu entry. Gson fills its public fields from JSON by each
 * @SerializedName key, so one object serves both the network response and a row of the
 * IndexHomeList table.
 */
package com.jaltatec.deam.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * 首页的菜单列表对象
 */
@Entity(tableName = "IndexHomeList")
public class IndexHomeList {

    /**
     * Local row key. Room generates it on insert while the value is 0, and it is kept apart from
     * the string id that the server sends.
     */
    @PrimaryKey(autoGenerate =true)
    public int indexHomeListId;

    //配图1
    @SerializedName("bg1")
    public String bg1;
    //配图2
    @SerializedName("bg2")
    public String bg2;
    //配图3
    @SerializedName("bg3")
    public String bg3;
    //配图4
    @SerializedName("bg4")
    public String bg4;
    //配图5
    @SerializedName("bg5")
    public String bg5;
    //菜单描述内容
    @SerializedName("description")
    public String description;
    //菜单字体颜色，ffffff
    @SerializedName("fontColor")
    public String fontColor;
    //首页功能入口id
    @SerializedName("id")
    public String id;
    /**
     * The int fields status, type and applyCount stay 0 when their key is missing from the JSON,
     * because Gson leaves Java defaults in place.
     */
    @SerializedName("logo")
    public String logo;
    //活动名称
    @SerializedName("name")
    public String name;
    @SerializedName("status")
    public int status;
    //标题颜色
    @SerializedName("titleColor")
    public String titleColor;
    /**
     * 首页功能入口类型
     */
    @SerializedName("type")
    public int type;

    //报名人数
    @SerializedName("applyCount")
    public int applyCount;
}
