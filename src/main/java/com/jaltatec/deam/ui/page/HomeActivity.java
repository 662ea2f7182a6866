/*
 * Hosts the bottom-tab screen and drives its startup work. The tabs share one container and are
 * switched by showing, hiding or adding fragments by tag. On startup, event-bus and ViewModel
 * observers are attached, then requests are fired: home config, ad-space ids, support list, unread
 * count and, on a first launch without a token, push messages. The handle* methods turn each
 * result into preference entries, global config fields and ViewModel LiveData. Location and
 * storage permissions go through the generated HomeActivityPermissionsDispatcher; every location
 * outcome except a rationale cancel fires a version check, and a newer version then asks for
 * storage permission before the update dialog is shown.
 */
package com.jaltatec.deam.ui.page;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.AdvertisementBean;
import com.jaltatec.deam.data.bean.DownData;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.data.bean.ItemMessage;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.GetIMUserSigId;
import com.jaltatec.deam.ui.adapter.AdvertisementAdapter;
import com.jaltatec.deam.ui.fragment.find.FindPageFragment;
import com.jaltatec.deam.ui.fragment.home.HomePageFragment;
import com.jaltatec.deam.ui.fragment.message.MessagePageFragment;
import com.jaltatec.deam.ui.fragment.my.MyPageFragment;
import com.jaltatec.deam.ui.fragment.welfare.WelfareFragment;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.upgradeapp.UpdateFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import app.manager.AppManager;
import config.ApplyConfig;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.ImManager;
import app.support.ImeiUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.DeviceReporter;
import app.support.ToastUtils;
import app.repository.UserRepository;

import login.OneKeyLoginManager;

import app.dialog.NoticePopup;
import com.google.gson.reflect.TypeToken;
import config.ApiConstants;
import result.ApiResult;
import binding.BindingConfig;
import listener.OnItemClickListener;

/**
 * 首页
 */
@RuntimePermissions
public class HomeActivity extends BaseActivity {

    /**
     * Tab indices passed to showTab; TAB_WELFARE does not name one fragment but resolves to the
     * welfare or the find page depending on the stored grabRedEnvelopeSwitch value.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_MESSAGE = 1;
    public static final int TAB_MY = 2;
    public static final int TAB_WELFARE = 3;
    /**
     * Shared state for this screen: its request objects deliver results to the observers below,
     * and its LiveData (pageIndex, title, jobList, loading, downloadData) is written by the
     * handlers and read through data binding and the popup.
     */
    public HomeViewModel viewModel;
    public FragmentManager fragmentManager;
    /**
     * Created lazily by initLocation, stopped after a successful fix in handleLocation, and
     * stopped and destroyed in onDestroy.
     */
    public AMapLocationClient locationClient;
    /**
     * Built once on the first showAdPopup call and then reused; dismissed through
     * PopupActions.dismissPopup or after an item click.
     */
    public PopupWindow popupWindow;
    public DeviceReporter deviceReporter;
    public NoticePopup appConfig;
    /**
     * Static, so one request object and its LiveData are shared by every instance of this
     * activity; observeViewModel attaches an observer with the current activity as lifecycle
     * owner.
     */
    public final static GetIMUserSigId imUserSigRequest = new GetIMUserSigId();
    /**
     * Set in initData and handed to the one-key login manager; only onFailed does anything.
     */
    public OneKeyLoginManager.AuthResultListener loginCallback;

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // The platform result is passed on first, then forwarded to the generated dispatcher,
        // which decides which annotated location or storage method runs for this request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Used by both never-ask-again dialogs to send the user to this app's system detail page.
     */
    public static void goToAppSettings(Context context) {
        openAppDetailSettings(context);
    }

