package com.jaltatec.deam.data.bean;

/**
 * One entry of the menu on the my page.
 */
public class ItemMy {
    public int itemimg;
    public String name;
}
