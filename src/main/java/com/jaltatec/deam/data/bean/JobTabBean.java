package com.jaltatec.deam.data.bean;

/**
 * A job tab of the home page.
 */
public class JobTabBean {
}
