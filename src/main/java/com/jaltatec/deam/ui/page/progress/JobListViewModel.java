/*
 * Fragment-scoped state for one job progress tab: the loaded job list, flags for having data and
 * for a failed load, a status message, and the request whose results feed them.
 */
package com.jaltatec.deam.ui.page.progress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.JobProgressBean;
import com.jaltatec.deam.domain.request.CareerProgressRequest;

import java.util.ArrayList;

public class JobListViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<JobProgressBean>> jobList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final CareerProgressRequest careerProgressRequest = new CareerProgressRequest();

}
