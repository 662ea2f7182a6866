/*
 * Edits the user's name when started with the int extra "type" equal to 1. In that case it fills
 * the shared view model's text fields and copies any "userName" extra into birthDate, which holds
 * the typed name on this screen. Submit sends that name as "userName". On a successful update, the
 * user is fetched again, parsed into a User and written locally through UserRepository; a
 * "user_infor_updata" event is then posted and the screen closes.
 */
package com.jaltatec.deam.ui.page.information;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.view.base.BaseActivity;

import result.ApiResult;

import app.repository.UserRepository;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.support.ToastUtils;
import com.google.gson.reflect.TypeToken;
import binding.BindingConfig;

public class AddUserInforActivity extends BaseActivity {

    public UserInformationViewModel viewModel;
    /**
     * Intent extras kept from initData; null when the activity was started without any.
     */
    public Bundle extras;


    @Override
    public BindingConfig getDataBindingConfig() {
        // binding variable ids: 10 = view model, 8 = click handler
        return new BindingConfig(R.layout.activity_add_user_information, 10, viewModel)
                .addBindingParam(8, new UserInfoHandler());
    }

    @Override
    public void initData() {
        extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("type")) {
                // Bundle.getInt returns 0 when the key holds no int, so only an int 1 selects the
                // name form.
                viewModel.sex.setValue(extras.getInt("type"));
                if (viewModel.sex.getValue() == 1) {
                    viewModel.nickname.setValue("我的姓名");
                    viewModel.userName.setValue("姓名");
                    viewModel.cityName.setValue("请输入名字");
                    if (extras.containsKey("userName")) {
                        // Pre-fills the name field, which on this screen is bound through
                        // birthDate.
                        viewModel.birthDate.setValue(extras.getString("userName"));
                    }
                }
            }
        }
        observeResults();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(UserInformationViewModel.class);
    }



    public class UserInfoHandler {
        public void back() {
            finish();
        }

        public void submit() {
            // Only type 1 sends a request; any other value returns with no request and no message.
            if (viewModel.sex.getValue() == 1) {
                String name = viewModel.birthDate.getValue();
                // A null name and an empty name both block the request with a toast.
                if (name == null || name.isEmpty()) {
                    ToastUtils.show("名字不能为空!");
                } else {
                    JsonObject query = new JsonObject();
                    query.addProperty("userName", viewModel.birthDate.getValue());
                    viewModel.userInfoRequest.updateUserInfo(query);
                }


            }

        }
    }


    /**
     * Empty parameter map; the answer arrives through onUserReloaded.
     */
    public final void reloadUserInfo() {

        HashMap<String, Object> submitData = new HashMap<>();
        viewModel.userInfoQuery.requestUserInfo(submitData);
    }


    /**
     * Both observers are tied to the binding's lifecycle owner and registered once, from initData.
     */
    public final void observeResults() {
        viewModel.userInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onUpdateResult);
        viewModel.userInfoQuery.getResult().observe(getBinding().getLifecycleOwner(), this::onUserReloaded);
    }


    private void onUpdateResult(ApiResult apiResult) {
        // The dialog is hidden on either outcome; a failure shows the server message and ends the
        // chain.
        dismissLoadingDialog();
        if (!apiResult.getStatus().isSuccess()) {
            ToastUtils.showMessage(apiResult.getStatus().getMessage());
        } else {
            reloadUserInfo();
        }
    }

    private void onUserReloaded(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showMessage(result.getStatus().getMessage());
            return;
        }
        // Assumes the data is a JsonElement; a body that is not an object leaves the screen open.
        JsonElement body = (JsonElement) result.getData();
        //data : JsonObject
        if (body.isJsonObject()) {
            // Parse and repository errors are only printed, with no message to the user.
            try {
                Type type = new TypeToken<User>() {
                }.getType();
                User entity = new Gson().fromJson(body, type);
                //替换数据库
                UserRepository.getInstance(AddUserInforActivity.this).replaceUser(entity, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        // Posted only once replaceUser reports back; finish follows it.
                        LiveEventBus.get("user_infor_updata").post(new EventBean<>());
                        finish();
                    }
                });
            } catch (Exception je) {
                je.printStackTrace();
            }
        }
    }
}