    /**
     * 按当前城市请求推送消息
     */
    private void loadUserCityData() {
        // Called from a 5-second delayed post, so the activity may already be closing; without
        // this check the request would fire for a screen that is going away.
        if (isFinishing() || isDestroyed()) return;

        HashMap<String, Object> cityParams = new HashMap<>();
        //获取当前定位城
        String currentCity = PreferenceHelper.getInstance().contains("city") ?
                PreferenceHelper.getInstance().getString("city") : "全国";
        cityParams.put("workCityName", currentCity);
        cityParams.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        cityParams.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        cityParams.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        cityParams.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        cityParams.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));

        // The response comes back through chatPushRequest's LiveData to handlePushMessageResult.
        viewModel.chatPushRequest.requestForm(cityParams);
    }

    private void handleJobListResult(ApiResult<JsonElement> result) {
        // The loading dialog is dismissed before the status check so that a failed request clears
        // it too.
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }

        JsonElement jsonElement = result.getData();
        // Payloads that are not JSON objects are ignored, and jobList keeps its previous value.
        if (jsonElement.isJsonObject()) {
            Type type = new TypeToken<ItemJobBean>() {
            }.getType();
            ItemJobBean itemJobBean = new Gson().fromJson(jsonElement, type);
            // jobList is what the popup's item clicks index by position, so it has to be set
            // before showAdPopup runs.
            viewModel.jobList.setValue(itemJobBean.list);

            //返回的结果展示弹框
            if (itemJobBean.list != null && itemJobBean.list.size() > 0) {
                // Empty or missing list means no popup; for example a page of 3 jobs sets jobList
                // to those 3 and then shows the full-screen popup.
                showAdPopup();
            }
        }

    }

    private void handlePushMessageResult(ApiResult<JsonElement> result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }

        JsonElement dataJson = result.getData();
        // The raw payload is cached before the type check, so even a non-array response replaces
        // the stored value.
        PreferenceHelper.getInstance().putString("pushmessage", dataJson.toString());
        if (dataJson.isJsonArray()) {
            Type type = new TypeToken<ArrayList<ItemMessage>>() {
            }.getType();
            ArrayList<ItemMessage> items = new Gson().fromJson(dataJson, type);
            if (null != items && !items.isEmpty()) {
                // Stores the count as a string, e.g. 4 items give "4". The unread-count callback
                // and the bus events also write title, so whichever runs last wins.
                viewModel.title.setValue(items.size() + "");
                //界面更新
                LiveEventBus.get("custom_message_push").post(new EventBean<>());
            }
        }
    }

    private void handleCustomerListResult(ApiResult<JsonElement> result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }

        JsonElement customerJson = result.getData();
        if (customerJson != null) {
            // A non-null payload is cached as its string form under "customerlist".
            PreferenceHelper.getInstance().putString("customerlist", customerJson.getAsString());
        }
    }

    private void handleIndexConfigResult(ApiResult<JsonElement> result) {
        dismissLoadingDialog();
        // Unlike the other handlers, a failure here is silent: no toast is shown and the stored
        // config is left as it was.
        if (!result.getStatus().isSuccess()) return;

        JsonElement jsonElement = result.getData();

        if (jsonElement != null && jsonElement.isJsonObject()) {

            JsonObject jsonObject = jsonElement.getAsJsonObject();

            //业务开关
            if (jsonObject != null && jsonObject.has("openIndexDialog") &&
                    jsonObject.get("openIndexDialog").getAsBoolean()) {
                //请求数据展示
                HashMap<String, Object> params = new HashMap<>();
                params.put("pageNo", 1);  // 默认第一页
                params.put("pageSize", 10); // 默认每页 10 条数据
                // Uses the same nationwide fallback as loadUserCityData when no city is stored.
                params.put("workCityName", PreferenceHelper.getInstance().contains("city") ?
                        PreferenceHelper.getInstance().getString("city") : "全国");
                params.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
                params.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
                params.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
                params.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
                params.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
                // The page of jobs arrives in handleJobListResult, which may then show the popup.
                viewModel.jobPageTopRequest.requestForm(params);
            }

            //按钮文字配置
            if (jsonObject != null && jsonObject.has("applyButtonText") &&
                    !jsonObject.get("applyButtonText").isJsonNull()
                    &&
                    jsonObject.get("applyButtonText").getAsString() != null &&
                    jsonObject.get("applyButtonText").getAsString().trim().length() > 0) {


                // Only a non-blank value replaces the global button text; for example "  " trims
                // to length 0 and the previous text stays.
                ApplyConfig.applyButtonText = jsonObject.get("applyButtonText").getAsString();
            }

            // Each switch below is written only when its key is present, so a key left out of the
            // response keeps the value stored by an earlier launch.
            if (jsonObject != null && jsonObject.has("adConfig") &&
                    jsonObject.get("adConfig").isJsonObject()) {

                JsonObject adConfigObject = jsonObject.get("adConfig").getAsJsonObject();

                //广告的是否展示
                if (adConfigObject.has("mainSwitch")) {
                    PreferenceHelper.getInstance().putBoolean("mainSwitch",
                            adConfigObject.get("mainSwitch").getAsBoolean());
                }
                if (adConfigObject.has("openScreenSwitch")) {
                    PreferenceHelper.getInstance().putBoolean("openScreenSwitch",
                            adConfigObject.get("openScreenSwitch").getAsBoolean());
                }
                if (adConfigObject.has("infoSwitch")) {
                    PreferenceHelper.getInstance().putBoolean("infoSwitch",
                            adConfigObject.get("infoSwitch").getAsBoolean());
                }
                //是否开启抢红包功能
                if (adConfigObject.has("grabRedEnvelopeSwitch")) {
                    // The same switch value goes into the loading LiveData and into preferences;
                    // the stored copy is what showWelfareOrFindPage reads the next time the fourth
                    // tab is opened.
                    viewModel.loading.setValue(adConfigObject.get("grabRedEnvelopeSwitch").getAsBoolean());
                    PreferenceHelper.getInstance().putBoolean("grabRedEnvelopeSwitch",
                            adConfigObject.get("grabRedEnvelopeSwitch").getAsBoolean());
                }
            }

            //设置客服的地址链接
            if (jsonObject != null && jsonObject.has("customerServiceUrl") &&
                    !jsonObject.get("customerServiceUrl").isJsonNull()) {
                // This overwrites the global customer service URL whenever the key holds a value
                // other than JSON null.
                ApiConstants.customerServiceUrl = jsonObject.get("customerServiceUrl").getAsString();
            }
        }
    }

    private void handleAdSpaceResult(ApiResult<JsonElement> result) {
        // No dismissLoadingDialog here, and a failure returns with nothing stored.
        if (!result.getStatus().isSuccess()) return;

        JsonElement dataJson = result.getData();
        if (dataJson.isJsonArray()) {
            Type type = new TypeToken<ArrayList<AdvertisementBean>>() {
            }.getType();
            ArrayList<AdvertisementBean> beans = new Gson().fromJson(dataJson, type);
            if (null != beans && !beans.isEmpty()) {
                //appId 取第一个
                PreferenceHelper.getInstance().putString("appidadspace", beans.get(0).appId);
                // Each known adType is saved under a preference key of the same name. Unknown
                // types are skipped, and if a type repeats, the later entry overwrites the earlier
                // one; for example, of two "kspadspace" entries the second one's id is kept.
                for (AdvertisementBean advertisementBean : beans) {
                    String adType = advertisementBean.adType;
                    if ("qdadspace".equals(adType)) {
                        PreferenceHelper.getInstance().putString("qdadspace",
                                advertisementBean.adPlaceId + "");
                    } else if ("kspadspace".equals(adType)) {
                        PreferenceHelper.getInstance().putString("kspadspace",
                                advertisementBean.adPlaceId + "");
                    } else if ("yysadspace".equals(adType)) {
                        PreferenceHelper.getInstance().putString("yysadspace",
                                advertisementBean.adPlaceId + "");
                    } else if ("cbadspace".equals(adType)) {
                        PreferenceHelper.getInstance().putString("cbadspace",
                                advertisementBean.adPlaceId + "");
                    } else if ("dkadspace".equals(adType)) {
                        PreferenceHelper.getInstance().putString("dkadspace",
                                advertisementBean.adPlaceId + "");
                    } else if ("qjadspace".equals(adType)) {
                        PreferenceHelper.getInstance().putString("qjadspace",
                                advertisementBean.adPlaceId + "");
                    } else if ("wzzqadspace".equals(adType)) {
                        PreferenceHelper.getInstance().putString("wzzqadspace",
                                advertisementBean.adPlaceId + "");
                    }
                }
            }
        }
    }

    /**
     * 处理定位结果的函数
     */
    private void handleLocation(AMapLocation location) {
        // Only a fix that succeeded stores the city and stops the client. A fix without a city
        // still stops the client but leaves the old "city" value in place.
        if (null != location && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // The city is read only after a successful error code, and it still may be null or
            // empty.
            String city = location.getCity();
            // The provider string is joined directly in front of the city to form the stored
            // "address" value.
            String address = location.getProvider();
            if (null != city && !city.isEmpty()) {
                PreferenceHelper.getInstance().putString("city", city);
                PreferenceHelper.getInstance().putString("address", address + city);
                // Lets other screens re-read the newly stored city.
                LiveEventBus.get("refresh_positioning_city").post(new EventBean<>());
            }
            locationClient.stopLocation(); // 立即停止定位
        } else {
            // 定位失败，返回错误码
            location.getErrorCode();
            location.getErrorInfo();
        }
    }

    @Override
    public void initViews() {
        // 初始化事件监听和订阅消息
        observeEvents();
        observeViewModel();
        initPermissionsAndData();

        //加载客服列表
        loadSupportList();

        // Has to be set before showTab, which reads it through every show and hide helper.
        fragmentManager = getSupportFragmentManager();
        //默认显示首页的fragment
        showTab(HomeActivity.TAB_HOME);
        // The generated check calls locateWithPermission if permission is already held, or shows
        // showLocationRationale, or ends in onLocationDenied or onLocationNeverAskAgain; each of
        // those except a rationale cancel sends the version-check request.
        HomeActivityPermissionsDispatcher.locateWithPermissionWithPermissionCheck(this);
    }

    /**
     * 切换底部标签页
     */
    public final void showTab(int index) {
        // 更新页面状态
        viewModel.pageIndex.setValue(index);

        // 获取 FragmentTransaction
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 首先隐藏所有 Fragment
        hideAllFragments(transaction);

        // 显示选中的 Fragment
        switch (index) {
            // Every page is hidden first, so only the chosen one is visible. An index outside 0 to
            // 3, such as 5, still sets pageIndex and commits but shows no page.
            case TAB_HOME:
                showHomePage(transaction);
                break;
            case TAB_MESSAGE:
                showMessagePage(transaction);
                break;
            case TAB_MY:
                showMyPage(transaction);
                break;
            case TAB_WELFARE:
                // 根据 grabRedEnvelopeSwitch 决定显示福利还是发现
                showWelfareOrFindPage(transaction);
                break;
        }

        // 提交事务
        transaction.commitAllowingStateLoss();
    }

    /**
     * Both the welfare and the find fragment are hidden, so after the red-envelope switch changes,
     * the page that was chosen before cannot stay visible under the new one.
     */
    public final void hideAllFragments(FragmentTransaction transaction) {
        HomePageFragment homeFragment = (HomePageFragment) fragmentManager.findFragmentByTag("homePageFragment");
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }

        MessagePageFragment messageFragment = (MessagePageFragment) fragmentManager.findFragmentByTag("messagePageFragment");
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }

        WelfareFragment welfareFragment = (WelfareFragment) fragmentManager.findFragmentByTag("welfareFragment");
        if (welfareFragment != null) {
            transaction.hide(welfareFragment);
        }

        MyPageFragment myPageFragment = (MyPageFragment) fragmentManager.findFragmentByTag("myPageFragment");
        if (myPageFragment != null) {
            transaction.hide(myPageFragment);
        }

        FindPageFragment findPageFragment = (FindPageFragment) fragmentManager.findFragmentByTag("findPageFragment");
        if (findPageFragment != null) {
            transaction.hide(findPageFragment);
        }
    }

    /**
     * The tag used here must match the one used in hideAllFragments. The first call adds the
     * fragment and later calls only show it, so its state survives tab switches.
     */
    public final void showHomePage(FragmentTransaction transaction) {
        HomePageFragment fragment = (HomePageFragment) fragmentManager.findFragmentByTag("homePageFragment");
        if (fragment == null) {
            transaction.add(R.id.flContent, new HomePageFragment(), "homePageFragment");
        } else {
            transaction.show(fragment);
        }
    }

    /**
     * Same show-or-add pattern as showHomePage, under the "messagePageFragment" tag.
     */
    public final void showMessagePage(FragmentTransaction transaction) {
        MessagePageFragment fragment = (MessagePageFragment) fragmentManager.findFragmentByTag("messagePageFragment");
        if (fragment == null) {
            transaction.add(R.id.flContent, new MessagePageFragment(), "messagePageFragment");
        } else {
            transaction.show(fragment);
        }
    }

    public final void showWelfareOrFindPage(FragmentTransaction transaction) {
        // Reads the persisted switch with a default of false, so until the home config has stored
        // a value the find page is used.
        if (PreferenceHelper.getInstance().contains("grabRedEnvelopeSwitch") &&
                PreferenceHelper.getInstance().getBoolean("grabRedEnvelopeSwitch", false)) {
            // 显示 WelfareFragment
            WelfareFragment welfareFragment = (WelfareFragment) fragmentManager.findFragmentByTag("welfareFragment");
            if (welfareFragment == null) {
                transaction.add(R.id.flContent, new WelfareFragment(), "welfareFragment");
            } else {
                transaction.show(welfareFragment);
            }
        } else {
            // 显示 FindPageFragment
            FindPageFragment findPageFragment = (FindPageFragment) fragmentManager.findFragmentByTag("findPageFragment");
            if (findPageFragment == null) {
                transaction.add(R.id.flContent, new FindPageFragment(), "findPageFragment");
            } else {
                transaction.show(findPageFragment);
            }
        }
    }

    /**
     * Same show-or-add pattern, under the "myPageFragment" tag.
     */
    public final void showMyPage(FragmentTransaction transaction) {
        MyPageFragment fragment = (MyPageFragment) fragmentManager.findFragmentByTag("myPageFragment");
        if (fragment == null) {
            transaction.add(R.id.flContent, new MyPageFragment(), "myPageFragment");
        } else {
            transaction.show(fragment);
        }
    }


    @Override
    public void initViewModel() {
        // The ViewModel is activity-scoped, so the fragments hosted here can reach the same
        // instance.
        viewModel = getActivityViewModel(HomeViewModel.class);

        // PopupActions is an inner class and needs this activity as its outer instance; the same
        // object is bound into the activity layout and into the ad popup.
        popupActions = this.new PopupActions();
    }

    @Override
    public void initData() {
        //初始化设备上报管理器
        deviceReporter = new DeviceReporter(this);

        //一键登录的回调
        loginCallback = new OneKeyLoginManager.AuthResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {
                // On a failed one-key login the user is sent to the regular login screen.
                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                startActivity(intent);
                // 禁用过渡动画
                overridePendingTransition(0, 0);
            }
        };

        // 未登录时启动一键登录
        if (!PreferenceHelper.getInstance().contains("accessToken") ||
                PreferenceHelper.getInstance().getString("accessToken") == null) {
            // Taken when no token is stored, e.g. on a fresh install. Otherwise the IM signature
            // is requested instead, and observeViewModel logs in to IM with the result.
            OneKeyLoginManager.getInstance().startLogin(this, loginCallback);
        } else {
            // 已登录时获取IM账号信息，结果在observeViewModel中登录IM
            HomeActivity.imUserSigRequest.requestJson(new JsonObject());
        }
    }

    @Override
    public BindingConfig createBindingConfig() {
        // Binds the layout with viewModel under id 10 and popupActions under id 8, the same ids
        // showAdPopup uses, so both must already be created in initViewModel.
        return new BindingConfig(R.layout.activity_home, 10, viewModel)
                .addBindingParam(8, popupActions);
    }

    @Override
    public void onDestroy() {
        // The location client is stopped and then destroyed so that no fix arrives after the
        // activity is gone.
        super.onDestroy();
        // 清理资源
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The OAID is fetched asynchronously and cached when non-empty. Only when isCatUrl is true is
     * a device report built and sent; this is true on the first launch and false on later ones.
     */
    public void uploadOaid(boolean isCatUrl) {
        // 上报设备基本信息
        UMConfigure.getOaid(this, new OnGetOaidListener() {

            @Override
            public void onGetOaid(String oaid) {

                if (oaid != null && !oaid.isEmpty()) {
                    PreferenceHelper.getInstance().putString("oaid", oaid);
                }

                if (isCatUrl) {
                    JsonObject deviceInfo = new JsonObject();
                    deviceInfo.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
                    deviceInfo.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
                    deviceInfo.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
                    deviceInfo.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
                    //有oaid时上报oaid
                    if (oaid != null && !oaid.isEmpty()) {
                        // Reads back the value stored a few lines above, so it matches the oaid
                        // passed to this callback.
                        deviceInfo.addProperty("oaid", PreferenceHelper.getInstance().getString("oaid"));
                    }
                    //能获取imei时上报imei
                    if (ImeiUtils.getImei(BaseApplication.getContext()) != null) {
                        // The IMEI is added only when the lookup returns non-null; this code never
                        // sends an empty field.
                        deviceInfo.addProperty("imei", ImeiUtils.getImei(BaseApplication.getContext()));
                    }
                    // The brand is sent under "deviceName" along with the channel and app fields
                    // above.
                    deviceInfo.addProperty("deviceName", DeviceInfo.getBrand());

                    //设备信息关键字段上报动作
                    viewModel.reportInformationRequest.requestJson(deviceInfo);
                }
            }
        });
    }

    /**
     * Only runs when there is no token, and then loads push messages 5 seconds later; a logged-in
     * user gets no push request from here.
     */
    public final void scheduleDataLoad() {
        if (!PreferenceHelper.getInstance().contains("accessToken") ||
                PreferenceHelper.getInstance().getString("accessToken") == null) {
            // 延迟5秒加载
            new Handler().postDelayed(() -> loadUserCityData(), 5 * 1000);
        }
    }

    // 监听ViewModel中各请求的结果
    public final void observeViewModel() {
        // The binding's lifecycle owner stops this observer along with the view, like the other
        // request observers below.
        viewModel.jobPageTopRequest.getLiveData().observe(getBinding().getLifecycleOwner(),
                result -> handleJobListResult(result));

        // Observed with this activity as owner, even though the request object is static and
        // shared.
        HomeActivity.imUserSigRequest.getLiveData().observe(this, new Observer<ApiResult<JsonElement>>() {
            @Override
            public void onChanged(ApiResult<JsonElement> dataResult) {
                // A failed response is ignored, so IM stays logged out until the request succeeds.
                if (!dataResult.getStatus().isSuccess()) return;
                JsonElement dataJson = dataResult.getData();
                // 取到IM账号信息后登录IM
                if (dataJson.isJsonObject()) {
                    JsonObject jsonObject = dataJson.getAsJsonObject();
                    // Both fields must be present and not JSON null; otherwise there is no IM
                    // login and no user is saved.
                    if (jsonObject.has("imUserId") && !jsonObject.get("imUserId").isJsonNull()
                            && jsonObject.has("imUserSig")
                            && !jsonObject.get("imUserSig").isJsonNull()
                    ) {
                        // The IM login is started first, then the same id and signature are saved
                        // as the current user.
                        ImManager.login(jsonObject.get("imUserId").getAsString(), jsonObject.get("imUserSig").getAsString());

                        // 保存IM账号到本地数据库
                        User loginUser = new User();
                        loginUser.imUserId = jsonObject.get("imUserId").getAsString();
                        loginUser.imUserSig = jsonObject.get("imUserSig").getAsString();
                        // The save result is passed to an empty consumer, so success and failure
                        // are handled the same way here.
                        UserRepository.getInstance(HomeActivity.this)
                                .saveCurrentUser(loginUser, new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean update) throws Throwable {
                                    }
                                });
                    }
                }
            }
        });

        // Push-message, support-list, home-config and ad-space results each go to their own
        // handle* method.
        viewModel.chatPushRequest.getLiveData().observe(getBinding().getLifecycleOwner(),
                result -> handlePushMessageResult(result));
        viewModel.customerImRequest.getLiveData().observe(getBinding().getLifecycleOwner(),
                result -> handleCustomerListResult(result));
        viewModel.advertisementsRequest.getLiveData().observe(getBinding().getLifecycleOwner(),
                result -> handleIndexConfigResult(result));
        viewModel.advertisementIdRequest.getLiveData().observe(getBinding().getLifecycleOwner(),
                result -> handleAdSpaceResult(result));
        // Failed or non-object responses are ignored, so downloadData keeps its old value.
        viewModel.downloadAppRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> {
            if (!result.getStatus().isSuccess() || !result.getData().isJsonObject()) return;
            DownData downData = new Gson().fromJson(result.getData(), DownData.class);
            // Stored so that showUpdateDialog and saveDownVersion can read it after the permission
            // flow.
            viewModel.downloadData.setValue(downData);
            // Offered only above the installed version and above a version the user declined.
            int downVersion = PreferenceHelper.getInstance().contains("downVersion") ?
                    PreferenceHelper.getInstance().getInt("downVersion") : AppInfoUtils.getVersionCode(this);
            // Example: installed version 5 with 7 stored as declined. A server version of 7 is not
            // offered, while 8 is. With no stored value, downVersion defaults to the installed
            // version, so the server version only needs to be higher than that.
            if (downData.versionCode > downVersion && downData.versionCode > AppInfoUtils.getVersionCode(this)) {
                // Asks for storage permission; a grant leads to showUpdateDialog, and a denial
                // leads to saveDownVersion.
                HomeActivityPermissionsDispatcher.showUpdateDialogWithPermissionCheck(this);
            }
        });
    }

    public final void fetchUnreadMessageCount() {
        // The total is read asynchronously from the IM conversation manager, and the callback
        // overwrites title.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long totalUnreadCount) {
                // 更新 ViewModel 中的未读消息数量
                viewModel.title.setValue(totalUnreadCount + "");
            }

            @Override
            public void onError(int code, String desc) {
                // 处理错误
                Log.e("UnreadCount", "Error getting unread count: " + desc);
            }
        });
    }

    public final void observeEvents() {
        // A sent IM message triggers a fresh unread-count query instead of using a count carried
        // in the event.
        LiveEventBus.get("im_message_send_num", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean object) {
                        // 保证全局消息列表红点展示一致
                        if (null != object) {
                            refreshUnreadCount(HomeActivity.this);
                        }

                    }
                });

        // Here the count comes inside the event and is written straight into title.
        LiveEventBus.get("custom_message_push_num", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean object) {
                        // 保证全局消息列表红点展示一致
                        if (null != object) {
                            viewModel.title.setValue(object.content + "");
                        }
                    }
                });

        // Runs on every login event, whether or not the event object is null.
        LiveEventBus.get("user_login", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean object) {
                        // 登录成功之后拉取会话列表。
                        refreshUnreadCount(HomeActivity.this);
                    }
                });

        // Logging out sets the badge to "0" without querying IM.
        LiveEventBus.get("user_log_out", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean object) {
                        //退出不需要拉取未读消息。这里直接设置红点为0
                        viewModel.title.setValue("0");
                    }
                });

        // 账号注销
        LiveEventBus.get("user_cancel_out", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean object) {
                        //退出不需要拉取未读消息。这里直接设置红点为0
                        viewModel.title.setValue("0");
                    }
                });

        // 账号注销
        LiveEventBus.get("user_cancel_out", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean object) {
                        //退出不需要拉取未读消息。这里直接设置红点为0
                        viewModel.title.setValue("0");
                    }
                });
    }


    /**
     * Creates the client only once. The privacy calls are made before the client is constructed,
     * and on an exception the stack trace is printed and locationClient stays null.
     */
    public final void initLocation() {
        // 初始化定位
        if (locationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
                AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
                locationClient = new AMapLocationClient(getApplicationContext());
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                // 设置定位模式为单次定位
                locationOption.setOnceLocationLatest(true);
                // 设置获取地址信息
                locationOption.setNeedAddress(true);
                // 设置超时时间为 20 秒
                locationOption.setHttpTimeOut(20000);
                // 应用定位选项
                locationClient.setLocationOption(locationOption);
                // 设置定位监听器
                locationClient.setLocationListener(aMapLocation -> {
                    handleLocation(aMapLocation);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the unread count from IM and requests the home config; the config result goes to
     * handleIndexConfigResult.
     */
    public final void refreshData() {
        // 获取未读消息数量
        fetchUnreadMessageCount();
        // 请求首页配置
        viewModel.advertisementsRequest.requestForm(new HashMap<>());
    }

    public final void initPermissionsAndData() {
        // The "firstRequst" flag is true on every launch after the first, so the else branch is
        // the first launch.
        if (PreferenceHelper.getInstance().contains("firstRequst") &&
                PreferenceHelper.getInstance().getBoolean("firstRequst")) {

            // On later launches, device info is re-initialised and the OAID fetched only when the
            // reporter asks for it, and that path never sends the device report.
            if (deviceReporter.needsReport()) {
                // 先清除设备上报状态
                deviceReporter.clearReportState();
                AppManager.init(this, ChannelUtils.getChannel(this));
                uploadOaid(false);
            }
            refreshData();
        } else {
            //首次启动时上报oaid
            PreferenceHelper.getInstance().putBoolean("firstRequst", true);

            // 先清除设备上报状态重新上报信息
            deviceReporter.clearReportState();
            // The first launch always clears the report state, fetches the OAID with reporting on,
            // refreshes data and schedules the push-message load.
            AppManager.init(this, ChannelUtils.getChannel(this));
            uploadOaid(true);
            refreshData();
            scheduleDataLoad();
        }
        //使用 HashMap 存储参数
        HashMap<String, Object> sengMap = new HashMap<>();
        sengMap.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        // Ad-space ids are requested on every launch, with only the package name as a parameter.
        viewModel.advertisementIdRequest.requestForm(sengMap);
    }

    /**
     * Actions called from data binding in the activity layout and the ad popup.
     */
    public class PopupActions {
        public void dismissPopup() {
            // 逻辑：关闭弹窗
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

        /**
         * Switching from the popup goes through showTab, so pageIndex and the fragment state
         * change together.
         */
        public void switchTab(int tabIndex) {
            // 逻辑：切换页面
            switchTabFromPopup(HomeActivity.this, tabIndex);
        }
    }

    /**
     * Created in initViewModel and bound under id 8 in both the activity layout and the popup.
     */
    public PopupActions popupActions;


    /**
     * Runs once location permission is held: location starts first, then the version check is
     * sent.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public void locateWithPermission() {
        // 已有权限时执行
        onLocationGranted();
        // 定位权限有了答复后才检查新版本，存储权限的请求不与定位的请求同时进行
        viewModel.downloadAppRequest.requestForm(new HashMap<>());
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationDenied() {
        // A denial still sends the version check, so the update flow does not depend on location.
        viewModel.downloadAppRequest.requestForm(new HashMap<>());
    }

    // 权限被授予
    public final void onLocationGranted() {
        // initLocation must run first because startLocation is called on the client it creates.
        initLocation();
        locationClient.startLocation();
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showLocationRationale(final PermissionRequest request) {
        // Confirm continues to the system permission prompt, and cancel ends the request, which
        // the dispatcher reports as a denial.
        MessageDialog.show(
                HomeActivity.this,
                "温馨提示",
                "需要定位权限才能为您推荐附近职位，点击确认进行授权！",
                "确认",
                "取消"
        ).setOkButtonTextInfo(
                new TextInfo().setGravity(Gravity.CENTER)
        ).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                request.cancel();
                return false;
            }
        }).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                request.proceed();
                return false;
            }
        });
    }

    /**
     * The view, adapter and window settings are built only on the first call; later calls only
     * show the existing window again.
     */
    public void showAdPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(HomeActivity.this),
                    R.layout.popuwindow_advertisement,
                    null,
                    false);
            binding.setLifecycleOwner(this); // 设置生命周期依赖

            // Uses the same binding id as the activity layout, so dismissPopup and switchTab work
            // from inside the popup.
            binding.setVariable(8, popupActions);

            AdvertisementAdapter advertisementAdapter = new AdvertisementAdapter();
            advertisementAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(HomeActivity.this, JobDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The position is looked up in the current jobList, so the adapter has to be
                    // showing that same list for the id to match the tapped item.
                    bundle.putString("id",
                            viewModel.jobList.getValue().get(position).id + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    //关闭弹窗
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
            // The ViewModel and adapter are bound under ids 10 and 1, which the popup layout
            // reads.
            binding.setVariable(10, viewModel);
            binding.setVariable(1, advertisementAdapter);
            popupWindow.setContentView(binding.getRoot());
            //全屏显示
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A tap outside the content can close the window, while focus and touch keep clicks
            // inside it working.
            popupWindow.setOutsideTouchable(true);
            // 启用交互，允许弹窗内部的点击事件生效
            popupWindow.setFocusable(true); // 作为焦点
            popupWindow.setTouchable(true);
            // 允许弹窗超出屏幕边界
            popupWindow.setClippingEnabled(false);
        }
        // Anchored to the content view and filling the screen, with no offset.
        popupWindow.showAtLocation((View) findViewById(R.id.content), Gravity.BOTTOM
                | Gravity.FILL, 0, 0);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showStorageRationale(final PermissionRequest request) {
        // Confirm continues to the system storage prompt, and cancel ends the request, which then
        // counts as a denial.
        MessageDialog.show(
                HomeActivity.this,
                "温馨提示",
                "当前功能需要下载apk安装，点击确认进行授权！",
                "确认",
                "取消"
        ).setOkButtonTextInfo(
                new TextInfo().setGravity(Gravity.CENTER)
        ).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                request.cancel();
                return false;
            }
        }).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                request.proceed();
                return false;
            }
        });
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationNeverAskAgain() {
        // The version check is sent before the dialog, so a permanent location refusal still leads
        // to the update check.
        viewModel.downloadAppRequest.requestForm(new HashMap<>());
        // Only the confirm button has a listener, and it opens this app's system settings page.
        MessageDialog.show(
                HomeActivity.this,
                "温馨提示",
                "当前应用缺少必要权限，该功能暂时无法使用。如" +
                        "若需要，请单击【确定】按钮前往设置中心进行权限授权。",
                "确认",
                "取消"
        ).setOkButtonTextInfo(
                new TextInfo().setGravity(Gravity.CENTER)
        ).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                // 前往系统设置页面
                goToAppSettings(HomeActivity.this);
                return false;
            }
        });
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showUpdateDialog() {
        // Reads the data stored by the download observer; if it is null, no dialog is shown.
        DownData downData = viewModel.downloadData.getValue();

        if (null != downData) {
            // 打开库提供的fragment
            UpdateFragment.show(this, downData.versionCode, downData.isForceUpdate,
                    downData.apkUrl,
                    "xiaoshiguang" + downData.version,
                    downData.description,
                    "com.xiaoshiguangjz.deam");
        }
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void saveDownVersion() {
        // Remembers the version whose update was refused, so the download observer only offers a
        // higher one later. For example, refusing 8 stores 8; a later 8 is skipped and 9 is
        // offered. A versionCode of 1 or less is not stored.
        DownData downData = viewModel.downloadData.getValue();

        if (null != downData && downData.versionCode > 1) {
            // 存储版本号
            PreferenceHelper.getInstance().putInt("downVersion", downData.versionCode);
        }
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showStorageDenied() {
        // Unlike a plain denial, this path stores no downVersion, so the same version is offered
        // again on the next check.
        MessageDialog.show(
                HomeActivity.this,
                "温馨提示",
                "当前应用缺少必要权限，该功能暂时无法使用。如" +
                        "若需要，请单击【确定】按钮前往设置中心进行权限授权。",
                "确认",
                "取消"
        ).setOkButtonTextInfo(
                new TextInfo().setGravity(Gravity.CENTER)
        ).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                // 前往系统设置页面
                goToAppSettings(HomeActivity.this);
                return false;
            }
        });
    }

    public static void openAppDetailSettings(Context context) {
        // The package URI points the settings screen at this app's own detail page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Static helpers let the event-bus observers and PopupActions call into a given activity
     * instance.
     */
    public static void refreshUnreadCount(HomeActivity activity) {
        activity.fetchUnreadMessageCount();
    }

    public static HomeViewModel getViewModel(HomeActivity activity) {
        return activity.viewModel;
    }

    public static void switchTabFromPopup(HomeActivity activity, int index) {
        activity.showTab(index);
    }

    public static PopupWindow getPopupWindow(HomeActivity activity) {
        return activity.popupWindow;
    }

    // 请求客服列表
    public void loadSupportList() {
        // The result goes to handleCustomerListResult, which caches it under "customerlist".
        HashMap<String, Object> sengMap = new HashMap<>();
        sengMap.put("key", "support-list");
        viewModel.customerImRequest.requestForm(sengMap);
    }
}
