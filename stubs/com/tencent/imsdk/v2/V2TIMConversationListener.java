/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: conversation
 * events of the logged-in user (new conversation, changed conversation, new total unread count),
 * called on the main looper. Every method is optional.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
