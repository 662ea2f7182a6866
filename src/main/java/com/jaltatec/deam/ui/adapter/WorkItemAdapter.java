/*
 * Adapter for working-certificate rows inflated from item_work. On each bind, the row's item and
 * its position are set on the binding. Three child views, ivDelete, tvLeftTime and tvRightTime,
 * each get a click handler that reports the clicked view and the position to the same
 * onItemClickListener. The listener tells the actions apart by the view it receives.
 */
package com.jaltatec.deam.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.WorkingCertificate;

import java.util.ArrayList;

import listener.OnItemClickListener;

public class WorkItemAdapter extends BaseAdapter<ArrayList<WorkingCertificate>> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(10, getItems().get(position));


        // 通过实例化的 ViewDataBinding 对象，找到布局中的控件
        ImageView ivDelete = viewHolder.binding.getRoot().findViewById(R.id.ivDelete);
        // 设置特定的 variableID 和 position
        viewHolder.binding.setVariable(21, position);
        // The row itself gets no click handler here; only these three views report clicks, and
        // nothing is reported while onItemClickListener is null.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

        // Same handler shape as ivDelete; because v is passed through, a listener can compare
        // v.getId() with R.id.tvLeftTime to know which control was tapped.
        TextView tvLeftTime = viewHolder.binding.getRoot().findViewById(R.id.tvLeftTime);
        tvLeftTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

        TextView tvRightTime = viewHolder.binding.getRoot().findViewById(R.id.tvRightTime);
        tvRightTime.setOnClickListener(new View.OnClickListener() {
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
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work, parent, false);
        return new ViewHolder(binding);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
