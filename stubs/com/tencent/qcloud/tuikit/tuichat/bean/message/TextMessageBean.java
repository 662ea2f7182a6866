/*
 * Part of the stand-in for TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat), served by no
 * registry: a text message on the stand-in chat screen; a message the screen cannot show reads as
 * unsupported.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class TextMessageBean extends TUIMessageBean {
    private String text = "";

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getTextElem() != null) {
            text = v2TIMMessage.getTextElem().getText();
        } else {
            text = TUIChatService.getAppContext().getString(R.string.no_support_msg);
        }
        setExtra(text);
    }

    public String getText() {
        return text;
    }
}
