/*
 * Shows ItemMessage entries as item_job_complaint rows and forwards taps on each row's rlItems
 * view, with the bound position, to an optional OnItemClickListener. onCreateViewHolder inflates
 * the layout through data binding. onBindViewHolder sets binding variable 10 and installs the
 * click lambda, which goes through dispatchItemClick, so taps are ignored while no listener is
 * set.
 */
package com.jaltatec.deam.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemMessage;
import listener.OnItemClickListener;

import java.util.ArrayList;

public class JobComplaintAdapter extends BaseAdapter<ArrayList<ItemMessage>> {

    public OnItemClickListener onItemClickListener;
    public SwipeLayout swipeLayout;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(10, getItems().get(position));
        View view = viewHolder.binding.getRoot().findViewById(R.id.rlItems);
        // setOnClickListener replaces the previous lambda, so a recycled view only reports the
        // position it was last bound to.
        view.setOnClickListener(v -> dispatchItemClick(position,v));
    }

    private void dispatchItemClick(int position, View v){
        // With no listener set, the tap is dropped.
        if (onItemClickListener!=null){
            onItemClickListener.onItemClick(v, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_job_complaint, parent, false);
        return new ViewHolder(binding);
    }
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
