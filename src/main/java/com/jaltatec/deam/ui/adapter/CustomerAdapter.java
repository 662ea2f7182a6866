/*
 * Binds rows from item_customer, where each row's data is a whole ArrayList of ItemMessage handed
 * to binding variable 10. onCreateViewHolder inflates the layout, and the ViewHolder keeps its
 * binding for onBindViewHolder.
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
import com.jaltatec.deam.data.bean.ItemMessage;

import java.util.ArrayList;

import listener.OnItemClickListener;

public class CustomerAdapter  extends BaseAdapter<ArrayList<ItemMessage>> {
    public OnItemClickListener itemClickListener;
    public SwipeLayout swipeLayout;

    @Override
    public  void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ViewDataBinding dataBinding = viewHolder.binding;

        // getItemCount reports 0 rows for a null list, so this line only runs when getItems()
        // holds entries.
        dataBinding.setVariable(10, getItems().get(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_customer, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        public ViewDataBinding binding;
        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
