/*
 * Stand-in for TUIKit's TIMCommon MessageContentHolder
 * (com.tencent.qcloud.tuikit.timcommon.classicui.widget.message), served by no registry: the
 * holder of one message row. The row (itemView) holds a content frame (R.id.msg_content_fl);
 * the subclass's own layout (getVariableLayout) is inflated into it here, so the subclass finds
 * its views right after super(itemView). layoutViews aligns the row (own messages right) and lets
 * the subclass fill its views.
 */
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        if (msgContentFrame != null && getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void layoutViews(TUIMessageBean msg, int position) {
        if (itemView instanceof LinearLayout) {
            ((LinearLayout) itemView).setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        }
        layoutVariableViews(msg, position);
    }
}
