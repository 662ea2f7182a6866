/*
 * Holds the status screen's state as LiveData: the progress steps, the job passed in, the parsed
 * status, a loading flag and error text. It also owns the request objects whose LiveData the
 * activity observes.
 */
package com.jaltatec.deam.ui.page.status;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.Jobdetails;
import com.jaltatec.deam.data.bean.PositionStatusBean;
import com.jaltatec.deam.domain.request.CreateProgressStaticRequest;
import com.jaltatec.deam.domain.request.JobCancelCollect;
import com.jaltatec.deam.domain.request.JobCollectURequest;
import com.jaltatec.deam.domain.request.RelateMerchantRequest;
import com.jaltatec.deam.view.widget.ProgressView;

import java.util.List;

public class PositionStatusViewModel extends ViewModel {

    public final MutableLiveData<List<ProgressView.ProgressItem>> progressItems = new MutableLiveData<>();
    public final  MutableLiveData<Jobdetails> jobDetails = new MutableLiveData<>();
    public final MutableLiveData<PositionStatusBean> positionStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * The request objects are created with the ViewModel, so they share its lifetime, which can
     * outlast a single activity instance across configuration changes.
     */
    public final CreateProgressStaticRequest createProgressRequest = new CreateProgressStaticRequest();
     public final RelateMerchantRequest relateMerchantRequest = new RelateMerchantRequest();
    public final JobCollectURequest jobCollectRequest = new JobCollectURequest();
    public final JobCancelCollect jobCancelCollectRequest = new JobCancelCollect();
}
