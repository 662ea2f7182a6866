/*
 * Collects a name, a contact and optional cooperation text from the view model, checks them on
 * submit, and sends them through the view model's submit request as a JSON body that also carries
 * city, channel, app and device details. The response arrives through the observer registered in
 * initView. That observer hides the loading dialog on every result. On success it shows a toast
 * and closes the screen after 800 ms; on failure it shows the server's message.
 * createBindingConfig reads the viewModel field, so it depends on initViewModel having set it
 * first.
 */
package com.jaltatec.deam.ui.page.investment;

import android.os.Handler;

import com.google.gson.JsonObject;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.view.base.BaseActivity;

import result.ApiResult;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import binding.BindingConfig;

public class InvestmentActivity extends BaseActivity {
    public InvestmentViewModel viewModel;

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(InvestmentViewModel.class);
    }

    @Override
    public BindingConfig createBindingConfig() {
        // The layout binding gets the view model and a ClickHandler instance, whose onClose and
        // onSubmit methods the layout can call.
        return new BindingConfig(R.layout.activity_investment, 10, viewModel)
                .addBindingParam(8, new ClickHandler());
    }

    @Override
    public void initView() {
        // The observer is registered once, here, rather than on each submit, so repeated submits
        // are all handled by this single observer.
        viewModel.submitRequest.getLiveData().observe(getBinding().getLifecycleOwner(),this::onSubmitResult);
    }

    /**
     * The loading dialog is dismissed before the status is checked, so it closes on failure as
     * well as on success. The 800 ms delay keeps the screen open long enough for the success toast
     * to be seen before finish.
     */
    private void onSubmitResult(ApiResult result) {
        dismissLoadingDialog();
        if (result.getStatus().isSuccess()) {
            ToastUtils.showSuccess("提交成功！");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        } else {
            ToastUtils.showError(result.getStatus().getMessage());
        }
    }

    public class ClickHandler {
        public void onClose() {
            finish();
        }
        /**
         * Name and contact are both required: a null or empty value shows a warning and returns
         * before any request is built. The cooperation text is optional, and its key is left out
         * of the body when it is null or empty.
         */
        public void onSubmit() {
            String name=viewModel.name.getValue();
            String contact=viewModel.contact.getValue();
            if(name==null||name.isEmpty()){
                ToastUtils.showWarning("名字不能为空!");
                return  ;
            }
            if(contact==null||contact.isEmpty()){
                ToastUtils.showWarning("联系方式不能为空!");
                return  ;
            }
            String  cooperation=viewModel.cooperation.getValue();
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("companyOrPersonalName",name);
            jsonObject.addProperty("contactInfo",contact);
            if(cooperation!=null&&!cooperation.isEmpty()){
                jsonObject.addProperty("cooperationContent",cooperation);
            }
            jsonObject.addProperty("contactInfo",contact);
            // The work city comes from the "city" preference when that key exists, and falls back
            // to the fixed nationwide default string otherwise.
            jsonObject.addProperty("workCityName",PreferenceHelper.getInstance().contains("city")?PreferenceHelper.getInstance().getString("city"):"全国");
            jsonObject.addProperty("channel",ChannelUtils.getChannel(BaseApplication.getContext()));
            jsonObject.addProperty("appName",AppInfoUtils.getAppName(BaseApplication.getContext()));
            jsonObject.addProperty("packageName",AppInfoUtils.getPackageName(BaseApplication.getContext()));
            jsonObject.addProperty("version",AppInfoUtils.getVersionName(BaseApplication.getContext()));
            jsonObject.addProperty("deviceInfo",DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
            // Nothing is returned here; the result is delivered later to onSubmitResult through
            // the request's live data.
            viewModel.submitRequest.requestJson(jsonObject);
        }
    }
}
