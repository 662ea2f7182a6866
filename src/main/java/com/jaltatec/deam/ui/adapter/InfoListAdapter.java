/*
 * Turns each coin-log entry into one data-bound row: onCreateViewHolder inflates item_info_list
 * through DataBindingUtil and wraps the binding in ViewHolder, and onBindViewHolder hands the
 * entry at the row's position to that binding.
 */
package com.jaltatec.deam.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.InfoListBean;

/**
 * 金币明细: one item_info_list row (coins, remark, time) per coin log entry.
 */
public class InfoListAdapter extends BaseAdapter<InfoListBean.ListDTO> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding a recycled row only sets a variable and needs no view lookups.
         */
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_info_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(10, getItems().get(position));
        // Applies the new value at once, so a recycled row never shows its previous entry for a
        // frame.
        viewHolder.binding.executePendingBindings();
    }
}
