/*
 * Shows a paged list of job positions for one zone, taken from the fragment arguments, and keeps a
 * local database cache of the first page. On start it registers event-bus listeners, shows any
 * cached jobs for the zone, observes the view model's list request and asks for page one.
 * Scrolling to the end asks for the next page. Every response goes through handleJobListResult,
 * which replaces the list and rewrites the cache on page one or appends on later pages. It also
 * keeps pageNo in step with the pages actually loaded, and jobListLiveData in CompanyViewModel is
 * the shared list state.
 */
package com.jaltatec.deam.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.db.entity.JobPosition;
import com.jaltatec.deam.ui.adapter.JobAdapter;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.view.base.BaseFragment;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import listener.OnItemClickListener;
import binding.BindingConfig;
import app.repository.JobPositionRepository;
import result.ApiResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.ObjectCopier;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

public class CompanyFragment extends BaseFragment {


    /**
     * One-based number of the page most recently requested; it is sent as the pageNo request
     * parameter and is reset to 1 by the event-bus listeners.
     */
    public int pageNo = 1;

    public CompanyViewModel viewModel;

    public SmartRefreshLayout refreshLayout;
    /**
     * Stays null when the fragment has no arguments; it is then passed as is to the cache queries
     * and the request.
     */
    public String zoneId=null;


