package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The stand-in chat screen: history with the app's custom cards, read marks, sending text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TUIC2CChatActivityTest {

    @Before
    public void setUp() {
        // the job card checks its sign-up state: let that call fail at once
        System.setProperty("deam.api.host", "http://127.0.0.1:9");
        V2TIMManager.setUserSigVerifier((id, sig) -> sig.equals("sig-" + id));
        V2TIMManager.getInstance().login("u10", "sig-u10", null);
        idle();
    }

    @After
    public void tearDown() {
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.setUserSigVerifier(null);
        System.clearProperty("deam.api.host");
        idle();
    }

    private static V2TIMMessage custom(String json) {
        return V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void showsTheConversationAndSends() {
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        V2TIMManager.deliverC2CMessage("m10", "u10", messages.createTextMessage("你好"));
        V2TIMManager.deliverC2CMessage("m10", "u10", custom("{\"merchantID\":\"merchant\",\"jobId\":\"j1\","
                + "\"title\":\"岗位推荐\",\"jobName\":\"分拣员\",\"salary\":\"5000\",\"salaryUnitName\":\"月\","
                + "\"buttonName\":\"立即报名\",\"gender\":3}"));
        V2TIMManager.deliverC2CMessage("m10", "u10", custom("{\"businessID\":\"prompt\",\"title\":\"已为你推荐岗位\"}"));
        V2TIMManager.deliverC2CMessage("m10", "u10", custom("{\"businessID\":\"ad\"}"));
        V2TIMManager.deliverC2CMessage("m10", "u10", custom("not json"));
        idle();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("chatId", "m10");
        intent.putExtra("chatType", 1);
        intent.putExtra("accessToken", "Bearer t10");
        intent.putExtra("jsonElement", "{\"cityName\":\"全国\"}");
        TUIC2CChatActivity activity = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup().get();
        idle();

        assertEquals("Bearer t10", SPUtils.getInstance().getString("accessToken"));
        assertEquals("{\"cityName\":\"全国\"}", SPUtils.getInstance().getString("jsonElement"));
        assertEquals(false, SPUtils.getInstance().getBoolean("pushRegistration", true));

        RecyclerView list = activity.findViewById(R.id.chat_message_list);
        assertEquals(5, list.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("m10"));
        assertTrue(shown.toString(), shown.contains("岗位推荐"));
        assertTrue(shown.toString(), shown.contains("立即报名"));
        assertTrue(shown.toString(), shown.contains("已为你推荐岗位"));
        assertTrue(shown.toString(), shown.contains("广告"));
        assertTrue(shown.toString(), shown.contains("[不支持的消息]"));
        list.scrollToPosition(0);
        idle();
        shown.clear();
        texts(list, shown);
        assertTrue(shown.toString(), shown.contains("你好"));

        // opening the chat read it
        final List<Long> unread = new ArrayList<>();
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                unread.add(count);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        idle();
        assertEquals(List.of(0L), unread);

        EditText input = activity.findViewById(R.id.chat_input);
        input.setText("我想报名");
        activity.findViewById(R.id.chat_send).performClick();
        idle();
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("", input.getText().toString());

        // the other side has it
        V2TIMManager.getInstance().login("m10", "sig-m10", null);
        final List<V2TIMConversationResult> result = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationListByFilter(new V2TIMConversationListFilter(), 0, 10,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult r) {
                        result.add(r);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        idle();
        assertEquals("我想报名", result.get(0).getConversationList().get(0).getLastMessage().getTextElem().getText());
        assertEquals(1, result.get(0).getConversationList().get(0).getUnreadCount());
    }

    @Test
    public void customerServiceHidesThePeerId() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("chatId", "m11");
        intent.putExtra("chatType", 1);
        intent.putExtra("hide", true);
        TUIC2CChatActivity activity = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup().get();
        idle();
        List<String> shown = new ArrayList<>();
        texts(activity.findViewById(R.id.chat_title_bar), shown);
        assertTrue(shown.toString(), shown.contains("在线客服"));
        assertTrue(shown.toString(), !shown.contains("m11"));
    }

    @Test
    public void aPushedSignUpIsSentOnceWithTheStoredToken() throws IOException, InterruptedException {
        final List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " " + body);
            byte[] reply = "{\"code\":0,\"data\":false,\"msg\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("deam.api.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            V2TIMManager.deliverC2CMessage("m12", "u10", custom("{\"merchantID\":\"merchant\",\"jobId\":\"j12\","
                    + "\"merchantId\":\"mc12\",\"title\":\"岗位\",\"buttonName\":\"报名\"}"));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("chatId", "m12");
            intent.putExtra("chatType", 1);
            intent.putExtra("accessToken", "Bearer t12");
            intent.putExtra("jsonElement", "{\"cityName\":\"上海\"}");
            intent.putExtra("pushRegistration", true);
            Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup();
            for (int i = 0; i < 100 && requests.size() < 2; i++) {
                idle();
                Thread.sleep(20);
            }
            idle();
        } finally {
            server.stop(0);
        }
        assertTrue(requests.toString(), requests.contains("GET /app-api/core/job-apply/checkJobApply Bearer t12 "));
        assertTrue(requests.toString(), requests.contains(
                "POST /app-api/core/job-apply/create Bearer t12 {\"cityName\":\"上海\",\"merchantId\":\"mc12\",\"jobId\":\"j12\"}"));
        assertEquals(2, requests.size());
        assertEquals(false, SPUtils.getInstance().getBoolean("pushRegistration", true));
    }
}
