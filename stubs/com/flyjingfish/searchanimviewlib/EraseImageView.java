// Stand-in for FlyJingFish's EraseImageView (com.flyjingfish.searchanimviewlib, not served): an
// image that, in hand mode, is erased where the finger moves. Listeners get the bounds of the
// erased path; a ScratchCardLayout around it is told how much is erased.
package com.flyjingfish.searchanimviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EraseImageView extends AppCompatImageView {
    /** The view is split into GRID x GRID cells to measure how much is erased. */
    private static final int GRID = 20;

    private final Path erasePath = new Path();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] erasedCells = new boolean[GRID * GRID];
    private final List<OnEraseMoveListener> onEraseMoveListeners = new ArrayList<>();
    private boolean handMode;
    private boolean erasedAll;

    public EraseImageView(Context context) {
        this(context, null);
    }

    public EraseImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EraseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(30 * context.getResources().getDisplayMetrics().density);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setHandMode(boolean handMode) {
        this.handMode = handMode;
    }

    public void addOnEraseMoveListener(OnEraseMoveListener listener) {
        onEraseMoveListeners.add(listener);
    }

    /**
     * Restores the whole image.
     */
    public void resetErasePath() {
        erasePath.reset();
        Arrays.fill(erasedCells, false);
        erasedAll = false;
        ScratchCardLayout layout = findScratchCardLayout();
        if (layout != null) {
            layout.onEraseReset();
        }
        invalidate();
    }

    void eraseAll() {
        erasedAll = true;
        invalidate();
    }

    /**
     * Share of the cells inside the given rectangle (view coordinates) that are erased, 0..1.
     */
    float erasedFraction(RectF region) {
        if (erasedAll) {
            return 1f;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return 0f;
        }
        int total = 0;
        int erased = 0;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                float cx = (col + 0.5f) * getWidth() / GRID;
                float cy = (row + 0.5f) * getHeight() / GRID;
                if (region.contains(cx, cy)) {
                    total++;
                    if (erasedCells[row * GRID + col]) {
                        erased++;
                    }
                }
            }
        }
        return total == 0 ? 0f : (float) erased / total;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!handMode || erasedAll) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                erasePath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                erasePath.lineTo(x, y);
                break;
            default:
                return true;
        }
        markCells(x, y);
        RectF bounds = new RectF();
        erasePath.computeBounds(bounds, true);
        for (OnEraseMoveListener listener : onEraseMoveListeners) {
            listener.onMove(bounds);
        }
        ScratchCardLayout layout = findScratchCardLayout();
        if (layout != null) {
            layout.onErased(this);
        }
        invalidate();
        return true;
    }

    /** Marks the cells within half a stroke of the touch point. */
    private void markCells(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float radius = erasePaint.getStrokeWidth() / 2;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                float cx = (col + 0.5f) * getWidth() / GRID;
                float cy = (row + 0.5f) * getHeight() / GRID;
                if ((cx - x) * (cx - x) + (cy - y) * (cy - y) <= radius * radius) {
                    erasedCells[row * GRID + col] = true;
                }
            }
        }
    }

    private ScratchCardLayout findScratchCardLayout() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof ScratchCardLayout) {
                return (ScratchCardLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (erasedAll) {
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        canvas.drawPath(erasePath, erasePaint);
        canvas.restoreToCount(layer);
    }

    public interface OnEraseMoveListener {
        void onMove(RectF rectF);
    }
}
