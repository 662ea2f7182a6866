/*
 * Shows JobProgressBean entries as item_job_progress rows. Each bind creates a new
 * FlexboxLayoutManager set to row direction, wrapping and start-aligned, and a new JobTagAdapter.
 * It hands these and the item to the binding under ids 17, 1 and 10. A tap anywhere on the row
 * goes to the listener with the bind-time position, so the listener must be set before the first
 * tap.
 */
package com.jaltatec.deam.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.JobProgressBean;
import listener.OnItemClickListener;

public class JobProgressAdataer extends BaseAdapter<JobProgressBean> {

    public OnItemClickListener onItemClickListener;

    /**
     * Used only to build the FlexboxLayoutManager for each row.
     */
    public Context context;
    public JobProgressAdataer(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The constructor already sets ROW and WRAP; the setters below apply them again and add
        // FLEX_START, so items run left to right and wrap onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴的起点对齐。
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Every bind creates a new manager and adapter, so no row shares layout state with
        // another.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(10, getItems().get(position));
        viewHolder.binding.setVariable(17, flexboxLayoutManager);
        // The nested JobTagAdapter is created without a listener, so taps on its tags reach its
        // null check and are ignored.
        viewHolder.binding.setVariable(1, new JobTagAdapter());
        // The handler is placed on the whole root view and calls the listener directly, so the
        // listener has to be set first.
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_job_progress, parent, false);
        return new ViewHolder(binding);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewDataBinding binding;
        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
