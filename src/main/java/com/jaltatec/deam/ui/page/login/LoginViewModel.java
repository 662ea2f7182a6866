/*
 * Holds the login screen's state for LoginActivity: form fields and button flags as LiveData that
 * the layout and activity observe, plus one request object per server call. Each request exposes
 * its own LiveData, which the activity observes.
 */
package com.jaltatec.deam.ui.page.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.domain.request.GetPhoneCode;
import com.jaltatec.deam.domain.request.GetUserInfor;
import com.jaltatec.deam.domain.request.LoginRequest;
import com.jaltatec.deam.domain.request.PasswordLoginRequest;

public class LoginViewModel extends ViewModel {
    /**
     * These start with no value; LoginActivity.initViews seeds them before any toggle unboxes
     * them.
     */
    public final MutableLiveData<Boolean> protocolAgreed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> codeButtonEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> codeCounting = new MutableLiveData<>();

    public final MutableLiveData<Boolean> passwordHidden = new MutableLiveData<>();


    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<String> codeButtonText = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();

    /**
     * The activity sends through these and observes their results.
     */
    public final LoginRequest loginRequest=new LoginRequest();

    public final GetPhoneCode phoneCodeRequest=new GetPhoneCode();

    public final GetUserInfor userInfoRequest=new GetUserInfor();

    public final PasswordLoginRequest passwordLoginRequest=new PasswordLoginRequest();
}
