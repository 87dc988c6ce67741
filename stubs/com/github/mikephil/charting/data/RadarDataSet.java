// Stand-in for MPAndroidChart's RadarDataSet (not the real library): the entries of one polygon and how it is drawn.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class RadarDataSet {

    public final List<RadarEntry> entries;
    public final String label;
    public int color = 0xFF8CEAFF;
    public int fillColor = 0xFF8CEAFF;
    public boolean drawFilled;
    public boolean drawValues = true;

    public RadarDataSet(List<RadarEntry> yVals, String label) {
        this.entries = yVals == null ? new ArrayList<>() : yVals;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }
}
