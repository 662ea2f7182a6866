/*
 * Lists string options with item_complaint. Each row's string goes to binding variable 10, and a
 * tap on the row calls the optional listener with that row's position. selectedPosition is kept
 * alongside as a plain index.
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

import listener.OnItemClickListener;

public class ComplaintAdapter extends BaseAdapter<String> {

    public OnItemClickListener itemClickListener;
    /**
     * Starts at 0. setSelectedPosition only stores the value and does not rebind any rows.
     */
    public int selectedPosition  =  0;

    public void setSelectedPosition(int selectposition){
        this.selectedPosition=selectposition;
    }

    @Override
    public  void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ViewDataBinding dataBinding = viewHolder.binding;
        // Binding variable 10 receives the row's string.
        dataBinding.setVariable(10, getItems().get(position));
        // The click handler is replaced on each bind and reports the position from that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps made before a listener is set are ignored.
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
        // Inflates item_complaint without attaching it, leaving that to RecyclerView.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_complaint, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
