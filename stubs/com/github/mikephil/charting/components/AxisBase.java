// Stand-in for MPAndroidChart's AxisBase (not the real library): the label and range settings shared by XAxis and YAxis, read by RadarChart when it draws.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {

    public boolean enabled = true;
    public int textColor = 0xFF000000;
    /** In dp; the chart converts it to pixels. */
    public float textSize = 10f;
    public float xOffset = 5f;
    public float yOffset = 5f;
    public boolean customAxisMin;
    public float axisMinimum;
    public boolean customAxisMax;
    public float axisMaximum;
    public float granularity = 1f;
    public boolean drawLabels = true;
    public float spaceMin;
    public boolean centerAxisLabels;
    public ValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTextSize(float size) {
        // the chart keeps sizes between 6 and 24 dp
        this.textSize = Math.max(6f, Math.min(24f, size));
    }

    public void setXOffset(float offset) {
        this.xOffset = offset;
    }

    public void setYOffset(float offset) {
        this.yOffset = offset;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public void setSpaceMin(float space) {
        this.spaceMin = space;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
