/*
 * Runs a one-tap phone login. startLogin sends the SDK's authorization page request, and a 600000
 * token reply is posted with device and app details through loginRequest. The access and refresh
 * tokens from that reply go into preferences, which triggers userInfoRequest. The fetched user is
 * saved through UserRepository before the listener's onSuccess and a "user_login" event. Every
 * step reads the shared authHelper and loginListener fields, and init must run before any
 * getInstance call. Failures call onFailed and usually close the page. Two dialog helpers are kept
 * apart from this flow.
 */
package login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.GetUserInfor;
import com.jaltatec.deam.domain.request.OneLoginRequest;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DeviceInfo;
import app.support.NetworkUtils;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import app.dialog.LoadingDialog;

import app.repository.UserRepository;

import com.google.gson.reflect.TypeToken;
import result.ApiResult;

/**
 * Wraps the phone-number auth SDK: shows its authorization page, exchanges the carrier token with
 * the server, then fetches and stores the user. One instance is shared through init/getInstance.
 */
public class OneKeyLoginManager {

    public static volatile OneKeyLoginManager instance;
    public PhoneNumberAuthHelper authHelper;
    public TokenResultListener tokenListener;
    public LoadingDialog tipDialog;
    public ProgressDialog progressDialog;
    /**
     * Holds the token from the most recent 600000 reply; it is overwritten on each successful
     * fetch.
     */
    public String token ;
    /**
     * Replaced on every startLogin, and every later callback reads this field, so results of an
     * earlier, unfinished login go to the newest listener; a null listener makes the failure paths
     * skip both onFailed and closing the page.
     */
    public AuthResultListener loginListener ;
    /**
     * Both request objects live for the whole instance, so their subjects are shared by every
     * login; loginToServer subscribes to them.
     */
    public final OneLoginRequest loginRequest = new OneLoginRequest();
    public final GetUserInfor userInfoRequest = new GetUserInfor();
    /**
     * Receives the environment check started in initAuthHelper; fetchLoginToken later swaps in
     * tokenListener as the helper's active listener.
     */
    public TokenResultListener envCheckListener;
    /**
     * Kept so the next loginToServer can dispose the previous subscriptions before adding new
     * ones, which stops one server reply from being handled twice.
     */
    private Disposable loginDisposable;
    private Disposable userInfoDisposable;




    /**
     * Order matters: configAuthUi only acts when initAuthHelper has produced a non-null
     * authHelper.
     */
    public OneKeyLoginManager(Context context, String secretInfo) {
        initAuthHelper(context, secretInfo);
        configAuthUi();

    }

    /**
     * Throws until init has run once; there is no lazy creation here.
     */
    public static OneKeyLoginManager getInstance() {

        if (instance == null) {
            throw new IllegalStateException("Call init() first");
        }
        return instance;
    }

