/*
 * Holds home-screen state as LiveData fields, plus one instance of each request object. It has no
 * methods, so all reads, writes and request calls happen in whatever code holds this view model.
 */
package com.jaltatec.deam.ui.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.DownData;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.domain.request.AdvertisementIdListRequest;
import com.jaltatec.deam.domain.request.AdvertisementsRequest;
import com.jaltatec.deam.domain.request.ChatPushListRequest;
import com.jaltatec.deam.domain.request.CustomerImListRequest;
import com.jaltatec.deam.domain.request.DownloadAppRequest;
import com.jaltatec.deam.domain.request.JobPageTopListRequest;
import com.jaltatec.deam.domain.request.ReportInformationRequest;

import java.util.ArrayList;

public class HomeViewModel extends ViewModel {
    /**
     * Each LiveData here is created with no initial value, so getValue() returns null and
     * observers receive nothing until setValue or postValue is called.
     */
    public final MutableLiveData<Integer> pageIndex = new MutableLiveData<>();
    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ItemJobBean.ListDTO>> jobList = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<DownData> downloadData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    // 请求对象
    public final JobPageTopListRequest jobPageTopRequest = new JobPageTopListRequest();
    /**
     * The request objects are final and created together with the view model, so every call made
     * through it reuses the same instance for as long as the view model lives.
     */
    public final DownloadAppRequest downloadAppRequest = new DownloadAppRequest();
    public final CustomerImListRequest customerImRequest = new CustomerImListRequest();
    public final ReportInformationRequest reportInformationRequest = new ReportInformationRequest();
    public final AdvertisementsRequest advertisementsRequest = new AdvertisementsRequest();
    public final ChatPushListRequest chatPushRequest = new ChatPushListRequest();
    public final AdvertisementIdListRequest advertisementIdRequest = new AdvertisementIdListRequest();
}
