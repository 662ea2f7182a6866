/*
 * Lists help entries in a RecyclerView, where each entry is one string holding a question and its
 * answer. Rows inflate item_help and fill its two text views by id.
 */
package com.jaltatec.deam.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;

/**
 * Rows of the help page. item_help has no binding variable, so each help text is split here: its
 * first line is the question (title), the rest the answer (content).
 */
public class HelpAdapter extends BaseAdapter<String> {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // With a limit of 2, the split cuts only at the first newline: Q\nA\nB gives title Q and
        // content A\nB, and text with no newline gives empty content.
        String[] parts = getItems().get(position).split("\n", 2);
        ((TextView) viewHolder.binding.getRoot().findViewById(R.id.tv_help_title)).setText(parts[0]);
        ((TextView) viewHolder.binding.getRoot().findViewById(R.id.tv_help_content)).setText(parts.length > 1 ? parts[1] : "");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_help, parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as the generic ViewDataBinding, so rows are reached through getRoot and
         * findViewById rather than through generated fields.
         */
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }
}
