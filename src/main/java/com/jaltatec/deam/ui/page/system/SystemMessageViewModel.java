/*
 * Holds state for the system message screens' layouts: the fetched message list, the message being
 * shown, a list of tag strings, and the request object whose live data delivers the fetch result.
 * As a ViewModel it outlives configuration changes of the activity that owns it.
 */
package com.jaltatec.deam.ui.page.system;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.SystemMessage;
import com.jaltatec.deam.domain.request.ChatRelateListRequest;

import java.util.ArrayList;

public class SystemMessageViewModel extends ViewModel {
    public final ObservableField<ArrayList<String>> tags = new ObservableField<>();
    /**
     * Set by SystemMessageActivity after parsing a successful response, and read by its click
     * handler.
     */
    public final MutableLiveData<ArrayList<SystemMessage>> messages = new MutableLiveData<>();
    /**
     * Set by SystemMessageContent from Intent extras.
     */
    public final MutableLiveData<SystemMessage> selectedMessage = new MutableLiveData<>();
    public final ChatRelateListRequest relateListRequest = new ChatRelateListRequest();
}
