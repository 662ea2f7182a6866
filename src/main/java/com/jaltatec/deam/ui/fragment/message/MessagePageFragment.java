/*
 * Shows the message tab: one-to-one IM conversations for a signed-in user, or push job messages
 * stored on the device for a signed-out user, plus the latest system message from a server
 * request. Every list source writes into the shared conversations LiveData of
 * MessagePageViewModle. A single observer derives the hasMessages flag from that list, so the
 * empty state follows whichever source wrote last. Login, logout, account cancellation and message
 * events from LiveEventBus reload or clear the list. Tapping a row opens the IM chat for
 * conversation rows (type 1) or PushMessageActivity for push rows (type 2).
 */
package com.jaltatec.deam.ui.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import result.ApiResult;
import binding.BindingConfig;
import config.ApiConstants;
import listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import app.repository.UserRepository;
import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.IdValidator;
import app.support.ImManager;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.data.bean.ItemMessage;
import com.jaltatec.deam.data.bean.SystemMessage;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.adapter.MessageAdapter;
import com.jaltatec.deam.ui.page.system.SystemMessageActivity;
import com.jaltatec.deam.ui.page.web.AgentNoWebView;
import com.jaltatec.deam.view.base.BaseFragment;
import com.jaltatec.deam.view.widget.DividerItemDecoration;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description 消息页面
 */
public class MessagePageFragment extends BaseFragment {

    /**
     * Shared page state; the adapter click listener, the event observers and MessageActions all
     * read and write its LiveData fields.
     */
    private MessagePageViewModle viewModel;

