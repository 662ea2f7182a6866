/*
 * Shows a paged job list for the zone whose id, name and background arrive in the intent extras,
 * and opens job details when an item is tapped. requestJobs builds the request for the current
 * pageNo, and onJobsLoaded either replaces the list for the first page or appends to it for later
 * ones. The load-more footer raises pageNo before each further request, and onJobsLoaded lowers it
 * again when a page comes back empty or fails. An observer on items keeps hasItems in step with
 * whether the list has entries.
 */
package com.jaltatec.deam.ui.page.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.ui.adapter.JobAdapter;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import result.ApiResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.google.gson.reflect.TypeToken;
import binding.BindingConfig;
import listener.OnItemClickListener;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

public class FilterJobsActivity extends BaseActivity {
    public FilterJobsViewModel viewModel;
    public Bundle extras;
    /**
     * Assigned in initView and used by onJobsLoaded to end the footer's loading state.
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * Page number of the last requested page, starting at 1. It goes up before each load-more
     * request and down when that page comes back empty or the request fails.
     */
    public int pageNo = 1;
    
    @Override
    public BindingConfig createBindingConfig() {
        
        // Spacing of 12 passed to the decoration between job rows.
        LinearSpacingDecoration spacingDecoration = new LinearSpacingDecoration(12);
        
        JobAdapter adapter = new JobAdapter(this);
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent jobDetails = new Intent(FilterJobsActivity.this, JobDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The job id is passed as a string; for example, id 57 becomes "57".
                bundle.putString("id", "" + adapter.getItems().get(position).id);
                jobDetails.putExtras(bundle);
                FilterJobsActivity.this.startActivity(jobDetails);
            }
        });
        return new BindingConfig(R.layout.activity_filter_jobs, 10, viewModel)
                .bind(8, new BackHandler())
                .bind(1, adapter).bind(13, spacingDecoration);
    }
    
    private void onJobsLoaded(ApiResult result) {
        // Runs before the success check, so the footer stops loading whether the request succeeded
        // or failed.
        refreshLayout.finishLoadMore(1);
        dismissLoadingDialog();
        if (result.getState().isSuccess()) {
            JsonElement jsonElement = (JsonElement) result.getData();
            if (jsonElement.isJsonObject()) {
                // 转换为实体类
                Type type = new TypeToken<ItemJobBean>() {
                }.getType();
                ItemJobBean itemJobBean = new Gson().fromJson(jsonElement, type);
                ArrayList<ItemJobBean.ListDTO> newData = itemJobBean.list;
                
                // Page 1 replaces the list, even with an empty or null page. On later pages an
                // empty result undoes the increment. For example, if page 2 returns no jobs,
                // pageNo goes back to 1, and the next load-more asks for page 2 again.
                if (pageNo <= 1) {
                    viewModel.items.setValue(newData);
                } else {
                    ArrayList<ItemJobBean.ListDTO> adapterData = viewModel.items.getValue();
                    if (adapterData == null) {
                        adapterData = itemJobBean.list;
                    } else {
                        if (itemJobBean.list != null && !itemJobBean.list.isEmpty()) {
                            adapterData.addAll(itemJobBean.list);
                        } else {
                            pageNo--;
                        }
                    }
                    viewModel.items.setValue(adapterData);
                }
                
            }
        } else {
            // A failed later page also undoes the increment; for example, a failure on page 3
            // leaves pageNo at 2.
            if (pageNo > 1) {
                pageNo--;
            }
            ToastUtils.showError(result.getState().getMessage());
        }
    }
    
    @Override
    public void initView() {
        extras = getIntent().getExtras();
        // The first request uses the initial pageNo of 1.
        requestJobs();
        
        viewModel.jobsRequest.liveData().observe(getBinding().getLifecycleOwner(), this::onJobsLoaded);
        
        refreshLayout = getBinding().getRoot().findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so the only way to fetch more data is load-more.
        refreshLayout.setEnableRefresh(false);
        ClassicsFooter footer = new ClassicsFooter(this);
        refreshLayout.setRefreshFooter(footer);
        
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                requestJobs();
            }
        });
        
        viewModel.items.observe(getBinding().getLifecycleOwner(), new Observer<ArrayList<ItemJobBean.ListDTO>>() {
            @Override
            public void onChanged(ArrayList<ItemJobBean.ListDTO> itemMessages) {
                // A null or empty list both count as having no items.
                if (itemMessages == null || itemMessages.isEmpty()) {
                    viewModel.hasItems.setValue(false);
                } else {
                    viewModel.hasItems.setValue(true);
                }
            }
        });
        
    }
    
    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(FilterJobsViewModel.class);
    }
    
    /**
     * Builds the request for the current pageNo with 10 jobs per page. It sends the "city"
     * preference when one is stored and a fixed default name otherwise, along with channel, app
     * and device details. When extras exist, it also sends the zone id and sets the title and
     * background on every call.
     */
    public final void requestJobs() {
        // 准备请求参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        params.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        params.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        if (extras != null) {
            params.put("zoneId", extras.getString("id"));
            viewModel.title.setValue(extras.getString("name"));
            viewModel.background.setValue(extras.getString("bg5"));
        }
        
        viewModel.jobsRequest.load(params);
    }
    
    
    public class BackHandler {
        public void onBack() {
            FilterJobsActivity.this.finish();
        }
    }
}
