/*
 * Shows the signed-in user's account security page. On start, and again when the phone-change
 * screen reports back, it fetches the current user from the repository into the view model's user
 * LiveData, which is passed to the layout binding. The inner ActionHandler, also handed to the
 * layout, opens the password screen, opens the phone screen or closes the page. The phone screen
 * is started for a result and needs a loaded user, because it receives that user's mobile number.
 */
package com.jaltatec.deam.ui.page.account;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.password.ChangePasswordActivity;
import com.jaltatec.deam.ui.page.phone.ChangePhoneActivity;
import com.jaltatec.deam.view.base.BaseActivity;

import app.repository.UserRepository;

import binding.BindingConfig;

public class AccountSecurityActivity extends BaseActivity {

    public AccountSecurityViewModel viewModel;

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_account_security, 10, viewModel)
                .addParam(8, new ActionHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(AccountSecurityViewModel.class);
    }

    @Override
    public void initData() {
        loadUser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 22 是修改手机号页面的请求码和返回码
        if (requestCode == 22 && resultCode == 22) {
            loadUser();
        }
    }

    public final void loadUser() {
        // Null users and errors are dropped, so a failed query keeps whatever user was shown
        // before.
        UserRepository.getInstance(this).queryCurrentUser(user -> {
            if (user != null) {
                viewModel.user.setValue(user);
            }
        }, throwable -> {
        });
    }

    public class ActionHandler {

        public void openChangePassword() {
            Intent intent = new Intent(AccountSecurityActivity.this, ChangePasswordActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

        public void openChangePhone() {
            // Without a loaded user there is no mobile number to pass, so the tap does nothing.
            if (viewModel.user.getValue() == null) {
                return;
            }
            Intent intent = new Intent(AccountSecurityActivity.this, ChangePhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", viewModel.user.getValue().mobile);
            intent.putExtras(bundle);
            startActivityForResult(intent, 22);
            overridePendingTransition(0, 0);
        }

        public void closePage() {
            finish();
        }
    }
}