    /**
     * Only the first call's context and secret are used; later calls return without effect, even
     * with a different secret.
     */
    public static void init(Context context, String secretInfo) {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager(context, secretInfo);
                }
            }
        }
    }


    // 判断环境
    public final void initAuthHelper(Context context, String secretInfo) {
        // A malformed reply makes fromJson throw; the exception is caught and printed, so the
        // check never reaches the login flow.
        envCheckListener = new TokenResultListener() {

            @Override
            public void onTokenSuccess(String tokenJson) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(tokenJson);
                    boolean checkResult = "600024".equals(tokenRet.getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String tokenJson) {
                Log.e("===========>", "checkEnvAvailable：" + tokenJson);
            }
        };
        // If the SDK returns null, every method that checks authHelper turns into a no-op, and
        // startLogin reports failure at once.
        authHelper = PhoneNumberAuthHelper.getInstance(context, envCheckListener);
        if (authHelper != null) {
            authHelper.getReporter().setLoggerEnable(true);
            authHelper.setAuthSDKInfo(secretInfo);
            // The check's result is delivered to envCheckListener, not returned here.
            authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
        }
    }

    public void configAuthUi() {
        if (authHelper != null) {
            // Earlier layouts, views and privacy configs are cleared first so calling configAuthUi
            // again does not stack a second custom layout.
            authHelper.removeAuthRegisterXmlConfig();
            authHelper.removeAuthRegisterViewConfig();
            authHelper.keepAuthPageLandscapeFullSreen(true);
            authHelper.keepAllPageHideNavigationBar();
            authHelper.removePrivacyAuthRegisterViewConfig();
            authHelper.removePrivacyRegisterXmlConfig();
            authHelper.expandAuthPageCheckedScope(true);

            // 设置自定义的关闭按钮
            authHelper.addAuthRegisterXmlConfig(
                    new AuthRegisterXmlConfig.Builder()
                            .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                                @Override
                                public void onViewCreated(View view) {
                                    // The custom back button closes the authorization page through
                                    // the SDK; the null check guards against authHelper being
                                    // reassigned, since the field is public.
                                    findViewById(R.id.ivGoBack).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (authHelper != null) {
                                                authHelper.quitLoginPage();
                                            }

                                        }
                                    });
                                }
                            })
                            .build()
            );

            // 设置授权页面参数
            authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setNavColor(Color.parseColor("#00000000"))
                    .setWebViewStatusBarColor(Color.parseColor("#00000000"))
                    .setAppPrivacyOne("《示例应用用户协议》", "https://www.docs.example/agreement/service.html")
                    .setAppPrivacyTwo("《示例应用隐私政策》", "https://www.docs.example/agreement/privacy.html")
                    .setAppPrivacyColor(Color.GRAY, Color.parseColor("#3F7FEB"))
                    .setPrivacyConectTexts(new String[]{",", "和"})
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setProtocolGravity(Gravity.LEFT)   //设置隐私协议
                    .setPrivacyTextSize(14)
                    .setNavHidden(true)   //隐藏头部导航栏
                    .setLogoHidden(true)  //隐藏logo图标
                    .setHiddenLoading(true)    //隐藏加载Loading图标
                    .setSloganHidden(true)   //隐藏宣传语
                    .setLogBtnMarginLeftAndRight(25)  //设置登录按钮距左右距离
                    .setLogBtnText("本机号码一键登录")  //设置登录按钮文字
                    .setLogBtnBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")))
                    .setLogBtnTextColor(Color.parseColor("#ffffff"))
                    .setSwitchAccHidden(false)   //是否隐藏切换方式
                    .setCheckedImgDrawable(BaseApplication.getContext().getResources().getDrawable(R.mipmap.mxd_y_checked))
                    .setUncheckedImgDrawable(BaseApplication.getContext().getResources().getDrawable(R.mipmap.mxd_n_checked))
                    .setSwitchAccText("切换到其他方式登录")
                    .setSwitchAccTextColor(Color.parseColor("#3F7FEB"))
                    .setNumberSizeDp(20)
                    .setNumFieldOffsetY(320)
                    .setLogBtnOffsetY(365)
                    .setSwitchOffsetY(450)
                    .create());

            authHelper.setUIClickListener(new AuthUIControlClickListener() {
                @Override
                public void onClick(String code, Context context, String jsonObj) {
                }
            });

        }
    }



    /**
     * The listener is stored before the checks so the immediate-failure branch can reach it; with
     * no helper or no network, the page is never requested.
     */
    public void startLogin(Activity activity, AuthResultListener listener) {
        loginListener = listener;
        if (authHelper == null || !NetworkUtils.isNetworkAvailable(activity)) {

            if (loginListener != null) {
                loginListener.onFailed();
            }

        } else {
            // 5000 is passed straight to getLoginToken as its timeout argument.
            fetchLoginToken(activity, 5000);
        }
    }

    public void fetchLoginToken(Context context, int timeout) {
        // A new listener is built per call and set as the helper's only auth listener, replacing
        // the one from any earlier call.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String tokenJson) {
                Log.i("====>", "唤起授权页成功：");
                TokenRet ret;
                try {
                    ret = TokenRet.fromJson(tokenJson);
                    // Codes are compared with a constant on the left, so a reply with a null code
                    // matches nothing and is silently ignored instead of throwing.
                    if ("600001".equals(ret.getCode())) {
                        Log.i("====>", "唤起授权页成功：" + tokenJson);
                    }
                    if ("600000".equals(ret.getCode())) {  //一键登录成功
                        Log.i("====>", "获取token成功");
                        token = ret.getToken();
                        // The page stays open while the server is contacted; it is closed later by
                        // the user-info handler or a failure path. Clearing the listener
                        // afterwards stops further SDK replies for this request from starting a
                        // second server login.
                        loginToServer(token);
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed counts as a failure: the listener is told and
                    // the page is closed, both only when a listener is set.
                    e.printStackTrace();
                    if (loginListener != null) {
                        loginListener.onFailed();
                        OneKeyLoginManager.getInstance().quitLoginPage();
                    }

                }


            }

            @Override
            public void onTokenFailed(String tokenJson) {
                // On failure the SDK's loading indicator is hidden first, and the listener is
                // cleared so stale replies are dropped.
                authHelper.hideLoginLoading();

                if (loginListener != null) {
                    loginListener.onFailed();
                    OneKeyLoginManager.getInstance().quitLoginPage();
                }
                authHelper.setAuthListener(null);
            }
        };
        authHelper.setAuthListener(tokenListener);
        authHelper.getLoginToken(context, timeout);


    }


    /**
     * Builds the login body from device and app details; for example, with no "city" key in
     * preferences, cityName is sent as "全国".
     */
    public void loginToServer(final  String token) {
        JsonObject json = new JsonObject();
        json.addProperty("accessToken", token);
        json.addProperty("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        json.addProperty("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        json.addProperty("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        json.addProperty("cityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        json.addProperty("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        json.addProperty("version", AppInfoUtils.getVersion(BaseApplication.getContext()));

        // Pushes the body into the login request; its outcome arrives on the subject subscribed
        // just below.
        loginRequest.loginOnNext(json);
        // Subscribes on every call, replacing the subscriptions made by the previous login.
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        // On success with an object payload, both tokens are read without checking the keys exist;
        // an access token "abc" is stored as "Bearer abc" while the refresh token is stored as is.
        loginDisposable = loginRequest.getSubject().subscribe(new Consumer<ApiResult<JsonElement>>() {
            @Override
            public void accept(ApiResult<JsonElement> data) throws Throwable {
                if (data.getStatus().isSuccess()) {

                    JsonElement jsonElement = data.getData();
                    // A success whose data is not a JSON object (array, primitive or JsonNull) is
                    // handled like a server error.
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();

                        PreferenceHelper.getInstance().putString("accessToken", "Bearer " + jsonObject.get("accessToken").getAsString());
                        PreferenceHelper.getInstance().putString("refreshToken", jsonObject.get("refreshToken").getAsString());
                        HashMap<String, Object> args = new HashMap<>();
                        // Sends the user-info request with an empty argument map; its reply is
                        // handled by the userInfoDisposable subscription.
                        userInfoRequest.requestFormToSubject(args);
                    }else {
                        if (loginListener != null) {
                            loginListener.onFailed();
                            OneKeyLoginManager.getInstance().quitLoginPage();
                        }
                    }


                } else {


                    if (loginListener != null) {
                        loginListener.onFailed();
                        OneKeyLoginManager.getInstance().quitLoginPage();
                    }

                }
            }
        });


        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        // Closes the authorization page first on every reply, success or not, so the branches
        // below never need to close it themselves.
        userInfoDisposable = userInfoRequest.getSubject().subscribe(new Consumer<ApiResult<JsonElement>>() {
            @Override
            public void accept(ApiResult<JsonElement> data) throws Throwable {
                OneKeyLoginManager.getInstance().quitLoginPage();
                if (data.getStatus().isSuccess()) {
                    JsonElement jsonElement = data.getData();
                    if (jsonElement.isJsonObject()) {
                        try {
                            Type personType = new TypeToken<User>() {
                            }.getType();
                            // When Gson fails, the user is null or the payload is not an object,
                            // the exception is only printed and the listener gets neither
                            // onSuccess nor onFailed.
                            User user = new Gson().fromJson(jsonElement, personType);
                            if (user != null) {
                                // onSuccess and the event wait for the repository's completion
                                // callback, so listeners can read the stored user right away.
                                UserRepository.getInstance(BaseApplication.getContext()).replaceUser(user, new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Throwable {
                                        //保存用户信息:完成之后 ,执行登录刷新事件逻辑
                                        if (loginListener != null) {
                                            loginListener.onSuccess();
                                        }
                                        // Posted even when no listener is set, so other
                                        // subscribers to "user_login" still see the login.
                                        LiveEventBus.get("user_login").post(new EventBean());
                                    }
                                });
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A server error here shows a toast and calls onFailed.
                    ToastUtils.show(data.getStatus().getMessage());
                    // No quitLoginPage here because the page was already closed at the top of this
                    // handler.
                    if (loginListener != null) {
                        loginListener.onFailed();
                    }
                }
            }
        });


    }

    /**
     * 关闭dialog
     */
    public void dismissProgress() {
        // Setting the field to null makes the next showProgress build a fresh dialog with the
        // caller's context.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Reports the end of a login started by startLogin; onFailed can come from several stages: the
     * network check, the SDK token, the server login or the user-info request.
     */
    public interface AuthResultListener {
        void onSuccess();

        void onFailed();
    }


    /**
     * Reuses one dialog until it is dismissed; a later context only changes the message while it
     * is shown.
     */
    public void showTipDialog(Context activity, String content) {
        if (tipDialog == null) {
            tipDialog = new LoadingDialog(activity);
        }
        tipDialog.setMessage(content);
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    /**
     * Setting the field to null lets the next showTipDialog create a dialog bound to its new
     * context.
     */
    public void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    /**
     * Reuses one ProgressDialog until it is dismissed; show is called even if it is already
     * visible.
     */
    public void showProgress(Context context, String content) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(content);
        // Cancelable is set on each call, so the back key can dismiss the dialog. The field keeps
        // it, and a later showProgress shows the same dialog again.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Failure paths reach this through getInstance; with no helper it does nothing.
     */
    public void quitLoginPage() {
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
    }





}
