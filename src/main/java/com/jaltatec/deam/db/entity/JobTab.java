package com.jaltatec.deam.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import json.JsonKey;

/**
 * 搜索页面的标签
 */
@Entity(tableName = "jobTab")
public class JobTab {

    /**
     * A null Long lets Room generate the local key; the server id below is a separate, nullable
     * column.
     */
    @PrimaryKey(autoGenerate = true)
    public Long jobTabId;

    @JsonKey("description")
    public String description;
    @JsonKey("id")
    public Long id;
    //招聘图片，
    @JsonKey("logo")
    public String logo;
    //搜索页面的标签名称
    @JsonKey("name")
    public String name;
    /**
     * Boxed Long, so a tab without a parent can stay null rather than 0.
     */
    @JsonKey("parentId")
    public Long parentId;
    @JsonKey("status")
    public int status;
    @JsonKey("type")
    public int type;

    @JsonKey("applyCount")
    public long applyCount;
    @JsonKey("sortOrder")
    public int sortOrder;
}
