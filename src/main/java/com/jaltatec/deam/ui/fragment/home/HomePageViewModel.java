/*
 * Keeps the home screen's state for HomePageFragment: the chosen city, the three index lists it
 * renders, and the three request objects whose LiveData it observes for network results.
 */
package com.jaltatec.deam.ui.fragment.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.JobTabBean;
import com.jaltatec.deam.db.entity.IndexHomeList;
import com.jaltatec.deam.domain.request.BotIndexListRequest;
import com.jaltatec.deam.domain.request.MidIndexListRequest;
import com.jaltatec.deam.domain.request.TopIndexListRequest;

import java.util.ArrayList;
import java.util.List;

public class HomePageViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<JobTabBean>> jobTabs = new MutableLiveData<>();
    public final MutableLiveData<String> city = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<JobTabBean>> jobTabOptions = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Integer>> jobIds = new MutableLiveData<>();
    /**
     * Filled first from the local cache and then from the network, by the fragment's cache queries
     * and load handlers.
     */
    public final MutableLiveData<List<IndexHomeList>> topItems = new MutableLiveData<>();
    public final MutableLiveData<List<IndexHomeList>> midItems = new MutableLiveData<>();
    public final MutableLiveData<IndexHomeList> firstItem = new MutableLiveData<>();
    public final MutableLiveData<IndexHomeList> secondItem = new MutableLiveData<>();
    public final MutableLiveData<IndexHomeList> thirdItem = new MutableLiveData<>();
    public final MutableLiveData<IndexHomeList> fourthItem = new MutableLiveData<>();
    public final MutableLiveData<List<IndexHomeList>> bottomItems = new MutableLiveData<>();

    /**
     * Each request's getLiveData carries results to the fragment's load handlers, and requestForm
     * starts a fetch with the given form fields.
     */
    public final TopIndexListRequest topRequest = new TopIndexListRequest();
    public final MidIndexListRequest midRequest = new MidIndexListRequest();
    public final BotIndexListRequest botRequest = new BotIndexListRequest();

}
