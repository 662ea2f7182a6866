/*
 * Shows a list of drawable resource ids as round icons in item_image_icon cells. Each Integer item
 * is set as binding variable 10 and also applied directly to the CircleImageView ivMessageIcon.
 */
package com.jaltatec.deam.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.view.widget.CircleImageView;

public class ImageIconAdapter extends BaseAdapter<Integer> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).binding.setVariable(10, getItems().get(position));
        CircleImageView ivMessageIcon = ((ViewHolder) holder).binding.getRoot().findViewById(R.id.ivMessageIcon);
        // The item is passed to setImageResource, so each entry must be a valid drawable resource
        // id.
        ivMessageIcon.setImageResource(getItems().get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_image_icon, parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
