/*
 * The customer-service screen. It shows a paged list that can be filtered by a title query, and
 * offers agent chat, feedback, complaints and prevention entries. bindObservers registers the
 * request observers, asks for page 1, loads the stored user and sets up load-more. pageNo is
 * shared by the load-more listener, requestPage, onListResult and the title debounce, so each of
 * them adjusts the same counter. The agent action either asks the server for a chat partner and
 * opens an IM chat, or opens a web page whose query carries the user's details.
 */
package com.jaltatec.deam.ui.page.customer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.CustomerListBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.adapter.CustomerAdapter;
import com.jaltatec.deam.ui.page.feedback.FeedbackActivity;
import com.jaltatec.deam.ui.page.jobcomplaints.JobComplaintsActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.prevention.PreventionActivity;
import com.jaltatec.deam.ui.page.web.AgentNoWebView;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import result.ApiResult;

import com.google.gson.reflect.TypeToken;

import config.ApiConstants;

import app.repository.UserRepository;

import login.OneKeyLoginManager;

import binding.BindingConfig;

public class CustomerActivity extends BaseActivity {

    public CustomerViewModel viewModel;
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initRequestObservers and used by openComplaints. When one-key login fails, it
     * opens LoginActivity with no transition animation. On success it does nothing, so the user
     * taps again to reach complaints.
     */
    public OneKeyLoginManager.AuthResultListener loginListener;

    /**
     * Every list request asks for 10 rows.
     */
    public int pageSize = 10;
    /**
     * pageNo is 1-based. It is bumped before a load-more request and rolled back when that page
     * comes back empty or the request fails.
     */
    public int pageNo = 1;

    public class ActionHandler {
        /**
         * Uses the IM route only when the IM SDK reports a logged-in session. The reply is handled
         * in onImResult.
         */
        public void openAgentWeb() {
            // With the IM session up, the server assigns a service agent and onImResult opens that
            // chat; otherwise the agent web page below.
            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                viewModel.imRequest.requestForm(new HashMap<>());
                return;
            }
            StringBuffer sb = new StringBuffer();
            User data = viewModel.userData.getValue();
            // The mobile goes in as userId only when it is exactly 11 characters. With such a
            // mobile and a userName of "Ann", the suffix becomes
            // "&userId=<mobile>&userName=Ann-<appName>-<channel>". With no user, it is just
            // "&userName=<appName>-<channel>".
            if (data != null && data.mobile != null && data.mobile.length() == 11) {
                sb.append("&userId=");
                sb.append(data.mobile);
            }
            sb.append("&userName=");
            if (data != null && data.userName != null) {
                sb.append(data.userName + "-");
            }
            sb.append(AppInfoUtils.getAppName(BaseApplication.getContext()) + "-")
                    .append(ChannelUtils.getChannel(BaseApplication.getContext()));
            Intent intent = new Intent(CustomerActivity.this, AgentNoWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("linek", ApiConstants.customerServiceUrl + sb.toString());
            intent.putExtras(bundle);
            CustomerActivity.this.startActivity(intent);
        }
        public void openFeedback() {
            Intent intent = new Intent(CustomerActivity.this, FeedbackActivity.class);
            CustomerActivity.this.startActivity(intent);
        }
        public void openComplaints() {
            // A non-empty stored accessToken counts as logged in. Otherwise the one-key login flow
            // starts instead of the complaints screen.
            String token = PreferenceHelper.getInstance().getString("accessToken");
            if (token != null && token.length() > 0) {
                Intent intent = new Intent(CustomerActivity.this, JobComplaintsActivity.class);
                CustomerActivity.this.startActivity(intent);
            } else {
                OneKeyLoginManager.getInstance().startLogin(CustomerActivity.this, loginListener);
            }
        }
        public void openPrevention() {
            Intent intent = new Intent(CustomerActivity.this, PreventionActivity.class);
            CustomerActivity.this.startActivity(intent);
        }
        public void close() {
            CustomerActivity.this.finish();
        }
    }

    @Override
    public BindingConfig createConfig() {
        // Binding ids must match the layout: 8 is the action handler, 11 the item spacing and 1
        // the adapter with stable ids.
        CustomerAdapter adapter = new CustomerAdapter();
        adapter.setHasStableIds(true);
        LinearSpacingDecoration linearSpacingDecoration = new LinearSpacingDecoration(30);

        return  new BindingConfig(R.layout.activity_customer, 10, viewModel)
                .addBindingParam(8, new ActionHandler())
                .addBindingParam(11, linearSpacingDecoration)
                .addBindingParam(1, adapter);
    }

