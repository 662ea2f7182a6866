/*
 * Lets the current user set a first password or change an existing one. initData loads the stored
 * user through UserRepository, keeps its passwordFlag, shows the old-password row only for "Y",
 * and registers observers for the three requests. On submit, a flag of "N" sends a reset without
 * an old password; any other value requires the old password and sends a change. A successful
 * reset refetches the profile, replaces the stored user, posts "user_infor_updata" and closes the
 * page after 800 ms, while a successful change just closes after 800 ms.
 */
package com.jaltatec.deam.ui.page.password;

import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.view.base.BaseActivity;

import com.google.gson.reflect.TypeToken;

import result.ApiResult;

import app.repository.UserRepository;

import app.support.ToastUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

import binding.BindingConfig;

/**
 * 修改密码页面
 */
public class ChangePasswordActivity extends BaseActivity {

    public ChangePasswordViewModel viewModel;

    public User user;
    /**
     * Starts empty, so a submit made before queryCurrentUser delivers a user takes the
     * old-password branch.
     */
    public String passwordFlag ="";


    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ChangePasswordViewModel.class);
    }
    /**
     * Inner (non-static) class so the handlers can read viewModel and passwordFlag; an instance is
     * bound as DataBinding variable 8.
     */
    public class ChangePasswordClicks {


        public void onBackClick() {
            finish();  // 关闭当前页面
        }
        /**
         * Checks run in a fixed order and stop at the first failure: new password, confirmation,
         * equality, then the old password only on the change path. Emptiness uses trim(), but the
         * equality test and the payload use the raw strings, so "abc " and "abc" count as
         * different.
         */
        public void onSubmitClick() {

               String newPassword = viewModel.newPassword.getValue();
               if(newPassword==null||newPassword.trim().length()==0){
                   ToastUtils.showWarning(viewModel.newPasswordHint.getValue());
                   return;
               }


                String confrimPasswrod=viewModel.confirmPassword.getValue();
                if(confrimPasswrod==null||confrimPasswrod.trim().length()==0){
                  ToastUtils.showWarning(viewModel.confirmPasswordHint.getValue());
                  return;
                }

               if(!newPassword.equals(confrimPasswrod)){
                   ToastUtils.showWarning("两次新密码不一致!");
                   return;
                }

                // With flag "N" there is no old password to check, so the reset body carries the
                // confirmed value twice and passwordMatch true.
                if("N".equals(passwordFlag)){
                    JsonObject jsonObject=new JsonObject();
                    jsonObject.addProperty("password",confrimPasswrod);
                    jsonObject.addProperty("confirmPassword",confrimPasswrod);
                    jsonObject.addProperty("passwordMatch",true);
                    viewModel.resetPasswordRequest.requestJson(jsonObject);
                }else{
                    String oldPasswrod=viewModel.oldPassword.getValue();
                    if(oldPasswrod==null||oldPasswrod.trim().length()==0){
                        ToastUtils.showWarning(viewModel.oldPasswordHint.getValue());
                        return;
                    }

                    JsonObject jsonObject=new JsonObject();
                    jsonObject.addProperty("oldPassword",oldPasswrod);
                    // The confirmed value is sent; it equals newPassword because of the equality
                    // check above.
                    jsonObject.addProperty("newPassword",confrimPasswrod);
                    viewModel.changePasswordRequest.requestJson(jsonObject);
                }

        }

    }


    /**
     * 获取支持的 BindingConfig，由 DataBinding 注入视图
     * 需注入点击事件处理类（可选）；ViewModel 必须注入，供 View Model 双向绑定使用
     */
    @Override
    public BindingConfig createBindingConfig() {
        // 10、8 为 DataBinding 变量 id
        return new BindingConfig(R.layout.activity_change_password, 10, viewModel)
                .addBindingParam(8, new ChangePasswordClicks());

    }


    /**
     * 初始化页面标题与提示文案
     */
    @Override
    public void initData() {
        // 页面标题与提示文案
        viewModel.titleText.setValue("更改密码");
        viewModel.oldPasswordHint.setValue("请输入旧密码");
        viewModel.newPasswordHint.setValue("请输入新密码");
        viewModel.confirmPasswordHint.setValue("请再次输入新密码");


        // Looked up before the asynchronous query so the callback can toggle its visibility.
        View oldPasswordLayout=getBinding().getRoot().findViewById(R.id.oldLayout);

        UserRepository.getInstance(this).queryCurrentUser(user->{
            if(user!=null){
                this.user=user;
                passwordFlag=user.passwordFlag;
                viewModel.titleText.setValue("修改密码");
                // Only "Y" shows the old-password row; "N", null or any other value hides it.
                if("Y".equals(passwordFlag)){
                    oldPasswordLayout.setVisibility(View.VISIBLE);
                }else{
                    oldPasswordLayout.setVisibility(View.GONE);
                }

                viewModel.updatedUser.setValue(user);
            }

        },throwable->{

        });

        // Observers follow the binding's lifecycle owner, so a result that arrives while the page
        // is inactive is delivered once it becomes active again.
        viewModel.changePasswordRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onChangePasswordResult);
        viewModel.resetPasswordRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onSetPasswordResult);
        viewModel.getUserInfor.getLiveData().observe(getBinding().getLifecycleOwner(), this::onUserInfoResult);

    }


    /**
     * Parses the response body into a User with Gson, shows it in viewModel.user, then replaces
     * the stored user; the update event is posted and the page closed only after replaceUser calls
     * back. A body that is not a JSON object, or one that fails to parse, leaves the page open
     * with no message.
     */
    private void onUserInfoResult(ApiResult result) {
        dismissLoadingDialog();
        if (result.getStatus().isSuccess()) {
            JsonElement data = (JsonElement) result.getData();
            if (data.isJsonObject()) {
                try {

                    Type user = new TypeToken<User>() {
                    }.getType();
                    User userData = new Gson().fromJson(data, user);
                    ChangePasswordActivity.this.viewModel.user.setValue(userData);

                    UserRepository.getInstance(this).replaceUser(userData, aBoolean -> {

                        LiveEventBus.get("user_infor_updata").post(new EventBean<>());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ChangePasswordActivity.this.finish();
                            }
                        }, 800);


                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            ToastUtils.showError(result.getStatus().getMessage());
        }


    }

    private void onSetPasswordResult(ApiResult result) {
        dismissLoadingDialog();
        if (result.getStatus().isSuccess()) {
            ToastUtils.showSuccess("设置密码成功！");
            // Refetches the profile with an empty form, so onUserInfoResult replaces the stored
            // user with the server copy.
            ChangePasswordActivity.this.viewModel.getUserInfor.requestForm(new HashMap<>());
        }else{
            ToastUtils.showError(result.getStatus().getMessage());
        }
    }

    /**
     * A failed change shows the server message and keeps the page open for another try.
     */
    private void onChangePasswordResult(ApiResult result) {
        dismissLoadingDialog();
        if(result.getStatus().isSuccess()){
            ToastUtils.showSuccess("修改密码成功！");
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    ChangePasswordActivity.this.finish();
                }
            }, 800);
        }else{
            ToastUtils.showError(result.getStatus().getMessage());
        }
    }
}
