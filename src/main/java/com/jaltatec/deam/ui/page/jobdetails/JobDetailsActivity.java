/*
 * Shows one job's details, keyed by the "id" extra of the launching intent, and lets the user
 * apply, collect, complain or open related screens. initView finds the views, resets page state,
 * subscribes to two bus events, attaches one observer per request result, and then fires the
 * details and similar-jobs requests. Each observer parses its JSON with Gson and fills view model
 * live data, along with a few views built in code: the avatar stack, the welfare chips and the
 * expandable description. Layout actions go through ActionHandler, which checks the stored
 * accessToken before any action that needs login. Applying first loads the local user: an
 * incomplete profile is sent to a profile screen, and otherwise a sign-up runs whose success opens
 * a one-to-one chat.
 */
package com.jaltatec.deam.ui.page.jobdetails;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.data.bean.Jobdetails;
import com.jaltatec.deam.data.bean.PositionStatusBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.adapter.ImageIconAdapter;
import com.jaltatec.deam.ui.adapter.JobAdapter;
import com.jaltatec.deam.ui.adapter.JobTagAdapter;
import com.jaltatec.deam.ui.page.complaint.ComplaintActivity;
import com.jaltatec.deam.ui.page.guarantee.JobGuaranteActivity;
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.perfect.PerfectInforActivity;
import com.jaltatec.deam.ui.page.status.PositionStatusActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.LinearSpacingTopDecoration;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.BindingConfig;
import listener.OnItemClickListener;
import app.repository.UserRepository;
import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DensityUtils;
import app.support.DeviceInfo;
import app.support.IdValidator;
import app.support.PreferenceHelper;
import app.support.StringUtils;
import app.support.ToastUtils;
import com.google.gson.reflect.TypeToken;

import login.OneKeyLoginManager;

public class JobDetailsActivity extends BaseActivity {

    /**
     * Set in initView from the intent extra "id". Every details request sends it as the "id"
     * parameter, so it must be set before requestJobData runs.
     */
    public String jobId = null;
    /**
     * These views are looked up in initView and written by the details observer and the show-more
     * click listener, so they must be found before bindViewModelObservers attaches that observer.
     */
    public TextView descriptionView;
    public LinearLayout showMoreLayout;
    public TextView showMoreText;
    public FlexboxLayout welfareLayout;
    /**
     * Created in bindViewModelObservers and passed to every login prompt started from
     * ActionHandler. Only the failure branch acts: it opens the password login screen with no
     * transition animation.
     */
    public OneKeyLoginManager.AuthResultListener loginCallback;

    // 统一管理所有界面行为
    public class ActionHandler {
        /**
         * The handler instance is registered with the layout in createBindingConfig, which is how
         * these methods are reached from views.
         */
        public void close() {
            finish();
        }

