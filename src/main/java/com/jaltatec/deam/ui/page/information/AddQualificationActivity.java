/*
 * Lets the user pick an education degree, held as an integer from 1 to 6 in the shared view
 * model's age field, and sends it to the server as "eduDegree". The starting choice comes from the
 * intent extra, and submit refuses 0. After a successful update, the user record is fetched again,
 * parsed with Gson into a User and written locally through UserRepository. A "user_infor_updata"
 * event is then posted and the screen closes. observeResults, called from initData, must be in
 * place before any submit so that both results reach their handlers.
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

public class AddQualificationActivity extends BaseActivity {

    /**
     * Activity-scoped; on this screen, age holds the picked degree and nickname holds a fixed text
     * set in initViewModel.
     */
    public UserInformationViewModel viewModel;


    @Override
    public BindingConfig getDataBindingConfig() {
        // binding variable ids: 10 = view model, 8 = click handler
        return new BindingConfig(R.layout.activity_add_qualification, 10, viewModel)
                .addBindingParam(8, new QualificationHandler());
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // An "eduDegree" value outside "1" to "6" (a user with no degree yet sends null) counts
        // as nothing picked, 0.
        if (extras != null && extras.containsKey("eduDegree")) {
            String eduDegree = extras.getString("eduDegree");
            if ("1".equals(eduDegree)) {
                viewModel.age.setValue(1);
            } else if ("2".equals(eduDegree)) {
                viewModel.age.setValue(2);
            } else if ("3".equals(eduDegree)) {
                viewModel.age.setValue(3);
            } else if ("4".equals(eduDegree)) {
                viewModel.age.setValue(4);
            } else if ("5".equals(eduDegree)) {
                viewModel.age.setValue(5);
            } else if ("6".equals(eduDegree)) {
                viewModel.age.setValue(6);
            } else {
                viewModel.age.setValue(0);
            }
        } else {
            viewModel.age.setValue(0);
        }
        observeResults();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(UserInformationViewModel.class);
        viewModel.nickname.setValue("学历");
    }


    public class QualificationHandler {
        public void back() {
            finish();
        }

        public void submit() {
            // Unboxes age, which initData always sets.
            if (viewModel.age.getValue() == 0) {
                ToastUtils.show("请选择学历!");
                return;
            }
            JsonObject jsonObject = new JsonObject();
            // Sent as a number even though the incoming extra is a string; for example, a pick of
            // 3 sends {"eduDegree":3}.
            jsonObject.addProperty("eduDegree", viewModel.age.getValue());// 学历
            viewModel.userInfoRequest.updateUserInfo(jsonObject);

        }

        /**
         * Called from the layout with the option's value and stored as given; passing 0 leaves
         * submit refusing.
         */
        public void selectDegree(int v) {
            viewModel.age.setValue(v);
        }
    }


    /**
     * Requests the current user with an empty parameter map; the answer arrives in onUserReloaded.
     */
    public final void reloadUserInfo() {

        HashMap<String, Object> submitData = new HashMap<>();
        viewModel.userInfoQuery.requestUserInfo(submitData);
    }


    /**
     * Step order: update result → onUpdateResult → reloadUserInfo → query result → onUserReloaded →
     * local replace and finish.
     */
    public final void observeResults() {
        viewModel.userInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onUpdateResult);
        viewModel.userInfoQuery.getResult().observe(getBinding().getLifecycleOwner(), this::onUserReloaded);
    }


    private void onUpdateResult(ApiResult apiResult) {
        // Hides the loading dialog on either outcome. A failure shows the server message and ends
        // the chain, while success starts the reload.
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
        // Assumes the data is a JsonElement; a body that is not an object is ignored, and the
        // screen stays open with no message.
        JsonElement body = (JsonElement) result.getData();
        //data : JsonObject
        if (body.isJsonObject()) {
            // Parse and repository errors are only printed, so the screen stays open.
            try {
                Type type = new TypeToken<User>() {
                }.getType();
                User entity = new Gson().fromJson(body, type);
                //替换数据库
                UserRepository.getInstance(AddQualificationActivity.this).replaceUser(entity, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        // Posted only after replaceUser calls back, and the screen closes right
                        // after.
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
