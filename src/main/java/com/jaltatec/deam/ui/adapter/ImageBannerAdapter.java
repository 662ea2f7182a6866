/*
 * Supplies the images for a banner widget from IndexHomeList entries, one full-size ImageView per
 * entry loaded from bg2 with Glide. Clicks on an image go through dispatchItemClick to the
 * OnItemClickListener, carrying the position the banner library passes to onBindView. replaceData
 * swaps the contents of the shared list and redraws every page.
 */
package com.jaltatec.deam.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ImageHolder;
import com.jaltatec.deam.db.entity.IndexHomeList;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import listener.OnItemClickListener;

public class ImageBannerAdapter extends BannerAdapter<IndexHomeList, ImageHolder> {
    public OnItemClickListener clickListener;

    public ImageBannerAdapter(List<IndexHomeList> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view fills its parent rather than sizing itself to the image's bounds.
        imageView.setAdjustViewBounds(false);

        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, IndexHomeList data, int position, int size) {

        // With null or empty bg2 the bind returns early, so the holder gets neither a new image
        // nor a click listener.
        if (data.bg2 == null || data.bg2.isEmpty()) {
            return;
        }
        Glide.with(holder.imageView.getContext()).load(data.bg2).placeholder(R.drawable.mxd_default_image).into(holder.imageView);

        holder.imageView.setOnClickListener(
                view -> dispatchItemClick(position, view)
        );
    }


    /**
     * Clears then adds all, so old entries are gone before the banner redraws.
     */
    public void replaceData(List<IndexHomeList> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void dispatchItemClick(int position, View view) {
        if (null != clickListener) {
            clickListener.onItemClick(view, position);
        }

    }
}
