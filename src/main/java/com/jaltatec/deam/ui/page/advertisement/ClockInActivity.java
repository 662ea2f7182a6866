/*
 * Runs a clock-in sign-up page that pairs a rewarded video ad with a list of suggested jobs. On
 * entry it sets the pool counts and a time-based hint, starts a main-thread ticker that grows a
 * random counter, and posts a form request whose successful JSON array becomes the job list.
 * ReportHandler, bound to the layout, loads the ad between 6:00 and 9:59 through the SDK listeners
 * and plays it as soon as it loads; closing the ad before the reward is verified shows a failure
 * toast. The ticker is cancelled in onDestroy.
 */
package com.jaltatec.deam.ui.page.advertisement;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.ui.adapter.JobAdapter;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.LinearSpacingTopDecoration;

import result.ApiResult;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

import app.support.AdSpaces;
import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.PreferenceHelper;
import app.support.ToastHelper;

import ads.AdManager;

import binding.BindingConfig;

import listener.OnItemClickListener;

public class ClockInActivity extends BaseActivity {

    public AdvertisementViewModel viewModel;

    public PopupWindow popupWindow;

    /**
     * Current counter value shown in tip; startCounter seeds it and then grows it.
     */
    public  int counter =0;

    public JobAdapter jobAdapter;

    /**
     * The handler and runnable are kept as fields so onDestroy can remove the self-reposting tick.
     */
    public Handler handler;

    public Runnable tickRunnable;

    /**
     * Set when the ad loads or is cached; showRewardVideo does nothing while it is null.
     */
    public TTRewardVideoAd rewardVideoAd;

    public TTAdNative.RewardVideoAdListener rewardVideoAdListener;

    public TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;

    public ReportHandler reportHandler;

