/*
 * Draws a horizontal step indicator: each item gets a centred title near the top, a stroked ring
 * on a shared line and, for every item but the last, a line to the next ring. Each part is colored
 * by whether the item is idle. setData stores the items and their count, then measureLayout
 * derives the content size, the line's Y and the step spacing that onDraw reads. onSizeChanged
 * reruns measureLayout so those values follow the view's size. The constructor converts the dp/sp
 * defaults before building the paint, because the paint takes its stroke width and text size from
 * them.
 */
package com.jaltatec.deam.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.support.DensityUtils;

/**
 * desc   : 进度条图
 */
public class ProgressView extends View {

    /**
     * State codes for ProgressItem.state; only STATE_IDLE is compared when a color is chosen.
     */
    public final static int STATE_DONE = 142;
    public final static int STATE_RUNNING = 143;
    public final static int STATE_IDLE = 144;
    /**
     * Default sizes in dp (text size in sp), converted to pixels by initDimensions.
     */
    public final static int DEFAULT_DOT_RADIUS = 4;
    public final static float DEFAULT_LINE_WIDTH = 2f;
    public final static int DEFAULT_TEXT_MARGIN = 12;
    public final static int DEFAULT_TEXT_SIZE = 12;
    /**
     * Pixel values derived from the defaults; lineWidth holds the float default truncated to an
     * int.
     */
    public int dotRadius;
    public int lineWidth;
    public int textMargin;
    public int textSize;
    // 状态色：非空闲状态的文字、点和线的颜色
    public int activeColor = Color.parseColor("#3F7FEB");
    // 状态色：空闲状态的文字、点和线的颜色
    public int inactiveColor = Color.parseColor("#D9D9D9");
    public Paint paint;
    public Paint.FontMetricsInt fontMetrics;
    // 画布宽高绘制范围内的宽高
    public int contentWidth;
    public int contentHeight;
    // 线的Y坐标
    public int lineY;
    // 每个点之间的步长
    public int stepX;

    /**
     * Cached size of items, refreshed only by setData; onDraw loops over this count, not over the
     * list's current size.
     */
    public int itemCount = 0;
    public List<ProgressItem> items = new ArrayList<>();

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initDimensions must run before initPaint, since the paint reads lineWidth and textSize.
     */
    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions();
        initPaint();
    }

    // 计算内容区尺寸、线的Y坐标和点之间的步长
    public final void measureLayout() {
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The dot line sits 30dp above contentHeight.
        lineY = contentHeight - DensityUtils.dp2px(getContext(), 30);
        // Splits the width into itemCount + 1 equal gaps so items sit at stepX, 2*stepX and so on;
        // width 400 with 3 items gives stepX 100 and dots at 100, 200 and 300, and integer
        // division drops any remainder.
        stepX = contentWidth / (itemCount + 1);
    }

    public final int getItemColor(int index) {
        // Only STATE_IDLE maps to inactiveColor; STATE_DONE, STATE_RUNNING and any other value get
        // activeColor.
        return items.get(index).state == STATE_IDLE ? inactiveColor : activeColor;
    }

    // 初始化画笔
    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(lineWidth);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        fontMetrics = paint.getFontMetricsInt();
    }

    // 初始化动态调整尺寸
    public final void initDimensions() {
        final Context context = getContext();
        dotRadius = DensityUtils.dp2px(context, DEFAULT_DOT_RADIUS);
        lineWidth = DensityUtils.dp2px(context, DEFAULT_LINE_WIDTH);
        textMargin = DensityUtils.dp2px(context, DEFAULT_TEXT_MARGIN);
        textSize = DensityUtils.sp2px(context, DEFAULT_TEXT_SIZE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount == 0) {
            return;
        }

        // 根据字体度量计算文字的Y坐标
        float textY = textMargin - fontMetrics.top;
        // textY subtracts the negative fontMetrics.top, which puts the top of the tallest glyphs
        // textMargin pixels below the view's top edge.
        for (int i = 0; i < itemCount; i++) {
            // 1 绘制当前元素对应的文字
            int color = getItemColor(i);
            // 设置颜色和填充
            paint.setStrokeWidth(5);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            //普通字重
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The title is centred on the dot's x because the paint uses Align.CENTER.
            canvas.drawText(items.get(i).title, stepX * (i + 1), textY, paint);
            paint.setStrokeWidth(5);
            // 2 绘制点
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(stepX * (i + 1), lineY, dotRadius, paint);

            // 3 画点之间的线（不画最后一个）
            paint.setStrokeWidth(3);
            if (i < itemCount - 1) {
                // The segment into the next dot takes that dot's color, so a line leading to an
                // idle item is drawn in inactiveColor. It starts and ends dotRadius from each
                // centre so it does not cross the rings.
                int color2 = getItemColor(i + 1);
                paint.setColor(color2);
                canvas.drawLine(stepX * (i + 1) + dotRadius, lineY, stepX * (i + 2) - dotRadius, lineY, paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps contentWidth, lineY and stepX in step with the new size.
        measureLayout();
    }

    public void setData(List<ProgressItem> models) {
        // The list is kept by reference but itemCount is a snapshot, so a later change in the
        // list's size is drawn only after another setData call.
        this.items = models;
        this.itemCount = models.size();
        // 数量变化后步长需要重新计算
        measureLayout();
        invalidate();
    }

    /**
     * One step: its title text and a state code that is compared against STATE_IDLE.
     */
    public static class ProgressItem {

        public String title;

        public int state;

        public ProgressItem(String title, int state) {
            this.title = title;
            this.state = state;
        }
    }
}
