/*
 * A chat message content holder that inflates a fixed ad layout and keeps references to its
 * sponsor text and ad image; binding sets nothing on these views.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;

public class AdMessageHolder extends MessageContentHolder {
    private TextView tvSponsor;
    private ImageView ivAd;

    public AdMessageHolder(View itemView) {
        super(itemView);
        // With a null itemView, both view fields stay null.
        if (itemView != null) {
            tvSponsor = itemView.findViewById(R.id.tv_sponsor);
            ivAd = itemView.findViewById(R.id.iv_ad);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_message_layout1;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

    }
}
