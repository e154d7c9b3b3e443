// Stand-in for achartengine's XYSeries (not served): a titled list of x/y values.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {

    private final String title;
    private final List<double[]> values = new ArrayList<>();

    public XYSeries(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Points stay in the order they were added, and a repeated x is kept as is. achartengine's
     * XYSeries keeps its points ordered by x.
     */
    public synchronized void add(double x, double y) {
        values.add(new double[]{x, y});
    }

    public synchronized double getX(int index) {
        return values.get(index)[0];
    }

    public synchronized double getY(int index) {
        return values.get(index)[1];
    }

    public synchronized int getItemCount() {
        return values.size();
    }

    public synchronized double getMinX() {
        double min = Double.MAX_VALUE;
        for (double[] v : values) {
            min = Math.min(min, v[0]);
        }
        return min;
    }

    public synchronized double getMaxX() {
        double max = -Double.MAX_VALUE;
        for (double[] v : values) {
            max = Math.max(max, v[0]);
        }
        return max;
    }

    public synchronized double getMinY() {
        double min = Double.MAX_VALUE;
        for (double[] v : values) {
            min = Math.min(min, v[1]);
        }
        return min;
    }

    public synchronized double getMaxY() {
        double max = -Double.MAX_VALUE;
        for (double[] v : values) {
            max = Math.max(max, v[1]);
        }
        return max;
    }
}
