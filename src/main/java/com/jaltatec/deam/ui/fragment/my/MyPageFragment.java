/*
 * Builds the personal page: a data-bound screen that shows the user's profile, job-progress
 * counters, a four-entry menu and an optional feed ad. initView seeds the view model's LiveData
 * from stored preferences, subscribes to bus events and request results, then calls
 * refreshUserState. refreshUserState either loads the counters and the stored user when an access
 * token exists, or fills in placeholder values. Login, profile-update, log-out and cancellation
 * events all rerun refreshUserState, and a job-registration event refetches only the counters.
 * MenuClickHandler sends layout clicks to other activities and routes users without a token to
 * one-key login, while the feed ad is loaded, rendered into adContainer and destroyed with the
 * fragment.
 */
package com.jaltatec.deam.ui.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.data.bean.ItemMy;
import com.jaltatec.deam.data.bean.StatisticalProgressBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.adapter.MyAdapter;
import com.jaltatec.deam.ui.fragment.welfare.ReceiveRedActivity;
import com.jaltatec.deam.ui.page.about.AboutUsActivity;
import com.jaltatec.deam.ui.page.collect.CollectActivity;
import com.jaltatec.deam.ui.page.contactus.ContactUsActivity;
import com.jaltatec.deam.ui.page.cooperate.CooperateActivity;
import com.jaltatec.deam.ui.page.customer.CustomerActivity;
import com.jaltatec.deam.ui.page.help.HelpActivity;
import com.jaltatec.deam.ui.page.information.UserInformaitonActivity;
import com.jaltatec.deam.ui.page.investment.InvestmentActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.progress.JobProgressActivity;
import com.jaltatec.deam.ui.page.setting.SettingActivity;
import com.jaltatec.deam.ui.page.web.AgentNoWebView;
import com.jaltatec.deam.view.base.BaseFragment;

import ads.AdManager;

import result.ApiResult;

import binding.BindingConfig;

import config.ApiConstants;

import com.google.gson.reflect.TypeToken;

import app.repository.UserRepository;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.support.AdSpaces;
import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;
import app.support.ViewUtil;

import login.OneKeyLoginManager;

public class MyPageFragment extends BaseFragment {
    /**
     * Assigned in initViewModel, but createPageConfig passes this field to the binding, so it must
     * already be set when createPageConfig runs or layout variable 10 is bound to null.
     */
    public MyPageViewModle viewModel;
    /**
     * Shared by every login-gated click. A failed one-key login falls back to the LoginActivity
     * screen, and success needs no action here.
     */
    public OneKeyLoginManager.AuthResultListener loginListener;
    /**
     * Set by the feed load callback to the first loaded ad. It stays null when the load fails or
     * returns no ads, which showFeedAd, onRenderSuccess and onDestroy all check for.
     */
    public TTFeedAd feedAd;
    /**
     * Created by initAdListeners, which loadFeedAd calls before handing feedAdListener to the
     * loader.
     */
    public TTAdNative.FeedAdListener feedAdListener;
    public MediationExpressRenderListener expressRenderListener;
    public TTNativeAd.AdInteractionListener adInteractionListener;
    /**
     * Looked up in initView. Each rendered ad view replaces whatever this container holds.
     */
    public FrameLayout adContainer;
    @Override
    public BindingConfig createPageConfig() {
        // 数字为布局中绑定变量的 id：10 为 viewModel，1 为 adapter，7 为点击事件
        MenuClickHandler clickHandler = new MenuClickHandler();
        MyAdapter menuAdapter = new MyAdapter();
        // Item clicks pass only the position, so the adapter's order must match the pages array in
        // onMenuItemClick.
        menuAdapter.setOnItemClickListener((view, position) -> clickHandler.onMenuItemClick(position));
        return new BindingConfig(R.layout.fragment_my_page, 10, viewModel).addBindingParam(1, menuAdapter)
                .addBindingParam(7, clickHandler);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(MyPageViewModle.class);
    }

