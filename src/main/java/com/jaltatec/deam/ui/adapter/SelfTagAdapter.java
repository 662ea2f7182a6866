/*
 * Adapter for a RecyclerView of self tags. onCreateViewHolder inflates item_self_tag through data
 * binding, and onBindViewHolder hands the row's SelfTagBean from getItems() to that binding. It
 * also attaches a row click handler that forwards the clicked view and position to
 * onItemClickListener. The listener can be set at any time, and clicks that arrive while it is
 * null are dropped.
 */
package com.jaltatec.deam.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.SelfTagBean;

import listener.OnItemClickListener;

/***
 * 自我标签适配器
 */
public class SelfTagAdapter extends BaseAdapter<SelfTagBean> {
    /**
     * Starts at 0 and changes through setSelectPosition or by direct assignment, since the field
     * is public.
     */
    public int selectPosition = 0;

    public OnItemClickListener onItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setSelectPosition(int selectposition) {
        selectPosition = selectposition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(10, getItems().get(position));

        // A new handler replaces the previous one each time a recycled holder is rebound, so a
        // click reports the position from the latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_self_tag, parent, false);
        return new SelfTagAdapter.ViewHolder(binding);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
