/*
 * Holds the state shared between CancelActivity and its layout: the loaded user, the button flags
 * and labels, the typed code, and two request objects whose LiveData carries the code-sending and
 * cancellation results.
 */
package com.jaltatec.deam.ui.page.cancel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.GetPhoneCode;
import com.jaltatec.deam.domain.request.UserCancelRequest;

public class CancelViewModel extends ViewModel {
    public final MutableLiveData<User> user = new MutableLiveData<>();
    public final MutableLiveData<Boolean> confirmEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sendCodeEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> counting = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<String> sendCodeText = new MutableLiveData<>();
    /**
     * Created once per ViewModel, so these requests and their result LiveData last as long as the
     * ViewModel does.
     */
    public final UserCancelRequest cancelRequest = new UserCancelRequest();
    public final GetPhoneCode phoneCodeRequest = new GetPhoneCode();
}
