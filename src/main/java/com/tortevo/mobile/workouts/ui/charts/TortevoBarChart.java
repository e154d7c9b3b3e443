/*
 * Bar chart that changes how the value labels are drawn. drawSeries records the y-axis baseline
 * before delegating, and drawChartValuesText reads it back. Positive values get labels rotated to
 * run up the bar, placed inside the bar when there is room and above the baseline when there is
 * not. Negative values get horizontal labels drawn below the point.
 */
package com.tortevo.mobile.workouts.ui.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Bar chart that draws positive value labels rotated along the bars.
 */
@Deprecated
public class TortevoBarChart extends BarChart {
    /**
     * Baseline from the most recent drawSeries call, kept so drawChartValuesText, which gets no
     * baseline parameter, can use it.
     */
    private float yAxisValue;

    public TortevoBarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
        super(dataset, renderer, type);
        // Throws IllegalArgumentException if either argument is null or their series counts
        // differ.
        checkParameters(dataset, renderer);
    }

    private static void checkParameters(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        if (dataset == null || renderer == null || dataset.getSeriesCount() != renderer.getSeriesRendererCount()) {
            throw new IllegalArgumentException(
                    "Dataset and renderer should be not null and should have the same number of series");
        }
    }

    @Override
    public void drawSeries(Canvas canvas, Paint paint, List<Float> points, XYSeriesRenderer seriesRenderer,
                           float yAxisValue, int seriesIndex, int startIndex) {
        // Stored before delegating, so label drawing for this series reads this series' baseline.
        this.yAxisValue = yAxisValue;
        super.drawSeries(canvas, paint, points, seriesRenderer, yAxisValue, seriesIndex, startIndex);
    }

    @Override
    protected void drawChartValuesText(Canvas canvas, XYSeries series, XYSeriesRenderer renderer, Paint paint,
                                       List<Float> points, int seriesIndex, int startIndex) {
        int seriesNr = mDataset.getSeriesCount();
        int length = points.size();
        // Half the spacing between bars; it is used both to offset labels and as the text size.
        float halfDiffX = getHalfDiffX(points, length, seriesNr);
        // Points hold x,y pairs, so i steps by 2 and the data index is startIndex + i/2; for
        // example, i=4 with startIndex=10 reads series index 12.
        for (int i = 0; i < length; i += 2) {
            int index = startIndex + i / 2;
            double value;
            // A point with no matching series entry is skipped instead of ending the loop.
            try {
                value = series.getY(index);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }
            if (isNullValue(value)) {
                continue;
            }
            float x = points.get(i);
            String label = getLabel(renderer.getChartValuesFormat(), value);
            // Side-by-side bars: each series' label moves to its own bar; with seriesNr=3 and
            // halfDiffX=5, series 0 shifts by -10, series 1 by 0 and series 2 by +10.
            if (mType == Type.DEFAULT) {
                x += seriesIndex * 2 * halfDiffX - (seriesNr - 1.0f) * halfDiffX;
            }
            paint.setTextSize(halfDiffX);
            paint.setTextAlign(Paint.Align.LEFT);
            Rect rect = new Rect();
            paint.getTextBounds(label, 0, label.length(), rect);
            float y = points.get(i+1);
            if (value >= 0) {
                // Screen y grows downward, so yAxisValue - y is the bar height in pixels; if the
                // label width plus spacing fits, the rotated label is anchored so it ends one
                // spacing below the bar top.
                if (yAxisValue - y >= paint.measureText(label) + renderer.getChartValuesSpacing()) {
                    drawText(canvas, label, x + rect.height()/2,
                            y + paint.measureText(label) + renderer.getChartValuesSpacing(),
                            paint, -90);
                } else {
                    // The bar is too short, so the label starts one spacing above the baseline and
                    // runs upward past the bar.
                    drawText(canvas, label, x + (paint.getTextSize()/2),
                            yAxisValue - renderer.getChartValuesSpacing(), paint, -90);
                }
            } else {
                // Negative values are drawn unrotated, below the point by the value text size plus
                // spacing, minus 3.
                drawText(canvas,
                        label,
                        x,
                        points.get(i+1) + renderer.getChartValuesTextSize() + renderer.getChartValuesSpacing() - 3,
                        paint, 0);
            }
        }
    }
}
