/*
 * Adds horizontal gaps around RecyclerView items: each item gets space on both sides, the first
 * item's left and the last item's right get twice that, and no vertical offset is added.
 */
package com.jaltatec.deam.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    public final int edgeSpace;

    public SpacesItemDecoration(int space) {
        this.space = space;
        this.edgeSpace = space * 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // Neighbouring items each add space, so inner gaps are 2 * space and match the edges; with
        // space 8, edges and gaps are all 16.
        outRect.right = space;

        //左间距
        if (itemPosition == 0) {//是第一个
            outRect.left = edgeSpace;
        } else {
            outRect.left = space;
        }
        //右间距
        if (itemPosition == itemCount - 1) {//是最后一个
            outRect.right = edgeSpace;
        }
        outRect.top = 0;
        outRect.bottom = 0;
    }
}
