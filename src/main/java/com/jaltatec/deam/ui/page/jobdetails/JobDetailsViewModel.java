/*
 * Holds state and request objects for a job detail screen. The live data covers the job details,
 * the user, self tags, ids, similar jobs, related items, a favorite flag, a loading flag and a
 * title. The request objects cover loading details, applying, adding and removing a favorite, and
 * fetching similar positions.
 */
package com.jaltatec.deam.ui.page.jobdetails;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.data.bean.Jobdetails;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.JobCancelCollect;
import com.jaltatec.deam.domain.request.JobCollectURequest;
import com.jaltatec.deam.domain.request.JobDetailsRequest;
import com.jaltatec.deam.domain.request.SimilarPositionsRequest;
import com.jaltatec.deam.domain.request.UserSignUpRequest;

import java.util.ArrayList;

public class JobDetailsViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<SelfTagBean>> selfTags = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Integer>> ids = new MutableLiveData<>();
    /**
     * 相关岗位
     */
    public final MutableLiveData<ArrayList<ItemJobBean>> similarJobs = new MutableLiveData<>();
    public final MutableLiveData<Jobdetails> jobDetails = new MutableLiveData<>();
    public final MutableLiveData<User> user = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ItemJobBean.ListDTO>> relatedItems = new MutableLiveData<>();
    /**
     * Favorite state is held as its own flag, separate from jobDetails. Adding and removing a
     * favorite each have their own request below.
     */
    public final MutableLiveData<Boolean> favorite = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();

    //岗位详情
    public final JobDetailsRequest detailsRequest = new JobDetailsRequest();

    /**
     * 投简历接口
     */
    public final UserSignUpRequest signUpRequest = new UserSignUpRequest();
    /**
     * 岗位收藏接口
     */
    public final JobCollectURequest collectRequest = new JobCollectURequest();
    /**
     * 取消收藏
     */
    public final JobCancelCollect cancelCollectRequest = new JobCancelCollect();
    /**
     * 推荐同类岗位接口
     */
    public final SimilarPositionsRequest similarPositionsRequest = new SimilarPositionsRequest();
}
