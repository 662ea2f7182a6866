package com.jaltatec.deam.data.bean;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner view holder whose item view is the image itself.
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    /**
     * The view is both the holder's item view and imageView, so each banner item is a bare
     * ImageView.
     */
    public ImageHolder(@NonNull ImageView view) {
        super(view);
        this.imageView = view;
    }
}
