// Stand-in for achartengine's XYMultipleSeriesDataset (not served): the series a chart shows.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike achartengine, this stub has no indexed add or remove and no clear.
 */
public class XYMultipleSeriesDataset {

    private final List<XYSeries> series = new ArrayList<>();

    public synchronized void addSeries(XYSeries xySeries) {
        series.add(xySeries);
    }

    public synchronized void removeSeries(XYSeries xySeries) {
        series.remove(xySeries);
    }

    public synchronized XYSeries[] getSeries() {
        return series.toArray(new XYSeries[0]);
    }

    public synchronized XYSeries getSeriesAt(int index) {
        return series.get(index);
    }

    public synchronized int getSeriesCount() {
        return series.size();
    }
}
