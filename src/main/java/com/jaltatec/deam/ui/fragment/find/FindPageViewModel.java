/*
 * Holds the find page's state for FindPageFragment. jobListLiveData carries one column of find
 * entries, loadingLiveData carries the loading flag, and the three request objects are created
 * once per view model, so they outlive a configuration change together with it.
 */
package com.jaltatec.deam.ui.fragment.find;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.BaseFindBean;
import com.jaltatec.deam.domain.request.JobPageTopListRequest;
import com.jaltatec.deam.domain.request.JobZoneRequest;
import com.jaltatec.deam.domain.request.SimilarPositionsRequest;

import java.util.List;

/**
 * 发现页的数据都在这里
 * */
public class FindPageViewModel extends ViewModel {

    public final MutableLiveData<List<BaseFindBean>> jobListLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public final JobZoneRequest jobZoneRequest = new JobZoneRequest();

    public final JobPageTopListRequest topListRequest = new JobPageTopListRequest();

    public final SimilarPositionsRequest similarPositionsRequest = new SimilarPositionsRequest();
}
