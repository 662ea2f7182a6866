package com.tencent.imsdk.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The in-process IM stand-in: login with the issued userSig, messages, unread counts, paging, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class V2TIMManagerTest {
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.setUserSigVerifier(null);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private V2TIMCallback recording(final String name) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                events.add(name + " ok");
            }

            @Override
            public void onError(int code, String desc) {
                events.add(name + " " + code);
            }
        };
    }

    private <T> T value(List<T> holder) {
        idle();
        return holder.get(0);
    }

    private <T> V2TIMValueCallback<T> into(final List<T> holder) {
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
                holder.add(t);
            }

            @Override
            public void onError(int code, String desc) {
                events.add("error " + code);
            }
        };
    }

    private void loginAs(String user) {
        V2TIMManager.setUserSigVerifier((id, sig) -> sig.equals("sig-" + id));
        V2TIMManager.getInstance().login(user, "sig-" + user, recording("login"));
        idle();
    }

    @Test
    public void loginNeedsTheIssuedSig() {
        V2TIMManager.getInstance().login("a1", "sig-a1", recording("no verifier"));
        V2TIMManager.setUserSigVerifier((id, sig) -> sig.equals("sig-" + id));
        V2TIMManager.getInstance().login("a1", "sig-b1", recording("wrong sig"));
        idle();
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        V2TIMManager.getInstance().login("a1", "sig-a1", recording("right sig"));
        idle();
        assertEquals(List.of("no verifier 70003", "wrong sig 70003", "right sig ok"), events);
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        assertEquals("a1", V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void messagesFromTheOtherSideAreUnreadUntilRead() {
        loginAs("u2");
        List<V2TIMMessage> received = new ArrayList<>();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg);
            }
        });
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        V2TIMManager.deliverC2CMessage("m1", "u2", messages.createTextMessage("hello"));
        V2TIMManager.deliverC2CMessage("m2", "u2",
                messages.createCustomMessage("{\"businessID\":\"prompt\",\"content\":\"hi\"}".getBytes(StandardCharsets.UTF_8)));
        V2TIMManager.deliverC2CMessage("m1", "u2", messages.createTextMessage("still there?"));
        idle();
        assertEquals(3, received.size());
        assertFalse(received.get(0).isSelf());
        assertEquals("m1", received.get(0).getUserID());

        List<Long> total = new ArrayList<>();
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(into(total));
        assertEquals(3L, (long) value(total));

        // newest change first, one per page
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_C2C);
        List<V2TIMConversationResult> page = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, 1, into(page));
        V2TIMConversationResult first = value(page);
        assertEquals(1, first.getConversationList().size());
        V2TIMConversation m1 = first.getConversationList().get(0);
        assertEquals("c2c_m1", m1.getConversationID());
        assertEquals(2, m1.getUnreadCount());
        assertEquals("still there?", m1.getLastMessage().getTextElem().getText());
        assertFalse(first.isFinished());
        page.clear();
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, first.getNextSeq(), 1, into(page));
        V2TIMConversation m2 = value(page).getConversationList().get(0);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, m2.getLastMessage().getElemType());
        assertTrue(value(page).isFinished());

        messages.markC2CMessageAsRead("m1", recording("read"));
        total.clear();
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(into(total));
        assertEquals(1L, (long) value(total));
        assertTrue(events.contains("read ok"));
    }

    @Test
    public void sentMessagesReachTheOtherSide() {
        loginAs("u3");
        List<V2TIMMessage> sent = new ArrayList<>();
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("I am interested"), "m3", into(sent));
        assertTrue(value(sent).isSelf());

        loginAs("m3");
        List<List<V2TIMMessage>> history = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("u3", 20, null, into(history));
        List<V2TIMMessage> list = value(history);
        assertEquals(1, list.size());
        assertEquals("u3", list.get(0).getSender());
        assertEquals("I am interested", list.get(0).getTextElem().getText());
    }

    @Test
    public void deleteAndClearHistory() {
        loginAs("u4");
        V2TIMManager.deliverC2CMessage("m4", "u4", V2TIMManager.getMessageManager().createTextMessage("a"));
        V2TIMManager.deliverC2CMessage("m5", "u4", V2TIMManager.getMessageManager().createTextMessage("b"));
        V2TIMManager.getMessageManager().clearC2CHistoryMessage("m5", recording("clear"));
        V2TIMManager.getConversationManager().deleteConversation("c2c_m4", recording("delete"));
        V2TIMManager.getConversationManager().deleteConversation("c2c_m4", recording("delete again"));
        List<V2TIMConversationResult> page = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationListByFilter(new V2TIMConversationListFilter(), 0, 100, into(page));
        List<V2TIMConversation> conversations = value(page).getConversationList();
        assertEquals(1, conversations.size());
        assertNull(conversations.get(0).getLastMessage());
        assertEquals(0, conversations.get(0).getUnreadCount());
        assertEquals(List.of("login ok", "clear ok", "delete ok", "delete again 10010"), events);
    }

    @Test
    public void logoutEndsTheSession() {
        loginAs("u6");
        V2TIMManager.getInstance().logout(recording("logout"));
        List<Long> total = new ArrayList<>();
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(into(total));
        idle();
        assertTrue(total.isEmpty());
        assertEquals(List.of("login ok", "logout ok", "error 6014"), events);
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
    }
}
