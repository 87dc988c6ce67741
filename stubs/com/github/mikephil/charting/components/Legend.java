// Stand-in for MPAndroidChart's Legend (not the real library): only the on/off switch of the chart's legend.
package com.github.mikephil.charting.components;

public class Legend {

    boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