    @Override
    public BindingConfig createBindingConfig() {
        // The report handler is built here because both the page layout and the popup layout bind
        // to this same instance.
        reportHandler = new ReportHandler();
        LinearSpacingTopDecoration linearSpacingTopDecoration = new LinearSpacingTopDecoration(22); // 设置间距
        jobAdapter = new JobAdapter(this);
        jobAdapter.setHasStableIds(true);
        // A tap passes the tapped job's id as the "id" extra. The position indexes the adapter's
        // current items, so those items must match what the list displays.
        jobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getApplicationContext(), JobDetailsActivity.class);
                Bundle bundle = new Bundle();
                ItemJobBean.ListDTO jobBean = jobAdapter.getItems().get(position);
                bundle.putString("id", jobBean.id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        return new BindingConfig(R.layout.activity_clock_in, 10, viewModel)
                .addParam(7, reportHandler)
                .addParam(13, linearSpacingTopDecoration)
                .addParam(5, jobAdapter);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing key fall back to 5, so dividePoolCount is never left unset.
        if(null != bundle && bundle.containsKey("dividePoolCount")){
            int dividePoolCount = bundle.getInt("dividePoolCount");
            viewModel.dividePoolCount.setValue(dividePoolCount);
        }else {
            viewModel.dividePoolCount.setValue(5);
        }
        viewModel.poolCount.setValue("5");
        startCounter();
        observeJobs();
        requestCommonParams();
        // Uses the device's local clock. For example, at 10:30 the hour is 10, so the hint falls
        // back to the sign-up-hours text, while 12:45 gives hour 12 and the pool text.
        int hour =  Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 6 && hour <= 9) {
            // 当前时间在6:00到9:59之间
            viewModel.hint.setValue("点击看视频报名");
        } else if (hour == 12) {
            // 当前时间在12点档
            viewModel.hint.setValue("点击瓜分金币池");
        } else {
            // 其他时间
            viewModel.hint.setValue("报名时间6~9点");
        }
    }


    /**
     * Builds the form for similarPositionsRequest. The result arrives through the LiveData watched
     * in observeJobs, not as a return value.
     */
    public final void requestCommonParams() {
        HashMap<String, String> params = new HashMap<>();

        // Used when preferences hold no "city" key; otherwise the stored value replaces it.
        String workCityName = "全国";
        if(PreferenceHelper.getInstance().contains("city")){
            workCityName = PreferenceHelper.getInstance().getString("city");
        }

        params.put("workCityName", workCityName);
        String channelName = ChannelUtils.getChannel(BaseApplication.getContext());
        params.put("channel", channelName);
        params.put("appName",AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.put("packageName",AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params.put("version",AppInfoUtils.getVersionName(BaseApplication.getContext()));
        String deviceInfo = DeviceInfo.getDeviceInfo(BaseApplication.getContext());
        params.put("deviceInfo", deviceInfo);
        viewModel.similarPositionsRequest.requestForm(params);
    }

    public final void observeJobs() {
        // The observer is tied to the binding's lifecycle owner, so results are delivered only
        // while that owner is active.
        viewModel.similarPositionsRequest.getLiveData().observe(getBinding().getLifecycleOwner(), this::handleJobList);
    }

    private void handleJobList(ApiResult apiResult) {

        // Failed responses leave the current job list untouched.
        if (!apiResult.getStatus().isSuccess())
            return;

        JsonElement listResult = (JsonElement) apiResult.getResult();

        // A non-array result, such as an object, is ignored. The TypeToken keeps the element type
        // so Gson builds ListDTO objects rather than generic maps.
        if (listResult.isJsonArray()) {
            Type type = new TypeToken<ArrayList<ItemJobBean.ListDTO>>() {
            }.getType();

            ArrayList<ItemJobBean.ListDTO> dataList = new Gson().fromJson(listResult, type);
            viewModel.jobList.setValue(dataList);
            jobAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates fresh listeners on each call, so the sign-up flag inside the interaction listener
     * starts false for every load. The ad is shown from onRewardVideoAdLoad rather than here.
     */
    public final void loadRewardVideoAd() {
        // 获取到广告位id
        String currentSpaceId = AdSpaces.getDkAdSpace();

        // 构建广告位参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(currentSpaceId) // 广告ID
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        TTAdManager ttAdManager = AdManager.getInstance(BaseApplication.getContext()).getTTAdManager();
        TTAdNative ttAdNative = ttAdManager.createAdNative(this);

        // Must run before the load below, so the listener it passes is not null.
        createAdListeners();
        if (null != ttAdNative) {
            ttAdNative.loadRewardVideoAd(adSlot, rewardVideoAdListener);
        }
    }

    /**
     * 创建广告监听器
     */
    public final void createAdListeners() {

        rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Closes the loading dialog shown by onReportClick, so a failed load does not
                // leave it on screen.
                dismissLoadingDialog();
                Log.i("WelfareFragment", "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                dismissLoadingDialog();
                rewardVideoAd = ttRewardVideoAd;
                // Plays the ad immediately, so each tap in the sign-up window loads and shows one
                // video.
                showRewardVideo();
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("WelfareFragment", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i("WelfareFragment", "reward cached success 2");
                // Replaces the stored ad with the cached one; showRewardVideo plays whatever ad is
                // stored when it runs.
                rewardVideoAd = ttRewardVideoAd;
            }
        };

        rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            // Starts false for each listener instance and is set only by onRewardVerify.
            boolean signedUp;

            @Override
            public void onAdShow() {
                Log.i("WelfareFragment", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("WelfareFragment", "reward click");
            }

            @Override
            public void onAdClose() {
                // A close before the reward was verified means the sign-up failed.
                if (!signedUp) ToastHelper.show("报名失败!");
                Log.i("WelfareFragment", "reward close");
            }

            @Override
            public void onVideoComplete() {
                ToastHelper.showSuccess("报名成功!");
                Log.i("WelfareFragment", "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i("WelfareFragment", "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                // A false verification leaves signedUp false, so closing the ad afterwards still
                // shows the failure toast.
                signedUp = rewardVerify;
                ToastHelper.showSuccess("报名成功!");
            }

            @Override
            public void onSkippedVideo() {
                Log.i("WelfareFragment", "reward onSkippedVideo");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("WelfareFragment", "reward onRewardArrived");
            }
        };
    }

    public final void showRewardVideo() {
        if (null == rewardVideoAd) {
            Log.i("WelfareFragment", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener is attached before the ad is shown, so close and verify
        // callbacks reach it.
        rewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
        rewardVideoAd.showRewardVideoAd(this);
    }


    /**
     * Creates the full-screen popup once and reuses it on later calls. Its layout binds the same
     * report handler, so its actions behave like the page's.
     */
    public void showPopup() {
        if (null == popupWindow) {
            popupWindow = new PopupWindow();
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_game_vidio, null, false);
            binding.setLifecycleOwner(this);
            binding.setVariable(8, reportHandler);
            popupWindow.setContentView(binding.getRoot());
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setClippingEnabled(false);
        }
        View root = this.findViewById(R.id.content);
        popupWindow.showAtLocation(root, Gravity.FILL, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The tick reposts itself with no end, so without this removal it would keep updating the
        // view model after the page is gone.
        if (null != handler && null != tickRunnable)
            handler.removeCallbacks(tickRunnable);
    }

    public class ReportHandler {

        public void closePage(){
            finish();
        }

        public void onReportClick() {

            // Example: at 07:15 the hour is 7, so the video loads; at 12:40 only the hint changes;
            // at 15:00 a toast and the hint give the sign-up hours.
            int hour =  Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (hour >= 6 && hour <= 9) {
                // 当前时间在6:00到9:59之间，加载激励视频
                showLoadingDialog("视频加载中...");
                loadRewardVideoAd();
            } else if (hour == 12) {
                // 当前时间在12点档
                viewModel.hint.setValue("开奖啦！点击瓜分金币池");
            } else {
                // 其他时间
                ToastHelper.show("报名时间6~9点");
                viewModel.hint.setValue("报名时间6~9点");
            }

        }
    }

    public final void startCounter() {
        Random random = new Random();
        int min = 600000; // 定义最小值
        // nextInt(7400001) yields 0 to 7400000, so the seed lies between 600000 and 8000000
        // inclusive.
        this.counter = random.nextInt(7400001) + min; // 生成一个在min到min+7400000的随机整数
        handler = new Handler(Looper.getMainLooper());
        tickRunnable = new Runnable() {


            @Override
            public void run() {
                // Adds 100 to 499 per tick. For example, 1000000 plus 250 becomes 1000250, shown
                // as the text "1000250".
                int randomIntCount = random.nextInt(400) + 100;
                counter = counter + randomIntCount;
                viewModel.tip.setValue(counter+"");
                handler.postDelayed(this, 4000); // 延迟4秒再次运行
            }
        };

        // The first tick runs as soon as the main looper reaches it, then every four seconds after
        // that.
        handler.post(tickRunnable);
    }
}
