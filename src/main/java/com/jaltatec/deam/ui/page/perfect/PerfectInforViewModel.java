/*
 * Holds the profile form state and the three request objects that both profile activities observe
 * and drive. The date picker fills birthDate, age and the year, month and day parts, the toggles
 * set male and hasComputer, and submit reads userName, birthDate, male and hasComputer.
 */
package com.jaltatec.deam.ui.page.perfect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.domain.request.GetUserInfor;
import com.jaltatec.deam.domain.request.UpdateInformationRequest;
import com.jaltatec.deam.domain.request.UserSignUpRequest;

public class PerfectInforViewModel extends ViewModel {

    public final GetUserInfor userInforRequest = new GetUserInfor();//拉取用户信息
    public final UpdateInformationRequest updateInformationRequest = new UpdateInformationRequest();//保存用户信息

    public final UserSignUpRequest userSignUpRequest = new UserSignUpRequest(); //报名投递

    /**
     * Text parts of birthDate, each zero-padded as the picker formats them.
     */
    public final MutableLiveData<String> year = new MutableLiveData<>();

    public final MutableLiveData<String> month = new MutableLiveData<>();

    public final MutableLiveData<String> day = new MutableLiveData<>();

    public final MutableLiveData<Integer> age = new MutableLiveData<>();

    public final MutableLiveData<String> userName = new MutableLiveData<>();

    public final MutableLiveData<String> birthDate = new MutableLiveData<>();

    public final MutableLiveData<Boolean> male = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasComputer = new MutableLiveData<>();

}
