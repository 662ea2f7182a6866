package com.jaltatec.deam.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: a gap of space px above every item.
 */
public class LinearSpacingTopDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public LinearSpacingTopDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
    }
}
