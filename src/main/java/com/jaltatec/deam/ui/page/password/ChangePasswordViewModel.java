/*
 * Holds the state for both password screens. ChangePasswordActivity uses the title, hints,
 * password fields and the change, reset and user-info requests; ForgetPasswrodActivity uses the
 * phone, code and countdown fields, the oldPassword field and changePasswordXgRequest.
 */
package com.jaltatec.deam.ui.page.password;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.ChangePasswordRequest;
import com.jaltatec.deam.domain.request.ChangePasswrodxgRequest;
import com.jaltatec.deam.domain.request.GetPhoneCode;
import com.jaltatec.deam.domain.request.GetUserInfor;
import com.jaltatec.deam.domain.request.ResetPasswordRequest;

public class ChangePasswordViewModel extends ViewModel {
    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<String> oldPasswordHint = new MutableLiveData<>();
    public final MutableLiveData<String> newPasswordHint = new MutableLiveData<>();
    public final MutableLiveData<String> confirmPasswordHint = new MutableLiveData<>();
    /**
     * ForgetPasswrodActivity reads its new password from this holder, not from newPassword.
     */
    public final MutableLiveData<String> oldPassword = new MutableLiveData<>();
    public final MutableLiveData<String> newPassword = new MutableLiveData<>();
    public final MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    /**
     * user receives the profile fetched from the server after a reset, while updatedUser receives
     * the locally stored user loaded in initData.
     */
    public final MutableLiveData<User> user = new MutableLiveData<>();
    public final MutableLiveData<User> updatedUser = new MutableLiveData<>();

    public final ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
    public final ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();



    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<String> verifyCode = new MutableLiveData<>();

    /** 发送验证码按钮文案 */
    public final MutableLiveData<String> sendCodeText = new MutableLiveData<>();
    /** 是否允许点击发送验证码按钮（倒计时中禁用） */
    public final MutableLiveData<Boolean> sendCodeEnabled = new MutableLiveData<>();
    /** 是否处于倒计时状态 */
    public final MutableLiveData<Boolean> countingDown = new MutableLiveData<>();


    /**
     * Sent by the send-code click with the mobile number and a scene value.
     */
    public final GetPhoneCode getPhoneCode = new GetPhoneCode();
    public final GetUserInfor getUserInfor=new GetUserInfor();
    public final ChangePasswrodxgRequest changePasswordXgRequest = new ChangePasswrodxgRequest();
}
