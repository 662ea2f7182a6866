/*
 * Renders a job-offer chat message and handles applying for the job. layoutVariableViews copies
 * fields from a CustomMerchantMessageBean into the text views, formats the salary with
 * salaryconvert, rebuilds the requirement tags in the flexbox and wires the apply button. Two HTTP
 * calls share one host, read from the "deam.service.host" system property with a default.
 * getSignUpStatic styles the button from the apply status, and userSignUpRequest posts an
 * application and reacts to the returned code. SPUtils holds the shared state: a "jsonElement"
 * JSON string that every application body starts from, and a one-shot "pushRegistration" flag that
 * makes the next bind submit an application without a click.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.EventBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ResponseData;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMerchantMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.DimenUtils;
import com.tencent.qcloud.tuikit.tuichat.util.HttpUtils;
import com.tencent.qcloud.tuikit.tuichat.util.ToastShowUtils;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CustomMerchantMessageHolder extends MessageContentHolder  {
    private TextView mtvTitle;
    private TextView mtvContent;
    private TextView mtvPrice;
    private TextView mtvJobName;
    private TextView mtvJobDescription;
    /**
     * The apply button; its enabled state, background and text color reflect whether the user has
     * already applied to this job.
     */
    private TextView mtvPeration;
    /**
     * Holds the requirement tags; it is emptied and refilled on every bind.
     */
    private FlexboxLayout flexbox;


    public CustomMerchantMessageHolder(View itemView) {
        super(itemView);
        mtvTitle =  itemView.findViewById(R.id.tvTitle);
        mtvContent = itemView.findViewById(R.id.tvContent);
        mtvPrice = itemView.findViewById(R.id.tvPrice);
        mtvJobName = itemView.findViewById(R.id.tvJobName);
        mtvJobDescription = itemView.findViewById(R.id.tvJobDescription);
        mtvPeration = itemView.findViewById(R.id.tvPeration);
        flexbox = itemView.findViewById(R.id.flexbox);

    }

    /**
     * Appends one rounded requirement tag to the flexbox; each bind clears the flexbox first. The
     * text size is a dp value converted to px, so it follows density but not the user's font
     * scale.
     */
    private void addButtonView(FlexboxLayout flexbox,Context context,String text) {
        // 创建新的按钮
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setMaxLines(1);
        textView.setGravity(Gravity.CENTER);
        FlexboxLayout.LayoutParams lp =
                new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // The tag gets no left margin and an 8dp right margin, which spaces the tags horizontally;
        // the 2dp top and 3dp bottom margins separate wrapped rows.
        lp.setMargins( 0, DimenUtils.dp2px(context, 2),
                DimenUtils.dp2px(context, 8),
                DimenUtils.dp2px(context, 3));
        // 将 padding 值转换为像素值
        int horizontalPaddingInPx = DimenUtils.dp2px(context, 8); // 8dp 转换为像素值
        int verticalPaddingInPx = DimenUtils.dp2px(context, 4); // 4dp 转换为像素值
        textView.setPadding(horizontalPaddingInPx, verticalPaddingInPx, horizontalPaddingInPx, verticalPaddingInPx);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // 设置形状为矩形
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // 设置圆角半径
        gradientDrawable.setCornerRadius(10f);
        // 设置背景颜色
        gradientDrawable.setColor(Color.parseColor("#E6EAFF"));

        // 设置文本颜色
        textView.setTextColor(Color.parseColor("#4F68E9"));
        // 设置文本大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp2px(context, 11));

        // 设置背景
        textView.setBackground(gradientDrawable);
        textView.setLayoutParams(lp);
        // The bold font is looked up again for every tag that is added.
        Typeface bold = ResourcesCompat.getFont(textView.getContext(), R.font.alibaba_puhuiti_bold);
        textView.setTypeface(bold);

        flexbox.addView(textView);
    }



    /**
     * Appends the job id to the query string as it is; a network failure, an unsuccessful HTTP
     * status or a non-zero result code leaves the button unchanged.
     */
    private void getSignUpStatic(String id) {
        HttpUtils httpUtils = HttpUtils.getInstance();

        httpUtils.get(System.getProperty("deam.service.host", "https://api.service.example") + "/app-api/core/job-apply/checkJobApply?jobId=" +id,new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {

                    Type type = new TypeToken<ResponseData>(){}.getType();
                    Gson gson = new Gson();


                    if (response.body() != null) {
                        // The response body can only be consumed once, so it is read into a string
                        // before parsing.
                        String body = response.body().string();

                        // 将 JSON 数据解析成 Java 对象
                        ResponseData responseData = gson.fromJson(body, type);
                        // 判断请求接口成功还是失败
                        if (responseData.code == 0 ) {
                            // 获取数据得到是否已报名

                            Boolean isApply = responseData.data.getAsBoolean();
                            // True means the user already applied: the button is disabled and
                            // greyed. False re-enables it with the active background and white
                            // text.
                            if (isApply) {
                                mtvPeration.setEnabled(false);
                                mtvPeration.setBackgroundResource(R.drawable.shape_bg_99999_20dp);
                                mtvPeration.setTextColor(Color.parseColor("#333333"));
                            } else {
                                mtvPeration.setEnabled(true);
                                mtvPeration.setBackgroundResource(R.drawable.shape_ff666666_bg_ffe935_20dp);
                                mtvPeration.setTextColor(Color.parseColor("#ffffff"));
                            }

                        }
                    }
                }
            }
        });
    }
    /**
     * Builds "<symbol>元/<suffix>", with the amount at 16dp and the trailing unit part at 10dp. For
     * example, "3000" with "天" gives "3000元/天" (7 chars); suffixLen is 1+2=3, so "3000" is large
     * and "元/天" is small. "3000" with no suffix gives "3000元", where only "元" is small.
     */
    public static void salaryconvert(TextView tvPrice,String symbol, String suffix) {

        if (tvPrice != null) {

            int spanStart = 0;
            // The default is 3, but it is only used unchanged when both parts are empty; the
            // symbol sets it to 1 for "元", and a suffix sets it to the suffix length plus 2 for
            // "元/".
            int suffixLen = 3;

            StringBuilder stringBuilder = new StringBuilder();

            if (symbol != null && symbol.length() > 0) {
                stringBuilder.append(symbol + "元");
                suffixLen = 1;
            }

            if (suffix != null && suffix.length() > 0) {
                stringBuilder.append("/" + suffix);
                suffixLen = suffix.length() + 2;
            }


            String result = stringBuilder.toString();
            // The clamp keeps the span boundary non-negative; for example, a suffix alone, "/天",
            // gives suffixLen min(3, 2) = 2.
            suffixLen = Math.min(suffixLen, result.length());
            SpannableString spannableString = new SpannableString(result);

            // Texts of three characters or fewer get the large size throughout. For example, "50元"
            // is all 16dp, and an empty result gets a zero-width span at 0.
            if (result.length() > 3) {
                spannableString.setSpan(new AbsoluteSizeSpan(16,true),spanStart,result.length() -  suffixLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(16,true),spanStart,result.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            spannableString.setSpan(new StyleSpan(Typeface.BOLD),spanStart,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (result.length() > 3) {
                spannableString.setSpan(new AbsoluteSizeSpan(10,true),result.length() - suffixLen,result.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // For short texts this range starts and ends at the text length, so no character
                // receives the small size.
                spannableString.setSpan(new AbsoluteSizeSpan(10,true),result.length(),result.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // Bold and the pink color cover the whole text, whatever the size split.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF72E3")),0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 将带样式的文本应用到 TextView
            tvPrice.setText(spannableString);
        }


    }



    /**
     * Posts the application body as JSON to the create endpoint; a network failure or an
     * unsuccessful HTTP status has no visible effect.
     */
    private void userSignUpRequest(JsonObject jsonObject) {

        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.postJson(System.getProperty("deam.service.host", "https://api.service.example") + "/app-api/core/job-apply/create",jsonObject.toString(),new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {

                    Type type = new TypeToken<ResponseData>(){}.getType();
                    Gson gson = new Gson();


                    if (response.body() != null) {
                        String body = response.body().string();

                        // 将 JSON 数据解析成 Java 对象
                        ResponseData responseData = gson.fromJson(body, type);
                        // 判断请求接口成功还是失败


                        switch (responseData.code) {
                            // Code 0 marks the job as applied, in the same greyed state that
                            // getSignUpStatic uses, and notifies "user_push_message" subscribers
                            // with an empty EventBean.
                            case 0:
                                // 请求成功

                                mtvPeration.setEnabled(false);
                                mtvPeration.setBackgroundResource(R.drawable.shape_bg_99999_20dp);
                                mtvPeration.setTextColor(Color.parseColor("#333333"));

                                LiveEventBus.get("user_push_message").post(new EventBean());



                                break;
                            // This code shows no toast and instead posts an empty EventBean to
                            // "user_push_user_message" subscribers.
                            case 1010020005:
                                LiveEventBus.get("user_push_user_message").post(new EventBean());



                                break;
                            default:
                                // Any other code shows the server's message as a failure toast.
                                ToastShowUtils.showFailOnTop(responseData.msg);

                        }

                    }
                }
            }
        });


    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_merchant_message_layout;
    }

    /**
     * 该方法获取到变布局的ViewStub后，可以给Holder内变量进行赋值，设置相应的内容
     */
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The flag is read once at the start of the bind; the block at the end clears it and
        // submits only when it was true.
        boolean pushRegistration = SPUtils.getInstance().getBoolean("pushRegistration",false);
        Log.e("=================。","======33333=======》"+new Gson().toJson(msg));


        // These defaults apply when msg is not a CustomMerchantMessageBean. Traced through: the
        // texts are empty, ageLimit 0 adds no age tag, gender 0 still adds the "男" tag, and jobId
        // "" is non-null, so a status check is still sent.
        String merchantId = "";
        String jobId = "";
        String jobName = "";
        String content = "";
        String buttonName = "";
        String salary = "";
        String salaryUnitName = "";
        String jobDescription = "";

        String title = "";
        boolean needComputer = false;
        int gender = 0;
        int ageLimit = 0;
        int ageMax = 0;
        int ageMin = 0;



        if (msg instanceof CustomMerchantMessageBean) {
            CustomMerchantMessageBean customMerchantMessageBean =(CustomMerchantMessageBean) msg;

            jobId = customMerchantMessageBean.getJobId();
            merchantId = customMerchantMessageBean.getMerchantId();
            customMerchantMessageBean.getMerchantName();
            customMerchantMessageBean.getApplyStatus();

            title = customMerchantMessageBean.getTitle();
            jobName = customMerchantMessageBean.getJobName();
            content = customMerchantMessageBean.getContent();
            buttonName = customMerchantMessageBean.getButtonName();
            salary = customMerchantMessageBean.getSalary();
            salaryUnitName = customMerchantMessageBean.getSalaryUnitName();
            jobDescription = customMerchantMessageBean.getJobDescription();

            // 职位
            ageLimit = customMerchantMessageBean.getAgeLimit();
            ageMax = customMerchantMessageBean.getAgeMax();
            ageMin = customMerchantMessageBean.getAgeMin();

            gender = customMerchantMessageBean.getGender();

            needComputer = customMerchantMessageBean.getNeedComputer();


        }
        // 对标题进行赋值
        mtvTitle.setText(title);
        // 内容信息
        mtvContent.setText(content);
        // 不同方式的薪资显示
        salaryconvert(mtvPrice,salary,salaryUnitName);

        // 工作岗位
        mtvJobName.setText(jobName);
        // 岗位描述
        mtvJobDescription.setText(jobDescription);
        // 申请报名按钮
        mtvPeration.setText(buttonName);

        // 动态添加 代码使用
        // 给flexbox添加TextView元素，先清掉上次绑定的
        flexbox.removeAllViews();
        // The age tag appears only when ageLimit is 1; for example, ageMin 18 and ageMax 35 gives
        // "18-35岁".
        if (ageLimit == 1) {
            addButtonView(flexbox,flexbox.getContext(),ageMin + "-" + ageMax + "岁");
        }

        // Gender 3 adds no tag, 0 adds "男", and any other value adds "女".
        if (gender != 3) {
            addButtonView(flexbox,flexbox.getContext(),gender == 0 ? "男" : "女");
        }

        if (needComputer) {
            addButtonView(flexbox,flexbox.getContext(),"有电脑");
        }

        // Final copies let the click listener capture this bind's ids, so a recycled holder
        // submits the ids of the message it currently shows.
        final String finalmerchantId = merchantId;
        final String finaljobId = jobId;

        // 点击事件
        mtvPeration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进行数据提交
                JsonObject json;
                // The stored "jsonElement" string is the base of the request body; addProperty
                // replaces any merchantId or jobId already in it.
                if (SPUtils.getInstance().contains("jsonElement")) {
                    String jsonString = SPUtils.getInstance().getString("jsonElement");
                    // 从 JSON 字符串获取 JsonObject 对象
                    json = JsonParser.parseString(jsonString).getAsJsonObject();
                } else {
                    // 创建 JsonObject 对象
                    json = new JsonObject();
                }
                json.addProperty("merchantId",finalmerchantId);
                json.addProperty("jobId",finaljobId);
                userSignUpRequest(json);
            }
        });

        // 检查接口是否多报名
       if (jobId != null) {
           getSignUpStatic(jobId);
       }


        // The flag is cleared before the request, so only the first merchant message bound after
        // it was set submits automatically; the body is built the same way as in the click
        // handler.
        if (pushRegistration) {
            SPUtils.getInstance().put("pushRegistration",false);
            // 要添加的参数信息
            JsonObject json;
            if (SPUtils.getInstance().contains("jsonElement")) {
                String jsonString = SPUtils.getInstance().getString("jsonElement");
                // 从 JSON 字符串获取 JsonObject 对象
                json = JsonParser.parseString(jsonString).getAsJsonObject();
            } else {
                // 创建 JsonObject 对象
                json = new JsonObject();
            }
            json.addProperty("merchantId",merchantId);
            json.addProperty("jobId",jobId);
            userSignUpRequest(json);
        }

    }

}
