/*
 * Part of the stand-in for TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat), served by no
 * registry: the row of a text message in a bubble: own messages blue, the other side's white.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView textView;

    public TextMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.chat_text);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_text_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        textView.setText(((TextMessageBean) msg).getText());
        textView.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_self : R.drawable.chat_bubble_other);
        textView.setTextColor(msg.isSelf() ? 0xFFFFFFFF : 0xFF222222);
    }
}
