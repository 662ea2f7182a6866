/*
 * Paints a left-to-right gradient trapezoid behind the view's text. Its left edge is vertical, and
 * the right ends of its top and bottom edges are pulled inward by amounts derived from topAngle
 * and bottomAngle. The colors come from XML attributes or setGradientColors. onSizeChanged
 * rebuilds both the path and the shader, so the shape appears only once the view has a size.
 * onDraw fills the path before the text is drawn.
 */
package com.jaltatec.deam.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltatec.deam.R;

public class TrapezoidGradientTextView extends androidx.appcompat.widget.AppCompatTextView {
    public Path path = new Path();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] gradientColors;
    public float[] gradientPositions;
    /**
     * Angles in degrees, clamped to 90..170 by updatePath; a change takes effect on the next
     * updatePath call.
     */
    public float topAngle = 100f;
    public float bottomAngle = 80f;

    public TrapezoidGradientTextView(Context context) {
        super(context);
        loadAttributes(null);
        initPaint();
    }

    public TrapezoidGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
        initPaint();
    }

    public final void initPaint() {
        paint.setStyle(Paint.Style.FILL);
    }

    public final void loadAttributes(AttributeSet attrs) {
        // Falls back to blue and red when the start or end attribute is absent; the TypedArray is
        // recycled once it has been read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TrapezoidGradientTextView);
        gradientColors = new int[]{
                a.getColor(R.styleable.TrapezoidGradientTextView_trapezoidStartColor, Color.BLUE),
                a.getColor(R.styleable.TrapezoidGradientTextView_trapezoidEndColor, Color.RED)
        };
        gradientPositions = new float[]{0f, 1f};
        a.recycle();
    }

    public void setGradientColors(int startColor, int endColor) {
        this.gradientColors = new int[]{startColor, endColor};
        this.gradientPositions = new float[]{0f, 1f};

        // 如果视图已经有尺寸，立即更新
        if (getWidth() > 0 && getHeight() > 0) {
            updateShader(getWidth(), getHeight());
        }
        invalidate();
    }

    public final void updateShader(int width, int height) {
        if (width > 0 && height > 0) {
            // The gradient runs along the horizontal midline from x 0 to x width, so the color
            // changes only from left to right; CLAMP repeats the end colors outside that span.
            LinearGradient gradient = new LinearGradient(
                    0, height / 2,
                    width, height / 2,
                    gradientColors,
                    gradientPositions,
                    Shader.TileMode.CLAMP
            );
            paint.setShader(gradient);
        }
    }

    public final void updatePath(int width, int height) {
        topAngle = Math.max(90f, Math.min(170f, topAngle));
        bottomAngle = Math.max(90f, Math.min(170f, bottomAngle));

        // The inset is height / tan(angle - 90°): at 100° with height 40, tan 10° ≈ 0.176 gives
        // about 227, and at 90° tan is 0, so the result is infinite for a positive height. Larger
        // angles give smaller insets.
        float topOffset = (float) (height / Math.tan(Math.toRadians(topAngle - 90f)));
        float bottomOffset = (float) (height / Math.tan(Math.toRadians(bottomAngle - 90f)));

        // Caps each inset at 80% of the width, so the default bottomAngle of 80, clamped to 90,
        // yields 0.8 * width; with width 200 the bottom-right corner lands at x 40.
        float maxOffset = width * 0.8f;
        float topInset = Math.min(maxOffset, topOffset);
        float bottomInset = Math.min(maxOffset, bottomOffset);

        path.reset();

        // 梯形顶点设置
        path.moveTo(0, 0);
        path.lineTo(width - topInset, 0);
        path.lineTo(width - bottomInset, height);
        path.lineTo(0, height);
        path.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 先绘制背景
        canvas.drawPath(path, paint);
        // 调用父类绘制文字
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
        updateShader(w, h);
    }
 }
