package com.jaltatec.deam.data.bean;

/**
 * The contact details shown on the résumé and whether each one is visible to merchants.
 */
public class ContactInfomation {
    public String userPhone;
    public String userWeChat;
    public String userQQ;
    /**
     * Each flag belongs to the contact field in the same position above.
     */
    public boolean phoneVisibility;
    public boolean wechatVisibility;
    public boolean qqVisibility;
}