        /**
         * Checks run in this order. With no token, the login prompt starts. If postStatus is false
         * and applyStatus is not 1, a "full" toast shows. If applyStatus is 0, requestApply runs.
         * Anything else, including details not yet loaded, opens the status screen with the
         * details passed as a Serializable extra.
         */
        public void onApplyClick() {
            String value = PreferenceHelper.getInstance().getString("accessToken");
            if (value == null || value.length() == 0) {

                OneKeyLoginManager.getInstance().startLogin(JobDetailsActivity.this, loginCallback);
                return;
            }
            // Stays null until the first successful details response has been parsed and
            // published.
            Jobdetails data = viewModel.jobDetails.getValue();
            if (data != null && !data.postStatus && data.applyStatus != 1) {
                ToastUtils.show("职位已招满!");
                return;
            }

            if (data != null && data.applyStatus == 0) {

                requestApply();
            } else {
                Intent intent = new Intent(JobDetailsActivity.this, PositionStatusActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("jobdetails", data);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }

        /**
         * Flips the collected state at once, without waiting for the server. With collectStatus 0
         * it sends a collect request and sets 1; with 1 it sends a cancel request and sets 0. The
         * flip runs even when the id is missing or not numeric and no request was sent. Re-setting
         * the live data is what notifies the bound views.
         */
        public void toggleCollect() {
            String value = PreferenceHelper.getInstance().getString("accessToken");
            if (value == null || value.length() == 0) {
                //判断是否登录
                OneKeyLoginManager.getInstance().startLogin(JobDetailsActivity.this, loginCallback);
                return;
            }
            Jobdetails jobdetails = viewModel.jobDetails.getValue();
            if (jobdetails == null) {
                return;
            }
            if (jobdetails.collectStatus == 0) {
                String jobId = jobdetails.id;
                // Long.parseLong would throw NumberFormatException on a non-numeric id, so
                // IdValidator gates the call.
                if (jobId != null && IdValidator.isNumeric(jobId)) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("jobId", Long.parseLong(jobdetails.id));
                    viewModel.collectRequest.requestWithJson(jsonObject);
                }
            } else {
                String jobId = jobdetails.id;
                if (jobId != null && IdValidator.isNumeric(jobId)) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("jobId", jobdetails.id);
                    viewModel.cancelCollectRequest.requestWithJson(jsonObject);
                }
            }
            jobdetails.collectStatus = jobdetails.collectStatus == 0 ? 1 : 0;
            viewModel.jobDetails.setValue(jobdetails);
        }

