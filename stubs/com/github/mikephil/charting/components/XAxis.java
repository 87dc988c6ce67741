// Stand-in for MPAndroidChart's XAxis (not the real library): on a radar chart, the labels drawn at the end of each spoke.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
