// Stand-in for achartengine's XYChart (not served): draws an x/y chart plainly - background, axes,
// grid, labels and titles - and hands each series' pixel points to drawSeries. Without ranges set,
// it spans the data (y from zero at most).
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class XYChart {

    protected final XYMultipleSeriesDataset mDataset;
    protected final XYMultipleSeriesRenderer mRenderer;
    /** Pixels per x unit in the last drawing. */
    protected float mXPixelsPerUnit = 1f;

    protected XYChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        mDataset = dataset;
        mRenderer = renderer;
    }

    /**
     * Unlike achartengine, this stub draws no legend and no chart title, and has no zoom, pan,
     * extra y scales, vertical orientation or clickable areas. It draws only the backgrounds,
     * axes, grid, labels, axis titles and series.
     */
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(true);
        int[] margins = mRenderer.getMargins();
        float left = x + margins[1];
        float top = y + margins[0];
        float right = x + width - margins[3];
        // room for the x labels below the chart area
        float bottom = y + height - margins[2] - mRenderer.getLabelsTextSize() * 1.5f - mRenderer.getLabelsLineLength();
        if (right <= left || bottom <= top) {
            return;
        }

        paint.setStyle(Paint.Style.FILL);
        if (mRenderer.getMarginsColor() != 0) {
            paint.setColor(mRenderer.getMarginsColor());
            canvas.drawRect(x, y, x + width, y + height, paint);
        }
        if (mRenderer.isApplyBackgroundColor()) {
            paint.setColor(mRenderer.getBackgroundColor());
            canvas.drawRect(left, top, right, bottom, paint);
        }

        XYSeries[] series = mDataset.getSeries();
        double minX = mRenderer.getXAxisMin();
        double maxX = mRenderer.getXAxisMax();
        double minY = mRenderer.getYAxisMin();
        double maxY = mRenderer.getYAxisMax();
        for (XYSeries s : series) {
            if (s.getItemCount() == 0) {
                continue;
            }
            minX = Double.isNaN(mRenderer.getXAxisMin()) ? min(minX, s.getMinX()) : minX;
            maxX = Double.isNaN(mRenderer.getXAxisMax()) ? max(maxX, s.getMaxX()) : maxX;
            minY = Double.isNaN(mRenderer.getYAxisMin()) ? min(minY, s.getMinY()) : minY;
            maxY = Double.isNaN(mRenderer.getYAxisMax()) ? max(maxY, s.getMaxY()) : maxY;
        }
        if (Double.isNaN(mRenderer.getXAxisMin()) && !Double.isNaN(minX)) {
            minX -= getXPadding();
        }
        if (Double.isNaN(mRenderer.getXAxisMax()) && !Double.isNaN(maxX)) {
            maxX += getXPadding();
        }
        if (Double.isNaN(mRenderer.getYAxisMin()) && !Double.isNaN(minY)) {
            minY = Math.min(0, minY);
        }
        if (Double.isNaN(minX) || Double.isNaN(maxX) || maxX <= minX) {
            minX = Double.isNaN(minX) ? 0 : minX;
            maxX = minX + 1;
        }
        if (Double.isNaN(minY) || Double.isNaN(maxY) || maxY <= minY) {
            minY = Double.isNaN(minY) ? 0 : minY;
            maxY = minY + 1;
        }
        mXPixelsPerUnit = (float) ((right - left) / (maxX - minX));
        float yPixelsPerUnit = (float) ((bottom - top) / (maxY - minY));

        drawAxesAndLabels(canvas, paint, left, top, right, bottom, minX, maxX, minY, maxY);

        float yAxisValue = (float) (bottom - (Math.max(minY, Math.min(0, maxY)) - minY) * yPixelsPerUnit);
        for (int i = 0; i < series.length && i < mRenderer.getSeriesRendererCount(); i++) {
            XYSeries s = series[i];
            List<Float> points = new ArrayList<>();
            for (int j = 0; j < s.getItemCount(); j++) {
                // A null value is dropped from the points, and the series is still drawn as one
                // piece with start index 0. achartengine instead splits the series into separate
                // pieces at each such value.
                if (isNullValue(s.getY(j))) {
                    continue;
                }
                points.add((float) (left + (s.getX(j) - minX) * mXPixelsPerUnit));
                points.add((float) (bottom - (s.getY(j) - minY) * yPixelsPerUnit));
            }
            if (points.isEmpty()) {
                continue;
            }
            XYSeriesRenderer seriesRenderer = (XYSeriesRenderer) mRenderer.getSeriesRendererAt(i);
            drawSeries(canvas, paint, points, seriesRenderer, yAxisValue, i, 0);
            if (seriesRenderer.isDisplayChartValues()) {
                paint.setColor(seriesRenderer.getChartValuesColor());
                paint.setStyle(Paint.Style.FILL);
                drawChartValuesText(canvas, s, seriesRenderer, paint, points, i, 0);
            }
        }
    }

    /** Room added on each side of the data's x range when no x range is set. */
    protected double getXPadding() {
        return 0;
    }

    private static double min(double a, double b) {
        return Double.isNaN(a) ? b : Math.min(a, b);
    }

    private static double max(double a, double b) {
        return Double.isNaN(a) ? b : Math.max(a, b);
    }

    private void drawAxesAndLabels(Canvas canvas, Paint paint, float left, float top, float right, float bottom,
                                   double minX, double maxX, double minY, double maxY) {
        paint.setTextSize(mRenderer.getLabelsTextSize());
        float tick = mRenderer.getLabelsLineLength();

        // y labels, ticks and grid
        int yLabels = mRenderer.getYLabels();
        // The label values are spread evenly from minY to maxY: 0 to 10 with 5 labels gives 0,
        // 2.5, 5, 7.5 and 10. achartengine picks rounded steps instead.
        for (int i = 0; yLabels > 1 && i < yLabels; i++) {
            double value = minY + (maxY - minY) * i / (yLabels - 1);
            float py = (float) (bottom - (value - minY) / (maxY - minY) * (bottom - top));
            paint.setStrokeWidth(mRenderer.getLabelsLineWidth());
            paint.setColor(mRenderer.getYLabelsColor());
            canvas.drawLine(left - tick, py, left, py, paint);
            if (mRenderer.isShowGrid()) {
                paint.setColor(mRenderer.getAxesColor() == 0 ? mRenderer.getLabelsColor() : mRenderer.getAxesColor());
                paint.setStrokeWidth(1f);
                canvas.drawLine(left, py, right, py, paint);
            }
            paint.setColor(mRenderer.getYLabelsColor());
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(mRenderer.getYLabelsAlign());
            float labelX = left - tick - mRenderer.getYLabelsPadding();
            if (mRenderer.getYLabelsAlign() == Paint.Align.LEFT) {
                labelX -= paint.measureText(getLabel(mRenderer.getYLabelFormat(), value));
            }
            drawText(canvas, getLabel(mRenderer.getYLabelFormat(), value), labelX, py + paint.getTextSize() / 3f,
                    paint, mRenderer.getYLabelsAngle());
        }

        // x labels: the text labels if any, else evenly spread numbers
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(mRenderer.getXLabelsColor());
        float labelY = bottom + tick + paint.getTextSize();
        Map<Double, String> textLabels = mRenderer.getXTextLabels();
        for (Map.Entry<Double, String> label : textLabels.entrySet()) {
            if (label.getKey() < minX || label.getKey() > maxX) {
                continue;
            }
            float px = (float) (left + (label.getKey() - minX) * mXPixelsPerUnit);
            canvas.drawLine(px, bottom, px, bottom + tick, paint);
            drawText(canvas, label.getValue(), px, labelY, paint, 0);
        }
        int xLabels = mRenderer.getXLabels();
        // Numeric x labels are spread evenly in the same way, not on achartengine's rounded steps.
        for (int i = 0; textLabels.isEmpty() && xLabels > 1 && i < xLabels; i++) {
            double value = minX + (maxX - minX) * i / (xLabels - 1);
            float px = (float) (left + (value - minX) * mXPixelsPerUnit);
            canvas.drawLine(px, bottom, px, bottom + tick, paint);
            drawText(canvas, getLabel(mRenderer.getXLabelFormat(), value), px, labelY, paint, 0);
        }

        // axes
        paint.setColor(mRenderer.getAxesColor());
        paint.setStrokeWidth(1f);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);

        // titles
        paint.setColor(mRenderer.getLabelsColor());
        paint.setTextSize(mRenderer.getAxisTitleTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        String xTitle = mRenderer.getXTitle();
        if (xTitle != null && !xTitle.isEmpty()) {
            drawText(canvas, xTitle, (left + right) / 2f, labelY + paint.getTextSize() + tick, paint, 0);
        }
        String yTitle = mRenderer.getYTitle();
        if (yTitle != null && !yTitle.isEmpty()) {
            drawText(canvas, yTitle, paint.getTextSize(), (top + bottom) / 2f, paint, -90);
        }
    }

    /** Draws one series from its pixel points (x0, y0, x1, y1, ...). */
    public abstract void drawSeries(Canvas canvas, Paint paint, List<Float> points, XYSeriesRenderer seriesRenderer,
                                    float yAxisValue, int seriesIndex, int startIndex);

    /** Draws the value texts of a series above its points. */
    protected void drawChartValuesText(Canvas canvas, XYSeries series, XYSeriesRenderer renderer, Paint paint,
                                       List<Float> points, int seriesIndex, int startIndex) {
        paint.setTextSize(renderer.getChartValuesTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i + 1 < points.size(); i += 2) {
            double value = series.getY(startIndex + i / 2);
            drawText(canvas, getLabel(renderer.getChartValuesFormat(), value), points.get(i),
                    points.get(i + 1) - renderer.getChartValuesSpacing(), paint, 0);
        }
    }

    protected boolean isNullValue(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) || value == Double.MAX_VALUE;
    }

    protected String getLabel(NumberFormat format, double label) {
        if (format != null) {
            return format.format(label);
        }
        return label == Math.rint(label) ? String.valueOf(Math.round(label)) : String.valueOf(label);
    }

    /** Draws text at x/y, turned by {@code extraAngle} degrees around that point. */
    protected void drawText(Canvas canvas, String text, float x, float y, Paint paint, float extraAngle) {
        if (text == null) {
            return;
        }
        if (extraAngle != 0) {
            int saveId = canvas.save();
            canvas.rotate(extraAngle, x, y);
            canvas.drawText(text, x, y, paint);
            canvas.restoreToCount(saveId);
        } else {
            canvas.drawText(text, x, y, paint);
        }
    }
}
