package com.jaltatec.deam.data.bean;

/**
 * The partner article opened after a scratch card.
 */
public class GramGuaBean {
    /**
     * Address of the partner article that is opened after the card.
     */
    public String url;
}
