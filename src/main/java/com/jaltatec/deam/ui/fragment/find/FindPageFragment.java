/*
 * Drives the find page. initView raises the loading flag, subscribes to the view model's requests
 * and sends the job-zone request. A successful job-zone result triggers the similar-positions
 * request and is split by list position into two columns: one goes to the adapter with
 * setDataList, the other is stored in jobListLiveData ending in a "精品推荐" title. Up to four
 * recommended jobs then arrive as TYPE_JOB entries, alternately appended to jobListLiveData and
 * passed to the adapter through setNextList. Taps open FilterJobsActivity or JobDetailsActivity
 * depending on the entry's type.
 */
package com.jaltatec.deam.ui.fragment.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.BaseFindBean;
import com.jaltatec.deam.ui.adapter.FindAdapter;
import com.jaltatec.deam.ui.page.filter.FilterJobsActivity;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.view.base.BaseFragment;

import binding.BindingConfig;
import listener.OnFindItemClickListener;
import result.ApiResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

/**
 * 发现页的逻辑都写在这里
 * */
public class FindPageFragment extends BaseFragment {

    public FindAdapter adapter;
    public FindPageViewModel viewModel;

    /**
     * Reads viewModel while building the config, so initViewModel must already have run for the
     * layout to receive a non-null model.
     */
    @Override
    public BindingConfig createBindingConfig() {
        adapter = new FindAdapter();
        adapter.setClickListener(new OnFindItemClickListener() {
            @Override
            public void onItemClick(View view, BaseFindBean baseFindBean) {
                // TYPE_NORMAL entries open the filter screen with their name and id under the keys
                // "name" and "id".
                if (baseFindBean.type == FindAdapter.TYPE_NORMAL) {
                    Intent intent = new Intent(getActivity(), FilterJobsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("name", baseFindBean.name);
                    bundle.putString("id", baseFindBean.id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (baseFindBean.type == 1) {
                    // For type 1 the tapped child decides: a view tagged "filter" opens the filter
                    // screen, and any other view, including one with a null tag, opens job
                    // details, but only when recommendedJob is set.
                    if ("filter".equals(view.getTag())) {
                        Intent intent = new Intent(getActivity(), FilterJobsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("name", baseFindBean.name);
                        bundle.putString("id", baseFindBean.id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
                        if (baseFindBean.recommendedJob != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", baseFindBean.recommendedJob.id);
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        }
                    }
                } else if (baseFindBean.type == FindAdapter.TYPE_JOB) {
                    Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", baseFindBean.recommendedJob.id);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return new BindingConfig(R.layout.fragment_find_page, 10, viewModel)
                .addBindingParam(1, adapter)
                .addBindingParam(15, linearLayoutManager);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(FindPageViewModel.class);
    }

    @Override
    public void initView() {
        viewModel.loadingLiveData.setValue(true);
        observeLiveData();
        requestFilterData();
    }


    // 观察职位请求
    public final void observeLiveData() {
        viewModel.jobZoneRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::handleJobListResult);
        // On every change, including the setValue calls in filterAndSplitItems and
        // handleRecommendedResult, the loading flag becomes true for a non-empty list and false
        // for a null or empty one.
        viewModel.jobListLiveData.observe(getBinding().getLifecycleOwner(), new Observer<List<BaseFindBean>>() {
            @Override
            public void onChanged(List<BaseFindBean> findOtherBeans) {
                if (findOtherBeans != null && !findOtherBeans.isEmpty()) {
                    viewModel.loadingLiveData.setValue(true);
                } else {
                    viewModel.loadingLiveData.setValue(false);
                }
            }
        });
        viewModel.similarPositionsRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::handleRecommendedResult);
    }

    public final void requestFilterData() {
        HashMap<String, String> topParams = new HashMap<>();
        // Falls back to "全国" when no "city" preference is stored; handleJobListResult sends the
        // same parameters to the similar-positions request.
        topParams.put("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        topParams.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        topParams.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        topParams.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        topParams.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        topParams.put("deviceInfo", DeviceInfo.getDeviceInfo(BaseApplication.getContext()));
        viewModel.jobZoneRequest.requestForm(topParams);
    }

    // 处理职位请求结果
    private void handleJobListResult(ApiResult result) {
        dismissLoadingDialog();
        // A failed status shows its message and returns before the similar-positions request, so
        // recommendations are requested only after a successful job-zone result.
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showShort(result.getStatus().getMessage());
            return;
        }

        HashMap<String, String> topParams = new HashMap<>();
        topParams.put("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        topParams.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        topParams.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        topParams.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        topParams.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        topParams.put("deviceInfo", DeviceInfo.getDeviceInfo(BaseApplication.getContext()));
        // Sent before the data is checked, so it goes out even when the data is not a JSON array
        // and the lists stay unchanged.
        viewModel.similarPositionsRequest.requestForm(topParams);

        JsonElement returnData = (JsonElement) result.getData();
        if (returnData.isJsonArray()) {
            Type listType = new com.google.gson.reflect.TypeToken<ArrayList<BaseFindBean>>() {
            }.getType();
            ArrayList<BaseFindBean> findBeans = new Gson().fromJson(returnData, listType);

            if (findBeans != null && !findBeans.isEmpty()) {
                for (int i = 0; i < findBeans.size(); i++) {
                    // Each parsed entry is forced to TYPE_NORMAL whatever the JSON carried, so all
                    // of them pass the filter in filterAndSplitItems.
                    findBeans.get(i).type = FindAdapter.TYPE_NORMAL;
                }
            }
            List<BaseFindBean> currentList = viewModel.jobListLiveData.getValue();
            // With an existing list, the new entries and separators are appended to it and the
            // whole list is split again. Example with new entries a, b, c and no list: separators
            // add a blank TYPE_NORMAL filler and a title, giving [a, b, c, filler, title]. The
            // split sends b and the filler to the adapter and keeps [a, c, title] in
            // jobListLiveData.
            if (currentList != null) {
                currentList.addAll(findBeans);
                List<BaseFindBean> other = buildSeparatorItems(currentList);
                currentList.addAll(other);
                filterAndSplitItems(currentList);
            } else {
                List<BaseFindBean> other = buildSeparatorItems(findBeans);
                findBeans.addAll(other);
                filterAndSplitItems(findBeans);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged(); // 通知适配器数据已更新
            }
        }
    }

    // 处理推荐请求结果
    private void handleRecommendedResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showShort(result.getStatus().getMessage());
            return;
        }

        JsonElement returnData = (JsonElement) result.getData();
        if (returnData.isJsonArray()) {
            Type listType = new com.google.gson.reflect.TypeToken<ArrayList<BaseFindBean.RecommendedJobDTO>>() {
            }.getType();
            List<BaseFindBean.RecommendedJobDTO> recommendedJobData = new Gson().fromJson(returnData, listType);
            int maxCount = 4; // 最大限制为4
            if (recommendedJobData.size() > maxCount) {
                // subList returns a view over the parsed list holding its first four entries.
                recommendedJobData = recommendedJobData.subList(0, maxCount);
            }
            // 准备新的岗位数据
            List<BaseFindBean> newItems = new ArrayList<>();

            if (recommendedJobData != null && !recommendedJobData.isEmpty()) {
                for (int i = 0; i < recommendedJobData.size(); i++) {
                    BaseFindBean.RecommendedJobDTO jobDTO = recommendedJobData.get(i);
                    BaseFindBean baseFindBean = new BaseFindBean();
                    baseFindBean.type = FindAdapter.TYPE_JOB;
                    baseFindBean.recommendedJob = jobDTO;
                    newItems.add(baseFindBean);
                }
            }

            List<BaseFindBean> currentList = viewModel.jobListLiveData.getValue();
            // 将新岗位数据按奇偶位置分成两组
            List<BaseFindBean> lastAddedItems = new ArrayList<>();
            List<BaseFindBean> bottomAdapterItems = new ArrayList<>();
            // Jobs at 1-based positions 1 and 3 are appended to currentList and those at 2 and 4
            // go to the adapter.
            for (int i = 0; i < newItems.size(); i++) {
                BaseFindBean item = newItems.get(i);
                if ((i + 1) % 2 == 0) {
                    bottomAdapterItems.add(item);
                } else {
                    lastAddedItems.add(item);
                }
            }

            // addAll needs jobListLiveData to hold a list already, as filterAndSplitItems sets
            // after a job-zone array arrives.
            currentList.addAll(lastAddedItems);

            // The second argument is the index where the appended jobs start: a 3-entry list plus
            // jobs j1..j4 becomes [..., j1, j3] of size 5, so setNextList gets [j2, j4] and 5 - 2
            // = 3.
            adapter.setNextList(bottomAdapterItems, currentList.size() - lastAddedItems.size());
            viewModel.jobListLiveData.setValue(currentList);

            if (adapter != null) {
                adapter.notifyDataSetChanged(); // 通知适配器数据已更新
            }
        }
    }

    // 创建分割线项
    public final List<BaseFindBean> buildSeparatorItems(List<BaseFindBean> oldItems) {
        // Null or empty input gives an empty list; an even count gets only the "精品推荐" title, while
        // an odd count first gets an unnamed TYPE_NORMAL filler, so 3 entries become 4 before the
        // title.
        if (oldItems != null && oldItems.size() != 0) {
            List<BaseFindBean> dataList = new ArrayList<>();
            if (oldItems.size() % 2 == 0) {
                BaseFindBean baseFindBean = new BaseFindBean();
                baseFindBean.type = FindAdapter.TYPE_TITLE;
                baseFindBean.name = "精品推荐";
                dataList.add(baseFindBean);
            } else {
                for (int i = 0; i < 2; i++) {
                    BaseFindBean baseFindBean = new BaseFindBean();
                    baseFindBean.type = FindAdapter.TYPE_TITLE;
                    if (i == 0) {
                        baseFindBean.type = FindAdapter.TYPE_NORMAL;
                    }
                    if (i == 1) {
                        baseFindBean.name = "精品推荐";
                    }
                    dataList.add(baseFindBean);
                }
            }
            return dataList;
        }
        return new ArrayList<>();
    }

    /**
     * Splits every entry by 1-based position without filtering or separators: odd positions go to
     * the adapter and even ones to jobListLiveData, the reverse of filterAndSplitItems.
     */
    public final void splitIntoColumns(List<BaseFindBean> jobTabBean) {
        List<BaseFindBean> column1 = new ArrayList<>();
        List<BaseFindBean> column2 = new ArrayList<>();

        for (int i = 0; i < jobTabBean.size(); i++) {
            if ((i + 1) % 2 == 0) {
                column2.add(jobTabBean.get(i));
            } else {
                column1.add(jobTabBean.get(i));
            }
        }
        adapter.setDataList(column1);
        viewModel.jobListLiveData.setValue(column2);
    }

    // 筛选type为0的数据并分成两列
    public final void filterAndSplitItems(List<BaseFindBean> items) {
        List<BaseFindBean> column2 = new ArrayList<>();
        List<BaseFindBean> column1 = new ArrayList<>();
        // Parity comes from the index in the full list, so skipped non-TYPE_NORMAL entries still
        // shift later entries; 1-based even positions go to the adapter and odd ones to
        // jobListLiveData.
        for (int i = 0; i < items.size(); i++) {
            BaseFindBean bean = items.get(i);
            if (bean.type == FindAdapter.TYPE_NORMAL) {
                if ((i + 1) % 2 == 0) {
                    column1.add(bean);
                } else {
                    column2.add(bean);
                }
            }
        }
        adapter.setDataList(column1);
        List<BaseFindBean> separatorItems = buildSeparatorItems(column2);
        // Separators are built from column2 alone after the split, so whenever column2 has entries
        // it ends with the title.
        column2.addAll(separatorItems);
        viewModel.jobListLiveData.setValue(column2);
    }
}
