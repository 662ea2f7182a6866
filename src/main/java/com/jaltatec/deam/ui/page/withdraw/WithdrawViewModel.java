/*
 * Holds the withdrawal screen's state: the amount string passed in by the caller, the coin log
 * items parsed from the response, and the request object whose live data delivers that response.
 * As a ViewModel it outlives configuration changes of its activity.
 */
package com.jaltatec.deam.ui.page.withdraw;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.InfoListBean;
import com.jaltatec.deam.domain.request.CoinLogRequest;

import java.util.ArrayList;

public class WithdrawViewModel extends ViewModel {

    /**
     * Display-ready amount, copied unchanged from the "formattedCoin" extra.
     */
    public final MutableLiveData<String> formattedCoin = new MutableLiveData<>();

    /**
     * Replaced as a whole on each successful coin log response.
     */
    public final MutableLiveData<ArrayList<InfoListBean.ListDTO>> listItems = new MutableLiveData<>();

    public final CoinLogRequest coinLogRequest = new CoinLogRequest();
}