    @Override
    public void initView() {
        super.initView();
        // The switch counts as on only when the key was stored and is true. A missing key leaves
        // the red-envelope entry disabled.
        if (PreferenceHelper.getInstance().contains("grabRedEnvelopeSwitch")
                && PreferenceHelper.getInstance().getBoolean("grabRedEnvelopeSwitch", false)) {
            viewModel.grabRedEnvelopeEnabled.setValue(true);
        } else {
            viewModel.grabRedEnvelopeEnabled.setValue(false);
        }
        // The menu list under the fixed entries, opened by MenuClickHandler.onMenuItemClick.
        viewModel.menuItems.setValue(new ArrayList<>(Arrays.asList(menuItem(R.drawable.my_ic_notes, "我的简历"),
                menuItem(R.drawable.my_ic_help, "使用帮助"), menuItem(R.drawable.my_ic_contact, "联系我们"),
                menuItem(R.drawable.my_ic_cooperate, "商务合作"))));
        // 通过 binding 获取布局中的 flGgcontent
        adContainer = getBinding().getRoot().findViewById(R.id.flGgcontent);
        observeUserEvents();
        // Runs once at start, so the page matches the token state at creation, and again on each
        // user event.
        refreshUserState();
        observeViewModel();
        // The feed ad is requested only when infoSwitch was stored as true. Otherwise adContainer
        // stays empty.
        if (PreferenceHelper.getInstance().contains("infoSwitch") && PreferenceHelper.getInstance().getBoolean("infoSwitch", false)) {
            loadFeedAd();
        }
    }

    private ItemMy menuItem(int itemimg, String name) {
        ItemMy item = new ItemMy();
        item.itemimg = itemimg;
        item.name = name;
        return item;
    }

