// Stand-in for MPAndroidChart's YAxis (not the real library): on a radar chart, the value scale of the rings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
