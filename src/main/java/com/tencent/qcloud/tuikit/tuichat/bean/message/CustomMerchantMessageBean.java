/*
 * Turns an IM message's custom element into a job-posting card model. onProcessMessage decodes the
 * element's bytes as JSON into a CustomMerchantMessage, and the getters then read from that
 * object, so it must run before they return real values. Until then, or if parsing fails, each
 * getter yields "", 0 or false. The summary shown for the message is the extra string chosen
 * during processing.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomOrderMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

/**
 * 自定义消息
 */
public class CustomMerchantMessageBean extends TUIMessageBean {

    /**
     * Stays null when the data is empty or not valid JSON; the getters and the extra label both
     * branch on that.
     */
    private CustomMerchantMessage merchantMessage;

    /**
     * Gson fills this through its implicit no-arg constructor, so keys missing from the payload
     * keep the initial values below; a payload of only {"jobId":"7"} leaves jobName "" and ageMin
     * 0.
     */
    public static class CustomMerchantMessage implements Serializable {
        public String merchantID = "merchant";///接口业务ID

        public String jobId = "";                       // 岗位ID

        public String merchantId = "";                   // 商家ID

        public String merchantName = "";  // 商家名称

        public String jobName = "";

        public int applyStatus = 0;

        public String title = "";    // 标题

        public String content = "";  //内容

        public String buttonName = "";

        public String  salary = "";     // 工资

        public String  jobDescription = ""; // 工作内容

        public String salaryUnitName = "";  // 结算方式

        public int ageLimit = 0;

        public int ageMax = 0;

        public int ageMin = 0;

        public int gender = 0;

        public boolean needComputer = false; // 是否需要电脑

        public long timestamp = 0;
    }

    /**
     * Each getter returns its payload field, or a fixed default while no payload exists, so
     * callers need no null check on the payload itself.
     */
    public int getAgeLimit() {
        if (merchantMessage != null) {
            return merchantMessage.ageLimit;
        }
        return 0;
    }

    public int getAgeMax() {
        if (merchantMessage != null) {
            return merchantMessage.ageMax;
        }
        return 0;
    }

    public int getAgeMin() {
        if (merchantMessage != null) {
            return merchantMessage.ageMin;
        }
        return 0;
    }

    public int getApplyStatus() {
        if (merchantMessage != null) {
            return merchantMessage.applyStatus;
        }
        return 0;
    }

    public String getButtonName() {
        if (merchantMessage != null) {
            return merchantMessage.buttonName;
        }
        return "";
    }

    public String getContent() {
        if (merchantMessage != null) {
            return merchantMessage.content;
        }
        return "";
    }

    public int getGender() {
        if (merchantMessage != null) {
            return merchantMessage.gender;
        }
        return 0;
    }

    public String getJobDescription() {
        if (merchantMessage != null) {
            return merchantMessage.jobDescription;
        }
        return "";
    }

    public String getJobId() {
        if (merchantMessage != null) {
            return merchantMessage.jobId;
        }
        return "";
    }

    public String getJobName() {
        if (merchantMessage != null) {
            return merchantMessage.jobName;
        }
        return "";
    }

    public String getMerchantId() {
        if (merchantMessage != null) {
            return merchantMessage.merchantId;
        }
        return "";
    }

    public String getMerchantName() {
        if (merchantMessage != null) {
            return merchantMessage.merchantName;
        }
        return "";
    }

    public boolean getNeedComputer() {
        if (merchantMessage != null) {
            return merchantMessage.needComputer;
        }
        return false;
    }

    public String getSalary() {
        if (merchantMessage != null) {
            return merchantMessage.salary;
        }
        return "";
    }

    public String getSalaryUnitName() {
        if (merchantMessage != null) {
            return merchantMessage.salaryUnitName;
        }
        return "";
    }

    public long getTimestamp() {
        if (merchantMessage != null) {
            return merchantMessage.timestamp;
        }
        return 0;
    }

    public String getTitle() {
        if (merchantMessage != null) {
            return merchantMessage.title;
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decoded with the platform default charset; an empty data array skips Gson entirely and
        // leaves the payload null.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                // Malformed JSON throws and is only logged, leaving the payload null; a body of
                // the literal null also yields null without throwing.
                merchantMessage = new Gson().fromJson(data, CustomMerchantMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", e + "");
            }
        }

        // The generic custom-message label when a payload parsed, otherwise the
        // unsupported-message label.
        if (merchantMessage != null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        // Returns the label chosen in onProcessMessage, not any payload field, so it holds nothing
        // useful until processing has run.
        return getExtra();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Quoted replies to this message are rendered with the order message's quote bean.
        return CustomOrderMessageReplyQuoteBean.class;
    }
}
