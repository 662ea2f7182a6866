// Stand-in for FlyJingFish's ScratchCardLayout (com.flyjingfish.searchanimviewlib, not served): a
// frame around an EraseImageView cover and the view it hides (the scratch view). Once half of the
// scratch view's area is erased it reports scratch-off (once until the cover is reset) and, if
// asked, erases the rest of the cover.
package com.flyjingfish.searchanimviewlib;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ScratchCardLayout extends FrameLayout {
    private static final float SCRATCH_OFF_FRACTION = 0.5f;

    private View scratchView;
    private boolean eraseAllAreaAfterScratchOff;
    private OnScratchListener onScratchListener;
    private boolean scratchedOff;

    public ScratchCardLayout(Context context) {
        super(context);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScratchView(View scratchView) {
        this.scratchView = scratchView;
    }

    public void setEraseAllAreaAfterScratchOff(boolean eraseAll) {
        eraseAllAreaAfterScratchOff = eraseAll;
    }

    public void setOnScratchListener(OnScratchListener listener) {
        onScratchListener = listener;
    }

    void onErased(EraseImageView eraseView) {
        if (scratchedOff) {
            return;
        }
        RectF region;
        if (scratchView != null && scratchView.getWidth() > 0 && scratchView.getHeight() > 0) {
            // the scratch view's rectangle in the cover's coordinates
            Rect scratch = new Rect();
            scratchView.getDrawingRect(scratch);
            offsetDescendantRectToMyCoords(scratchView, scratch);
            Rect cover = new Rect();
            eraseView.getDrawingRect(cover);
            offsetDescendantRectToMyCoords(eraseView, cover);
            region = new RectF(scratch);
            region.offset(-cover.left, -cover.top);
            if (!region.intersect(0, 0, eraseView.getWidth(), eraseView.getHeight())) {
                // the scratch view is not under the cover: the whole cover counts
                region = new RectF(0, 0, eraseView.getWidth(), eraseView.getHeight());
            }
        } else {
            region = new RectF(0, 0, eraseView.getWidth(), eraseView.getHeight());
        }
        if (eraseView.erasedFraction(region) >= SCRATCH_OFF_FRACTION) {
            scratchedOff = true;
            if (eraseAllAreaAfterScratchOff) {
                eraseView.eraseAll();
            }
            if (onScratchListener != null) {
                onScratchListener.onScratchOff();
            }
        }
    }

    void onEraseReset() {
        scratchedOff = false;
    }

    public interface OnScratchListener {
        void onScratchOff();
    }
}
