/*
 * Shows one status-filtered job progress list that grows page by page through load-more. The
 * status comes from the fragment arguments and is sent with every request, along with pageNo and a
 * page size of 10. initView sends the first request and observes the request's LiveData; the first
 * load, load-more and reloadFromStart all land in onListLoaded, which uses pageNo to choose
 * between replacing and appending the list. Clicking a row opens JobDetailsActivity for that job's
 * id.
 */
package com.jaltatec.deam.ui.page.progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.JobProgressBean;
import com.jaltatec.deam.ui.adapter.JobProgressAdataer;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.view.base.BaseFragment;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingConfig;

import listener.OnItemClickListener;

import result.ApiResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.google.gson.reflect.TypeToken;

public class JobProgressFragment extends BaseFragment {
    public JobListViewModel viewModel;
    public SmartRefreshLayout refreshLayout;
    /**
     * Page most recently requested, starting at 1; onListLoaded rolls it back when a later page
     * fails or comes back empty.
     */
    public int pageNo = 1;

    @Override
    public BindingConfig createBindingConfig() {
        LinearSpacingDecoration decoration = new LinearSpacingDecoration(22);
        JobProgressAdataer adataer = new JobProgressAdataer(getActivity());
        adataer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
                Bundle bundle = new Bundle();
                // jobId is concatenated with an empty string to turn it into the String extra
                // named "id".
                bundle.putString("id", adataer.getItems().get(position).jobId + "");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
        return new BindingConfig(R.layout.fragment_job_progress_page, 10, viewModel)
                .addBindingParam(1, adataer)
                .addBindingParam(13, decoration)
                .addBindingParam(8, new RefreshHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(JobListViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // Flags start cleared so the layout shows no data, no failure and no message until the
        // first result arrives.
        viewModel.hasData.setValue(false);
        viewModel.loadFailed.setValue(false);
        viewModel.message.setValue("");
        refreshLayout = getBinding().getRoot().findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; only the footer's load-more gesture triggers further requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onListLoaded lowers it again if that page
                // comes back empty or the request fails.
                pageNo++;
                HashMap<String, Object> map = new HashMap<>();
                map.put("pageNo", pageNo);
                map.put("pageSize", 10);
                map.put("status", bundle.getInt("status"));
                viewModel.careerProgressRequest.requestForm(map);
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        map.put("status", bundle.getInt("status"));
        viewModel.careerProgressRequest.requestForm(map);
        // LiveData hands an active observer its latest value, so a result set before this line is
        // still handled.
        viewModel.careerProgressRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onListLoaded);
    }

    private void onListLoaded(ApiResult<JsonElement> result) {
        // Closes the load-more footer on every result, success or not, after a 1 ms delay.
        refreshLayout.finishLoadMore(1);
        if (!result.getStatus().isSuccess()) {
            viewModel.message.setValue("网络不给力，请稍后重试！");
            viewModel.loadFailed.setValue(true);
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        viewModel.loadFailed.setValue(false);
        JsonElement data = result.getData();
        // A success whose data is not a JSON object changes nothing beyond clearing loadFailed.
        if (data.isJsonObject()) {
            Type type = new TypeToken<ArrayList<JobProgressBean>>() {
            }.getType();
            JsonObject obj = data.getAsJsonObject();
            // Reads the "list" array of the response object; Gson yields null when that member is
            // absent.
            ArrayList<JobProgressBean> jobBeans_check = new Gson().fromJson(obj.getAsJsonArray("list"), type);
            // First page: a non-empty list is shown and load-more enabled; an empty one sets the
            // empty message and disables load-more, and either way the list is replaced.
            if (pageNo <= 1) {
                if (jobBeans_check != null && jobBeans_check.size() != 0) {
                    viewModel.jobList.setValue(jobBeans_check);
                    viewModel.message.setValue("");
                    viewModel.hasData.setValue(true);
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    viewModel.message.setValue("暂无数据！");
                    refreshLayout.setEnableLoadMore(false);
                }
                viewModel.jobList.setValue(jobBeans_check);
            } else {
                // Later pages append to the list already held, and setting the same list object
                // again still notifies observers.
                viewModel.hasData.setValue(true);
                refreshLayout.setEnableLoadMore(true);
                ArrayList<JobProgressBean> beans = viewModel.jobList.getValue();
                if (beans != null) {
                    if (jobBeans_check != null && !jobBeans_check.isEmpty()) {
                        beans.addAll(jobBeans_check);
                    } else {
                        // An empty page undoes the increment, so if page 3 is empty pageNo returns
                        // to 2 and the next load-more asks for page 3 again.
                        pageNo--;
                    }
                    jobBeans_check = beans;
                }
                viewModel.jobList.setValue(jobBeans_check);
            }
        }
    }

    public class RefreshHandler {
        /**
         * Setting pageNo back to 1 makes the result take the replacing branch of onListLoaded
         * instead of appending.
         */
        public void reloadFromStart() {
            pageNo = 1;
            Bundle bundle = getArguments();
            HashMap<String, Object> map = new HashMap<>();
            map.put("pageNo", pageNo);
            map.put("pageSize", 10);
            map.put("status", bundle.getInt("status"));
            viewModel.careerProgressRequest.requestForm(map);
        }
    }
}
