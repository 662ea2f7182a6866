/*
 * Shows a paged list of job records requested with status 0, and lets the user open a complaint
 * screen for one of them. initView sends page 1 and registers onListResult on the request's live
 * data. The load-more footer then increments pageNo and calls requestList again. onListResult
 * replaces the list for page 1 and appends to it for later pages. The load-more listener,
 * requestList and onListResult all share pageNo. onListResult moves pageNo back one page when a
 * later page fails or comes back empty, so the next load-more asks for the same page again.
 */
package com.jaltatec.deam.ui.page.jobcomplaints;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.JobProgressBean;
import com.jaltatec.deam.ui.adapter.JobComplaintAdapter;
import com.jaltatec.deam.ui.page.complaint.ComplaintActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import result.ApiResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import binding.BindingConfig;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.support.ToastUtils;

import listener.OnItemClickListener;

public class JobComplaintsActivity extends BaseActivity {
    /**
     * Page size sent with every request.
     */
    public int pageSize=10;
    /**
     * One-based page counter. It starts at 1 and is advanced by the load-more listener before each
     * further request.
     */
    public int pageNo=1;
    public JobComplaintsViewModel viewModel;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(JobComplaintsViewModel.class);
    }

    @Override
    public BindingConfig createBindingConfig() {
        JobComplaintAdapter adapter = new JobComplaintAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is checked against the current list size, so a click on a position
                // the list no longer has does nothing.
                ArrayList<JobProgressBean> progressBeans=viewModel.jobList.getValue();
                if(progressBeans!=null&&position < progressBeans.size()){
                    openComplaint(progressBeans.get(position).jobId);
                }
            }
        });
        // With stable ids enabled, RecyclerView matches item views to items by id across data
        // changes.
        adapter.setHasStableIds(true);
        LinearSpacingDecoration decoration = new LinearSpacingDecoration(30);
        return new BindingConfig(R.layout.activity_job_complaints, 10, viewModel)
                .addBindingParam(1, adapter)
                .addBindingParam(11, decoration)
                .addBindingParam(8,new BackClickHandler());
    }

    @Override
    public void initView() {
        // loading starts as true before the first response arrives. onListResult sets it to false
        // only when page 1 comes back empty.
        viewModel.loading.setValue(true);
        refreshLayout=findViewById(R.id.refreshLayout);
        // Load-more only: a classic footer is installed and the listener below drives load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                    // 加载下一页
                    pageNo+=1;
                    requestList();
            }
        });
        // The request is sent before the observer is attached. LiveData still hands its latest
        // value to an observer once that observer is active.
        requestList();
        observeList();
    }

    public final void observeList() {
        viewModel.careerRequest.getLiveData().observe(getBinding().getLifecycleOwner(),this::onListResult);
    }
    private void onListResult(ApiResult apiResult) {
        // Ends the footer's load-more animation for every result, success or failure; the argument
        // is the delay in milliseconds.
        refreshLayout.finishLoadMore(1);
        dismissLoadingDialog();
        if(apiResult.getStatus().isSuccess()){
            viewModel.loading.setValue(true);
            JsonElement element= (JsonElement) apiResult.getData();
            if(element.isJsonObject()){
                Type type=new TypeToken<ArrayList<JobProgressBean>>(){}.getType();
                Gson gson = new Gson();
                // Records are read from the "list" array inside the response object. A response
                // that is not a JSON object is ignored, and the list stays as it was.
                ArrayList<JobProgressBean> dets = gson.fromJson(element.getAsJsonObject().getAsJsonArray("list"), type);
                // Page 1 replaces the whole list. Example for later pages: with 10 records shown,
                // page 2 returns 5, so the old list grows to 15 and is posted again. If page 3
                // then returns nothing, pageNo goes from 3 back to 2 and the unchanged 15-record
                // list is re-posted.
                if(pageNo<=1){
                    if(dets!=null&&!dets.isEmpty()){
                        viewModel.loading.setValue(true);
                    }else {
                        viewModel.loading.setValue(false);
                    }
                    viewModel.jobList.setValue(dets);
                }else {
                    ArrayList<JobProgressBean> old=viewModel.jobList.getValue();
                    // When no earlier list exists, the new page is posted as it is.
                    if(old!=null){
                        if(dets==null||dets.isEmpty()){
                            pageNo-=1;
                        }else {
                            old.addAll(dets);
                        }
                        dets=old;
                    }
                    viewModel.jobList.setValue(dets);

                }
            }
        }else {
            // A failure undoes the increment made by load-more. pageNo never drops below 1.
            if(pageNo>1){
                pageNo-=1;
            }
            ToastUtils.showError(apiResult.getStatus().getMessage());
        }
    }

    /**
     * Sends the current pageNo with the fixed page size and status 0; the results come back
     * through onListResult.
     */
    public final void requestList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        params.put("status", 0);
        viewModel.careerRequest.requestForm(params);
    }

    /**
     * The job id is passed as the "id" extra. A null id still starts the screen, with an empty
     * bundle.
     */
    public void openComplaint(String jobId){
        Intent intent = new Intent(this, ComplaintActivity.class);
        Bundle bundle = new Bundle();
        if (jobId != null) {
            bundle.putString("id", jobId);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public class BackClickHandler {
        public void onBack() {
            finish();
        }
    }
}
