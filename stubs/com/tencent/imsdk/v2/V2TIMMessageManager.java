/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: C2C messages
 * of the logged-in user in the in-process IM (V2TIMManager): create, send, history, mark read,
 * clear, listeners. Results arrive on the main looper; without a login the calls fail.
 * sendMessage is the SDK's call reduced to what a C2C chat needs (receiver and callback).
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final V2TIMManager im = V2TIMManager.getInstance();

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /**
     * Sends message from the logged-in user to receiver; the callback gets the sender's copy.
     * Returns the message id, or "" when nothing was sent.
     */
    public String sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = im.getLoginUser();
        if (me == null) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return "";
        }
        if (message == null || TextUtils.isEmpty(receiver)) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or receiver");
            return "";
        }
        V2TIMManager.postValue(callback, im.route(me, receiver, message).copyFor(receiver, true));
        return message.getMsgID();
    }

    /**
     * Up to count messages with userID older than lastMsg (null: from the newest), newest first.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = im.getLoginUser();
        if (me == null) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (im) {
            V2TIMConversation conversation = im.conversations(me).get(userID);
            if (conversation != null) {
                int end = conversation.messages.size();
                if (lastMsg != null) {
                    for (int i = 0; i < conversation.messages.size(); i++) {
                        if (conversation.messages.get(i).getMsgID().equals(lastMsg.getMsgID())) {
                            end = i;
                        }
                    }
                }
                for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                    page.add(conversation.messages.get(i));
                }
            }
        }
        V2TIMManager.postValue(callback, page);
    }

    /** Sets the conversation's unread count to 0 and records when it was read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = im.getLoginUser();
        if (me == null) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation snapshot;
        synchronized (im) {
            V2TIMConversation conversation = im.conversations(me).get(userID);
            if (conversation == null) {
                V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_FOUND, "no conversation with " + userID);
                return;
            }
            conversation.unreadCount = 0;
            conversation.c2cReadTimestamp = System.currentTimeMillis() / 1000;
            snapshot = conversation.snapshot();
        }
        V2TIMManager.postSuccess(callback);
        im.notifyConversation(snapshot, false);
    }

    /** Empties the logged-in user's side of the conversation with userID; the conversation stays. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        String me = im.getLoginUser();
        if (me == null) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation snapshot;
        synchronized (im) {
            V2TIMConversation conversation = im.conversations(me).get(userID);
            if (conversation == null) {
                V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_FOUND, "no conversation with " + userID);
                return;
            }
            conversation.messages.clear();
            conversation.unreadCount = 0;
            snapshot = conversation.snapshot();
        }
        V2TIMManager.postSuccess(callback);
        im.notifyConversation(snapshot, false);
    }

    /** The in-process IM has C2C conversations only, so there is no group history to clear. */
    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        if (im.getLoginUser() == null) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_FOUND, "no group " + groupID);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) {
            im.msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        im.msgListeners.remove(listener);
    }
}
