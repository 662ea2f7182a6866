package com.jaltatec.deam.ui.page.filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.domain.request.JobPageListRequest;

import java.util.ArrayList;

/**
 * State of the jobs-of-a-zone page: the zone's title and background image from the starter's
 * extras, the jobs loaded so far and whether there are any.
 */
public class FilterJobsViewModel extends ViewModel {
    /**
     * Holds every page loaded so far, not only the last one. All four values start null until the
     * page sets them.
     */
    public final MutableLiveData<ArrayList<ItemJobBean.ListDTO>> items = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasItems = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> background = new MutableLiveData<>();

    /**
     * Paged jobs of one zone (zoneId, pageNo, pageSize).
     */
    public final JobPageListRequest jobsRequest = new JobPageListRequest();
}
