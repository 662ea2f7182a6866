/*
 * Shows the user's collected jobs as a paged list with load-more, and opens the job details page
 * when an item is tapped. initView clears the view model's flags, sets up the refresh footer and
 * sends the request for page 1. Every response, first or later, goes through onCollectResult,
 * which replaces or extends viewModel.jobBean and keeps the page counter in step with what was
 * actually loaded. The page field is shared by the load-more listener, the result handler and the
 * retry handler, and each request's pageNo is read from it when the request is sent.
 */
package com.jaltatec.deam.ui.page.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.ui.adapter.CollectAdapter;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.HashMap;

import binding.BindingConfig;
import listener.OnItemClickListener;
import result.ApiResult;

/**
 * 自选页
 */

public class CollectActivity extends BaseActivity {

    public CollectViewModel viewModel;
    public ViewPager viewPager = null;
    /**
     * 1-based number of the last page requested; onCollectResult lowers it again when a later page
     * comes back empty or fails.
     */
    public int page = 1;
    public SmartRefreshLayout refreshLayout;

    @Override
    public BindingConfig createBindingConfig() {
        LinearSpacingDecoration linearSpacingDecoration = new LinearSpacingDecoration(22);
        CollectAdapter adapter = new CollectAdapter(this);
        adapter.setHasStableIds(true);
        // The tapped item's id is passed to JobDetailsActivity as a string extra under "id", so a
        // numeric id 42 travels as "42".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent =new Intent(CollectActivity.this, JobDetailsActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("id",""+adapter.getItems().get(position).id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Hands the view model, click handler, adapter and spacing decoration to the layout
        // binding under the variable ids the layout declares; viewModel must already be set by
        // initViewModel, otherwise the binding receives null.
        return new BindingConfig(R.layout.activity_collect, 10, viewModel)
                .addBindingParam(8,new ClickHandler()) //进行点击事件处理的回调
                .addBindingParam(1, adapter)
                .addBindingParam(13, linearSpacingDecoration);
    }

    @Override
    public void initView() {
        viewModel.hasData.setValue(false);
        viewModel.errorState.setValue(false);
        viewModel.errorMessage.setValue("");
        refreshLayout=getBinding().getRoot().findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so only load-more at the bottom fetches further pages, and
        // onCollectResult switches load-more on or off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so onCollectResult sees the page that was
                // asked for and can undo it if that page is empty or fails.
                page++;
                HashMap<String, Object> map = new HashMap<>();
                map.put("pageNo", page);
                map.put("pageSize", 10);
                viewModel.collectRequest.requestForm(map);
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", 10);
        viewModel.collectRequest.requestForm(map);
        viewModel.collectRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> {
            onCollectResult(result);
        });
    }

    private void onCollectResult(ApiResult result) {
        // The footer's loading state is ended on every response, success or failure, before any
        // page bookkeeping.
        refreshLayout.finishLoadMore(1);
        if (result.getResponseStatus().isSuccess()) {
            viewModel.errorState.setValue(false);
            JsonElement je = (JsonElement) result.getResult();
            Gson gson = new Gson();
            if (je.isJsonObject()) {
                Type type = new TypeToken<ItemJobBean>() {
                }.getType();
                ItemJobBean jobBean = gson.fromJson(je.getAsJsonObject(), type);
                // Requests with pageNo 1 come only from initView or onRetry, because load-more
                // raises the page first; they replace the list, and an empty first page shows
                // "暂无数据！" and turns load-more off, so page 2 is never asked for.
                if (page <= 1) {
                    if (jobBean.list != null && jobBean.list.size() != 0) { // 首次访问成功，并且数据不为空
                        viewModel.jobBean.setValue(jobBean);
                        viewModel.errorMessage.setValue("");
                        viewModel.hasData.setValue(true);
                        refreshLayout.setEnableLoadMore(true);
                    }else{
                        viewModel.errorMessage.setValue("暂无数据！");
                        refreshLayout.setEnableLoadMore(false);
                    }
                    viewModel.jobBean.setValue(jobBean);
                } else {
                    viewModel.hasData.setValue(true);
                    refreshLayout.setEnableLoadMore(true);
                    // Later pages are appended to the list already held in the view model, and
                    // that same object is posted again so observers see the grown list.
                    ItemJobBean bean = viewModel.jobBean.getValue();
                    if (bean != null && bean.list != null) {
                        if (jobBean != null && jobBean.list != null && jobBean.list.size() != 0) {
                            bean.list.addAll(jobBean.list);
                        }else{
                            // Nothing new on this page, so stepping back makes the next load-more
                            // ask for the same page again; for example an empty page 3 leaves page
                            // at 2 and the next swipe requests 3.
                            page--;
                        }
                        jobBean=bean;
                    }
                    viewModel.jobBean.setValue(jobBean);
                }
            }
        } else {
            // On failure page 1 stays put while a failed later page is undone; for example a
            // failed page 4 leaves page at 3, so the next load-more retries 4.
            if (page > 1) {
                page--;
            }
            viewModel.errorMessage.setValue("网络不给力，请稍后重试！");
            viewModel.errorState.setValue(true);
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(CollectViewModel.class);
    }

    public class ClickHandler { //进行点击事件处理的类

        /**
         * Starts over from page 1, so the response goes through the replace branch of
         * onCollectResult instead of appending.
         */
        public void onRetry() {
            page = 1;
            HashMap<String, Object> map = new HashMap<>();
            map.put("pageNo", page);
            map.put("pageSize", 10);
            viewModel.collectRequest.requestForm(map);
        }

        public void onBack(){
            finish();
        }

    }
}
