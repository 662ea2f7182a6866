/*
 * Shows a paged list fetched by CustomerRequest with type 2, and appends pages as the user pulls
 * up to load more. initViews requests page 1, and after that the load-more listener advances
 * pageNo and requests again. handleListResult replaces the list for page 1, appends to it for
 * later pages, and steps pageNo back when a later page fails or comes back empty. pageNo is shared
 * between the request and the result handler, so each reply is read against the page that was last
 * asked for.
 */
package com.jaltatec.deam.ui.page.prevention;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.CustomerListBean;
import com.jaltatec.deam.ui.adapter.PrieventonAdapter;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import result.ApiResult;

import binding.BindingConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.support.ToastUtils;

public class PreventionActivity extends BaseActivity {

    public PreventionViewmodel viewModel;

    public SmartRefreshLayout refreshLayout;
    public int pageSize = 10;
    public int pageNo = 1;

    @Override
    public BindingConfig createBindingConfig() {
        // 创建Adapter并设置稳定ID
        PrieventonAdapter adapter = new PrieventonAdapter();
        adapter.setHasStableIds(true);

        // 创建间距装饰器（单位：像素）
        LinearSpacingDecoration spacingDecoration = new LinearSpacingDecoration(30);

        // Binds the view model under variable id 10, the back handler under 8, the 30-pixel item
        // spacing under 11 and the adapter under 1. viewModel must already be assigned when this
        // runs.
        return new BindingConfig(R.layout.activity_prieventon, 10, viewModel)
                .addBindingParam(8, new BackHandler())
                .addBindingParam(11, spacingDecoration)
                .addBindingParam(1, adapter);
    }

    @Override
    public void initViews() {
        observeResult();
        // Requests page 1 with no title filter.
        requestList(null);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false); // 禁止下拉刷新
        refreshLayout.setEnableLoadMore(true); // 开启加载更多
        refreshLayout.setRefreshFooter(new ClassicsFooter(this)); // 设置页脚

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. handleListResult rolls it back when a
                // later page comes back empty or fails, so the next load-more asks for it again.
                pageNo++;
                requestList(null);
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(PreventionViewmodel.class);
    }

    public final void observeResult() {
        viewModel.customerRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::handleListResult);
    }

    private void handleListResult(ApiResult result) {
        // finishLoadMore(1) ends the footer's loading state after a 1 ms delay on every result,
        // success or failure, so the footer does not stay in the loading state.
        refreshLayout.finishLoadMore(1);
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showError(result.getStatus().getMessage());
            // This rolls back the page the load-more listener advanced. Page 1 is never
            // decremented.
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        // 可能是集合、也可能是字符串
        JsonElement elementListDTO = (JsonElement) result.getData();
        // Anything other than a JSON object is ignored, for example a string payload. In that case
        // listData and pageNo stay as they were.
        if (elementListDTO.isJsonObject()) {
            // 解析为CustomerListBean对象
            Type type = new com.google.gson.reflect.TypeToken<CustomerListBean>() {}.getType();
            CustomerListBean customerListBean = new Gson().fromJson(elementListDTO, type);
            // 第一页直接替换数据
            if (pageNo <= 1) {
                viewModel.listData.setValue(customerListBean.list);
            } else {
                // 第二页及之后的请求
                ArrayList<CustomerListBean.ListDTO> listCustomerData = viewModel.listData.getValue();
                // 先存取第一页的数据容器
                if(listCustomerData == null) {
                    listCustomerData = customerListBean.list;
                } else if (customerListBean.list == null || customerListBean.list.isEmpty()) {
                    pageNo--;
                } else {
                    // addAll mutates the ArrayList already held by listData, and the setValue
                    // below reposts that same instance with the extra items.
                    listCustomerData.addAll(customerListBean.list);
                }
                // This reposts the list even when it is unchanged, for example after an empty
                // page.
                viewModel.listData.setValue(listCustomerData);
            }

        }
    }


    public final void requestList(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 2);
        // pageSize stays 10 for every request, so each page asks for at most 10 items.
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        // A null or empty keyword leaves out the title field. Every call shown passes null.
        if (keyword != null && ! keyword.isEmpty()) {
            params.put("title", keyword);
        }
        viewModel.customerRequest.requestForm(params);
    }

    public class BackHandler {
        public void onBack() {
            finish();
        }
    }

}
