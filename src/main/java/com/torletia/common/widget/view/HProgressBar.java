/*
 * Draws a horizontal progress indicator made of three parts: a rounded outline track, a rounded
 * filled bar that grows from the left, and a circle that sits at the bar's current end. The
 * constructor reads colors, sizes, starting progress and maximum from the HProgress styleable
 * attributes and builds one paint per part. onMeasure stores the spec width in viewWidth and fixes
 * the height. onDraw derives every position from viewWidth and the size fields, so it depends on a
 * measure pass having run first. setProgress stores the value and calls postInvalidate, so it can
 * be called from any thread.
 */
package com.torletia.common.widget.view;

import com.torletia.student.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水平方向进度条
 */

public class HProgressBar extends View {
    public Paint outlinePaint;//背景线画笔

    public int outlineColor = Color.WHITE;//背景线颜色

    public Paint progressPaint;//进度条画笔

    public int progressColor = Color.WHITE;//进度条颜色

    public Paint circlePaint;//圆圈画笔

    public int circleColor = 0xFFD1F4DE;//圆圈颜色

    public int textColor = Color.WHITE;//文字颜色

    public int textBackgroundColor = 0x50FFFFFF;//文字背景色

    public float circleHeight = 56;//圆圈的直径

    public float progressHeight = 40;//背景的高度

    public float barHeight = 30;//进度条的高度

    public float textHeight = 35;//文字区域的高度

    public float textPaddingHorizontal = 25;//水平padding

    public float textPaddingVertical = 0;//垂直padding 默认不设置

    public float textSize = 32;//文字大小

    public float maxProgress = 100;//最大进度值

    /**
     * Marked volatile so a value written by setProgress on a worker thread is seen by onDraw on
     * the UI thread. It is kept as a float, but getProgress truncates it before any drawing uses
     * it.
     */
    public volatile float progress = 0;//当前进度值

    /**
     * Written only in onMeasure, so it stays 0 until the first measure pass; every horizontal
     * position in onDraw is derived from it.
     */
    public int viewWidth;//控件宽度

