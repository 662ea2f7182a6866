/*
 * Shows the withdrawal screen: a coin amount passed in by the caller, a list of coin log entries,
 * and actions for going back, a minimum-amount tip and opening the rules page. initData copies the
 * amount into the view model, sends the coin log request and observes its result.
 * onCoinLogResponse parses the "list" array into ListDTO items and tells the adapter to redraw.
 * The navigator and adapter reach the layout as binding variables.
 */
package com.jaltatec.deam.ui.page.withdraw;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.InfoListBean;
import com.jaltatec.deam.ui.adapter.InfoListAdapter;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.view.base.BaseActivity;

import binding.BindingConfig;
import com.google.gson.reflect.TypeToken;
import result.ApiResult;
import app.support.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class WithdrawActivity extends BaseActivity {
    public WithdrawViewModel viewModel;
    /**
     * Kept as a field so onCoinLogResponse can notify it after the list changes.
     */
    public InfoListAdapter infoListAdapter;


    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(WithdrawViewModel.class);
    }

    @Override
    public BindingConfig createConfig() {
        infoListAdapter = new InfoListAdapter();
        // the numbers are the layout's binding variable ids
        return new BindingConfig(R.layout.activity_withdraw, 10, viewModel)
                .addParam(7, new WithdrawNavigator())
                .addParam(5, infoListAdapter);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // containsKey leaves formattedCoin unset when the caller passed no amount, instead of
        // storing a null.
        if (extras != null && extras.containsKey("formattedCoin")) {
            viewModel.formattedCoin.setValue(extras.getString("formattedCoin"));
        }

        // Sent with an empty form, and observed right after so the result reaches
        // onCoinLogResponse.
        viewModel.coinLogRequest.requestForm(new HashMap<>());
        viewModel.coinLogRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onCoinLogResponse);

    }


    private void onCoinLogResponse(ApiResult apiResult) {
        // Failures are dropped silently: no message is shown and listItems keeps its old value.
        if (!apiResult.getStatus().isSuccess()) {
            return;
        }
        JsonElement jsonElement = (JsonElement) apiResult.getData();
        // Only an object response is handled; its "list" member is expected to be a JSON array.
        if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            JsonArray jsonArray = jsonObject.get("list").getAsJsonArray();
            // The TypeToken subclass keeps the generic ListDTO element type through erasure, so
            // Gson builds typed items.
            Type type = new TypeToken<ArrayList<InfoListBean.ListDTO>>() {
            }.getType();
            ArrayList<InfoListBean.ListDTO> listDTOS = new Gson().fromJson(jsonArray, type);
            viewModel.listItems.setValue(listDTOS);
            // Runs after the new list is stored, so the adapter redraws against the updated data.
            infoListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passed to the layout as a binding variable so its controls can call these actions.
     */
    public class WithdrawNavigator {
        public void onBack() {
            finish();
        }

        public void showMinimumTip() {
            ToastUtils.showMessage("金额满足100元才能提现!");
        }

        public void openRules() {
            // Opens AgentWebView with a fixed title and rules URL under the "title" and "linek"
            // keys that AgentWebView reads.
            Intent intent = new Intent(WithdrawActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "提现规则");
            bundle.putString("linek", "https://www.appsite.example/rule/cash-out-rule.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

}
