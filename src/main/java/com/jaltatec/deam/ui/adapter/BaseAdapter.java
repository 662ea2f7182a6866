/*
 * Shared base for these RecyclerView adapters: it keeps the public items list, derives the row
 * count from it and returns each row's position as its item id.
 */
package com.jaltatec.deam.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items;

    public List<T> getItems() {
        return this.items;
    }

    /**
     * Keeps the given list by reference and calls no notify method.
     */
    public void setItems(@Nullable List<T> listData) {
        this.items = listData;


    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ItemCallback<T> {
        void onItemClick(T data, String action, int position);

        void onItemLongClick(T data, int position);
    }

}
