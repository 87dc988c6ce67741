/*
 * Draws from the padded content box: the largest square that fits is centred in it and inset by
 * half the stroke, so the whole stroke stays inside. The full grey circle is drawn first and the
 * orange sweep over it. setPercent clamps the value and asks for a redraw; onDraw reads only
 * percent and the view's size.
 */
package com.torletia.student.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Score ring: a grey track with an orange arc from twelve o'clock, clockwise, over percent of the
 * circle (0 to 100; values outside are clamped). For example 87.5 fills seven eighths.
 */
public class MagicProgressCircle extends View {

    private static final int TRACK_COLOR = 0xFFEEEEEE;
    private static final int PROGRESS_COLOR = 0xFFFF8A3C;

    private float percent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public MagicProgressCircle(Context context) {
        this(context, null);
    }

    public MagicProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 8dp ring
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setPercent(float percent) {
        // Clamping keeps the sweep within one turn: 130 becomes 100 (a full 360°), and -5 becomes
        // 0, so no arc is drawn.
        this.percent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Any extra length on the longer side is split evenly: a 200×120 content box gives size
        // 120, and left moves in by (200 - 120) / 2 = 40.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // The stroke is centred on the oval's edge, so without this inset half of it would be cut
        // off; an 8dp stroke at density 2 is 16px, and the oval shrinks by 8px on each side.
        oval.set(left + half, top + half, left + size - half, top + size - half);

        paint.setColor(TRACK_COLOR);
        canvas.drawArc(oval, 0f, 360f, false, paint);
        if (percent > 0f) {
            paint.setColor(PROGRESS_COLOR);
            // 0° is three o'clock and angles grow clockwise, so -90 starts the arc at twelve; 87.5
            // gives a sweep of 360 × 87.5 / 100 = 315°.
            canvas.drawArc(oval, -90f, 360f * percent / 100f, false, paint);
        }
    }
}
