/*
 * Holds the paged job-record request together with live data for the accumulated record list and
 * the loading flag; JobComplaintsActivity reads and writes all three.
 */
package com.jaltatec.deam.ui.page.jobcomplaints;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.JobProgressBean;
import com.jaltatec.deam.domain.request.CareerProgressRequest;

import java.util.ArrayList;

public class JobComplaintsViewModel extends ViewModel {
    /**
     * 分页查询求职记录接口
     */
    public final CareerProgressRequest careerRequest = new CareerProgressRequest();
    /**
     * For pages after the first, the activity appends to the list object held here and posts that
     * same object again.
     */
    public final MutableLiveData<ArrayList<JobProgressBean>> jobList = new   MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new   MutableLiveData<>();
}
