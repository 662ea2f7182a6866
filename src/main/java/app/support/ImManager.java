/*
 * Wraps the Tencent IM SDK for login, conversation queries and connection logging. login does
 * nothing when the SDK already reports a logged-in session. On success it registers the SDK
 * listener and posts an event that refreshes the unread count. On error code 6206, or when the
 * listener reports an expired signature, it asks HomeActivity.imUserSigRequest for a new
 * signature.
 */
package app.support;

import android.util.Log;

import com.google.gson.JsonObject;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ImManager {

    /**
     * Called after each successful login; each call registers one more anonymous SDK listener
     * through addSdkListener.
     */
    public static void setupListeners() {
        addSdkListener();
    }

    public static void login(String userId, String userSig) {

        V2TIMManager manager = V2TIMManager.getInstance();

        // Only the login status is checked, not the userId, so a call with a different user is
        // also ignored while logged in.
        if (manager.getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            Log.e("TAG", "当前已登录");
            return;
        }

        manager.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e("v2TIMManager", "IM登录失败: " + code + "|" + desc);
                // Only error 6206 triggers a new signature request, sent with an empty JSON body;
                // every other error is just logged.
                if (code == 6206) {
                    // UserSig 过期，重新请求
                    HomeActivity.imUserSigRequest.requestJson(new JsonObject());
                }
            }

            @Override
            public void onSuccess() {
                Log.e("v2TIMManager", "IM登录成功");
                // Listeners are attached only after login succeeds, so connection events before
                // the first successful login go unlogged here.
                setupListeners();
                // 登录前取到的未读数为空，登录后刷新消息红点
                LiveEventBus.get(EventNames.IM_MESSAGE_SEND_NUM).post(new EventBean<>());
            }
        });
    }


    public static void deleteConversation(String conversationID, V2TIMCallback listener) {
        V2TIMManager.getConversationManager().deleteConversation(conversationID,listener);
    }
    public static void getConversationList(V2TIMValueCallback<V2TIMConversationResult> valueCallback) {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        // One-to-one (C2C) conversations only; group conversations are excluded by the filter.
        filter.setConversationType(V2TIMConversation.V2TIM_C2C); // 只拉取单聊会话

        // Starts at offset 0 and asks for at most 100 conversations in one call; the result goes
        // to valueCallback.
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, 100, valueCallback);
    }
    public static void addConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }
    public static void addSdkListener() {
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onConnectFailed(int code, String error) {
                Log.e("v2TIMManager","连接失败: " + code + "|" + error);
            }
            @Override
            public void onConnectSuccess() {
                Log.e("v2TIMManager","连接成功");
            }
            @Override
            public void onConnecting() {
                Log.e("v2TIMManager","连接中...");
            }
            @Override
            public void onKickedOffline() {
                Log.e("v2TIMManager","被踢下线");
            }
            @Override
            public void onUserSigExpired() {
                // An expired signature during a session triggers the same empty-body request as
                // login error 6206.
                HomeActivity.imUserSigRequest.requestJson(new JsonObject());
            }
        });
    }

}
