/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: a C2C
 * conversation of the logged-in user with one peer. The in-process IM (V2TIMManager) keeps the
 * live ones; callers get snapshots.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    long c2cReadTimestamp;
    /** Order of the last change, so conversations sort newest first even within one second. */
    long orderKey;
    private V2TIMMessage lastMessage;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    V2TIMConversation snapshot() {
        V2TIMConversation copy = new V2TIMConversation(userID);
        copy.unreadCount = unreadCount;
        copy.c2cReadTimestamp = c2cReadTimestamp;
        copy.orderKey = orderKey;
        copy.lastMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        return copy;
    }

    /**
     * Always C2C in this stub. In the Tencent IM SDK, group conversations give V2TIM_GROUP.
     */
    public int getType() {
        return V2TIM_C2C;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    /** The peer's nickname, else its user id. */
    public String getShowName() {
        String[] profile = V2TIMManager.profile(userID);
        return profile != null && profile[0] != null ? profile[0] : userID;
    }

    public String getFaceUrl() {
        String[] profile = V2TIMManager.profile(userID);
        return profile != null && profile[1] != null ? profile[1] : "";
    }

    /** Null once the history was cleared. */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** When (seconds) the user last read this conversation; 0 if never. */
    public long getC2CReadTimestamp() {
        return c2cReadTimestamp;
    }
}
