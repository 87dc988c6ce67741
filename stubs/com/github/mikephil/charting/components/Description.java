// Stand-in for MPAndroidChart's Description (not the real library): only the on/off switch of the chart's description text.
package com.github.mikephil.charting.components;

public class Description {

    boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
