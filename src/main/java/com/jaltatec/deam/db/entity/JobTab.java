/*
 * Room entity for one search-page tab in the jobTab table, filled by Gson from the annotated JSON
 * keys. parentId and sortOrder are stored exactly as received, and nothing here orders or nests
 * the tabs.
 */
package com.jaltatec.deam.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * 搜索页面的标签
 */
@Entity(tableName = "jobTab")
public class JobTab {

    /**
     * Boxed Long key that is null on a new object, so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long jobTabId;

    @SerializedName("description")
    public String description;
    @SerializedName("id")
    public Long id;
    //招聘图片，
    @SerializedName("logo")
    public String logo;
    //搜索页面的标签名称
    @SerializedName("name")
    public String name;
    @SerializedName("parentId")
    public Long parentId;
    @SerializedName("status")
    public int status;
    @SerializedName("type")
    public int type;

    @SerializedName("applyCount")
    public long applyCount;
    @SerializedName("sortOrder")
    public int sortOrder;
}
