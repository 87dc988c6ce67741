// Stand-in for MPAndroidChart's RadarData (not the real library): the data sets a RadarChart draws.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class RadarData {

    public final List<RadarDataSet> dataSets;

    public RadarData(RadarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }
}
