/*
 * Holds the rewards page state that the fragment reads and writes: the last parsed activity info
 * as LiveData, and one request object for each server call whose results the fragment observes.
 */
package com.jaltatec.deam.ui.fragment.welfare;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ActivityInfoBean;
import com.jaltatec.deam.domain.request.ActivityInfoRequest;
import com.jaltatec.deam.domain.request.AdRewordRequest;
import com.jaltatec.deam.domain.request.CreateClickSongRequest;
import com.jaltatec.deam.domain.request.SignInInfoRequest;

public class WelfareViewModle extends ViewModel {
    /**
     * Set by the fragment's handleActivityInfo. Click handlers read a null value here as not
     * loaded yet.
     */
    public final MutableLiveData<ActivityInfoBean> activityInfo = new MutableLiveData<ActivityInfoBean>();
    public final ActivityInfoRequest activityInfoRequest = new ActivityInfoRequest();
    public final AdRewordRequest adRewordRequest = new AdRewordRequest();
    public final SignInInfoRequest signRequest = new SignInInfoRequest();
    public final CreateClickSongRequest createClickSongRequest = new CreateClickSongRequest();
}
