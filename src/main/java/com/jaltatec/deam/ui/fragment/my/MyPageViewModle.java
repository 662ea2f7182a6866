/*
 * Holds the personal page's state as LiveData bound to its layout: menu entries, the shown user,
 * job-progress counters and the red-envelope switch. It also holds the request objects whose
 * LiveData MyPageFragment observes. Every field is final, so observers registered once stay
 * attached to the same holders.
 */
package com.jaltatec.deam.ui.fragment.my;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ItemMy;
import com.jaltatec.deam.data.bean.StatisticalProgressBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.GetUserInfor;
import com.jaltatec.deam.domain.request.OneLoginRequest;
import com.jaltatec.deam.domain.request.ProgressStatisticsRequest;

import java.util.ArrayList;

public class MyPageViewModle extends ViewModel {

    public final MutableLiveData<ArrayList<ItemMy>> menuItems = new MutableLiveData<>();
    public final MutableLiveData<User> userInfo = new MutableLiveData<>();
    public final MutableLiveData<StatisticalProgressBean> statistics = new MutableLiveData<>();
    public final MutableLiveData<Boolean> grabRedEnvelopeEnabled = new MutableLiveData<>();


    public final ProgressStatisticsRequest progressRequest = new ProgressStatisticsRequest();
    public final OneLoginRequest loginRequest = new OneLoginRequest();
    public final GetUserInfor userInfoRequest = new GetUserInfor();


}
