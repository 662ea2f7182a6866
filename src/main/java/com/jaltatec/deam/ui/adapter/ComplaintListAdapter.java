/*
 * Lists ComplaintBean.ListDTO records with item_complaint_list. Before binding, each record's
 * createTime is turned into a readable time string and written to its showTime field. The record
 * then goes to binding variable 10, and a row tap is forwarded through dispatchItemClick to the
 * optional listener.
 */
package com.jaltatec.deam.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ComplaintBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import listener.OnItemClickListener;

public class ComplaintListAdapter extends BaseAdapter<ComplaintBean.ListDTO> {

    public OnItemClickListener itemClickListener;

    /**
     * Accepts an optional minus sign, digits and an optional fraction: "-12" and "12.5" pass,
     * while "1e3", "" and null fail.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) { // 检查空字符串和null值
            return false;
        }
        return str.matches("-?\\d+(\\.\\d+)?"); // 正则表达式检查数字类型
    }

    public static String formatTimestamp(String timestamps) {
        // Non-numeric input, such as "null" from a null createTime, yields an empty string.
        if (!isNumeric(timestamps)) {
            return "";
        }
        // Only whole numbers in long range parse; "12.5" passes isNumeric yet makes parseLong
        // throw NumberFormatException.
        long timestamp=Long.parseLong(timestamps);

        // The value is read as milliseconds since the epoch and shown in the device's default time
        // zone, so "0" prints 1970-01-01 08:00:00 at UTC+8.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ComplaintBean.ListDTO  complaintItem  = getItems().get(position);

        // Concatenation turns a null createTime into "null" and a number into its decimal text.
        String createTime = "" + complaintItem.createTime;
        String showTime =formatTimestamp(createTime);
        // showTime is written onto the item before binding so the layout can read it, and it is
        // recomputed on every bind.
        complaintItem.showTime =showTime;

        ViewHolder viewHolder = (ViewHolder) holder;
        ViewDataBinding dataBinding = viewHolder.binding;

        dataBinding.setVariable(10, complaintItem);

        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));


    }

    private void dispatchItemClick(final int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_complaint_list, parent, false);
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
