/*
 * Runs a picture-picker grid: each picture string becomes a thumbnail with a delete button,
 * followed by one add cell while there are fewer than maxCount pictures. getItemCount adds that
 * extra slot, and isAddItem marks the position equal to the list size as the slot.
 * onBindViewHolder shows the add icon there and reports its clicks; delete removes a picture and
 * sends the notifications that bring the add cell back.
 */
package com.jaltatec.deam.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltatec.deam.R;

import listener.OnItemClickListener;

public class ImagePicAdapter extends BaseAdapter<String> {
    public final static int TYPE_ADD = 1;
    public final static int TYPE_PIC = 2;

    /**
     * Example with the default 3: two pictures give a count of 3 (two thumbnails plus the add
     * cell), while three pictures give 3 with no add cell.
     */
    public int maxCount = 3;

    public OnItemClickListener clickListener;

    @Override
    public int getItemCount() {
        // At or over maxCount the list size itself is the count, so no add cell is bound.
        if (getItems().size() < maxCount) {
            return getItems().size() + 1;
        } else {
            return getItems().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return TYPE_ADD;
        }
        return TYPE_PIC;
    }

    public final boolean isAddItem(int position) {
        // Only index equal to size is the add cell; when the list is full that index is never
        // bound.
        return position == getItems().size();
    }

    /**
     * 控制条目最多添加张图
     */
    public void setMaxCount(int max) {
        // No notify here; the visible count changes only when the adapter next refreshes.
        maxCount = max;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageView fiv = viewHolder.binding.getRoot().findViewById(R.id.fiv);
        ImageView iv_del = viewHolder.binding.getRoot().findViewById(R.id.iv_del);
        if (getItemViewType(position) == TYPE_ADD) {
            fiv.setImageResource(R.drawable.mxd_ic_add_image);
            //设置图片加号的点击事件
            fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        // The reported position equals the current picture count, not a picture
                        // index.
                        clickListener.onItemClick(view, position);
                    }
                }
            });
            // The add cell has nothing to delete, so its delete icon is hidden but keeps its
            // space.
            iv_del.setVisibility(View.INVISIBLE);
        } else {
            iv_del.setVisibility(View.VISIBLE);
            //加载网络图片
            Glide.with(fiv.getContext()).load(getItems().get(position)).override(300, 300).placeholder(R.drawable.mxd_default_image).into(fiv);
            // Uses the position captured at this bind; the range notify in delete rebinds later
            // cells so their captured positions move down with the list.
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_image_pic_icon, parent, false);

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

    public void delete(int position) {
        try {
            // Ignores NO_POSITION and indexes past the last picture, such as the add cell's.
            if (position != RecyclerView.NO_POSITION && getItems().size() > position) {
                // A full list shows no add cell; it comes back once a picture is removed.
                boolean wasFull = getItemCount() == getItems().size();
                getItems().remove(position);
                notifyItemRemoved(position);
                if (wasFull) {
                    // Example: maxCount 3 with three pictures, delete index 1. Two pictures
                    // remain, and an add cell is inserted at index 2.
                    notifyItemInserted(getItems().size());
                }
                // Rebinds from the removed index onward, so click listeners and isAddItem see the
                // new indexes.
                notifyItemRangeChanged(position, getItems().size());
            }
        } catch (Exception e) {
            // Any failure during removal is printed and swallowed, leaving the list as it was at
            // that point.
            e.printStackTrace();
        }
    }
}
