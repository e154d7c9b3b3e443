// Stand-in for achartengine's SimpleSeriesRenderer (not served): colour and value-text settings of a series.
package org.achartengine.renderer;

import android.graphics.Color;

import java.text.NumberFormat;

public class SimpleSeriesRenderer {

    private int color = Color.BLUE;
    private boolean displayChartValues;
    private NumberFormat chartValuesFormat;
    private int chartValuesColor = Color.BLACK;
    private float chartValuesTextSize = 10f;
    private float chartValuesSpacing = 5f;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isDisplayChartValues() {
        return displayChartValues;
    }

    public void setDisplayChartValues(boolean display) {
        displayChartValues = display;
    }

    public NumberFormat getChartValuesFormat() {
        return chartValuesFormat;
    }

    public void setChartValuesFormat(NumberFormat format) {
        chartValuesFormat = format;
    }

    public int getChartValuesColor() {
        return chartValuesColor;
    }

    public void setChartValuesColor(int color) {
        chartValuesColor = color;
    }

    /**
     * Stays 10 here, since this stub has no setter; achartengine sets it with
     * setChartValuesTextSize.
     */
    public float getChartValuesTextSize() {
        return chartValuesTextSize;
    }

    public float getChartValuesSpacing() {
        return chartValuesSpacing;
    }
}
