package com.jaltatec.deam.data.bean;

/**
 * Item of the item_find layout, which reads none of its members.
 */
public class FindOtherBean {
}
