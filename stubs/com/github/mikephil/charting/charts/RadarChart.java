// Stand-in for MPAndroidChart's RadarChart (not the real library): a View that draws the web (spokes and rings), the data polygon and the spoke labels from its data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

/**
 * There is no touch handling here, unlike the library, which rotates the web on drag and
 * highlights touched entries.
 */
public class RadarChart extends View {

    private static final int RINGS = 5;

    /**
     * Description and legend are kept only for their switches and are never drawn, while the
     * library draws both when enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private RadarData data;

    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;

    /** 0..1, grows while animateXY runs. */
    private float phase = 1f;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setData(RadarData data) {
        this.data = data;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = dp(width);
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = dp(width);
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    /** Grows the data polygon from the centre over the longer of the two durations. */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        // This uses a single phase over the longer duration; the library runs separate X and Y
        // animations, each with its own duration.
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private int entryCount() {
        int count = 0;
        if (data != null) {
            for (RadarDataSet set : data.dataSets) {
                count = Math.max(count, set.entries.size());
            }
        }
        return count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = entryCount();
        // Null data or fewer than three entries draws nothing; the library shows its no-data text
        // for null data and still draws smaller sets.
        if (count < 3) {
            return;
        }
        float textSize = dp(xAxis.textSize);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - textSize * 2.5f - dp(xAxis.yOffset);
        if (radius <= 0) {
            return;
        }
        float step = (float) (2 * Math.PI / count);

        // Without a custom range the scale runs from zero to the largest value; the library takes
        // both ends from the data and adds axis spacing.
        float min = yAxis.customAxisMin ? yAxis.axisMinimum : 0f;
        float max = yAxis.customAxisMax ? yAxis.axisMaximum : Float.NEGATIVE_INFINITY;
        if (!yAxis.customAxisMax) {
            for (RadarDataSet set : data.dataSets) {
                for (RadarEntry e : set.entries) {
                    max = Math.max(max, e.getValue());
                }
            }
        }
        if (max <= min) {
            max = min + 1f;
        }

        // web: spokes, then the rings
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(webColor);
        webPaint.setAlpha(webAlpha);
        webPaint.setStrokeWidth(webLineWidth);
        for (int i = 0; i < count; i++) {
            double a = -Math.PI / 2 + i * step;
            canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * radius, cy + (float) Math.sin(a) * radius, webPaint);
        }
        webPaint.setColor(webColorInner);
        webPaint.setAlpha(webAlpha);
        webPaint.setStrokeWidth(webLineWidthInner);
        // There are always five rings; the library derives the rings from the y-axis label
        // entries, so setGranularity has no effect here.
        for (int ring = 1; ring <= RINGS; ring++) {
            float r = radius * ring / RINGS;
            path.reset();
            for (int i = 0; i < count; i++) {
                double a = -Math.PI / 2 + i * step;
                float x = cx + (float) Math.cos(a) * r;
                float y = cy + (float) Math.sin(a) * r;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, webPaint);
        }

        // data polygons
        for (RadarDataSet set : data.dataSets) {
            path.reset();
            for (int i = 0; i < set.entries.size(); i++) {
                float v = (set.entries.get(i).getValue() - min) / (max - min);
                float r = radius * Math.max(0f, v) * phase;
                double a = -Math.PI / 2 + i * step;
                float x = cx + (float) Math.cos(a) * r;
                float y = cy + (float) Math.sin(a) * r;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            if (set.drawFilled) {
                dataPaint.setStyle(Paint.Style.FILL);
                dataPaint.setColor(set.fillColor);
                dataPaint.setAlpha(85);
                canvas.drawPath(path, dataPaint);
            }
            dataPaint.setStyle(Paint.Style.STROKE);
            dataPaint.setColor(set.color);
            dataPaint.setStrokeWidth(dp(2.5f));
            canvas.drawPath(path, dataPaint);
        }

        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // ring values along the first spoke
        if (yAxis.enabled && yAxis.drawLabels) {
            textPaint.setColor(yAxis.textColor);
            textPaint.setTextSize(dp(yAxis.textSize));
            for (int ring = 0; ring <= RINGS; ring++) {
                float value = min + (max - min) * ring / RINGS;
                String label = yAxis.valueFormatter != null ? yAxis.valueFormatter.getFormattedValue(value)
                        : String.valueOf(Math.round(value));
                canvas.drawText(label, cx + dp(yAxis.xOffset), cy - radius * ring / RINGS, textPaint);
            }
            textPaint.setTextSize(textSize);
        }

        // spoke labels, one line per '\n'
        if (xAxis.enabled && xAxis.drawLabels) {
            textPaint.setColor(xAxis.textColor);
            float lineHeight = textPaint.getFontSpacing();
            for (int i = 0; i < count; i++) {
                String label = xAxis.valueFormatter != null ? xAxis.valueFormatter.getFormattedValue(i) : String.valueOf(i);
                if (label == null || label.isEmpty()) {
                    continue;
                }
                String[] lines = label.split("\n");
                double a = -Math.PI / 2 + i * step;
                float r = radius + dp(xAxis.yOffset) + textSize;
                float x = cx + (float) Math.cos(a) * r + dp(xAxis.xOffset);
                float y = cy + (float) Math.sin(a) * r - lineHeight * (lines.length - 1) / 2f + textSize / 3f;
                for (int l = 0; l < lines.length; l++) {
                    canvas.drawText(lines[l], x, y + l * lineHeight, textPaint);
                }
            }
        }
    }
}
