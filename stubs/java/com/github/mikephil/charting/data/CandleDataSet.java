// Stand-in for MPAndroidChart's CandleDataSet (not served): candles; its y range spans lows to highs.
package com.github.mikephil.charting.data;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public float getYMin() {
        // Also counts open and close, as getYMax does; the library reads only low and high.
        float min = Float.MAX_VALUE;
        for (CandleEntry e : mEntries) {
            min = Math.min(min, Math.min(e.getLow(), Math.min(e.getOpen(), e.getClose())));
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (CandleEntry e : mEntries) {
            max = Math.max(max, Math.max(e.getHigh(), Math.max(e.getOpen(), e.getClose())));
        }
        return max;
    }
}