    @Override
    public BindingConfig createPageConfig() {
        LinearSpacingDecoration linearSpacingDecoration = new LinearSpacingDecoration(15);

        // Item clicks open JobDetailsActivity with the clicked item's id under the "id" extra,
        // read from the adapter's current items at that position.
        final JobAdapter adapter = new JobAdapter(getActivity());
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getItems().get(position).id);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
        // The adapter and spacing decoration are handed to the layout binding together with the
        // view model.
        return new BindingConfig(R.layout.fragment_company_page, 10, viewModel)
                .addBindingParam(1, adapter)
                .addBindingParam(13, linearSpacingDecoration);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(CompanyViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        // Retrieve id from arguments
        Bundle args = getArguments();
        if (args != null) {
            zoneId = args.getString("id");
        }
        registerEventBusObservers();
        // Cached jobs are shown first so the list is not empty while page one loads; the network
        // result replaces them when it arrives.
        loadLocalJobs();
        observeJobList();
        loadFirstPage();

        refreshLayout = getBinding().getRoot().findViewById(R.id.refreshLayout);
        // Pull-to-refresh is turned off, so only load-more and the event-bus listeners trigger
        // further requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request, and handleJobListResult lowers it again if
                // the page comes back empty or the request fails.
                pageNo++;
                fetchJobList();
            }
        });
    }

    public final void observeJobList() {
        // Observed with the binding's lifecycle owner, so results are delivered only while that
        // owner is active.
        viewModel.listRequest.getResultLiveData().observe(getBinding().getLifecycleOwner(),
                (s) -> handleJobListResult(s));
    }

    private void handleJobListResult(ApiResult s) {
        // The load-more footer is finished before any branch, so it stops spinning on failure, on
        // an empty page and on non-object JSON alike.
        refreshLayout.finishLoadMore(1);
        dismissLoadingDialog();
        if (!s.getResponseStatus().isSuccess()) {
            // A failed page-one request leaves pageNo at 1; a failed later page steps back, so the
            // next load-more asks for the same page again.
            if (pageNo > 1) {
                pageNo--;
            }
            ToastUtils.show(s.getResponseStatus().getMessage());
            return;
        }
        JsonElement jsonObject = (JsonElement) s.getResult();
        // A result that is not a JSON object is ignored, and the list is left unchanged.
        if (jsonObject.isJsonObject()) {
            Type jobType = new TypeToken<ItemJobBean>() {
            }.getType();
            ItemJobBean responseData = new Gson().fromJson(jsonObject, jobType);
            ArrayList<ItemJobBean.ListDTO> jobs = responseData.list;
            // Page one replaces the whole list, including any cached list shown by loadLocalJobs.
            if (pageNo <= 1) {
                viewModel.jobListLiveData.setValue(jobs);
                // Save first page to local database
                if (jobs != null && jobs.size() > 0) {
                    // The cache for this zone is rewritten only when page one has items, so an
                    // empty response keeps the old cached rows. The insert runs inside the delete
                    // callback, so new rows are written only after the old ones are removed.
                    JobPositionRepository.getInstance(getActivity()).deleteByType(zoneId,new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean deletedRows) throws Throwable {
                            ArrayList<JobPosition> jobPositions = new ArrayList<>();
                            for (ItemJobBean.ListDTO dto : jobs) {
                                JobPosition jobPosition = new JobPosition();
                                // The zone is set as the row type so that queryByType(zoneId) in
                                // loadLocalJobs finds these rows again.
                                jobPosition.type = zoneId;
                                ObjectCopier.copyFields(dto, jobPosition);
                                jobPositions.add(jobPosition);
                            }
                            JobPositionRepository.getInstance(getActivity()).insertAll(jobPositions, new Consumer() {
                                @Override
                                public void accept(Object o) throws Throwable {
                                }
                            });
                        }
                    });
                }
            } else {
                ArrayList<ItemJobBean.ListDTO> jobsWrapper = viewModel.jobListLiveData.getValue();
                // With no current list, the new page becomes the list as is, and pageNo is not
                // stepped back even if the page is empty.
                if (jobsWrapper == null) {
                    jobsWrapper = responseData.list;
                } else {
                    // For example, with 10 items shown and pageNo 2, a page of 10 makes the list
                    // 20 items; an empty page leaves 10 items and sets pageNo back to 1.
                    if (responseData.list != null && !responseData.list.isEmpty()) {
                        jobsWrapper.addAll(responseData.list);
                    } else {
                        pageNo--;
                    }
                }
                viewModel.jobListLiveData.setValue(jobsWrapper);
            }
        }
    }

    public final void loadLocalJobs() {
        JobPositionRepository.getInstance(getActivity()).queryByType(zoneId,new Consumer<List<JobPosition>>() {
            @Override
            public void accept(List<JobPosition> jobPositions) throws Throwable {
                // An empty or null cache leaves jobListLiveData untouched.
                if (jobPositions != null && jobPositions.size()!=0) {
                    ArrayList<ItemJobBean.ListDTO> jobList = new ArrayList<>();
                    for (JobPosition jobPosition : jobPositions) {
                        ItemJobBean.ListDTO dto = new ItemJobBean.ListDTO();
                        ObjectCopier.copyFields(jobPosition, dto);
                        jobList.add(dto);
                    }
                    viewModel.jobListLiveData.setValue(jobList);
                }
            }
        });
    }

    public final void registerEventBusObservers() {
        LiveEventBus
                .get("user_job_registration", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean userInfo) {
                        // Both events restart paging at page one, so the response takes the
                        // replace-and-cache path in handleJobListResult.
                        pageNo = 1;
                        fetchJobList();
                    }
                });
        LiveEventBus
                .get("refresh_message_home", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean userInfo) {
                        pageNo = 1;
                        fetchJobList();
                    }
                });
    }

    public final void fetchJobList() {
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("pageNo", pageNo);
        // The page size is fixed at 10 items per request.
        requestData.put("pageSize", 10);
        requestData.put("zoneId", zoneId);
        // This literal is the city sent when no "city" preference has been stored.
        String city = "全国";
        if (PreferenceHelper.getInstance().contains("city")) {
            city = PreferenceHelper.getInstance().getString("city");
        }
        requestData.put("workCityName", city);
        requestData.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        requestData.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        requestData.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        requestData.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        requestData.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        viewModel.listRequest.requestJobList(requestData);
    }

    public final void loadFirstPage() {
        // Requests whatever page pageNo holds, which is 1 when called from initView.
        fetchJobList();
    }
}
