/*
 * Holds the message page's shared state: the conversation rows, the latest system message, the
 * related-data request, the current user and the empty-state flag.
 */
package com.jaltatec.deam.ui.fragment.message;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ItemMessage;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.ChatRelateListRequest;

import java.util.ArrayList;

public class MessagePageViewModle extends ViewModel {

    // 消息列表
    public final MutableLiveData<ArrayList<ItemMessage>> conversations = new MutableLiveData<ArrayList<ItemMessage>>();
    // 最新系统消息
    public final MutableLiveData<ItemMessage> latestMessage = new MutableLiveData<ItemMessage>();
    // 消息关联
    public final ChatRelateListRequest chatRelateRequest = new ChatRelateListRequest();

    public final MutableLiveData<User> userInfo = new MutableLiveData<>();

    /**
     * Set to false at start, then written only by the fragment's conversations observer.
     */
    public final MutableLiveData<Boolean> hasMessages = new MutableLiveData<>();
}
