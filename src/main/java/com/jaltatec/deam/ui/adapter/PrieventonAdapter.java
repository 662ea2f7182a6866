/*
 * Shows CustomerListBean.ListDTO entries as item_prievntion rows by setting binding variable 10 on
 * each bound row. onBindViewHolder installs no click handler of its own.
 */
package com.jaltatec.deam.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.CustomerListBean;
import listener.OnItemClickListener;

public class PrieventonAdapter extends BaseAdapter<CustomerListBean.ListDTO> {

    public OnItemClickListener onItemClickListener;
    public SwipeLayout swipeLayout;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the item is bound; everything else shown in the row comes from the layout's binding
        // expressions.
        viewHolder.binding.setVariable(10, getItems().get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_prievntion, parent, false);
        return new ViewHolder(binding);
    }
    /**
     * Keeps the binding so onBindViewHolder can set the item on a recycled row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewDataBinding binding;
        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
