/*
 * Runs a scratch-card screen: the user erases a cover over a text view, and once the layout
 * reports the card scratched off, a full-screen popup offers a reward while fewer than 10 claims
 * have been made. dividePoolCount holds the claim count and poolCount the coin figure shown, both
 * in the shared AdvertisementViewModel. Opening the screen fetches the coin count through
 * submitParamsMap. The popup's requestReward posts a coin claim through submitParamsJson and also
 * asks a partner endpoint for an article, whose success opens a web page. The partner callback
 * then refreshes the coin count and resets the erased path so the card can be scratched again,
 * while bindObservers routes the two view-model results to onCoinClaimResult and onPointsLoaded.
 */
package com.jaltatec.deam.ui.page.advertisement;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.searchanimviewlib.EraseImageView;
import com.flyjingfish.searchanimviewlib.ScratchCardLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.data.bean.GramGuaBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.view.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ResponseData;

import com.google.gson.reflect.TypeToken;

import result.ApiResult;

import binding.BindingConfig;

import app.repository.UserRepository;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.HttpClient;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class GuagualeActivity extends BaseActivity {

    public TextView giveTextView;
    public ScratchCardLayout scratchCardLayout;
    public AdvertisementViewModel viewModel;
    public EraseImageView eraseView;
    public PopupWindow popupWindow;
    /**
     * Instance bound into the popup layout; the activity layout receives its own ClickHandler from
     * createBinding, and both act on this activity's popupWindow.
     */
    public ClickHandler clickHandler;
    /**
     * Time of the last "keep scratching" toast, compared with ERASE_TOAST_INTERVAL_MS so erase
     * moves show that toast at most once every 2 seconds.
     */
    public long lastToastTime = 0;

    public static final long ERASE_TOAST_INTERVAL_MS = 2000L;

    @Override
    public BindingConfig createBinding() {
        clickHandler = new ClickHandler();
        // Binding variable 10 receives the view model and 8 the click handler; showPopup binds the
        // same two ids into the popup layout.
        return new BindingConfig(R.layout.activity_gua_le, 10, viewModel)
                .addBindingParam(8, new ClickHandler());
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without a "scratchCardCount" extra, the count starts at 10, the daily cap, and the
        // scratch-off check "< 10" offers no popup.
        if (bundle != null && bundle.containsKey("scratchCardCount")) {
            viewModel.dividePoolCount.setValue(bundle.getInt("scratchCardCount"));
        } else {
            viewModel.dividePoolCount.setValue(10);
        }
        // Placeholder coin figure until the coin-count request answers and onPointsLoaded replaces
        // it.
        viewModel.poolCount.setValue("5");
        // The user is kept in viewModel.user so requestReward can send its uid as openid; a failed
        // or empty query leaves it unset and requestReward falls back to the stored "oaid".
        UserRepository.getInstance(this).queryCurrentUser(user -> {
            if (user != null) {
                viewModel.user.setValue(user);
            }
        }, throwable -> {
        });

        eraseView = getBinding().getRoot().findViewById(R.id.eraseView);
        eraseView.setHandMode(true);
        eraseView.addOnEraseMoveListener(rectF -> {
            float eraseRatio;
            float fullArea;
            float totalArea;
            float eraseRatioPercent;
            // The width and height are multiplied as ints, then divided as floats. Example: a
            // 400x200 view (80000) and a 200x100 rect (20000) give 25%, below 50, so a toast shows
            // if more than 2 s passed since the last one. A zero-area view gives infinity or NaN,
            // which never passes the < 50 test.
            fullArea = eraseView.getWidth() * eraseView.getHeight();
            totalArea = rectF.width() * rectF.height();
            eraseRatio = totalArea / fullArea;
            eraseRatioPercent = eraseRatio * 100;
            long currentTime = System.currentTimeMillis();
            if (eraseRatioPercent < 50 && currentTime - lastToastTime > ERASE_TOAST_INTERVAL_MS) {
                ToastUtils.showToast("没有刮完，还要继续刮!");
                lastToastTime = currentTime;
            }
        });
        giveTextView = getBinding().getRoot().findViewById(R.id.tv_give);
        scratchCardLayout = getBinding().getRoot().findViewById(R.id.fl_give);
        scratchCardLayout.setEraseAllAreaAfterScratchOff(true);
        scratchCardLayout.setScratchView(giveTextView);
        scratchCardLayout.setOnScratchListener(new ScratchCardLayout.OnScratchListener() {
            @Override
            public void onScratchOff() {
                // getValue() is auto-unboxed, so a null count would throw here. Ten claims block
                // the popup for the day.
                if (viewModel.dividePoolCount.getValue() < 10) {
                    // The popup is posted to the main looper 600 ms after scratch-off instead of
                    // being shown inside the listener.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        displayPopup();
                    }, 600L);
                } else {
                    ToastUtils.showToast("今日次数刮完了!");
                }
            }

            private void displayPopup() {
                showPopup();
            }
        });
        // First coin-count request; its result reaches onPointsLoaded through the coinCountRequest
        // observer.
        submitParamsMap();

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }

    public final void bindObservers() {
        // Both observers use the binding's lifecycle owner, so results are delivered only while
        // that owner is active.
        viewModel.scratchCardRequest.getResult().observe(getBinding().getLifecycleOwner(), res -> {
            onCoinClaimResult(res);
        });
        viewModel.coinCountRequest.getResult().observe(getBinding().getLifecycleOwner(), res -> {
            onPointsLoaded(res);
        });
    }

    /**
     * A successful claim raises dividePoolCount by one. Once it reaches 10, further scratches only
     * toast instead of offering the popup.
     */
    private void onCoinClaimResult(ApiResult res) {
        if (!res.getStatus().isSuccess()) {
            ToastUtils.showToast("金币领取失败！");
            return;
        }
        // Example: a count of 9 becomes 10 on success, and the next scratch-off toasts instead of
        // opening the popup.
        int currentCount = viewModel.dividePoolCount.getValue();
        viewModel.dividePoolCount.setValue(currentCount + 1);
        // Notifies any LiveEventBus subscriber to the "red_message_send" key that a claim
        // succeeded.
        LiveEventBus.get("red_message_send").post(new EventBean());
        ToastUtils.showMessage("金币领取成功");
    }

    private void onPointsLoaded(ApiResult res) {
        if (!res.getStatus().isSuccess()) {
            return;
        }
        JsonElement data = (JsonElement) res.getData();
        if (data != null && !data.isJsonNull()) {
            // A primitive reaches poolCount as its plain text, other values as their JSON text.
            String coinCount = data.isJsonPrimitive() ? data.getAsString() : data.toString();
            // A primitive whose text is empty leaves poolCount unchanged, while null or JSON-null
            // data sets the fallback "50".
            if (coinCount != null && !coinCount.isEmpty()) {
                viewModel.poolCount.setValue(coinCount);
            }
        } else {
            viewModel.poolCount.setValue("50");
        }
    }

    /**
     * Returns the erased fraction rather than a percent, the same value the erase listener in
     * initData computes inline before multiplying by 100; e.g. 20000 / 80000 = 0.25.
     */
    public final float computeEraseRatio(RectF rectF) {
        float fullArea = eraseView.getWidth() * eraseView.getHeight();
        float totalArea = rectF.width() * rectF.height();
        return totalArea / fullArea;
    }

    /**
     * Sends the claim to scratchCardRequest as JSON with the same six fields submitParamsMap sends
     * as a map; the city falls back to "全国" when the "city" preference is absent.
     */
    public final void submitParamsJson() {
        JsonObject params = new JsonObject();
        params.addProperty("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        params.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params.addProperty("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        params.addProperty("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        viewModel.scratchCardRequest.sendJson(params);
    }

    /**
     * Sends the coin-count request as string parameters; its result reaches onPointsLoaded, which
     * updates poolCount.
     */
    public final void submitParamsMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        params.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        params.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        viewModel.coinCountRequest.sendParams(params);
    }

    public class ClickHandler {
        public void dismissPopup() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

        public void closeActivity() {
            finish();
        }

        /**
         * Closes the popup, posts the coin claim, then starts the partner request, whose outcome
         * is handled by requestCallback.
         */
        public void requestReward() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            submitParamsJson();
            Map<String, String> params = new HashMap<>();
            params.put("ch", "YOUR_CHANNEL_ID");
            User user = viewModel.user.getValue();
            // openid comes from the loaded user's uid when present, otherwise from the "oaid"
            // preference.
            if (user != null && user.uid != null) {
                params.put("openid", user.uid);
            } else {
                params.put("openid", PreferenceHelper.getInstance().getString("oaid"));
            }
            // The host is read from the "deam.partner.host" system property, with a built-in
            // default when it is unset, and "/cpc/article" is appended.
            HttpClient.getInstance().request(System.getProperty("deam.partner.host", "https://api.partner.example") + "/cpc/article", params, requestCallback);
        }
    }

    public Callback requestCallback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            submitParamsMap();
            // eraseView.post runs the reset on the view's thread, since the callback itself may
            // not run there.
            eraseView.post(new Runnable() {
                @Override
                public void run() {
                    eraseView.resetErasePath();
                }
            });
            ToastUtils.showMessage("领取失败，稍后再刮！");
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            // A non-successful status or an empty body skips parsing and shows no toast, but the
            // refresh and reset at the end still run.
            if (response != null) {
                if (response.isSuccessful()) {
                    Type type = new TypeToken<ResponseData>() {
                    }.getType();
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        // body().string() can be read only once. A body that is not JSON, or one
                        // without data, is treated as a failed claim and the reset below still runs.
                        try {
                            ResponseData responseData = gson.fromJson(response.body().string(), type);
                            // Code 0 means the data holds a GramGuaBean, whose url is passed to
                            // AgentWebView under the "linek" key together with a title.
                            if (responseData.code == 0) {
                                Type gramGuaType = new TypeToken<GramGuaBean>() {}.getType();
                                GramGuaBean  gramGuaBean = gson.fromJson(responseData.data, gramGuaType);
                                Intent intent = new Intent(GuagualeActivity.this, AgentWebView.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "刮刮乐");
                                bundle.putString("linek", gramGuaBean.url);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // On this path the coin count is requested here and again after
                                // the outer checks.
                                submitParamsMap();
                            } else {
                                ToastUtils.showMessage("领取失败，稍后再刮！");
                            }
                        } catch (RuntimeException e) {
                            ToastUtils.showMessage("领取失败，稍后再刮！");
                        }
                    }
                }
            }
            submitParamsMap();
            eraseView.post(new Runnable() {
                @Override
                public void run() {
                    eraseView.resetErasePath();
                }
            });
        }
    };

    /**
     * The popup is built once and reused on later scratch-offs. Clipping is turned off and both
     * sizes are MATCH_PARENT, so it covers the screen at FILL gravity from the content view.
     */
    public void showPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_guguale_vidio, null, false);
            binding.setLifecycleOwner(this);
            binding.setVariable(10, viewModel);
            binding.setVariable(8, clickHandler);
            popupWindow.setContentView(binding.getRoot());
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setClippingEnabled(false);
        }
        View rootView = findViewById(R.id.content);
        popupWindow.showAtLocation(rootView, Gravity.FILL, 0, 0);
    }
}
