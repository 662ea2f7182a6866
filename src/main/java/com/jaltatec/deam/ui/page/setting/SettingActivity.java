/*
 * Builds the settings screen, where data binding ties the layout to SettingViewModel and to a
 * MenuClickHandler whose methods open other pages, check for updates or log out. Entries that need
 * an account first look for a stored access token, and start one-key login with loginCallback when
 * there is none. An update check sends a form request, and its LiveData result reaches
 * handleUpdateResult. When a newer version is found, it is stored in the view model and goes
 * through the storage permission flow before downloadUpdate shows the update dialog. Permission
 * results are passed back to the annotation dispatcher in onRequestPermissionsResult.
 */
package com.jaltatec.deam.ui.page.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.util.BaseDialog;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.DownData;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.ui.page.about.AboutUsActivity;
import com.jaltatec.deam.ui.page.account.AccountSecurityActivity;
import com.jaltatec.deam.ui.page.cancel.CancelActivity;
import com.jaltatec.deam.ui.page.contact.ContactInformationActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.password.ChangePasswordActivity;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.upgradeapp.UpdateFragment;
import com.suke.widget.SwitchButton;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import result.ApiResult;

import binding.BindingConfig;

import com.kongzue.dialog.v3.MessageDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;

import login.OneKeyLoginManager;


import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import app.repository.UserRepository;

import com.kongzue.dialog.util.TextInfo;

import app.support.AppInfoUtils;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

/**
 * *
 * 设置菜单页面
 */
@RuntimePermissions
public class SettingActivity extends BaseActivity {
    /**
     * Filled in by initViewModel; createBindingConfig hands it to the layout, and initView and
     * handleUpdateResult read its fields.
     */
    public SettingViewModel viewModel;

    /**
     * Created in initView; onSuccess does nothing, and onFailed falls back to the full
     * LoginActivity screen.
     */
    public OneKeyLoginManager.AuthResultListener loginCallback;

    /**
     * Opens the system application-details page for this package, where the user can grant
     * permissions by hand; used after a never-ask-again refusal.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }

    @Override
    public BindingConfig createBindingConfig() {
        // 10: view model variable id, 8: click handler variable id
        return new BindingConfig(
                R.layout.activity_setting,
                10,
                viewModel
        ).addVariable(8, new MenuClickHandler());
    }

    /**
     * Bound as a layout variable, so click bindings in the layout call these methods on the
     * activity.
     */
    public class MenuClickHandler {
        public void goBack() {
            finish();
        }

        public void openContactInfo() {
            // A null or empty access token counts as logged out; the cancel-account and
            // account-security entries use the same test.
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Intent intent = new Intent(SettingActivity.this, ContactInformationActivity.class);
                startActivity(intent);
                // Passing 0, 0 turns off the open animation for this transition.
                overridePendingTransition(0, 0);
            } else {
                OneKeyLoginManager.getInstance().startLogin(SettingActivity.this, loginCallback);
            }
        }

