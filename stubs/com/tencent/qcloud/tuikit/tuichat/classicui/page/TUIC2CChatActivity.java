/*
 * Stand-in for TUIKit's TUIC2CChatActivity (com.tencent.qcloud.tuikit.tuichat.classicui.page),
 * served by no registry: a plain one-to-one chat screen over the in-process IM
 * (com.tencent.imsdk.v2 stand-in). It shows the conversation with "chatId", has an input and a
 * send button that sends text, shows the other side's messages as they arrive and marks them read.
 *
 * Custom messages carry UTF-8 JSON; its "businessID" (the job card: "merchantID") picks the bean
 * and the app's holder: "merchant" -> CustomMerchantMessageBean / CustomMerchantMessageHolder,
 * "prompt" -> PromptMessageBean / PromptMessageHolder, "ad" -> AdMessageBean / AdMessageHolder;
 * any other payload shows as an unsupported message.
 *
 * Extras: "chatId" (peer user id), "chatType" (1 = C2C, the only kind the IM has); in the bundle
 * "accessToken", "jsonElement" and "pushRegistration" are copied into TUICore's SPUtils store
 * (where the job card holder and HttpUtils read them; a missing one is removed), "hide" shows the
 * title "online service" instead of the peer's id, "jobdetailsId" is accepted and not used.
 * After marking read or sending it posts "im_message_send_num", on which the app refreshes its
 * unread badge and conversation list.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltatec.deam.data.bean.EventBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMerchantMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PromptMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.AdMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.AdMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMerchantMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.PromptMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TUIC2CChatActivity extends BaseLightActivity {
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_MERCHANT = 1;
    private static final int TYPE_PROMPT = 2;
    private static final int TYPE_AD = 3;
    private static final int HISTORY_COUNT = 100;

    private String chatId;
    private RecyclerView messageList;
    private EditText input;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatId.equals(msg.getUserID())) {
                addMessage(msg);
                markRead();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        if (TextUtils.isEmpty(chatId) || getIntent().getIntExtra("chatType", V2TIMConversation.V2TIM_C2C) != V2TIMConversation.V2TIM_C2C) {
            finish();
            return;
        }
        Bundle extras = getIntent().getExtras();
        copyToStore(extras, "accessToken");
        copyToStore(extras, "jsonElement");
        SPUtils.getInstance().put("pushRegistration", extras.getBoolean("pushRegistration", false));

        setContentView(R.layout.chat_c2c_activity);
        TitleBarLayout titleBar = findViewById(R.id.chat_title_bar);
        titleBar.setTitle(extras.getBoolean("hide", false) ? getString(R.string.chat_customer_service) : chatId,
                ITitleBarLayout.Position.MIDDLE);
        titleBar.getLeftGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        messageList = findViewById(R.id.chat_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);

        input = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });

        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    private void copyToStore(Bundle extras, String key) {
        String value = extras.getString(key);
        if (value != null) {
            SPUtils.getInstance().put(key, value);
        } else {
            SPUtils.getInstance().remove(key);
        }
    }

    private void loadHistory() {
        // Only the latest HISTORY_COUNT messages load, with no paging, unlike TUIKit's chat
        // screen, which loads older ones as the list scrolls up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, HISTORY_COUNT, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        List<V2TIMMessage> oldestFirst = new ArrayList<>(list);
                        Collections.reverse(oldestFirst);
                        messages.clear();
                        for (V2TIMMessage msg : oldestFirst) {
                            messages.add(toBean(msg));
                        }
                        adapter.notifyDataSetChanged();
                        scrollToEnd();
                        markRead();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void sendText() {
        final String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        // The message shows only after sending succeeds, unlike TUIKit, which lists it at once
        // with a sending state.
        V2TIMManager.getMessageManager().sendMessage(message, chatId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                input.setText("");
                addMessage(sent);
                postUnreadChanged();
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void markRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                postUnreadChanged();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void postUnreadChanged() {
        LiveEventBus.get("im_message_send_num").post(new EventBean());
    }

    private void addMessage(V2TIMMessage msg) {
        messages.add(toBean(msg));
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    /** The bean for a message: text, or the custom type its payload's business id names. */
    static TUIMessageBean toBean(V2TIMMessage msg) {
        TUIMessageBean bean;
        String businessID = msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                ? businessId(msg.getCustomElem().getData()) : null;
        if ("merchant".equals(businessID)) {
            bean = new CustomMerchantMessageBean();
        } else if ("prompt".equals(businessID)) {
            bean = new PromptMessageBean();
        } else if ("ad".equals(businessID)) {
            bean = new AdMessageBean();
        } else {
            bean = new TextMessageBean();
        }
        bean.setCommonAttribute(msg);
        bean.onProcessMessage(msg);
        return bean;
    }

    private static String businessId(byte[] data) {
        try {
            JsonElement element = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            if (element.isJsonObject()) {
                JsonObject json = element.getAsJsonObject();
                String key = json.has("businessID") ? "businessID" : "merchantID";
                return json.has(key) ? json.get(key).getAsString() : null;
            }
        } catch (RuntimeException e) {
            // not JSON: an unsupported message
        }
        return null;
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            TUIMessageBean bean = messages.get(position);
            if (bean instanceof CustomMerchantMessageBean) {
                return TYPE_MERCHANT;
            } else if (bean instanceof PromptMessageBean) {
                return TYPE_PROMPT;
            } else if (bean instanceof AdMessageBean) {
                return TYPE_AD;
            }
            return TYPE_TEXT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_PROMPT) {
                return new PromptMessageHolder<TUIMessageBean>(inflater.inflate(R.layout.chat_prompt_row, parent, false));
            }
            View row = inflater.inflate(R.layout.chat_message_row, parent, false);
            if (viewType == TYPE_MERCHANT) {
                return new CustomMerchantMessageHolder(row);
            } else if (viewType == TYPE_AD) {
                return new AdMessageHolder(row);
            }
            return new TextMessageHolder(row);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean bean = messages.get(position);
            if (holder instanceof PromptMessageHolder) {
                ((PromptMessageHolder<TUIMessageBean>) holder).layoutViews(bean, position);
            } else {
                ((MessageContentHolder) holder).layoutViews(bean, position);
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