    @Override
    public void bindObservers() {
        initRequestObservers();
        // The first page is requested with no title filter.
        requestPage(null);
        loadUser();
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off. New data comes only from load-more or from a title change, which
        // restarts at page 1.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the request; onListResult rolls it back if the request
                // fails or the page comes back empty.
                pageNo++;
                requestPage(viewModel.titleQuery.getValue());
            }
        });

        // Each title change goes through a 300 ms debounce before the list reloads.
        viewModel.titleQuery.observe(this, s -> onTitleChanged(s));
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(CustomerViewModel.class);
    }

    public final void initRequestObservers() {
        viewModel.listRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onListResult);
        viewModel.imRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::onImResult);
        loginListener = new OneKeyLoginManager.AuthResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {
                Intent intent = new Intent(CustomerActivity.this, LoginActivity.class);
                CustomerActivity.this.startActivity(intent);
                CustomerActivity.this.overridePendingTransition(0, 0);
            }
        };
    }

    public final void requestPage(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        // For pageNo 3 and keyword "driver", the form is type 1, pageSize 10, pageNo 3 and title
        // "driver". A null or empty keyword adds no title.
        params.put("type", 1);
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        if (keyword != null && !keyword.isEmpty()) {
            params.put("title", keyword);
        }
        viewModel.listRequest.requestForm(params);
    }

    private void onListResult(ApiResult<JsonElement> result) {
        // Stops the footer's loading state (after a 1 ms delay) whether the request succeeded or
        // not, so load-more can fire again.
        refreshLayout.finishLoadMore(1);
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        JsonElement data = result.getData();
        if (!data.isJsonObject()) return;
        Type type = new TypeToken<CustomerListBean>() {}.getType();
        CustomerListBean bean = new Gson().fromJson(data, type);
        // Page 1 replaces the whole list, which also clears it if the server sent no list. This is
        // how a title change discards earlier rows.
        if (pageNo <= 1) {
            viewModel.listData.setValue(bean.list);
        } else {
            // Later pages are appended to the same ArrayList in place, and setValue is called
            // again so observers see the change.
            ArrayList<CustomerListBean.ListDTO> current = viewModel.listData.getValue();
            if (current == null) {
                current = bean.list;
            } else {
                if (bean.list != null && !bean.list.isEmpty()) {
                    current.addAll(bean.list);
                } else {
                    // An empty page undoes the bump. For example, pageNo goes 2 to 3, page 3 is
                    // empty, pageNo returns to 2, and the next load-more asks for page 3 again.
                    pageNo--;
                }
            }
            viewModel.listData.setValue(current);
        }
    }

    /**
     * The data is read as a string and used as the chat partner's id for a one-to-one chat. The
     * token, a JSON of device, app, channel, package, version and city, and hide=true are passed
     * along in the extras.
     */
    private void onImResult(ApiResult<JsonElement> result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        JsonElement data = result.getData();
        if (data != null) {
            Intent intent = new Intent(CustomerActivity.this, TUIC2CChatActivity.class);
            intent.putExtra("chatId", data.getAsString());
            intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
            Bundle bundle = new Bundle();
            if (PreferenceHelper.getInstance() != null && PreferenceHelper.getInstance().contains("accessToken")) {
                bundle.putString("accessToken", PreferenceHelper.getInstance().getString("accessToken"));
            }
            JsonObject jsonElement = new JsonObject();
            jsonElement.addProperty("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
            jsonElement.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
            jsonElement.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
            jsonElement.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
            jsonElement.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));

            // Fixed default city label, used when no city has been stored.
            String cityName = "全国";
            if (PreferenceHelper.getInstance().contains("city")) {
                cityName = PreferenceHelper.getInstance().getString("city");
            }
            jsonElement.addProperty("cityName", cityName);

            bundle.putString("jsonElement", new Gson().toJson(jsonElement));
            bundle.putBoolean("hide", true);
            intent.putExtras(bundle);
            CustomerActivity.this.startActivity(intent);
        }
    }

    /**
     * Each change schedules a check 300 ms later on the current thread's looper. A null title
     * schedules nothing.
     */
    private void onTitleChanged(String title) {
        if (title != null) {
            new Handler().postDelayed(() -> refreshByTitle(title), 300);
        }
    }

    private void refreshByTitle(String title) {
        // Only the latest title triggers a request. If the query changes from "a" to "ab" within
        // 300 ms, the check for "a" no longer matches and is dropped.
        if (title.equals(viewModel.titleQuery.getValue())) {
            pageNo = 1;
            requestPage(title);
        }
    }

    public final void loadUser() {
        // Only a null token skips the lookup, so an empty token still queries the repository. A
        // missing user or a failed query leaves userData unset, and openAgentWeb then builds its
        // link without user fields.
        if (PreferenceHelper.getInstance().getString("accessToken") != null) {
            UserRepository.getInstance(this).queryCurrentUser(new Consumer<User>() {
                @Override
                public void accept(User user) throws Throwable {
                    if (user != null) {
                        viewModel.userData.setValue(user);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {

                }
            });
        }
    }
}
