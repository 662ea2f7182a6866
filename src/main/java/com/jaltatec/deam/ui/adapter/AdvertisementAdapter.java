/*
 * Shows JobTopBean.ListDTO entries in a RecyclerView. onCreateViewHolder inflates
 * item_advertisement through data binding. onBindViewHolder binds each entry and wires the row's
 * tvbaoming view to the optional click listener, which receives that row's position.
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
import com.jaltatec.deam.data.bean.JobTopBean;

import listener.OnItemClickListener;

public class AdvertisementAdapter extends BaseAdapter<JobTopBean.ListDTO> {

    /**
     * Receives taps on a row's tvbaoming view. It may stay null, and taps are then ignored.
     */
    public OnItemClickListener itemClickListener;


    @Override
    public  void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ViewDataBinding dataBinding = viewHolder.binding;
        // Binding variable 10 receives the entry. getItems() must be non-null and must hold this
        // position.
        dataBinding.setVariable(10, getItems().get(position));
        // A new listener is set on every bind and replaces the one a recycled view held. The
        // position it reports is therefore the one from this view's latest bind.
        holder.itemView.findViewById(R.id.tvbaoming).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }

            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_advertisement, parent, false);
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
