/*
 * Shows a list of system messages fetched by a form request and opens a detail screen for the one
 * tapped. initData sends the request and observes its result. onMessageResponse closes the loading
 * dialog, parses a JSON array into SystemMessage objects and stores them in the view model's
 * messages. The click handler reads that same list at tap time and copies five fields into Intent
 * extras for SystemMessageContent. The layout receives the view model, the adapter, a divider and
 * a back navigator through binding variables.
 */
package com.jaltatec.deam.ui.page.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.SystemMessage;
import com.jaltatec.deam.ui.adapter.SystemMessageAdapter;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.DividerItemDecoration;

import binding.BindingConfig;
import listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import result.ApiResult;
import app.support.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemMessageActivity extends BaseActivity {
    public SystemMessageViewModel viewModel;

    /**
     * Static accessor that lets the anonymous click listener reach the view model of its enclosing
     * activity.
     */
    public static SystemMessageViewModel getViewModel(SystemMessageActivity activity) {
        return activity.viewModel;
    }


    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(SystemMessageViewModel.class);
    }

    @Override
    public BindingConfig createConfig() {
        SystemMessageAdapter systemMessageAdapter = new SystemMessageAdapter();
        systemMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The list is read at tap time, so position indexes the list most recently stored
                // by onMessageResponse.
                ArrayList<SystemMessage> value = getViewModel(SystemMessageActivity.this).messages.getValue();
                Intent intent = new Intent(SystemMessageActivity.this, SystemMessageContent.class);
                Bundle bundle = new Bundle();
                // These extra keys must match the ones read in SystemMessageContent.initData, so a
                // rename has to be made in both places.
                bundle.putString("title", value.get(position).title);
                bundle.putInt("type", value.get(position).type);
                bundle.putString("content", value.get(position).content);
                bundle.putInt("status", value.get(position).status);
                bundle.putString("createTime", value.get(position).createTime);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The first argument is an opaque ARGB colour; both values are passed to
        // DividerItemDecoration unchanged.
        DividerItemDecoration decoration = new DividerItemDecoration(0xffeeeeee, 2);
        // the numbers are the layout's binding variable ids
        return new BindingConfig(R.layout.activity_system_message, 10, viewModel)
                .addParam(1, systemMessageAdapter)
                .addParam(13, decoration)
                .addParam(8, new ActivityNavigator());
    }

    @Override
    public void initData() {
        // An empty map, so the request carries no form fields.
        HashMap params = new HashMap<>();
        viewModel.relateListRequest.requestForm(params);
        // The request is sent before the observer is attached; a LiveData observer still receives
        // the latest stored value once its owner is active.
        viewModel.relateListRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onMessageResponse);
    }


    private void onMessageResponse(ApiResult apiResult) {
        // Dismissed before the status check so the dialog closes on failure as well as on success.
        dismissLoadingDialog();
        if (!apiResult.getStatus().isSuccess()) {
            // On failure the server's message is shown and messages keeps its previous value.
            ToastUtils.showError(apiResult.getStatus().getMessage());
            return;
        }
        JsonElement jsonElement = (JsonElement) apiResult.getData();
        // Data that is not a JSON array is ignored, which leaves the list unchanged.
        if (jsonElement.isJsonArray()) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds SystemMessage objects instead of generic maps.
            ArrayList<SystemMessage> systemMessages = new Gson().fromJson(jsonElement, new TypeToken<ArrayList<SystemMessage>>() {
            }.getType());
            viewModel.messages.setValue(systemMessages);
        }

    }


    /**
     * Bound to the layout as a variable so the layout's back control can close this screen.
     */
    public class ActivityNavigator {

        public void onBack() {
            finish();
        }

    }

}
