/*
 * Job search screen: hot search words and saved history appear as tappable tags, and a paged job
 * list shows results for the current keyword. The keyword lives in SearchViewModel; tapping a tag,
 * the search action and load-more each set pageNo and call requestJobs, whose result arrives in
 * onJobListLoaded through the observed job request. That handler replaces the list on page 1 and
 * appends on later pages, while a jobList observer keeps hasData in step. History is a JSON string
 * array kept in preferences under "searchList", read once in initView and rewritten on each
 * search.
 */
package com.jaltatec.deam.ui.page.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexboxLayout;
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

import binding.BindingConfig;

import listener.OnItemClickListener;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import result.ApiResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.google.gson.reflect.TypeToken;

public class SearchActivity extends BaseActivity {
    public SearchViewModel viewModel;
    public SmartRefreshLayout refreshLayout;
    /**
     * Page last requested; reset to 1 for every new keyword and rolled back when a later page
     * fails or returns nothing.
     */
    public int pageNo = 1;
    /**
     * Keywords in the order searched, newest last; replaced by the parsed saved list on startup.
     */
    public ArrayList<String> searchHistory = new ArrayList<>();
    public FlexboxLayout historyLayout, hotLayout;

    @Override
    public BindingConfig createBindingConfig() {
        LinearSpacingDecoration decoration = new LinearSpacingDecoration(30);
        JobAdapter adapter = new JobAdapter(this);
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SearchActivity.this, JobDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getItems().get(position).id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        return new BindingConfig(R.layout.activity_search, 10, viewModel)
                .addBindingParam(8, new SearchActionHandler())
                .addBindingParam(1, adapter)
                .addBindingParam(13, decoration);
    }

    @Override
    public void initView() {
        historyLayout = getBinding().getRoot().findViewById(R.id.flexbox);
        hotLayout = getBinding().getRoot().findViewById(R.id.hosflexbox);
        viewModel.isLoading.setValue(false);
        // Observers are attached before resetSearch sends the first hot-word and job requests.
        observeViewModel();
        resetSearch();
        viewModel.hasData.setValue(false);
        // hasData follows the list: true only for a non-null, non-empty list, so a null first page
        // also shows the empty state.
        viewModel.jobList.observe(this, new Observer<ArrayList<ItemJobBean.ListDTO>>() {
            @Override
            public void onChanged(ArrayList<ItemJobBean.ListDTO> listDTOS) {
                if (listDTOS != null && !listDTOS.isEmpty()) {
                    viewModel.hasData.setValue(true);
                } else {
                    viewModel.hasData.setValue(false);
                }
            }
        });
        String bean = PreferenceHelper.getInstance().getString("searchList");
        if (bean != null && !bean.isEmpty()) {
            restoreHistory(bean);
        }
        refreshLayout = getBinding().getRoot().findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before the request; onJobListLoaded lowers it again on
                // failure or an empty page.
                pageNo++;
                requestJobs();
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(SearchViewModel.class);
    }

