/*
 * Adapter for system messages, with rows inflated from item_system_message. On bind, a numeric
 * createTime is first turned into a readable date string and then the message is handed to the
 * binding. isNumeric and formatTimestamp are static, so formatting works without an adapter
 * instance. Row clicks go through dispatchItemClick to the optional onItemClickListener.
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
import com.jaltatec.deam.data.bean.SystemMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import listener.OnItemClickListener;

/**
 * 系统消息
 * */
public class SystemMessageAdapter extends BaseAdapter<SystemMessage> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public OnItemClickListener onItemClickListener;

    /**
     * Null or empty gives false before the regex runs; inputs such as "1e5", " 12", "12." or "+5"
     * fail the pattern.
     */
    public static boolean isNumeric(String str) {
        // Accepts an optional minus sign and an optional decimal part, so "12.5" passes and is
        // truncated to whole milliseconds later.
        return str != null && !str.isEmpty() && str.matches("-?\\d+(\\.\\d+)?");
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SystemMessage systemMessage = getItems().get(position);
        // The formatted text replaces createTime on the shared bean, once: a later bind of the
        // same row finds it already formatted.
        if (isNumeric(systemMessage.createTime)) {
            systemMessage.createTime = formatTimestamp(systemMessage.createTime);
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(10, systemMessage);
        // The lambda captures the bound position, so each rebind of a recycled holder installs a
        // handler with the new position.
        viewHolder.binding.getRoot().setOnClickListener(v -> dispatchItemClick(position, v));
    }

    public static String formatTimestamp(String timestamps) {
        // 判断是否为数字或小数
        if (!isNumeric(timestamps)) {
            // Non-numeric input, including text that was already formatted, yields an empty string
            // instead of throwing.
            return "";
        }
        // Narrowing from double rounds toward zero, so "-1.7" gives -1, and a number beyond the
        // long range saturates at Long.MAX_VALUE or Long.MIN_VALUE; the formatter has no explicit
        // time zone, so the device default applies.
        long timestamp = (long) Double.parseDouble(timestamps);
        // 创建一个 SimpleDateFormat 实例，指定日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // 将毫秒时间戳转换为 Date 对象
        Date date = new Date(timestamp);
        // 使用 SimpleDateFormat 格式化 Date 对象
        return sdf.format(date);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_system_message, parent, false);
        return new ViewHolder(binding);
    }

    private void dispatchItemClick(int position, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
