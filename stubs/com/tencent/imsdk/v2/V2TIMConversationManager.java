/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the logged-in
 * user's conversations in the in-process IM (V2TIMManager): paged lists, unread counts, delete,
 * listeners. Results arrive on the main looper; without a login the calls fail.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final V2TIMManager im = V2TIMManager.getInstance();

    /**
     * Up to count conversations of the filter's type, newest first, starting at position nextSeq
     * (0 for the first page); the result's nextSeq starts the next page.
     */
    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (im.getLoginUser() == null) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (nextSeq < 0 || count <= 0) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad nextSeq or count");
            return;
        }
        int type = filter != null ? filter.getConversationType() : 0;
        List<V2TIMConversation> all = new ArrayList<>();
        for (V2TIMConversation conversation : im.myConversations()) {
            if (type == 0 || conversation.getType() == type) {
                all.add(conversation);
            }
        }
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMManager.postValue(callback,
                new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (im.getLoginUser() == null) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.postValue(callback, im.totalUnread());
    }

    /** Removes the conversation and its messages from the logged-in user's side. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = im.getLoginUser();
        if (me == null) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        boolean removed = false;
        synchronized (im) {
            Iterator<Map.Entry<String, V2TIMConversation>> it = im.conversations(me).entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue().getConversationID().equals(conversationID)) {
                    it.remove();
                    removed = true;
                }
            }
        }
        if (!removed) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_NOT_FOUND, "no conversation " + conversationID);
            return;
        }
        V2TIMManager.postSuccess(callback);
        final long total = im.totalUnread();
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMConversationListener listener : im.conversationListeners) {
                    listener.onTotalUnreadMessageCountChanged(total);
                }
            }
        });
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null) {
            im.conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        im.conversationListeners.remove(listener);
    }
}
