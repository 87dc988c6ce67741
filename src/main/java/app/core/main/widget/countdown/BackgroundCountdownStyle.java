/*
 * Countdown drawing style that puts a filled, rounded box behind each number. It adds the padding
 * on both sides to every field's width and height. It paints the box from the field's left edge
 * over the full content height before the base class draws the digits on top.
 */
package app.core.main.widget.countdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.torletia.student.R;

/**
 * CountdownStyle with each number drawn on a rounded box (timeBgColor, timeBgRadius,
 * timeBgPadding around the digits).
 */
public class BackgroundCountdownStyle extends CountdownStyle {

    public int timeBgColor;
    public float timeBgRadius;
    public float timeBgPadding;
    public Paint bgPaint;

    @Override
    public void initStyleAttrs(Context context, TypedArray attrs) {
        super.initStyleAttrs(context, attrs);
        timeBgColor = attrs.getColor(R.styleable.CountdownView_timeBgColor, 0xFF444444);
        timeBgRadius = attrs.getDimension(R.styleable.CountdownView_timeBgRadius, 0);
        // The padding default is 2dp converted to pixels, and a layout value arrives already in
        // pixels.
        timeBgPadding = attrs.getDimension(R.styleable.CountdownView_timeBgPadding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void initPaints() {
        super.initPaints();
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(timeBgColor);
    }

    @Override
    protected float fieldWidth(float textWidth) {
        return textWidth + 2 * timeBgPadding;
    }

    @Override
    protected float fieldHeight(float textHeight) {
        return textHeight + 2 * timeBgPadding;
    }

    @Override
    protected void drawFieldBackground(Canvas canvas, float x, float width) {
        // top and contentHeight come from layoutContent and measureContent, so the box lines up
        // only after both have run. contentHeight already includes the padding through
        // fieldHeight.
        canvas.drawRoundRect(new RectF(x, top, x + width, top + contentHeight), timeBgRadius, timeBgRadius, bgPaint);
    }
}
