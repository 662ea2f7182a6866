/*
 * Binds each adapter item, itself an ArrayList of GridBean, into one item_head_gridbean cell and
 * marks one cell as selected. Each bind compares its position with selectedPosition to set a
 * boolean binding variable, and a click passes the cell's position to the OnItemClickListener.
 * setSelectedPosition stores the value without notifying the adapter, so cells show the change
 * only once they are rebound.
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
import com.jaltatec.deam.data.bean.GridBean;

import java.util.ArrayList;

import listener.OnItemClickListener;

public class GridViewAdapter extends BaseAdapter<ArrayList<GridBean>> {

    public OnItemClickListener clickListener;

    /**
     * NO_POSITION means no cell is selected.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Changes only the stored index; the caller has to refresh the old and new cells for the
     * highlight to move.
     */
    public void setSelectedPosition(int selectposition) {
        selectedPosition = selectposition;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ((ViewHolder) holder).binding.setVariable(10, getItems().get(position));
        // Exactly one position can match, so at most one cell gets true; NO_POSITION never matches
        // a real position.
        if (selectedPosition == position) {
            ((ViewHolder) holder).binding.setVariable(23, true);
        } else {
            ((ViewHolder) holder).binding.setVariable(23, false);
        }
        // Position is captured at bind time and reported as is; listeners are replaced on every
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(view, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_head_gridbean, parent, false);

        return new ViewHolder(binding);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
