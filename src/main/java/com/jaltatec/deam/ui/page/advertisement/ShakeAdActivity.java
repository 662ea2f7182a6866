/*
 * Requests shake information on start and logs the result. It reuses the scratch ticket layout
 * with the shared AdvertisementViewModel under variable id 10 and a handler that only finishes the
 * page under id 8. It observes shakeTreeRequest and then sends an empty parameter map through it.
 */
package com.jaltatec.deam.ui.page.advertisement;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.jaltatec.deam.R;
import com.jaltatec.deam.view.base.BaseActivity;

import result.ApiResult;
import binding.BindingConfig;

import java.util.HashMap;
import java.util.Map;

public class ShakeAdActivity extends BaseActivity {

    public AdvertisementViewModel viewModel;

    public class CloseHandler {
        public void finishPage() {
            finish();
        }
    }

    @Override
    public BindingConfig getBindingConfig() {
        // 数据绑定变量 id
        return new BindingConfig(R.layout.activity_scratch_ticket,
                10, viewModel).addBindingParam(
                8, new ShakeAdActivity.CloseHandler());
    }

    @Override
    public void initData() {
        setupViews();
        observeViewModel();
        requestShakeInfo();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }

    public final void setupViews() {
    }

    public final void observeViewModel() {
        viewModel.shakeTreeRequest.getResult().observe(getBinding().getLifecycleOwner(), ShakeAdActivity::logShakeResult);

    }

    public static void logShakeResult(@NonNull final ApiResult responseResult) {
        // Failed responses are ignored; a successful one has its data logged as JSON text.
        if (!responseResult.getStatus().isSuccess()) {
            return;
        }

        final JsonElement jsonElement = (JsonElement) responseResult.getData();
        Log.e("=====================>", "====jsonElement=====>" + jsonElement.toString());


        jsonElement.isJsonObject();
    }

    public final void requestShakeInfo() {
        // An empty map means the request carries none of the device details that
        // ScratchTicketActivity sends.
        HashMap<String, String> params = new HashMap<>();
        viewModel.shakeTreeRequest.request(params);
    }
}
