/*
 * Holds the LiveData fields and the four request objects behind the profile screen. The activity
 * fills user, hasComputer and isGenderZero and sends edits through the request objects. The two
 * alias fields point at the same instances as updateUserInforRequest and getUserInforRequest, so
 * observers on either name see the same results.
 */
package com.jaltatec.deam.ui.page.information;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.GetUserInfor;
import com.jaltatec.deam.domain.request.SxdUpdateUserInforRequest;
import com.jaltatec.deam.domain.request.UpdataPictureRequest;
import com.jaltatec.deam.domain.request.UpdateUserCityRequest;

public class UserInformationViewModel extends ViewModel {
    public final MutableLiveData<String> userName = new MutableLiveData<>();
    public final MutableLiveData<String> cityName = new MutableLiveData<>();
    public final MutableLiveData<String> birthDate = new MutableLiveData<>();
    public final MutableLiveData<Integer> age = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isGenderZero = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasComputer = new MutableLiveData<>();
    public final MutableLiveData<Integer> sex = new MutableLiveData<>();
    /**
     * Set from both the local repository and the server fetch. Each change updates hasComputer and
     * isGenderZero through the activity's observer.
     */
    public final MutableLiveData<User> user = new MutableLiveData<>();
    public final MutableLiveData<String> eduDegree = new MutableLiveData<>();
    /**
     * Screen title of the two edit pages (AddUserInforActivity, AddQualificationActivity).
     */
    public final MutableLiveData<String> nickname = new MutableLiveData<>();

    /**
     * Created once per view model, so their result LiveData lasts across configuration changes.
     */
    public final UpdataPictureRequest updatePictureRequest = new UpdataPictureRequest();
    public final GetUserInfor getUserInforRequest = new GetUserInfor();
    public final SxdUpdateUserInforRequest updateUserInforRequest = new SxdUpdateUserInforRequest();
    public final UpdateUserCityRequest updateUserCityRequest = new UpdateUserCityRequest();
    // The names the two edit pages use for the update and the user query.
    public final SxdUpdateUserInforRequest userInfoRequest = updateUserInforRequest;
    public final GetUserInfor userInfoQuery = getUserInforRequest;
}
