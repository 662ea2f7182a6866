package com.jaltatec.deam.data.bean;

/**
 * One ad slot: the ad app id, the slot type key and the slot id.
 */
public class AdvertisementBean {
    public String appId;
    /**
     * The type key is text; compare it with equals, not ==.
     */
    public String adType;
    public String adPlaceId;
}