    public HProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HProgress);
        outlineColor = mTypedArray.getColor(R.styleable.HProgress_hProgress_outline_color, outlineColor);
        progressColor = mTypedArray.getColor(R.styleable.HProgress_hProgress_color, progressColor);
        circleColor = mTypedArray.getColor(R.styleable.HProgress_hProgress_circle_color, circleColor);
        textColor = mTypedArray.getColor(R.styleable.HProgress_hProgress_text_color, textColor);
        textBackgroundColor = mTypedArray.getColor(R.styleable.HProgress_hProgress_text_bg_color, textBackgroundColor);
        // getDimension returns pixels, and the int cast drops the fraction; for example, 56.7px
        // becomes 56.
        circleHeight = (int) mTypedArray.getDimension(R.styleable.HProgress_hProgress_circle_height, circleHeight);
        progressHeight = (int) mTypedArray.getDimension(R.styleable.HProgress_hProgress_height, progressHeight);
        barHeight = (int) mTypedArray.getDimension(R.styleable.HProgress_hProgress_bar_height, barHeight);
        textHeight = (int) mTypedArray.getDimension(R.styleable.HProgress_hProgress_text_height, textHeight);
        textSize = (int) mTypedArray.getDimension(R.styleable.HProgress_hProgress_text_size, textSize);
        textPaddingHorizontal = (int) mTypedArray.getDimension(R.styleable.HProgress_hProgress_text_paddingH, textPaddingHorizontal);
        textPaddingVertical = (int) mTypedArray.getDimension(R.styleable.HProgress_hProgress_text_paddingV, textPaddingVertical);
        // The starting progress and maximum are read as integers, so fractional values cannot come
        // from XML.
        progress = mTypedArray.getInteger(R.styleable.HProgress_hProgress_progress_bar, (int) progress);
        maxProgress = mTypedArray.getInteger(R.styleable.HProgress_hProgress_maxProgress, (int) maxProgress);
        // The TypedArray must be recycled after the last read; no attribute can be read from it
        // afterwards.
        mTypedArray.recycle();

        outlinePaint = new Paint();
        outlinePaint.setColor(outlineColor);
        outlinePaint.setAntiAlias(true);//抗锯齿
        outlinePaint.setStrokeWidth(2);//画笔宽度

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
    }

    /**
     * 获取当前的进度值
     */
    public int getProgress() {
        // Truncates toward zero, so a stored 42.9 is reported and drawn as 42.
        return (int) progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect bounds = new Rect();

        // bounds is a freshly created Rect, so both values are 0 here. This local textHeight
        // shadows the field of the same name.
        int textWidth = bounds.width();
        int textHeight = bounds.height();
        float outTopY;
        // Centres the track on the circle's centre. With the defaults, (56 - 40 + 24) / 2 = 20, so
        // the track spans y 20 to 60, and the circle centre is at (24 + 56) / 2 = 40.
        outTopY = (circleHeight - progressHeight + 24) / 2;

        // Inset of the bar inside the track; with the defaults, (40 - 30) / 2 = 5.
        float progressTop = (progressHeight - barHeight) / 2;
        // Distance the circle centre travels from 0 to max. With viewWidth 496 and the defaults,
        // 496 - 56 - 10 - 30 = 400.
        float progressWidth = viewWidth - circleHeight - progressTop * 2 - barHeight;
        float top = 0;

        // Circle centre at progress 0; with the defaults, 5 + 28 + 15 = 48.
        float progressLeft = progressTop + circleHeight / 2 + barHeight / 2;
        // 进度条左边缘，右边缘比圆心多出半个进度条高度
        float barLeft = circleHeight / 2 + progressTop;
        // With the defaults, viewWidth 496 and progress 50 of 100, this gives 400 * 0.5 + 63 =
        // 263, which is the circle centre (248) plus half the bar height (15).
        float progressRaight = progressWidth * getProgress() / maxProgress + (barHeight + barLeft);
        // With the defaults, 5 + 30 + 0 + 20 = 55, so the bar spans y 25 to 55, inside the track's
        // 20 to 60.
        float progressBottom = progressTop + barHeight + top + outTopY;

        float text_bg_x_offset = textWidth / 2 + textPaddingHorizontal;
        float text_bg_y_offset = barHeight;
        float line_x_offset = progressLeft + progressWidth * getProgress() / maxProgress;
        // Pushes text_bg_y_offset down by a quarter of how far the padded position runs past an
        // edge. For example, with line_x_offset 10 and text_bg_x_offset 25, space is 15, so the
        // offset becomes barHeight + 3.75.
        if (line_x_offset - text_bg_x_offset < 0) {
            float space = 0 - (line_x_offset - text_bg_x_offset);
            text_bg_y_offset = text_bg_y_offset + space / 4;
        } else if (line_x_offset + text_bg_x_offset - viewWidth > 0) {
            float space = line_x_offset + text_bg_x_offset - viewWidth;
            text_bg_y_offset = text_bg_y_offset + space / 4;
        }
        float bgLeft = 0;
        float bgRight = viewWidth;
        // The track runs from one circle radius to viewWidth minus one radius; with viewWidth 496,
        // that is 28 to 468.
        bgLeft = circleHeight / 2;
        bgRight = viewWidth - circleHeight / 2;
        RectF outRect = new RectF(bgLeft, outTopY, bgRight, outTopY + progressHeight);
        // A corner radius of half the height turns the rectangle into a pill shape.
        canvas.drawRoundRect(outRect, progressHeight / 2, progressHeight / 2, outlinePaint);
        RectF proressRect = new RectF(barLeft, progressTop + top + outTopY, progressRaight,
                progressBottom);
        canvas.drawRoundRect(proressRect, barHeight / 2, barHeight / 2, progressPaint);
        // Same value as line_x_offset: with the example numbers it is 48 at 0, 248 at 50 and 448
        // at 100.
        float circleCenter = progressLeft + progressWidth * getProgress() / maxProgress;
        //绘制圆点
        canvas.drawCircle(circleCenter, (24 + circleHeight) / 2, circleHeight / 2, circlePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec size is taken as-is whatever the mode, so an UNSPECIFIED spec that carries 0
        // gives a width of 0.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Replaces the size set by super; with the defaults, the height is 35 + 56 = 91.
        setMeasuredDimension(viewWidth, (int) (textHeight + circleHeight));
    }

    /**
     * 设置 进度获取总数
     */
    public void setMaxProgress(int maxProgress) {
        // Not checked against the current progress. A value of 0 makes the float divisions in
        // onDraw yield Infinity or NaN rather than throw.
        this.maxProgress = maxProgress;
    }

    /**
     * 设置 进度值
     */
    public void setProgress(int progress) {
        // Only values above the maximum are rejected; a value equal to the maximum is accepted,
        // and a negative value passes and places the circle left of its start position.
        if (progress > this.maxProgress) throw new RuntimeException("progress mast less than  mMaxProgress");
        this.progress = progress;
        // postInvalidate queues a redraw on the UI thread, so this setter works from background
        // threads.
        postInvalidate();
    }
}
