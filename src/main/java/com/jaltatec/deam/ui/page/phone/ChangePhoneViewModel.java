/*
 * Holds the change-phone page's state as LiveData, so the layout can bind it and the activity can
 * observe it. It also owns the three request objects whose results the activity observes. Inputs
 * arrive from the bound fields, and the button flags and label are written by the activity.
 */
package com.jaltatec.deam.ui.page.phone;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.domain.request.ChangePhoneRequest;
import com.jaltatec.deam.domain.request.GetPhoneCode;
import com.jaltatec.deam.domain.request.GetUserInfor;

public class ChangePhoneViewModel extends ViewModel {
    public final MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>();

    public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> codeButtonEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> sending = new MutableLiveData<>();

    public final MutableLiveData<String> phoneInput = new MutableLiveData<>();

    /**
     * This is the number the code is sent to and the account is moved to. phoneInput holds only
     * the current number passed in.
     */
    public final MutableLiveData<String> newPhoneInput = new MutableLiveData<>();

    public final MutableLiveData<String> codeInput = new MutableLiveData<>();

    public final MutableLiveData<String> codeButtonText = new MutableLiveData<>();

    public final GetPhoneCode phoneCodeRequest = new GetPhoneCode();
    public final ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest();
    public final GetUserInfor userInfoRequest = new GetUserInfor();
}
