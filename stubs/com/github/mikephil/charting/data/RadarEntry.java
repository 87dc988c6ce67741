// Stand-in for MPAndroidChart's RadarEntry (not the real library): one value, drawn on the spoke of its position.
package com.github.mikephil.charting.data;

public class RadarEntry {

    private final float value;

    public RadarEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