        /**
         * Both agreement entries open the in-app web page, passing the page title and address as
         * the extras title and linek.
         */
        public void openUserAgreement() {
            Intent intent = new Intent(SettingActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户服务条款");
            bundle.putString("linek", "https://www.appsite.example/agreement/service.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void openPrivacyPolicy() {
            Intent intent = new Intent(SettingActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私协议");
            bundle.putString("linek", "https://www.appsite.example/agreement/privacy.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void openAboutUs() {
            Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

        /**
         * Sends an empty form; the answer arrives later through appRequest's LiveData, observed in
         * initView and handled by handleUpdateResult.
         */
        public void checkUpdate() {
            HashMap params = new HashMap<>();
            viewModel.appRequest.requestForm(params);
        }

        public void openCancelAccount() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Intent intent = new Intent(SettingActivity.this, CancelActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } else {
                OneKeyLoginManager.getInstance().startLogin(SettingActivity.this, loginCallback);
            }
        }

        /**
         * Unlike the other account entries, this one opens without a token check.
         */
        public void openChangePassword() {
            Intent intent = new Intent(SettingActivity.this, ChangePasswordActivity.class);
            startActivity(intent);
        }

        public void openAccountSecurity() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                startActivity(new Intent(SettingActivity.this, AccountSecurityActivity.class));
            } else {
                OneKeyLoginManager.getInstance().startLogin(SettingActivity.this, loginCallback);
            }
        }

        /**
         * Logs out only when a token exists, and only after the user confirms in the dialog.
         */
        public void logout2() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token == null || token.length() == 0) {
                ToastUtils.showToast("您还未登录！");
                return;
            }

            MessageDialog.show(SettingActivity.this, "提示", "确认退出登录", "确认", "取消")
                    .setOkButtonTextInfo(new TextInfo().setGravity(Gravity.CENTER))
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // The IM session is left first, then both tokens are dropped and
                            // stored user data is cleared; the user_log_out event and finish wait
                            // for the async clear to call back, so listeners run after the data is
                            // gone.
                            logoutIm();
                            PreferenceHelper.getInstance().remove("accessToken");
                            PreferenceHelper.getInstance().remove("refreshToken");
                            UserRepository.getInstance(SettingActivity.this).clearAsync(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Throwable {
                                    LiveEventBus.get("user_log_out").post(new EventBean<>());
                                    finish();
                                }
                            });
                            return false;
                        }
                    });
        }
    }

    @Override
    public void initView() {
        // Shows the cache size, computed from the application context, when the screen opens.
        viewModel.cacheSize.setValue(AppInfoUtils.getCacheSize(BaseApplication.getContext()));
        SwitchButton switchButton = getBinding().getRoot().findViewById(R.id.ivGoEyeCareSettings4);
        // The switch shows on until the user first toggles it, because the ischecked key is
        // written only by the listener below.
        if (PreferenceHelper.getInstance().contains("ischecked")) {
            switchButton.setChecked(PreferenceHelper.getInstance().getBoolean("ischecked"));
        } else {
            switchButton.setChecked(true);
        }
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                PreferenceHelper.getInstance().putBoolean("ischecked", isChecked);
            }
        });
        // Every update-check response, success or failure, goes to handleUpdateResult while the
        // binding's lifecycle owner is active.
        viewModel.appRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> {
            handleUpdateResult(result);
        });
        // 登录回调
        loginCallback = new OneKeyLoginManager.AuthResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        };
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(SettingViewModel.class);
    }

    /**
     * Closes the loading dialog, then on success parses the payload as DownData; a payload that is
     * not a JSON object gives no dialog and no toast.
     */
    private void handleUpdateResult(ApiResult result) {
        dismissLoadingDialog();
        if (result.getStatus().isSuccess()) {
            JsonElement data = (JsonElement) result.getData();
            Gson gson = new Gson();
            if (data.isJsonObject()) {
                DownData downData = gson.fromJson(data.getAsJsonObject(), new TypeToken<DownData>() {
                }.getType());
                viewModel.downData.setValue(downData);
                // The baseline is the stored downVersion when present, else the installed version
                // code. Example: with a stored value of 12 and version 10 installed, a server
                // version of 13 offers the update, while a server version of 12 shows the
                // up-to-date toast because it is not above 12.
                int downVersion = PreferenceHelper.getInstance().contains("downVersion") ? PreferenceHelper.getInstance().getInt("downVersion") :
                        AppInfoUtils.getVersionCode(getApplication());
                if ((downData.versionCode > downVersion) && downData.versionCode > AppInfoUtils.getVersionCode(getApplication())) {
                    // Asks for storage permission first; downloadUpdate runs only once the
                    // permission is granted.
                    SettingActivityPermissionsDispatcher.downloadUpdateWithPermissionCheck(SettingActivity.this);
                } else {
                    ToastUtils.showInfo("您现在是最新版本！");
                }
            }
        } else {
            // On failure, the status message from the response is shown as an error toast.
            ToastUtils.showError(result.getStatus().getMessage());
        }
    }

    /**
     * Reads the DownData saved by handleUpdateResult and does nothing if none has arrived; it
     * passes the version code, force flag, APK URL, file name and description to the update
     * dialog.
     */
    @NeedsPermission(
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            }
    )
    public void downloadUpdate() {
        DownData downData = viewModel.downData.getValue();
        if (downData != null)
            UpdateFragment.show(SettingActivity.this, downData.versionCode, downData.isForceUpdate, downData.apkUrl, "xiaoshiguan" + downData.version, downData.description, "com.xiaoshiguangjz.deam");
    }

    /**
     * Runs when storage permission was refused with never-ask-again; confirming opens the app
     * settings page, since the system will no longer show the prompt.
     */
    @OnNeverAskAgain(
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            }
    )
    public void onDownloadPermissionNeverAskAgain() {
        MessageDialog.show(SettingActivity.this, "温馨提示", "当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。", "确认", "取消")
                .setOkButtonTextInfo(new TextInfo().setGravity(Gravity.CENTER))
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        openAppSettings(SettingActivity.this);
                        return false;
                    }
                });
    }


    /**
     * A plain denial gives no feedback; the update simply does not start.
     */
    @OnPermissionDenied(
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            }
    )
    public void onDownloadPermissionDenied() {
    }


    /**
     * Shown before asking again after an earlier denial: confirm calls proceed to request the
     * permission again, and cancel calls cancel, which ends in the denied handler.
     */
    @OnShowRationale(
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            }
    )
    public void onDownloadPermissionRationale(final PermissionRequest request) {
        MessageDialog.show(SettingActivity.this, "温馨提示", "当前功能需要下载apk安装，点击确认进行授权！", "确认", "取消")
                .setOkButtonTextInfo(new TextInfo().setGravity(Gravity.CENTER))
                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        request.cancel();
                        return false;
                    }
                })
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        request.proceed();
                        return false;
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is also passed to the dispatcher, because the update flow started its
        // request through downloadUpdateWithPermissionCheck.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SettingActivityPermissionsDispatcher.onRequestPermissionsResult(SettingActivity.this, requestCode, grantResults);
    }

    /**
     * Ends the instant-messaging session without waiting; success and error are both ignored, so
     * logout2 carries on whatever the result.
     */
    public final void logoutIm() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }
}
