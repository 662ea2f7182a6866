/*
 * Fetches one page of complaint records (page 1, size 10) when the screen opens and shows them in
 * a list. Clicking an item serializes that record to JSON and opens ComplaintContentActivity with
 * it under the "json" extra. The adapter is kept in a field so that onListResult can refresh it
 * after posting the new list to the view model.
 */
package com.jaltatec.deam.ui.page.jobdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ComplaintBean;
import com.jaltatec.deam.ui.adapter.ComplaintListAdapter;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.DividerItemDecoration;

import result.ApiResult;

import java.util.ArrayList;
import java.util.HashMap;

import binding.BindingConfig;

import listener.OnItemClickListener;

import app.support.ToastUtils;

public class ComplaintListActivity extends BaseActivity {
    public ComplaintListViewModel viewModel;

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ComplaintListViewModel.class);
    }
    public ComplaintListAdapter adapter;
    @Override
    public BindingConfig createBindingConfig() {
        adapter=new ComplaintListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList<ComplaintBean.ListDTO> listd=viewModel.complaintList.getValue();
                    // The intent is started only when the position lies within the current list,
                    // so a click on a missing position opens nothing.
                    Intent intent = new Intent(ComplaintListActivity.this, ComplaintContentActivity.class);
                    if(listd!=null&&listd.size()>position){
                        Gson gson = new Gson();
                        String jsonTas = gson.toJson(listd.get(position));
                        Bundle bundle = new Bundle();
                        bundle.putString("json", jsonTas);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

            }
        });
        DividerItemDecoration decoration = new DividerItemDecoration(0xffeeeeee, 2);
        return new BindingConfig(R.layout.activity_complaint_list, 10, viewModel)
                .addBindingParam(1,adapter)
                .addBindingParam(13,decoration)
                .addBindingParam(8, new ComplaintListClickProxy());
    }

    @Override
    public void initView() {
        // Only this single page is ever requested; there is no load-more on this screen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        viewModel.complaintListRequest.requestForm(params);

        // The observer is attached after the request is sent; LiveData hands it the latest value
        // once it is active.
        viewModel.complaintListRequest.getLiveData().observe(getBinding().getLifecycleOwner(),this::onListResult);
    }
    public class ComplaintListClickProxy {
        public void onBack() {
             finish();
        }
    }
    private void onListResult(ApiResult apiResult) {
        dismissLoadingDialog();
        if(apiResult.getStatus().isSuccess()){
            JsonElement element= (JsonElement) apiResult.getData();
            if(element.isJsonObject()){
                // The whole response object maps to ComplaintBean, and its list field becomes
                // complaintList. A response that is not a JSON object leaves the list unchanged.
                ComplaintBean dets = new Gson().fromJson(element,new TypeToken<ComplaintBean>(){}.getType());;
                if(dets!=null){
                    viewModel.complaintList.setValue(dets.list);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }else {
            ToastUtils.showError(apiResult.getStatus().getMessage());
        }
    }
}