    /**
     * Each observer is tied to this fragment's lifecycle, so it stops receiving events once the
     * fragment is destroyed.
     */
    public final void observeUserEvents() {
        LiveEventBus.get("user_login", EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                refreshUserState();
            }
        });
        // handleUserResult posts this key after saving a fetched user, so the page reloads from
        // the local store once the save completes.
        LiveEventBus.get("user_infor_updata", EventBean.class).observe(this, new Observer<EventBean>() {
             @Override
             public void onChanged(@Nullable EventBean eventBean) {
                 refreshUserState();
             }
        });
        LiveEventBus.get("user_log_out", EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                refreshUserState();
            }
        });
        LiveEventBus.get("user_cancel_out", EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                refreshUserState();
            }
        });
        // A new registration changes only the counters, so only the statistics request is
        // repeated, with an empty parameter map.
        LiveEventBus.get("user_job_registration", EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean eventBean) {
                viewModel.progressRequest.requestStatistics(new HashMap<>());
            }
        });
    }


    public final void observeViewModel() {
        // Bound to the binding's lifecycle owner rather than the fragment, so results arrive only
        // while the bound view is alive.
        viewModel.progressRequest.getStatisticsLiveData().observe(getBinding().getLifecycleOwner(), this::handleStatistics);
        loginListener = new OneKeyLoginManager.AuthResultListener() {

            @Override
            public void onFailed() {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSuccess() {
            }
        };

        // Results are handled by handleUserResult, which also dismisses the loading dialog.
        viewModel.userInfoRequest.getUserInfoLiveData().observe(getBinding().getLifecycleOwner(), this::handleUserResult);
    }

    /**
     * A failed request is ignored, so the counters keep their previous values. On success the data
     * is cast to a Gson tree, and only a JSON object is mapped into StatisticalProgressBean and
     * published.
     */
    private void handleStatistics(ApiResult result) {
        if (!result.getStatus().isSuccess()) {
            return;
        }

        JsonElement element = (JsonElement) result.getData();
        if (element.isJsonObject()) {
            StatisticalProgressBean statistical = new Gson().fromJson(
                    element.getAsJsonObject(),
                    new TypeToken<StatisticalProgressBean>() {
                    }.getType());
            viewModel.statistics.setValue(statistical);
        }
    }

    /**
     * The loading dialog is dismissed whatever the outcome, and the server message is shown on
     * failure. A JSON object is mapped to User and shown at once, then written through
     * UserRepository.replaceUser. When the write completes, posting user_infor_updata makes
     * observeUserEvents run refreshUserState. Exceptions from mapping or from starting the write
     * are caught and only printed.
     */
    private void handleUserResult(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.showToast(result.getStatus().getMessage());
            return;
        }
        JsonElement element = (JsonElement) result.getData();
        if (element.isJsonObject()) {
            try {
                Type user = new TypeToken<User>() {
                }.getType();
                User userInfo = new Gson().fromJson(element, user);
                viewModel.userInfo.setValue(userInfo);
                UserRepository.getInstance(getActivity()).replaceUser(userInfo, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        LiveEventBus.get("user_infor_updata").post(new EventBean<>());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-empty accessToken means logged in: the counters are requested and the stored user is
     * read asynchronously, and a null result keeps the current value. With no token, or when the
     * read fails, a placeholder user named with the login/register prompt and all-zero counters
     * are shown.
     */
    public final void refreshUserState() {
        String token = PreferenceHelper.getInstance().getString("accessToken");
        if (token != null && !token.isEmpty()) {
            viewModel.progressRequest.requestStatistics(new HashMap<>());
            UserRepository.getInstance(getContext()).queryCurrentUser(new Consumer<User>() {
                @Override
                public void accept(User s) throws Throwable {
                    if (s != null) {
                        viewModel.userInfo.setValue(s);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                    // This is the same placeholder as the no-token branch, so a failed read looks
                    // to the user like being logged out.
                    User user = new User();
                    user.nickName = "";
                    user.avatar = "";
                    user.userName = "登录/注册";
                    viewModel.userInfo.setValue(user);
                    // 初始化工作状态栏
                    StatisticalProgressBean statistical = new StatisticalProgressBean();
                    statistical.applyCount = 0;
                    statistical.hireCount = 0;
                    statistical.completeCount = 0;
                    viewModel.statistics.setValue(statistical);
                }
            });
        } else {
            User user = new User();
            user.nickName = "";
            user.avatar = "";
            user.userName = "登录/注册";
            viewModel.userInfo.setValue(user);
            // 初始化工作状态栏
            StatisticalProgressBean statistical = new StatisticalProgressBean();
            statistical.applyCount = 0;
            statistical.hireCount = 0;
            statistical.completeCount = 0;
            viewModel.statistics.setValue(statistical);
        }
        if (PreferenceHelper.getInstance().contains("infoSwitch")) {
            PreferenceHelper.getInstance().getBoolean("infoSwitch", false);
        }
    }

    public final void loadFeedAd() {

        // Asks for one ad at full screen width and 300 dp height, converted to pixels by ViewUtil.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSpaces.getWzzqAdSpace())
                .setImageAcceptedSize(ViewUtil.getScreenWidth(getContext()), ViewUtil.dp2px(getContext(), 300.0F))
                .setAdCount(1)
                .build();
        // 1. 获取TTAdNative
        TTAdManager adManager = AdManager.getInstance(BaseApplication.getContext()).getAdManager();
        // initAdListeners must run before the load call below, or the loader would receive a null
        // feedAdListener.
        TTAdNative adNativeLoader = adManager.createAdNative(getContext());
        //2. 初始化ad load相关listener
        initAdListeners();
        //3. 调用不同AdNative的加载接口
        if (adNativeLoader != null) {
            //调用feed广告加载接口
            adNativeLoader.loadFeedAd(adSlot, feedAdListener);

        }
    }

    //2. 初始化ad load相关listener
    public final void initAdListeners() {
        //信息流feed广告加载监听器
        feedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("onError","==============onError===========失败=>");
                Log.d("MyPageFragment", "feed load fail, errCode: " + code + ", errMsg: " + message);

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is kept. showFeedAd is called even for an empty list, where a
                // still-null feedAd makes it log and return.
                if (ads != null && ads.size() > 0) {
                    Log.d("MyPageFragment", "feed load success");
                    feedAd = ads.get(0);

                } else {
                    Log.d("MyPageFragment", "feed load success, but list is null");
                }
                Log.e("onFeedAdLoad","==============onFeedAdLoad===========成功=>");
                showFeedAd();
            }
        };

        //信息流feed广告展示监听器（适用于模板渲染）
        expressRenderListener = new MediationExpressRenderListener() {

            @Override
            public void onAdClick() {
                Log.d("MyPageFragment", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("MyPageFragment", "feed express show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("MyPageFragment", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isTemplateRender) {
                Log.d("MyPageFragment", "feed express render success");
                // The ad view is detached from any earlier parent before it is added, because a
                // view that has a parent cannot be added to another container. The container is
                // cleared first so only one ad shows.
                if(feedAd != null)
                {
                    View adView = feedAd.getAdView();
                    ViewUtil.removeFromParent(adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

            }
        };
        adInteractionListener = new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("MyPageFragment", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("MyPageFragment", "feed creative click");

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("MyPageFragment", "feed show");
            }
        };
    }
    /**
     * Only template (express) ads are rendered here, and their view reaches the screen in
     * onRenderSuccess. Any other kind of ad is left unshown.
     */
    public final void showFeedAd() {

        if (feedAd == null) {
            //代表广告请求是异步的，feedAd获取可能有时延，需要先加载广告或等待广告加载完毕后再调用show方法。
            Log.i("MyPageFragment","请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        feedAd.uploadDislikeEvent("mediation_dislike_event");

        //1.获取mediationAdManager数据
        MediationNativeManager mMediationManager = feedAd.getMediationManager();
        if (mMediationManager != null && mMediationManager.isExpress()) {
            //模板渲染广告

            feedAd.setExpressRenderListener(expressRenderListener);

           //模板渲染广告时，需要调用该方法渲染广告
            feedAd.render();

        }
    }

    /**
     * Bound to the layout as variable 7, so its methods are the page's click targets. Login-gated
     * actions require a non-empty accessToken and otherwise start one-key login with
     * loginListener.
     */
    public class MenuClickHandler {
        public void onUserInfoClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Intent intent = new Intent(getActivity(), UserInformaitonActivity.class);
                getActivity().startActivity(intent);
            } else {
                OneKeyLoginManager.getInstance().startLogin(getActivity(), loginListener);
            }
        }

        public void onAboutClick() {
            Intent intent = new Intent(getActivity(), AboutUsActivity.class);
            startActivity(intent);
        }

        public void onCollectClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Intent intent = new Intent(getActivity(), CollectActivity.class);
                getActivity().startActivity(intent);
            } else {
                OneKeyLoginManager.getInstance().startLogin(getActivity(), loginListener);
            }
        }

        /**
         * Builds a query suffix that is appended to ApiConstants.customerServiceUrl. userId is
         * added only for an 11-character mobile, and userName joins the user name, app name and
         * channel with hyphens. For example, mobile 12345678901, name guest, app A and channel c
         * give &userId=12345678901&userName=guest-A-c. A logged-out user carries the placeholder
         * name.
         */
        public void onAgentWebClick() {
            Intent intent = new Intent(getActivity(), AgentNoWebView.class);
            Bundle bundle = new Bundle();
            StringBuffer items = new StringBuffer();
            User user = viewModel.userInfo.getValue();
            if (user != null && user.mobile != null && user.mobile.length() == 11) {
                items.append("&userId=");
                items.append(user.mobile);
            }
            items.append("&userName=");
            if (user != null && user.userName != null) {
                items.append(user.userName + "-");
            }
            items.append(AppInfoUtils.getAppName(BaseApplication.getContext()) + "-");
            items.append(ChannelUtils.getChannel(BaseApplication.getContext()));
            bundle.putString("linek", ApiConstants.customerServiceUrl + items.toString());
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }

        public void onInvestmentClick() {
            Intent intent = new Intent(getActivity(), InvestmentActivity.class);
            startActivity(intent);
        }


        public void onCustomerClick() {
            Intent intent = new Intent(getActivity(), CustomerActivity.class);
            getActivity().startActivity(intent);
        }

        /**
         * index is forwarded unchanged as the index extra. Passing 0, 0 to
         * overridePendingTransition makes the progress screen appear without animation.
         */
        public void onJobProgressClick(int index) {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Intent intent = new Intent(getActivity(), JobProgressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            } else {
                OneKeyLoginManager.getInstance().startLogin(getActivity(), loginListener);
            }
        }

        /**
         * The token is trimmed before the check, so a whitespace-only token starts login here,
         * while onUserInfoClick alone would accept it.
         */
        public void onAccountClick() {
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.trim().length() > 0) {
                onUserInfoClick();
            } else {
                OneKeyLoginManager.getInstance().startLogin(getActivity(), loginListener);
            }
        }

        public void onRedEnvelopeClick() {
            Intent intent = new Intent(getActivity(),ReceiveRedActivity.class);
            startActivity(intent);
        }

        /**
         * Entries of viewModel.menuItems by position: résumé (login-gated), help, contact us,
         * cooperation.
         */
        public void onMenuItemClick(int position) {
            // Only position 0 requires login. The position indexes pages directly, so it must lie
            // between 0 and 3 and follow the order of viewModel.menuItems.
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (position == 0 && (token == null || token.length() == 0)) {
                OneKeyLoginManager.getInstance().startLogin(getActivity(), loginListener);
                return;
            }
            Class<?>[] pages = {NotesActivity.class, HelpActivity.class, ContactUsActivity.class, CooperateActivity.class};
            startActivity(new Intent(getActivity(), pages[position]));
        }

        /**
         * Settings need no login and open without a transition animation.
         */
        public void onSettingClick() {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Builds the one-key login request body: the token plus device info, app name, channel and the
     * stored city. When no city was saved, the nationwide label is sent instead. The body is
     * submitted through viewModel.loginRequest.
     */
    public void reportAccessToken(final String token) {
        JsonObject params = new JsonObject();
        params.addProperty("accessToken", token);
        params.addProperty("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        params.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        String cityName;
        if (PreferenceHelper.getInstance().contains("city")) {
            cityName = PreferenceHelper.getInstance().getString("city");
        } else {
            cityName = "全国";
        }
        params.addProperty("cityName", cityName);
        viewModel.loginRequest.requestLogin(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // feedAd is null when no ad ever loaded, so the check avoids destroying nothing.
        if (feedAd != null) {
            feedAd.destroy();
        }
    }
}
