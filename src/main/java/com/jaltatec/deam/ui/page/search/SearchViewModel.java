/*
 * Activity-scoped state for the search screen: the current keyword, the shown job list with its
 * hasData and loading flags, and the two requests for hot search words and paged job results.
 */
package com.jaltatec.deam.ui.page.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.domain.request.JobManagerRequest;
import com.jaltatec.deam.domain.request.SearchTermRequest;

import java.util.ArrayList;

public class SearchViewModel extends ViewModel {
    /**
     * Later result pages are appended to this same list in place.
     */
    public final MutableLiveData<ArrayList<ItemJobBean.ListDTO>> jobList = new MutableLiveData<>();
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final SearchTermRequest searchTermRequest = new SearchTermRequest();
    public final JobManagerRequest jobManagerRequest = new JobManagerRequest();

}
