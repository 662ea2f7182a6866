package com.jaltatec.deam.ui.fragment.message;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ItemMessage;
import com.jaltatec.deam.domain.request.UserPushSignUpRequest;

/**
 * Holds the pushed job item shown by PushMessageActivity and the request object whose LiveData
 * reports sign-up results.
 */
public class PushMessageViewModle extends ViewModel {

    // 推送消息
    public final MutableLiveData<ItemMessage> itemMessage = new MutableLiveData<>();
    // 报名
    public final UserPushSignUpRequest signUpRequest = new UserPushSignUpRequest();
}
