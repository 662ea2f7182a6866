/*
 * Adapter that shows job entries inflated from item_show_job. Each bound row receives its item
 * from getItems() through data binding and then gets vertical margins chosen by its position. Rows
 * are separated by gaps, but no extra space is added above the first row or below the last one.
 */
package com.jaltatec.deam.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemJobBean;

import java.util.ArrayList;

public class ShowJobAdapter extends BaseAdapter<ArrayList<ItemJobBean>> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(10, getItems().get(position));

        // 获取 itemView 的 LayoutParams
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        // 根据位置设置不同的 margin
        if (position == 0) {
            // 第一个元素
            layoutParams.setMargins(0, 0, 0, 10); // 底部有间距
        } else if (position == getItemCount() - 1) {
            // 最后一个元素
            layoutParams.setMargins(0, 10, 0, 0); // 顶部有间距
        } else {
            // 中间元素
            layoutParams.setMargins(0, 10, 0, 10); // 顶部和底部都有间距
        }

        // 应用新的 margin
        holder.itemView.requestLayout();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_show_job, parent, false);
        return new ViewHolder(binding);
    }
}
