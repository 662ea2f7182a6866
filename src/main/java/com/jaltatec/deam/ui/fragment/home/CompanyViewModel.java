/*
 * Holds the job list shown by the company page and the request objects that fetch it;
 * CompanyFragment observes listRequest results and writes replaced or merged pages into
 * jobListLiveData.
 */
package com.jaltatec.deam.ui.fragment.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.domain.request.JobPageListRequest;
import com.jaltatec.deam.domain.request.JobPageTopListRequest;

import java.util.ArrayList;

public class CompanyViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<ItemJobBean.ListDTO>> jobListLiveData = new MutableLiveData<>();
    public final JobPageTopListRequest topListRequest = new JobPageTopListRequest();

    public final JobPageListRequest listRequest = new JobPageListRequest();
}
