package com.jaltatec.deam.view.widget.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The lucky-wheel panel: 8 cells around the edge of a 3 x 3 grid (index 0 top left, then
 * clockwise), one of them lit. startSpin() moves the light round; stopAt(index) slows it down over
 * at least one more lap, stops it on that cell and reports onStop().
 */
public class LuckyMonkeyPanelView extends View {
    /** Grid column and row of cell 0..7, clockwise from the top left. */
    private static final int[][] CELLS = {{0, 0}, {1, 0}, {2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {0, 1}};
    private static final long FAST_STEP = 60L;

    public final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF cellRect = new RectF();
    public int currentIndex = 0;
    public boolean spinning = false;
    /** Steps left before the light stops; -1 while no stop is asked for. */
    public int stepsLeft = -1;
    public long stepDelay = FAST_STEP;
    public OnStopListener onStopListener;

    public interface OnStopListener {
        void onStop();
    }

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // A run that was posted before a stop or a detach ends here without moving the light.
            if (!spinning) {
                return;
            }
            currentIndex = (currentIndex + 1) % CELLS.length;
            invalidate();
            if (stepsLeft > 0) {
                stepsLeft--;
                // slows down over the last lap
                if (stepsLeft < CELLS.length) {
                    // Each of the last 8 steps adds 30 ms, so the last delay actually posted is 60
                    // + 7 × 30 = 270 ms.
                    stepDelay += 30L;
                }
            }
            if (stepsLeft == 0) {
                spinning = false;
                stepsLeft = -1;
                if (onStopListener != null) {
                    onStopListener.onStop();
                }
                return;
            }
            postDelayed(this, stepDelay);
        }
    };

    public LuckyMonkeyPanelView(Context context) {
        super(context);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void startSpin() {
        if (spinning) {
            return;
        }
        spinning = true;
        stepsLeft = -1;
        // A new spin restarts at full speed. Calls made while spinning are ignored.
        stepDelay = FAST_STEP;
        postDelayed(step, stepDelay);
    }

    /** Stops the spinning light on cell index (0..7) after at least one more lap. */
    public void stopAt(int index) {
        if (!spinning) {
            return;
        }
        int target = ((index % CELLS.length) + CELLS.length) % CELLS.length;
        // The light goes one full lap plus the cells to the target. From cell 3 to cell 1 that is
        // 8 + 6 = 14 steps; a target equal to the current cell gives exactly 8. Index -1 maps to
        // 7.
        stepsLeft = CELLS.length + (target - currentIndex + CELLS.length) % CELLS.length;
    }

    public void setOnStop(OnStopListener listener) {
        this.onStopListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        // onStop is never reported for a spin cut short by detaching.
        spinning = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        // The gap is 6% of the smaller cell side, and the corner radius is twice the gap. At 300 x
        // 300, cells are 100 px and cell 0 is drawn from 6 to 94. The centre cell is never drawn.
        float gap = Math.min(cellW, cellH) * 0.06f;
        for (int i = 0; i < CELLS.length; i++) {
            cellRect.set(CELLS[i][0] * cellW + gap, CELLS[i][1] * cellH + gap,
                    (CELLS[i][0] + 1) * cellW - gap, (CELLS[i][1] + 1) * cellH - gap);
            cellPaint.setColor(i == currentIndex ? Color.parseColor("#FF9A2E") : Color.parseColor("#FFF1D6"));
            canvas.drawRoundRect(cellRect, gap * 2, gap * 2, cellPaint);
        }
    }
}
