// Stand-in for achartengine's BarChart (not served): draws each series point as a bar from the
// zero line; several series stand side by side (DEFAULT) or on one another's place (STACKED).
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.List;

public class BarChart extends XYChart {

    public enum Type {
        DEFAULT, STACKED
    }

    protected final Type mType;

    public BarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
        super(dataset, renderer);
        mType = type;
    }

    @Override
    public void drawSeries(Canvas canvas, Paint paint, List<Float> points, XYSeriesRenderer seriesRenderer,
                           float yAxisValue, int seriesIndex, int startIndex) {
        int seriesNr = mDataset.getSeriesCount();
        int length = points.size();
        float halfDiffX = getHalfDiffX(points, length, seriesNr);
        paint.setColor(seriesRenderer.getColor());
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i + 1 < length; i += 2) {
            float x = points.get(i);
            if (mType == Type.DEFAULT) {
                x += seriesIndex * 2 * halfDiffX - (seriesNr - 1.0f) * halfDiffX;
            }
            float y = points.get(i + 1);
            canvas.drawRect(x - halfDiffX, Math.min(y, yAxisValue), x + halfDiffX, Math.max(y, yAxisValue), paint);
        }
    }

    @Override
    protected double getXPadding() {
        return 0.5;
    }

    /** Half the width of one bar in pixels. */
    protected float getHalfDiffX(List<Float> points, int length, int seriesNr) {
        float room = mXPixelsPerUnit * (float) (1.0 - mRenderer.getBarSpacing());
        if (mType == Type.DEFAULT && seriesNr > 1) {
            room /= seriesNr;
        }
        return Math.max(1f, room / 2f);
    }
}