    public final void observeViewModel() {
        viewModel.searchTermRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onHotWordsLoaded);
        viewModel.jobManagerRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onJobListLoaded);
    }

    public final void resetSearch() {
        // Clearing the keyword makes requestJobs omit searchWord, so the first job load is
        // unfiltered.
        viewModel.keyword.setValue(null);
        HashMap<String, Object> wordsMap = new HashMap<>();
        viewModel.searchTermRequest.requestForm(wordsMap);
        requestJobs();
    }

    public final void requestJobs() {
        HashMap<String, Object> jobs = new HashMap<>();
        String word = viewModel.keyword.getValue();
        if (!(word == null || word.isEmpty())) jobs.put("searchWord", word);
        jobs.put("pageNo", pageNo);
        jobs.put("pageSize", 10);
        // The city saved under "city" in preferences filters results; without it a fixed fallback
        // name is sent.
        jobs.put("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        // Channel, app name, package, version and device info from the application context go with
        // every job request.
        jobs.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        jobs.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        jobs.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        jobs.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        jobs.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        viewModel.jobManagerRequest.requestForm(jobs);
    }

    private void onHotWordsLoaded(ApiResult<JsonElement> result) {
        // A failed hot-word request is ignored and leaves any shown tags in place.
        if (!result.getStatus().isSuccess()) return;
        JsonElement data = result.getData();
        // Only a JSON array of strings becomes hot tags; other shapes are ignored.
        if (data.isJsonArray()) {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> jobBeans_check = new Gson().fromJson(data, type);
            fillTags(hotLayout, jobBeans_check);
        }

    }

    private void onJobListLoaded(ApiResult<JsonElement> result) {
        refreshLayout.finishLoadMore(1);
        // Closes the footer after 1 ms and the loading dialog on every result, before the status
        // is checked.
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            // On failure the server message is shown as a toast and a later page is rolled back so
            // load-more retries it.
            if (pageNo > 1) pageNo--;
            return;
        }
        JsonElement data = result.getData();
        if (data.isJsonObject()) {
            Type type = new TypeToken<ItemJobBean>() {
            }.getType();
            // The whole data object is parsed into ItemJobBean, whose list field holds this page's
            // jobs.
            ItemJobBean bean = new Gson().fromJson(data, type);
            ArrayList<ItemJobBean.ListDTO> jobBeans = bean.list;
            // Page 1 replaces the list outright, even with null or empty data.
            if (pageNo <= 1) {
                viewModel.jobList.setValue(jobBeans);
            } else {
                ArrayList<ItemJobBean.ListDTO> jobBeans1 = viewModel.jobList.getValue();
                // With no list held yet, this later page becomes the whole list; otherwise it is
                // appended, and an empty page undoes the increment, so an empty page 4 leaves
                // pageNo at 3.
                if (jobBeans1 == null) {
                    jobBeans1 = bean.list;
                } else {
                    if (bean.list != null && !bean.list.isEmpty()) {
                        jobBeans1.addAll(bean.list);
                    } else pageNo--;
                }
                viewModel.jobList.setValue(jobBeans1);
            }
        }
    }

    public final void restoreHistory(String data) {
        try {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            // Malformed saved JSON is caught and logged, leaving searchHistory as it was; a stored
            // JSON null sets it to null, which onSearch handles.
            searchHistory = new Gson().fromJson(data, type);
            fillTags(historyLayout, searchHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fillTags(FlexboxLayout flexboxLayout, ArrayList<String> strings) {
        // A null or empty list returns before removeAllViews, so the tags already shown stay;
        // clearHistory empties the history layout itself.
        if (strings == null || strings.isEmpty()) {
            return;
        }
        // Old tags are removed so each call rebuilds the whole row from the list.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < strings.size(); i++) {
            String name = strings.get(i);
            TextView textView = new TextView(this);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setText(name);
            textView.setPadding(30, 10, 30, 13);
            textView.setTextSize(11);
            textView.setMaxLines(1);
            textView.setTypeface(null,Typeface.BOLD);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(10);
            shape.setColor(Color.parseColor("#ffffff"));
            textView.setBackground(shape);
            textView.setGravity(Gravity.CENTER);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 5, 10, 5);
            textView.setLayoutParams(params);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a tag runs a search for its text but, unlike onSearch, leaves the
                    // history unchanged.
                    viewModel.keyword.setValue(name);
                    // a new keyword starts again from the first page
                    pageNo = 1;
                    requestJobs();
                }
            });
            flexboxLayout.addView(textView);
        }
    }

    public class SearchActionHandler {
        public void onBack() {
            finish();
        }

        public void onSearch() {
            String keyword = viewModel.keyword.getValue();
            if (keyword == null || keyword.isEmpty()) {
                return;
            }
            pageNo = 1;
            requestJobs();
            if (searchHistory == null) {
                searchHistory = new ArrayList<>();
            }
            // A repeated keyword is moved to the end instead of being listed twice.
            if (searchHistory.contains(keyword)) {
                searchHistory.remove(keyword);
            }
            searchHistory.add(keyword);
            // Reaching 8 drops the oldest, so at most 7 keywords are kept: with 7 stored, adding a
            // new one makes 8 and removes the first.
            if (searchHistory.size() >= 8) {
                searchHistory.remove(0);
            }
            Gson gson = new Gson();
            String str = gson.toJson(searchHistory);
            PreferenceHelper.getInstance().put("searchList", str);
            fillTags(historyLayout, searchHistory);
        }

        public void clearHistory() {
            // Empties the in-memory list, the saved preference and the shown tags together.
            searchHistory.clear();
            PreferenceHelper.getInstance().remove("searchList");
            historyLayout.removeAllViews();
        }
    }
}
