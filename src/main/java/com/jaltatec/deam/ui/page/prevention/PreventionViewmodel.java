/*
 * Holds the list PreventionActivity displays and the request that fetches its pages. The activity
 * writes listData from each request result.
 */
package com.jaltatec.deam.ui.page.prevention;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.CustomerListBean;
import com.jaltatec.deam.domain.request.CustomerRequest;

import java.util.ArrayList;

public class PreventionViewmodel extends ViewModel {
    public final MutableLiveData<ArrayList<CustomerListBean.ListDTO>> listData = new MutableLiveData<>();

    // 获取数据
    public final CustomerRequest customerRequest = new CustomerRequest();
}
