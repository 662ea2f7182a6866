/*
 * Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon.bean), served by no
 * registry: a chat message as the chat screen shows it. Subclasses read their content from the IM
 * message in onProcessMessage; the chat screen calls setCommonAttribute first.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    // transient: beans are logged through Gson, which needs not walk the IM message
    private transient V2TIMMessage v2TIMMessage;
    private String extra;

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The text a conversation preview shows for this message. */
    public String onGetDisplayString() {
        return getExtra();
    }

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
