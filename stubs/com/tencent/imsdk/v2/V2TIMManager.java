/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2), which no registry serves.
 * A small working IM in this process: the store below plays the IM service (every user's C2C
 * conversations and messages, in memory), this class the client of the logged-in user.
 *
 * Login: a userSig is accepted only when the verifier the backend stand-in installs
 * (setUserSigVerifier) confirms it is the sig it issued for that user id; with no verifier every
 * login is refused. Callbacks and listener events run on the main looper.
 *
 * The other side of a chat is not a client here: deliverC2CMessage lets it (a test, the backend
 * stand-in) send a message to a user, which lands unread in that user's conversation. Its nickname
 * and face URL are what the backend imported with its account (importAccount).
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    // error codes reported by this stand-in
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_INVALID = 70003;
    static final int ERR_NOT_FOUND = 10010;

    /** Decides whether userSig is the sig the backend issued for userID. */
    public interface UserSigVerifier {
        boolean verify(String userID, String userSig);
    }

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static volatile UserSigVerifier userSigVerifier;
    /** The service's account profiles: user id to {nickname, face URL}. */
    private static final Map<String, String[]> profiles = new java.util.concurrent.ConcurrentHashMap<>();

    /** The service side: conversations by owner user id, then by peer user id. */
    final Map<String, Map<String, V2TIMConversation>> store = new HashMap<>();
    private long lastMsgSeq;

    private String loginUser;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    /** Installed by the backend stand-in; null refuses every login. */
    public static void setUserSigVerifier(UserSigVerifier verifier) {
        userSigVerifier = verifier;
    }

    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        UserSigVerifier verifier = userSigVerifier;
        if (TextUtils.isEmpty(userID)) {
            postError(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (verifier == null || userSig == null || !verifier.verify(userID, userSig)) {
            postError(callback, ERR_USER_SIG_INVALID, "userSig is not valid for " + userID);
            return;
        }
        synchronized (this) {
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMSDKListener listener : sdkListeners) {
                    listener.onConnecting();
                    listener.onConnectSuccess();
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** The backend creates an IM account with its profile, as the IM service's account import does. */
    public static void importAccount(String userID, String nickName, String faceUrl) {
        profiles.put(userID, new String[]{nickName, faceUrl});
    }

    /** {nickname, face URL} of an imported account, or null. */
    static String[] profile(String userID) {
        return profiles.get(userID);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
        postSuccess(callback);
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * The other side sends: senderID's message reaches receiverID (unread). Works whether or not
     * the receiver is logged in; the logged-in receiver's listeners hear of it. Returns the copy
     * the receiver keeps.
     */
    public static V2TIMMessage deliverC2CMessage(String senderID, String receiverID, V2TIMMessage message) {
        return INSTANCE.route(senderID, receiverID, message);
    }

    /** Stores message in both sides' conversations and notifies the logged-in side. */
    V2TIMMessage route(String senderID, String receiverID, V2TIMMessage message) {
        final V2TIMMessage senderCopy;
        final V2TIMMessage receiverCopy;
        final V2TIMConversation senderConversation;
        final V2TIMConversation receiverConversation;
        final boolean receiverNew;
        final String me;
        synchronized (this) {
            me = loginUser;
            message.msgID = "msg-" + (++lastMsgSeq);
            message.sender = senderID;
            message.timestamp = System.currentTimeMillis() / 1000;

            senderCopy = message.copyFor(receiverID, true);
            V2TIMConversation own = conversation(senderID, receiverID);
            own.messages.add(senderCopy);
            own.orderKey = lastMsgSeq;
            senderConversation = own.snapshot();

            receiverCopy = message.copyFor(senderID, false);
            receiverNew = !conversations(receiverID).containsKey(senderID);
            V2TIMConversation theirs = conversation(receiverID, senderID);
            theirs.messages.add(receiverCopy);
            theirs.unreadCount++;
            theirs.orderKey = lastMsgSeq;
            receiverConversation = theirs.snapshot();
        }
        if (senderID.equals(me)) {
            notifyConversation(senderConversation, false);
        }
        if (receiverID.equals(me)) {
            post(new Runnable() {
                @Override
                public void run() {
                    for (V2TIMAdvancedMsgListener listener : msgListeners) {
                        listener.onRecvNewMessage(receiverCopy);
                    }
                }
            });
            notifyConversation(receiverConversation, receiverNew);
        }
        return receiverCopy;
    }

    /** Conversation listeners hear of a new or changed conversation and the new total unread. */
    void notifyConversation(V2TIMConversation conversation, final boolean isNew) {
        final List<V2TIMConversation> changed = Collections.singletonList(conversation);
        final long total = totalUnread();
        post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMConversationListener listener : conversationListeners) {
                    if (isNew) {
                        listener.onNewConversation(changed);
                    } else {
                        listener.onConversationChanged(changed);
                    }
                    listener.onTotalUnreadMessageCountChanged(total);
                }
            }
        });
    }

    synchronized Map<String, V2TIMConversation> conversations(String owner) {
        Map<String, V2TIMConversation> map = store.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            store.put(owner, map);
        }
        return map;
    }

    synchronized V2TIMConversation conversation(String owner, String peer) {
        Map<String, V2TIMConversation> map = conversations(owner);
        V2TIMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new V2TIMConversation(peer);
            map.put(peer, conversation);
        }
        return conversation;
    }

    /** The logged-in user's conversations, newest change first. */
    synchronized List<V2TIMConversation> myConversations() {
        List<V2TIMConversation> list = new ArrayList<>();
        if (loginUser != null) {
            for (V2TIMConversation conversation : conversations(loginUser).values()) {
                list.add(conversation.snapshot());
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.orderKey, a.orderKey));
        return list;
    }

    synchronized long totalUnread() {
        long total = 0;
        if (loginUser != null) {
            for (V2TIMConversation conversation : conversations(loginUser).values()) {
                total += conversation.unreadCount;
            }
        }
        return total;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void postSuccess(final V2TIMCallback callback) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    static <T> void postValue(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(value);
                }
            });
        }
    }

    static void postError(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, desc);
                }
            });
        }
    }

    static void postError(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, desc);
                }
            });
        }
    }
}