    @Override
    public BindingConfig createBindingConfig() {
        MessageAdapter messageAdapter = new MessageAdapter();
        // The click listener below does not capture the list. It reads the ViewModel's current
        // conversations each time a row is clicked.
        messageAdapter.setHasStableIds(true);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // 处理点击事件
                final ArrayList<ItemMessage> data = viewModel.conversations.getValue();
                // The clicked view's tag selects the action: a view tagged "delete" removes the
                // conversation on the IM side, and any other view opens the row.
                if ("delete".equals(view.getTag().toString())) {
                    if (data != null && data.size() > 1) {
                        // The row is dropped from the same list object only after the IM call
                        // reports success, and the list is then republished so the adapter and the
                        // hasMessages observer see the change. On error the list is left as it
                        // was.
                        ImManager.deleteConversation(data.get(position).conversationID, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                data.remove(position);
                                viewModel.conversations.setValue(data);
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
                    }
                } else {
                    // An empty or missing list makes a tap do nothing. Otherwise the current list
                    // and position go to onItemClick.
                    if (data != null && data.size() > 0) {
                        MessagePageFragment.this.onItemClick(data, position);
                    }
                }


            }
        });

        DividerItemDecoration divider = new DividerItemDecoration(0xffeeeeee, 2);


        // Returns the layout together with the ViewModel, MessageActions, the adapter and the
        // divider, each paired with the numeric id it is registered under.
        return new BindingConfig(R.layout.fragment_message_page, 10, viewModel)
                .addBindingParam(7, new MessageActions())  // 设置点击处理类
                .addBindingParam(1, messageAdapter)  // 设置 Adapter
                .addBindingParam(11, divider);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(MessagePageViewModle.class);
    }

    @Override
    public void initView() {
        super.initView();
        // The empty-state flag starts as false. From then on the conversations observer set up in
        // observeEvents keeps it in step with the list.
        viewModel.hasMessages.setValue(false);
        // 监听登录和退出事件
        observeEvents();

        // 初始化观察者
        observeRelateList();
        // 加载数据
        initMessageList();

        // 加载推送消息（用户未登录时）
        loadPushMessages();

        // 获取登录用户的信息
        String accessToken = PreferenceHelper.getInstance().getString("accessToken");
        // loadUser runs only when a non-empty access token is stored. Without one, userInfo stays
        // empty and openAgentWeb builds its link without user fields.
        if (accessToken != null && !accessToken.isEmpty()) {
            loadUser();
        }

    }

    /**
     * Conversations load asynchronously through the IM callback. The related-data request reports
     * through the LiveData watched in observeRelateList and is sent with an empty params map.
     */
    private void initMessageList() {
        // 获取会话列表
        loadConversations();

        // 获取消息关联数据
        HashMap<String, Object> params = new HashMap<>();
        viewModel.chatRelateRequest.requestForm(params);
    }

    private void loadUser() {
        // 获取用户信息
        String accessToken = PreferenceHelper.getInstance().getString("accessToken");
        if (accessToken != null) {
            // The repository hands the user to the first consumer, and a null user leaves userInfo
            // untouched. Errors go to the second consumer, which ignores them.
            UserRepository.getInstance(getContext()).queryCurrentUser(new Consumer<User>() {
                @Override
                public void accept(User userInfo) throws Throwable {
                    if (userInfo != null) {
                        // 设置用户信息到 LiveData
                        viewModel.userInfo.setValue(userInfo);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {

                }
            });
        }
    }

    /**
     * Turns the IM conversation list into ItemMessage rows and publishes them. Without a stored
     * access token it returns without publishing, so whatever conversations held before, such as
     * push rows, stays.
     */
    private void buildConversationItems(List<V2TIMConversation> v2TIMConversationList) {
        String accessToken = PreferenceHelper.getInstance().getString("accessToken");
        if (accessToken == null || accessToken.length() == 0) {
            return;
        }

        ArrayList<ItemMessage> items = new ArrayList<>();
        for (V2TIMConversation conversation : v2TIMConversationList) {
            // 只处理单聊会话
            if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
                if (conversation.getLastMessage() == null) {
                    continue;
                }

                ItemMessage item = new ItemMessage();
                item.userId = conversation.getUserID();
                item.num = conversation.getUnreadCount();
                item.name = conversation.getShowName();
                item.itemimge = conversation.getFaceUrl();
                item.type = 1;
                item.conversationID = conversation.getConversationID();
                // The read timestamp is only a starting value. The last message is non-null at
                // this point, so the next step always replaces it with that message's timestamp.
                item.messageTime = conversation.getC2CReadTimestamp();
                if (conversation.getLastMessage() != null) {
                    item.messageTime = conversation.getLastMessage().getTimestamp();
                }

                // 根据消息类型设置消息内容
                if (conversation.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) { // 文本消息
                    item.message = conversation.getLastMessage().getTextElem().getText();  // 消息内容
                } else if (conversation.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) { // 自定义消息
                    // 获取自定义消息的数据
                    if (conversation.getLastMessage().getCustomElem() != null) {
                        byte[] data = conversation.getLastMessage().getCustomElem().getData();
                        if (data != null) {
                            // The payload bytes are decoded with the platform default charset; a
                            // payload that is not a JSON object gets the generic preview.
                            JsonElement parsed;
                            try {
                                parsed = JsonParser.parseString(new String(data));
                            } catch (JsonParseException e) {
                                parsed = null;
                            }
                            JsonObject result = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
                            // Example: the payload {"content":"hello"} previews "hello". Payloads
                            // such as {"content":""}, {"other":1} or a JSON array fall back to the
                            // generic text.
                            if (result != null && result.has("content")) {
                                String content = result.get("content").getAsString();
                                if (content != null && !content.isEmpty()) {
                                    item.message = content;
                                } else {
                                    item.message = "有一条新的消息";
                                }
                            } else {
                                item.message = "有一条新的消息"; // 占位符
                            }
                        } else {
                            item.message = "有一条新的消息"; // 占位符
                        }
                    } else {
                        item.message = "有一条新的消息"; // 占位符
                    }
                } else {
                    // 其他消息类型，设置为默认文本
                    item.message = "有一条新的消息"; // 占位符
                }

                items.add(item);
            }
        }
        // 更新 LiveData
        viewModel.conversations.setValue(items);
    }

    // 处理消息查询的结果
    private void handleMessageResult(ApiResult<JsonElement> relate) {
        // The loading dialog is dismissed before anything else, so it closes on failure as well as
        // success. On failure the server message is toasted and latestMessage keeps its old value.
        dismissLoadingDialog();
        if (!relate.getResponseStatus().isSuccess()) {
            ToastUtils.show(relate.getResponseStatus().getMessage());
            return;
        }
        JsonElement value = relate.getData();
        // Only a JSON array is read as system messages. Like an empty array, an object or a
        // primitive yields the "暂无消息" placeholder with time 0.
        if (value.isJsonArray()) {
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<SystemMessage>>() {
            }.getType();
            // 使用 fromJson 方法将 JsonElement 转换为 ArrayList<SystemMessage>
            ArrayList<SystemMessage> systemMessages = gson.fromJson(value, listType);
            if (systemMessages != null && !systemMessages.isEmpty()) {
                ItemMessage itemMessage = new ItemMessage();
                // Only the first element feeds latestMessage. createTime becomes the time only
                // when IdValidator accepts it as numeric: "12345" gives 12345, while "" or "12:30"
                // gives 0.
                itemMessage.messageTime = IdValidator.isNumeric(systemMessages.get(0).createTime) ? Long.parseLong(systemMessages.get(0).createTime) : 0;
                itemMessage.message = systemMessages.get(0).content;
                viewModel.latestMessage.setValue(itemMessage);
            } else {
                // 空数据时设置默认的 ItemMessage
                ItemMessage itemMessage = new ItemMessage();
                itemMessage.messageTime = 0;
                itemMessage.message = "暂无消息";
                viewModel.latestMessage.setValue(itemMessage);
            }
        } else {
            // 如果返回数据不是预期的 JSON 数组格式，则设置默认数据
            ItemMessage itemMessage = new ItemMessage();
            itemMessage.messageTime = 0;
            itemMessage.message = "暂无消息";
            viewModel.latestMessage.setValue(itemMessage);
        }
    }

    // 观察联系人数据通知
    private void observeRelateList() {
        // The observer is tied to the binding's lifecycle owner, so results are delivered only
        // while that owner is active.
        viewModel.chatRelateRequest.getLiveData().observe(getBinding().getLifecycleOwner(), new Observer<ApiResult<JsonElement>>() {
            @Override
            public void onChanged(@Nullable ApiResult<JsonElement> relate) {
                handleMessageResult(relate);
            }
        });
    }

    // 点击消息列表的处理
    public void onItemClick(ArrayList<ItemMessage> list, int position) {
        // 点击Item，根据类型进行不同操作
        ItemMessage item = list.get(position);
        // A null entry makes the tap do nothing.
        if (item == null) {
            return;
        }
        // Type 1 rows come from buildConversationItems and open the IM chat. Type 2 rows come from
        // loadPushMessages and open the push job page. Any other type does nothing.
        if (item.type == 1) {
            // 使用腾讯IM
            Intent intent = new Intent(getActivity(), TUIC2CChatActivity.class);
            Bundle bundle = new Bundle();
            // The chat screen gets the access token only if one is stored. It also gets a JSON
            // string of device, app, channel, package, version and city details under
            // "jsonElement", with city falling back to "全国" when none is saved.
            if (PreferenceHelper.getInstance() != null && PreferenceHelper.getInstance().contains("accessToken")) {
                bundle.putString("accessToken", PreferenceHelper.getInstance().getString("accessToken"));
            }
            String deviceInfo = DeviceInfo.getDeviceInfoJson(BaseApplication.getContext());
            JsonObject deviceInfoJson = new JsonObject();
            deviceInfoJson.addProperty("deviceInfo", deviceInfo);
            String appName = AppInfoUtils.getAppName(BaseApplication.getContext());
            deviceInfoJson.addProperty("appName", appName);
            String flavor = ChannelUtils.getChannel(BaseApplication.getContext());
            deviceInfoJson.addProperty("channel", flavor);
            String packageName = AppInfoUtils.getPackageName(BaseApplication.getContext());
            deviceInfoJson.addProperty("packageName", packageName);
            String versionName = AppInfoUtils.getVersionName(BaseApplication.getContext());
            deviceInfoJson.addProperty("version", versionName);
            String cityName = "全国";
            if (PreferenceHelper.getInstance().contains("city")) {
                cityName = PreferenceHelper.getInstance().getString("city");
            }
            deviceInfoJson.addProperty("cityName", cityName);
            String jsonResult = new Gson().toJson(deviceInfoJson);
            bundle.putString("jsonElement", jsonResult);
            intent.putExtras(bundle);
            // chatId is the other party's IM user id copied from the conversation, and chatType
            // marks the chat as one-to-one.
            intent.putExtra("chatId", item.userId); //会话用户
            intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);// 单聊
            startActivity(intent);
        } else if (item.type == 2) {
            // 自定义消息
            item.num = 0;
            // 重置
            viewModel.conversations.setValue(list);
            // 更新未读标签数
            int unreadMessageInfoNum = 0;
            for (ItemMessage notice : list) {
                unreadMessageInfoNum += notice.num;
            }
            EventBean eventBean = new EventBean<>();
            eventBean.content = unreadMessageInfoNum + "";
            LiveEventBus.get("custom_message_push_num").post(eventBean);
            // Once the stored push list is removed, the next loadPushMessages run shows nothing.
            // Rows already in the list stay until conversations is replaced.
            PreferenceHelper.getInstance().remove("pushmessage");
            Intent intent = new Intent(getActivity(), PushMessageActivity.class);
            Bundle bundle = new Bundle();
            // The whole item is passed as a Serializable, and PushMessageActivity reads it back
            // under the same "itemMessage" key.
            bundle.putSerializable("itemMessage", item);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    // 加载会话列表
    private void loadConversations() {
        // 单聊过滤条件（未传入查询）
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_C2C);

        // On success the result list is handed to buildConversationItems. Failures are ignored, so
        // the list keeps its previous contents.
        ImManager.getConversationList(new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<V2TIMConversation> conversations = v2TIMConversationResult.getConversationList();
                buildConversationItems(conversations);
            }

            @Override
            public void onError(int code, String desc) {
                // 可处理失败情况
            }
        });
    }

    // 加载推荐推送消息
    private void loadPushMessages() {
        // Push rows are shown only to signed-out users. With a stored non-empty token this returns
        // without changing the list.
        String accessToken = PreferenceHelper.getInstance().getString("accessToken");
        if (accessToken != null && !accessToken.isEmpty()) {
            return;
        }
        // Reads a JSON array of ItemMessage saved under "pushmessage". An absent or empty string
        // leaves the list as it is.
        String messageJson = PreferenceHelper.getInstance().getString("pushmessage");
        if (messageJson != null && !messageJson.isEmpty()) {
            Type listType = new TypeToken<ArrayList<ItemMessage>>() {
            }.getType();
            ArrayList<ItemMessage> messages = new Gson().fromJson(messageJson, listType);
            if (messages != null && !messages.isEmpty()) {
                // Each stored item is reshaped into a type 2 row. The merchant name, content and
                // merchant avatar fill the display fields, and the unread count is fixed at 1 so
                // onItemClick can sum it.
                for (int i = 0; i < messages.size(); i++) {
                    ItemMessage item = messages.get(i);
                    item.type = 2;
                    item.num = 1;
                    item.name = item.merchantName;
                    item.message = item.content;
                    item.itemimge = item.merchantAvatar;
                }
            }
            // The list is published even when parsing yields null, and the observer turns a null
            // list into hasMessages false.
            viewModel.conversations.setValue(messages);
        }
    }

    private void observeEvents() {
        // 观察 MutableLiveData 数据的变化
        viewModel.conversations.observe(getBinding().getLifecycleOwner(), new Observer<ArrayList<ItemMessage>>() {
            @Override
            public void onChanged(ArrayList<ItemMessage> itemMessages) {
                // This observer is the only place that derives hasMessages. Any non-empty list
                // sets it true and a null or empty list sets it false, whichever source published
                // it.
                if (itemMessages != null && !itemMessages.isEmpty()) {
                    // 如果列表有数据，设置 hasMessages 为 true
                    viewModel.hasMessages.setValue(true);
                } else {
                    // 如果列表为空或者 null，设置 hasMessages 为 false
                    viewModel.hasMessages.setValue(false);
                }
            }
        });

        // 当用户登录后，重新加载消息列表
        LiveEventBus.get("user_login", EventBean.class).observe(this, new Observer<EventBean>() {
            // A login reloads the IM conversations and the user; stored push rows are not reloaded
            // because they apply only to signed-out users.
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                // 用户登录成功后，刷新会话列表和用户信息
                loadConversations();
                loadUser();
            }
        });

        // 当用户退出登录时，清空会话列表
        LiveEventBus.get("user_log_out", EventBean.class).observe(this, new Observer<EventBean>() {
            // Logout sets the list to null, which makes the observer turn hasMessages off.
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                // 用户退出登录时，清空会话列表
                viewModel.conversations.setValue(null);
            }
        });

        // 注销成功时，清空消息
        LiveEventBus.get("user_cancel_out", EventBean.class).observe(this, new Observer<EventBean>() {
            // Account cancellation has the same effect as logout: the list becomes null and
            // hasMessages false.
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                viewModel.conversations.setValue(null);
            }
        });

        LiveEventBus.get("im_message_send_num", EventBean.class).observe(this, new Observer<EventBean>() {
            // Any event on "im_message_send_num" refetches the whole conversation list. The event
            // payload is not read.
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                loadConversations();
            }
        });

        LiveEventBus.get("custom_message_push", EventBean.class).observe(this, new Observer<EventBean>() {
            // Re-reads the stored push messages. This has an effect only while signed out, because
            // loadPushMessages returns early otherwise.
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                loadPushMessages();
            }
        });
    }

    // 消息列表的点击处理类
    public class MessageActions {
        /**
         * These handlers are called from the layout through the binding. Both start activities
         * through getActivity(), so the fragment must be attached when they run.
         */
        public void openSystemMessage() {
            // 打开系统消息
            Intent intent = new Intent(getActivity(), SystemMessageActivity.class);
            getActivity().startActivity(intent);
        }

        public void openAgentWeb() {
            // Builds the query suffix appended to ApiConstants.customerServiceUrl. userId is added
            // only for an 11-character mobile number, and userName joins the user name, app name
            // and channel with "-". Example: name "A", app "B" and channel "c" give
            // "&userName=A-B-c", and with no user the suffix is "&userName=B-c".
            StringBuffer buff = new StringBuffer();
            User userInfo = viewModel.userInfo.getValue();
            if (userInfo != null) {
                String phoneNumber = userInfo.mobile;
                if (phoneNumber != null && phoneNumber.length() == 11) {
                    //用户ID
                    buff.append("&userId=");
                    buff.append(userInfo.mobile);
                }
            }
            //用户名
            buff.append("&userName=");
            if (userInfo != null && userInfo.userName != null) {
                buff.append(userInfo.userName + "-");
            }
            String appName = AppInfoUtils.getAppName(BaseApplication.getContext());
            buff.append(appName + "-");
            String flavor = ChannelUtils.getChannel(BaseApplication.getContext());
            buff.append(flavor);
            Intent intent = new Intent(getActivity(), AgentNoWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("linek", ApiConstants.customerServiceUrl + buff.toString());
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
