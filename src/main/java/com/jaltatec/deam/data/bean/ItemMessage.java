package com.jaltatec.deam.data.bean;

import java.io.Serializable;

/**
 * One row of the message list: an IM conversation (type 1) or a pushed job offer (type 2).
 */
public class ItemMessage implements Serializable {
    /**
     * 1 for an IM conversation, 2 for a pushed job offer.
     */
    public int type;
    public String userId;
    public String name;
    public String itemimge;
    public String conversationID;
    public String message;
    public long messageTime;
    public int num;
    public String id;
    public String merchantId;
    public String merchantName;
    public String merchantAvatar;
    public String merchantImUserId;
    public String content;
    public String salary;
    public String salaryUnitName;
    public int ageLimit;
    public String ageMin;
    public String ageMax;
    public int gender;
    public boolean needComputer;
}
