package com.jaltatec.deam.data.bean;

/**
 * The latest app version offered for download.
 */
public class DownData {
    /**
     * Whole version number; version holds its display text.
     */
    public int versionCode;
    public boolean isForceUpdate;
    public String apkUrl;
    public String version;
    public String description;
}
