/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: one C2C
 * message, text or custom, as one side of the conversation sees it. Created through
 * V2TIMMessageManager.createTextMessage / createCustomMessage; the sender, peer, id and time are
 * set when it is sent.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    String msgID = "";
    String sender = "";
    String userID = "";
    boolean self;
    long timestamp;
    final int elemType;
    final V2TIMTextElem textElem;
    final V2TIMCustomElem customElem;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.textElem = textElem;
        this.customElem = customElem;
        this.elemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT
                : customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_NONE;
    }

    /** The copy one side of the conversation keeps: peer is the other side's user id. */
    V2TIMMessage copyFor(String peer, boolean self) {
        V2TIMMessage copy = new V2TIMMessage(textElem, customElem);
        copy.msgID = msgID;
        copy.sender = sender;
        copy.timestamp = timestamp;
        copy.userID = peer;
        copy.self = self;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    /** The user id of the sender. */
    public String getSender() {
        return sender;
    }

    /** The user id of the other side of the conversation. */
    public String getUserID() {
        return userID;
    }

    /** True when the logged-in user sent it. */
    public boolean isSelf() {
        return self;
    }

    /** Send time in seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
