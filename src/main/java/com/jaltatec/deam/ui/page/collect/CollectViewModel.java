/*
 * Holds the collect page's state: the accumulated job list, the collect request whose LiveData
 * carries each page's result, and the flags and message the activity sets from those results.
 */
package com.jaltatec.deam.ui.page.collect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.domain.request.UserCollectReqeust;

public class CollectViewModel extends ViewModel {
    /**
     * One ItemJobBean whose list grows as later pages are appended.
     */
    public final MutableLiveData<ItemJobBean> jobBean ;
    public final UserCollectReqeust collectRequest;
    public final MutableLiveData<Boolean> hasData;
    public final MutableLiveData<Boolean> errorState;
    public final MutableLiveData<String> errorMessage;
    public CollectViewModel(){
        jobBean=new MutableLiveData<>(); //收藏的职位数据
        collectRequest =new UserCollectReqeust();//收藏的职位请求
        hasData=new MutableLiveData<>();
        errorState=new MutableLiveData<>();
        errorMessage=new MutableLiveData<>();
    }
}
