/*
 * Holds the customer screen's state: the row list built up across pages, the title query whose
 * changes trigger a debounced reload, and the stored user used to build the agent link. It also
 * owns the list and IM requests whose live data the activity observes.
 */
package com.jaltatec.deam.ui.page.customer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.CustomerListBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.CustomerImRequest;
import com.jaltatec.deam.domain.request.CustomerRequest;

import java.util.ArrayList;

public class CustomerViewModel extends ViewModel {
    /**
     * On later pages the activity appends to this same list in place, rather than replacing it
     * with a new one.
     */
    public final MutableLiveData<ArrayList<CustomerListBean.ListDTO>> listData = new MutableLiveData<>();
    /**
     * Debounced by the activity. When a value is still current 300 ms after it was set, the list
     * restarts at page 1 filtered by that title.
     */
    public final MutableLiveData<String> titleQuery = new MutableLiveData<>();
    public final MutableLiveData<User> userData = new MutableLiveData<>();

    public final CustomerRequest listRequest = new CustomerRequest();
    public final CustomerImRequest imRequest = new CustomerImRequest();
}
