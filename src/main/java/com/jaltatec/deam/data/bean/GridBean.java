package com.jaltatec.deam.data.bean;

/**
 * One cell of a selection grid.
 */
public class GridBean {
    public String name;
}
