/*
 * Parses a message's custom element as a JSON prompt payload with a business ID, title, subtitle
 * and version, and exposes each field through getters that fall back to defaults before
 * onProcessMessage has parsed anything or when parsing fails.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

/**
 * 自定义消息
 */
public class PromptMessageBean extends TUIMessageBean {

    private CustomMessage customMessage;

    public static class CustomMessage implements Serializable {
        public String businessID = "prompt";

        public String title = "";

        public String subtitle = "";

        public int version = 0;
    }


    public String getBusinessID() {
        if (customMessage != null) {
            return customMessage.businessID;
        }
        return "";
    }

    public String getSubtitle() {
        if (customMessage != null) {
            return customMessage.subtitle;
        }
        return "";
    }

    public String getTitle() {
        if (customMessage != null) {
            return customMessage.title;
        }
        return "";
    }

    /**
     * Without a parsed payload this reports 1, while a parsed payload lacking a version key keeps
     * the field default 0.
     */
    public int getVersion() {
        if (customMessage != null) {
            return customMessage.version;
        }
        return 1;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Empty data skips parsing; malformed JSON is logged and leaves customMessage null, which
        // selects the unsupported-message label below.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                customMessage = new Gson().fromJson(data, CustomMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("PromptMessageBean", e + "");
            }
        }

        if (customMessage != null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        // Always empty, so the extra label set during processing is not used as this message's
        // summary.
        return "";
    }
}
