/*
 * Shows SelfTagBean entries as item_job_tag rows and forwards a tap on a whole row, with its
 * bind-time position, to an optional listener. It also stores a selected index that callers set
 * with setSelectPosition. JobProgressAdataer creates this adapter without a listener, and in that
 * case taps do nothing.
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

import java.util.ArrayList;

public class JobTagAdapter extends BaseAdapter<ArrayList<SelfTagBean>> {

    public OnItemClickListener onItemClickListener;


    /**
     * The selected index starts at 0 and changes only through setSelectPosition.
     */
    public int selectPosition = 0;


    /**
     * Only stores the value; it requests no rebind, so rows already on screen do not change until
     * they are bound again.
     */
    public void setSelectPosition(int selectposition){
        this.selectPosition = selectposition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(10, getItems().get(position));

        // The handler is set on itemView and replaced on each bind, so a recycled row reports only
        // its latest position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing listener makes the tap do nothing, which is the case when
                // JobProgressAdataer creates this adapter.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_job_tag, parent, false);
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
