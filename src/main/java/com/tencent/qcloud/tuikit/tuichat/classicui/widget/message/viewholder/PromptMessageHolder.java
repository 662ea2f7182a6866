/*
 * Shows a one-line prompt in the middle of the message list: layoutViews shows a
 * PromptMessageBean's title, or its subtitle when the title is empty, in bold at 12sp. It extends
 * RecyclerView.ViewHolder directly rather than a message content holder, and binds only the text
 * view it looks up in the constructor.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PromptMessageBean;

/**
 * 自定义提示信息元素，在消息中间展示提示文本
 */
public class PromptMessageHolder<T extends TUIMessageBean> extends RecyclerView.ViewHolder {
    private TextView mtextview;
    public PromptMessageHolder(View itemView) {
        super(itemView);

        mtextview =  itemView.findViewById(R.id.message_top_time_tv);


    }



    public void layoutViews(T msg, int position) {
        String title = "";
        String subtitle = "";

        // Messages of any other type leave title and subtitle empty, so neither branch below runs.
        if (msg instanceof PromptMessageBean) {
            PromptMessageBean promptMessageBean = (PromptMessageBean) msg;
            title = promptMessageBean.getTitle();
            subtitle = promptMessageBean.getSubtitle();
        }

        // The title takes precedence; the subtitle is used only when the title is null or empty.
        if (title != null && !title.isEmpty()){
            mtextview.setText(title);
            mtextview.setTextSize(12);
            mtextview.setTypeface(Typeface.DEFAULT_BOLD); // 设置为粗体
        }
        else if (subtitle != null && !subtitle.isEmpty()) {
            mtextview.setTextSize(12);
            mtextview.setText(subtitle);
            mtextview.setTypeface(Typeface.DEFAULT_BOLD); // 设置为粗体

        }
    }
}