        /**
         * Needs login. The complaint screen gets the job id under "id" only when details have
         * loaded; otherwise it receives an empty bundle.
         */
        public void openComplaint() {
            String value = PreferenceHelper.getInstance().getString("accessToken");
            if (value == null || value.length() == 0) {

                OneKeyLoginManager.getInstance().startLogin(JobDetailsActivity.this, loginCallback);
                return;
            }
            Jobdetails data = viewModel.jobDetails.getValue();
            Intent intent = new Intent(JobDetailsActivity.this, ComplaintActivity.class);
            Bundle bundle = new Bundle();
            if (data != null) {
                bundle.putString("id", data.id);
            }

            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * Sends the same two requests as requestJobData. It first clears title, which holds the
         * network error text after a failed load, and resets favorite to false until the new
         * details arrive.
         */
        public void reloadData() {
            viewModel.favorite.setValue(false);
            viewModel.title.setValue("");

            //获取职位详情
            HashMap<String, String> params = new HashMap<>();
            params.put("id",jobId);
            viewModel.detailsRequest.requestWithParams(params);

            //获取同类职位
            HashMap<String, String> params1 = new HashMap<>();
            // When no city has been saved in preferences, the query falls back to "全国".
            // requestApply and the sign-up observer use the same rule.
            String city=  PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国";
            params1.put("workCityName",city);
            params1.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
            params1.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
            params1.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
            params1.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
            params1.put("deviceInfo", DeviceInfo.getDeviceInfo(BaseApplication.getContext()));
            viewModel.similarPositionsRequest.requestWithParams(params1);
        }

        public void openGuarantee() {
            Intent intent = new Intent(JobDetailsActivity.this, JobGuaranteActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Obtained in initViewModel. createBindingConfig hands it to the binding, and every observer
     * and action reads it.
     */
    public JobDetailsViewModel viewModel;
    public ActionHandler actionHandler;
    /**
     * Receives notifyDataSetChanged from the similar-jobs observer after relatedItems is updated.
     * Its click listener reads its own items to find the tapped job's id.
     */
    public JobAdapter jobAdapter;


    /**
     * Stacks avatars in a FrameLayout by left margin. With n urls, the first avatar sits at
     * (n-1)*30 px and each next one 30 px further left; for example, 3 urls give margins 60, 30
     * and 0. FrameLayout draws later children on top, so the last url appears leftmost and
     * uppermost. Sizes and offsets are raw pixels, not dp.
     */
    public void showAvatars(List<String> avatarUrls) {
        FrameLayout frameLayout = findViewById(R.id.frameLayout); // 获取 FrameLayout 容器
        // Clearing first keeps repeated detail loads from piling a second stack on top of the
        // first.
        frameLayout.removeAllViews();

        int offset = (avatarUrls.size() - 1) * 30;

        for (int i = 0; i < avatarUrls.size(); i++) {

            // 创建 ImageView
            ImageView imageView = new ImageView(this);

            // 设置布局参数
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(55, 55);
            layoutParams.setMargins(offset, 0, 0, 0); // 每个头像向右偏移一定距离

            // 加载头像图片
            Glide.with(this)
                    .load(System.getProperty("deam.image.host", "https://api.jobhost.example") + avatarUrls.get(i))
                    .circleCrop()
                    .into(imageView);

            // 将 ImageView 添加到 FrameLayout
            frameLayout.addView(imageView, layoutParams);
            offset -= 30;
        }
    }

    /**
     * Loads the current user from the local repository. When the user is null, nothing happens,
     * and a failed query is swallowed by the empty error consumer, so the tap then has no visible
     * effect.
     */
    public final void requestApply() {
        UserRepository.getInstance(JobDetailsActivity.this).queryCurrentUser(new Consumer<User>() {
            @Override
            public void accept(User ui) throws Throwable {
                if (ui != null) {
                    viewModel.user.setValue(ui);
                    Jobdetails job = viewModel.jobDetails.getValue();
                    // The profile counts as incomplete when userName is empty or age is zero or
                    // negative. The job travels as Gson JSON under "json", so the profile screen
                    // receives the job being applied for.
                    if (StringUtils.isEmpty(ui.userName) || ui.age <= 0) {
                        Intent intent = new Intent(JobDetailsActivity.this, PerfectInforActivity.class);
                        Bundle bundle = new Bundle();
                        if (job != null) {
                            String result = new Gson().toJson(job);
                            bundle.putString("json", result);
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        // The sign-up result observer dismisses this dialog on both success and
                        // failure.
                        showLoadingDialog("请求中...");
                        JsonObject jsonObject = new JsonObject();
                        // With no details loaded, the sign-up request goes out as an empty JSON
                        // object.
                        if (job != null) {
                            jsonObject.addProperty("merchantId", job.merchantId);
                            jsonObject.addProperty("jobId", job.id);
                            jsonObject.addProperty("deviceInfo", DeviceInfo.getDeviceInfo(BaseApplication.getContext()));
                            jsonObject.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
                            jsonObject.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
                            jsonObject.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
                            jsonObject.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
                            String city=  PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国";
                            jsonObject.addProperty("cityName",city);
                        }
                        viewModel.signUpRequest.requestWithJson(jsonObject);
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }

    /**
     * Both bus keys trigger the same details reload, which keeps this page in step with sign-ups
     * and collects made on other screens. The observers follow this activity's lifecycle. This
     * page's own sign-up success also posts "user_job_registration", so it lands here as well.
     */
    public final void observeRegistrationEvents() {
        // 订阅 "user_job_registration" 事件
        LiveEventBus.get("user_job_registration", EventBean.class).observe(JobDetailsActivity.this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean event) {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", jobId);
                viewModel.detailsRequest.requestWithParams(params);
            }
        });

        // 订阅 "user_job_collect" 事件
        LiveEventBus.get("user_job_collect", EventBean.class).observe(JobDetailsActivity.this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean event) {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", jobId);
                viewModel.detailsRequest.requestWithParams(params);
            }
        });
    }


    public final void bindViewModelObservers() {
         // Its onSuccess does nothing. Its onFailed falls back to the full login screen.
         loginCallback = new OneKeyLoginManager.AuthResultListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed() {
                Intent intent = new Intent(JobDetailsActivity.this, LoginActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        };


        // On success, title is cleared and favorite is set to true. Only a JSON object body is
        // parsed; any other shape is ignored. On failure, title receives the network error text,
        // which the layout can show.
        viewModel.detailsRequest.getResult().observe(getBinding().getLifecycleOwner(), result -> {
            if (result.getStatus().isSuccess()) {
                viewModel.title.setValue("");
                viewModel.favorite.setValue(true);
                JsonElement jsonElement = result.getData();
                if (jsonElement.isJsonObject()) {
                    Type listType = new TypeToken<Jobdetails>() {
                    }.getType();
                    Gson gson = new Gson();
                    Jobdetails d = gson.fromJson(jsonElement, listType);
                    // Avatars and welfare chips are rebuilt from the parsed object before it is
                    // published to jobDetails.
                    showAvatars(d.avatarList);
                    renderWelfareTags(d.welfareTypeName);

                    viewModel.jobDetails.setValue(d);
                    descriptionView.setText(d.jobDescription);
                    // The line count is only known after layout, so a one-shot global layout
                    // listener reads it; the listener removes itself on its first call. More than
                    // 5 lines reveals the show-more row, matching the 5-line collapsed height used
                    // by the toggle in initView.
                    descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int totalLines = descriptionView.getLineCount();
                            if (totalLines > 5) {
                                showMoreLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            } else {
                viewModel.title.setValue("网络不给力，请稍后重试！");
            }
        });
        // Only a JSON array body is parsed. An empty array hides the similar-jobs heading; any
        // non-empty array shows it.
        viewModel.similarPositionsRequest.getResult().observe(getBinding().getLifecycleOwner(), result -> {
            if (result.getStatus().isSuccess()) {
                JsonElement jsonElement = result.getData();
                if (jsonElement.isJsonArray()) {
                    Type listType = new TypeToken<ArrayList<ItemJobBean.ListDTO>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<ItemJobBean.ListDTO> d = gson.fromJson(jsonElement, listType);
                    viewModel.relatedItems.setValue(d);
                    jobAdapter.notifyDataSetChanged();
                    if(d.size()==0){
                        similarView.setVisibility(View.GONE);
                    }else{
                        similarView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Success refreshes the details and announces the registration on the bus. If the body is
        // an object, it also opens the C2C chat with the returned imUserId.
        viewModel.signUpRequest.getResult().observe(getBinding().getLifecycleOwner(), result -> {
            dismissLoadingDialog();
            if (result.getStatus().isSuccess()) {

                HashMap<String, String> params = new HashMap<>();
                params.put("id", jobId);
                viewModel.detailsRequest.requestWithParams(params);
                LiveEventBus.get("user_job_registration").post(new EventBean<>());
                JsonElement jsonElement = result.getData();
                if (jsonElement.isJsonObject()) {

                    Type listType = new TypeToken<PositionStatusBean>() {
                    }.getType();
                    Gson gson = new Gson();
                    PositionStatusBean statusBean = gson.fromJson(jsonElement, listType);
                    Jobdetails data = viewModel.jobDetails.getValue();
                    Intent intentChat;
                    intentChat = new Intent(this, TUIC2CChatActivity.class);
                    intentChat.putExtra("chatId", statusBean.imUserId);
                    intentChat.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
                    Bundle bundle = new Bundle();
                    // The chat screen receives the job id, the access token when one is stored,
                    // and a JSON string of the same device, app and city fields used for sign-up.
                    bundle.putString("jobdetailsId", data.id);

                    if (PreferenceHelper.getInstance() != null && PreferenceHelper.getInstance().contains("accessToken")) {
                        bundle.putString("accessToken", PreferenceHelper.getInstance().getString("accessToken"));
                    }

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("deviceInfo", DeviceInfo.getDeviceInfo(BaseApplication.getContext()));
                    jsonObject.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
                    jsonObject.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
                    jsonObject.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
                    jsonObject.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
                    String city=  PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国";
                    jsonObject.addProperty("cityName",city);

                    String jsonString = gson.toJson(jsonObject);
                    bundle.putString("jsonElement",jsonString);

                    intentChat.putExtras(bundle);
                    startActivity(intentChat);

                }
            } else {
                // A failed sign-up shows the server's status message and leaves the page as it is.
                ToastUtils.showMessage(result.getStatus().getMessage());
            }
        });
        // Collect and cancel only report failures. The displayed state was already flipped by
        // toggleCollect.
        viewModel.collectRequest.getResult().observe(getBinding().getLifecycleOwner(), result -> {
            dismissLoadingDialog();
            if (!result.getStatus().isSuccess()) {
                ToastUtils.showMessage(result.getStatus().getMessage());
            }
        });

        viewModel.cancelCollectRequest.getResult().observe(getBinding().getLifecycleOwner(), result -> {
            dismissLoadingDialog();
            if (!result.getStatus().isSuccess()) {
                ToastUtils.showMessage(result.getStatus().getMessage());
            }
        });
    }


    /**
     * Fired once from initView. It sends the details request keyed by jobId and the similar-jobs
     * request filtered by city and tagged with channel, app, version and device info.
     */
    public final void requestJobData() {
        // 职位详情参数
        HashMap<String, String> detailParams = new HashMap<>();
        detailParams.put("id", jobId);
        viewModel.detailsRequest.requestWithParams(detailParams);

        // 同类职位参数
        HashMap<String, String> similarParams = new HashMap<>();
        String city=  PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国";
        similarParams.put("workCityName",city);
        similarParams.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        similarParams.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        similarParams.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        similarParams.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        similarParams.put("deviceInfo", DeviceInfo.getDeviceInfo(BaseApplication.getContext()));
        viewModel.similarPositionsRequest.requestWithParams(similarParams);
    }

    /**
     * Heading of the similar-jobs section. The similar-jobs observer hides it when the list comes
     * back empty.
     */
    public TextView similarView;

    @Override
    public void initView() {
        // viewModel.loading is used here as the description's expanded flag, starting collapsed.
        // The click listener below flips it.
        viewModel.loading.setValue(false);
        descriptionView = getBinding().getRoot().findViewById(R.id.tvJobDescription);
        showMoreLayout = getBinding().getRoot().findViewById(R.id.llMShowMore);
        showMoreText = getBinding().getRoot().findViewById(R.id.tvTextMore);
        similarView = getBinding().getRoot().findViewById(R.id.tv_similar);
        // Toggles between showing every line and the first 5 lines, and swaps the button text to
        // match the new state.
        showMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.loading.setValue(!viewModel.loading.getValue());
                if (viewModel.loading.getValue()) {
                    descriptionView.setMaxLines(Integer.MAX_VALUE);  // 展开全部
                    showMoreText.setText("收起");
                } else {
                    descriptionView.setMaxLines(5);  // 显示前面部分
                    showMoreText.setText("显示更多");
                }
            }
        });
        welfareLayout = getBinding().getRoot().findViewById(R.id.flexbox);
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with a bundle holding "id".
        jobId = getIntent().getExtras().getString("id");

        // 初始化页面状态
        viewModel.favorite.setValue(false);
        // Resets page state so the page starts with no error text and no similar jobs. Events and
        // observers are attached before requestJobData fires the first requests.
        viewModel.title.setValue("");
        viewModel.similarJobs.setValue(null);

        // 监听事件并刷新数据
        observeRegistrationEvents();

        // 绑定 ViewModel 观察者
        bindViewModelObservers();

        // 请求数据
        requestJobData();

    }

    @Override
    public void initViewModel() {
        // Activity-scoped view model. createBindingConfig passes it into the BindingConfig, so it
        // must already be set when that runs.
        viewModel = getActivityViewModel(JobDetailsViewModel.class);
    }

    @Override
    public BindingConfig createBindingConfig() {
        // 创建FlexboxLayoutManager
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(BaseApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 设置Flex方向
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); // 设置换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); // 设置主轴对齐方式

        LinearLayoutManager linearLayoutManager=new   LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setStackFromEnd(true);        //设置列表是否从底开始展示
        linearLayoutManager.setReverseLayout(true);

        actionHandler = new ActionHandler();
        jobAdapter = new JobAdapter(this);
        jobAdapter.setHasStableIds(true);
        // Tapping a similar job opens a new instance of this same activity with that item's id, so
        // detail screens stack on top of each other.
        jobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(getApplicationContext(), JobDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", jobAdapter.getItems().get(position).id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        LinearSpacingTopDecoration linearSpacingTopDecoration=new LinearSpacingTopDecoration(22);

        // 返回绑定配置
        return new BindingConfig(R.layout.activity_job_details, 10, viewModel)
                .addBindingParam(8, actionHandler)  // 添加事件处理器
                .addBindingParam(16, flexboxLayoutManager)
                .addBindingParam(24, new JobTagAdapter())
                .addBindingParam(19, linearLayoutManager)
                .addBindingParam(2, new ImageIconAdapter())
                .addBindingParam(14, new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Every item except the last gets a left offset of -7 dp, so neighbouring
                        // items overlap. The last-item test reads viewModel.ids, so that list must
                        // be non-null and its size must match the adapter's item count.
                        super.getItemOffsets(outRect, view, parent, state);
                        // 除最后一项外，其余项设置负的左边距，使各项相互重叠
                        if (parent.getChildLayoutPosition(view) != viewModel.ids.getValue().size() - 1) {
                            int paddingRight = -7;

                            outRect.left = DensityUtils.dp2px(JobDetailsActivity.this, paddingRight);
                        }
                    }

                })
                .addBindingParam(5, jobAdapter)
                .addBindingParam(13,linearSpacingTopDecoration);
    }

    /**
     * Rebuilds the welfare chips from a comma-separated string. A null or empty string leaves the
     * container cleared. Labels in a fixed set of fourteen get a highlighted chip: an icon plus
     * bold 11dp text on a tinted rounded background. Every other label gets a grey rounded
     * TextView. For example, "日结,五险" gives one highlighted and one grey chip.
     */
    public final void renderWelfareTags(String mylabels) {
        // 清空之前的FlexboxLayout
        welfareLayout.removeAllViews();

        if (mylabels != null && mylabels.length() > 0) {
            // String.split drops trailing empty pieces but keeps inner ones, so "a,,b" produces an
            // empty chip in the middle.
            String[] myArray = mylabels.split(",");

            if (myArray != null && myArray.length > 0) {

                for (int index = 0; index < myArray.length; index++) {
                    // 创建TextView
                    TextView textView = new TextView(BaseApplication.getContext());
                    // 设置TextView的内容
                    textView.setText(myArray[index]);

                    textView.setMaxLines(1);
                    // 设置Gravity
                    textView.setGravity(Gravity.CENTER);
                    // 创建LayoutParams，宽高均为wrap_content
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度：根据内容自适应
                            ViewGroup.LayoutParams.WRAP_CONTENT // 高度：根据内容自适应
                    );
                    // Matching is exact, so a label with surrounding spaces, such as " 日结", falls
                    // through to the grey style.
                    if ("无需经验".equals(myArray[index]) || "一对一带教".equals(myArray[index]) || "手机挣钱".equals(myArray[index]) ||
                            "在家开店".equals(myArray[index]) || "时间灵活".equals(myArray[index]) || "日结兼职".equals(myArray[index]) ||
                            "手机可做".equals(myArray[index]) || "手机开店".equals(myArray[index]) || "视频剪辑".equals(myArray[index]) ||
                            "PPT教学".equals(myArray[index]) || "声音主播".equals(myArray[index]) || "新手宅家".equals(myArray[index]) ||
                            "日结".equals(myArray[index]) || "手机小任务".equals(myArray[index])) {
                        LinearLayout linearLearyout =new  LinearLayout(BaseApplication.getContext()) ;
                        linearLearyout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearLearyout.setGravity(Gravity.CENTER);
                        // Margins of 2dp top and bottom and 8dp on the right space the chips
                        // within the flex rows.
                        layoutParams.setMargins(0, DensityUtils.dp2px(BaseApplication.getContext(), 2), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 2));

                        linearLearyout.setPadding(DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 5), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 4));
                        linearLearyout.setLayoutParams(layoutParams);
                        GradientDrawable shape = new GradientDrawable();
                        shape.setShape(GradientDrawable.RECTANGLE);  // 设置形状为矩形
                        shape.setCornerRadius(10f);  // 设置圆角半径
                        shape.setColor(Color.parseColor("#66F8FF"));

                        linearLearyout.setBackground(shape);
                        ImageView imageView =new  ImageView(BaseApplication.getContext());
                        //设置ImageView的宽度为自适应（wrap_content），高度固定为11dp
                        LinearLayout.LayoutParams imageLayoutParams = new  LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,  // 宽度：自适应
                                DensityUtils.dpToPx(BaseApplication.getContext(), 11f));  // 高度：11dp
                        //设置ImageView为调整边界大小（允许调整图片大小适应视图）
                        imageView.setLayoutParams(imageLayoutParams);
                        imageView.setAdjustViewBounds(true);
                        // The icon is 11dp tall, and adjustViewBounds lets its width follow the
                        // image's aspect ratio.
                        imageView.setImageResource(R.mipmap.mxd_sd_icon);
                        linearLearyout.addView(imageView);

                        TextView tv =new  TextView(BaseApplication.getContext());
                        LinearLayout.LayoutParams textLayoutParams = new  LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,  // 宽度：自适应
                                LinearLayout.LayoutParams.WRAP_CONTENT);  // 高度：自适应
                        textLayoutParams.setMargins(DensityUtils.dp2px(BaseApplication.getContext(), 2), 0, 0,0);
                        // The font is loaded through the plain textView's context. That textView
                        // and its params go unused on this path, because continue skips to the
                        // next label.
                        Typeface typeface = ResourcesCompat.getFont(textView.getContext(),R.font.alibaba_puhuiti_bold);
                        tv.setTypeface(typeface);
                        tv.setLayoutParams(textLayoutParams);
                        tv.setText(myArray[index]);
                        tv.setTextColor(Color.parseColor("#2C3138"));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        linearLearyout.addView(tv);
                        welfareLayout.addView(linearLearyout);
                        continue;

                    }

                    // Grey chips get 3dp bottom margin, against 2dp on highlighted chips, with the
                    // same 8dp right gap.
                    params.setMargins(0, DensityUtils.dp2px(BaseApplication.getContext(), 2), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 3));
                    textView.setPadding(DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 5), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 4));

                    // 创建圆角矩形背景的 Drawable
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);  // 设置形状为矩形
                    gradientDrawable.setCornerRadius(10f);  // 设置圆角半径
                    gradientDrawable.setColor(Color.parseColor("#E0E0E0"));

                    textView.setTextColor(Color.parseColor("#6D6D6D"));
                    // The size is converted to pixels and set in px, which gives the same 11dp as
                    // the highlighted chip's DIP setting.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(BaseApplication.getContext(), 11));

                    // 设置背景为圆角矩形
                    textView.setBackground(gradientDrawable);

                    // 将LayoutParams应用于TextView
                    textView.setLayoutParams(params);
                    Typeface typeface = ResourcesCompat.getFont(textView.getContext(), R.font.alibaba_puhuiti_bold);
                    textView.setTypeface(typeface);

                    // 将TextView添加到FlexboxLayout中
                    welfareLayout.addView(textView);
                }
            }
        }
    }


}
