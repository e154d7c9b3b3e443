// Stand-in for MPAndroidChart's CandleData (not served): the candle data sets of a CandleStickChart.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class CandleData extends ChartData<CandleDataSet> {

    public CandleData(CandleDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public CandleData(List<CandleDataSet> dataSets) {
        super(dataSets);
    }
}
