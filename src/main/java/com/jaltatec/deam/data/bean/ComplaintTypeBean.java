package com.jaltatec.deam.data.bean;

/**
 * A dictionary entry of the complaint or feedback types.
 */
public class ComplaintTypeBean {
    /**
     * label is the text shown; value is the code that goes with it.
     */
    public String label;
    public String value;
}
