/*
 * Applies fixed display settings to MPAndroidChart bar and line charts and builds data sets for
 * them. init sets the base state of both charts, the initLineChart methods then add a shadow
 * renderer, custom X and Y axis renderers and label styling, and the two get methods return data
 * sets styled to match. Every method is static and works only on the chart passed in, keeping no
 * state of its own.
 */
package com.tortevo.mobile.core.widget.chart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

public class ChartsViewInitializer {
    /**
     * Animation length passed to animateX and animateY, which take milliseconds.
     */
    private static final int ANIMATION_DELAY = 500;

    private static final int LINE_COLOR = Color.WHITE;
    private static final float LINE_WIDTH = 2.0f;

    private static final float SHADOW_DX = 0;
    private static final float SHADOW_DY = 1;
    private static final float SHADOW_RADIUS = 1;

    /**
     * Extra space added below the line chart content; the library reads it as dp.
     */
    private static final int EXTRA_BOTTOM_OFFSET = 4;

    /**
     * Upper bound on X axis labels before the +1 added in initLineChartXAxis.
     */
    private static final int X_LABEL_COUNT = 4;
    private static final int Y_LABEL_COUNT = 5;
    private static final int Y_OFFSET = 5;

    public static void init(@NonNull BarChart barChart, @NonNull LineChart lineChart, @NonNull String noDataText) {
        initBarChart(barChart, noDataText);
        initLineChart(lineChart, noDataText);
    }

    /**
     * Leaves only the X axis labels visible at the bottom; the disabled left axis still sets the
     * scale, starting at zero with no space above the tallest bar, so bars use the full height.
     */
    private static void initBarChart(@NonNull BarChart barChart, @NonNull String noDataText) {
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText(noDataText);
        barChart.setTouchEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawValueAboveBar(false);
        // Bar shadows fill the unused height behind each bar, in the color set by getBarDataSet.
        barChart.setDrawBarShadow(true);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setDrawAxisLine(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setEnabled(true);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisLeft().setAxisMinimum(0.f);
        barChart.getAxisLeft().setDrawTopYLabelEntry(false);
        barChart.getAxisLeft().setSpaceTop(0.f);

        // Bars grow upward over ANIMATION_DELAY milliseconds.
        barChart.animateY(ANIMATION_DELAY);
    }


    private static void initLineChart(LineChart lineChart, String noDataText) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText(noDataText);
        lineChart.setExtraBottomOffset(EXTRA_BOTTOM_OFFSET);
        lineChart.setDrawGridBackground(true);
        // With touch disabled the chart ignores gestures, so the drag and scale flags below take
        // effect only if touch is turned on again.
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.getAxisRight().setEnabled(false);

        lineChart.animateX(ANIMATION_DELAY);
        lineChart.getLegend().setEnabled(false);
    }

    public static void initLineChartShadowRenderer(@NonNull LineChart lineChart, int shadowColor) {
        // The shadow uses radius 1 and a 1-unit downward offset with no horizontal shift.
        ShadowLineChartRenderer.ShadowLayer shadowLayer = new ShadowLineChartRenderer.ShadowLayer(SHADOW_RADIUS, SHADOW_DX, SHADOW_DY, shadowColor);
        // Replaces the chart's default data renderer, reusing its animator and view port so
        // animation and layout still apply.
        lineChart.setRenderer(new ShadowLineChartRenderer(lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler(), shadowLayer));
    }

    public static void initLineChartXAxis(@NonNull LineChart lineChart, @Nullable Drawable axisIcon, int xLabelCount) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(Y_OFFSET);
        xAxis.setDrawGridLines(true);
        xAxis.setEnabled(true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGridColor(Color.BLACK);
        // One more entry than the cap because IconLabelXAxisRenderer skips the last one; with 10
        // points this gives min(4, 10) + 1 = 5 entries and 4 drawn labels, and with 2 points 3
        // entries and 2 labels.
        xAxis.setLabelCount(Math.min(X_LABEL_COUNT, xLabelCount) + 1);
        xAxis.setDrawLabels(true);
        // Maps values through the left axis transformer, the same one the left Y axis uses.
        IconLabelXAxisRenderer xAxisRenderer = new IconLabelXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.LEFT), axisIcon);
        lineChart.setXAxisRenderer(xAxisRenderer);
    }

    public static void initLineChartYAxis(@NonNull LineChart lineChart, int minimum, int maximum, List<Pair<Integer, Integer>> sectionColors, List<Integer> lineColors, @Nullable Drawable axisIcon) {
        YAxis yAxis = lineChart.getAxisLeft();
        // Clears limit lines from an earlier call so repeated setup does not stack them.
        yAxis.removeAllLimitLines();
        yAxis.setAxisMinimum(minimum);
        yAxis.setAxisMaximum(maximum);
        yAxis.setYOffset(0);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);

        // Swaps in the renderer that takes the section and line colors and the optional icon.
        LayeredIconLabelYAxisRenderer yAxisRenderer = new LayeredIconLabelYAxisRenderer(lineChart.getViewPortHandler(), lineChart.getAxisLeft(), lineChart.getTransformer(YAxis.AxisDependency.LEFT), sectionColors, lineColors, axisIcon);
        lineChart.setRendererLeftYAxis(yAxisRenderer);

        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.setDrawTopYLabelEntry(false);
        // Forces exactly five evenly spaced labels; for 0 to 100 they are 0, 25, 50, 75 and 100,
        // and the top one is hidden by the line above.
        yAxis.setLabelCount(Y_LABEL_COUNT, true);
        yAxis.setDrawLabels(true);
        yAxis.setEnabled(true);
    }

    public static void initLineChartLabels(@NonNull LineChart lineChart, int textColor, float textSize, @NonNull List<String> xAxisLabels) {
        initAxisLabels(lineChart.getXAxis(), textColor, textSize);
        initAxisLabels(lineChart.getAxisLeft(), textColor, textSize);
        // X values are read as indexes into xAxisLabels, so an entry at x = 2 shows the third
        // string.
        lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisLabels));
    }

    public static void initLBarChartLabels(@NonNull BarChart barChart, int textColor, float textSize, @NonNull List<String> xAxisLabels) {
        initAxisLabels(barChart.getXAxis(), textColor, textSize);
        // One label per string, matching one bar per index.
        barChart.getXAxis().setLabelCount(xAxisLabels.size());
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisLabels));
    }

    private static void initAxisLabels(@NonNull AxisBase axis, int textColor, float textSize) {
        axis.setDrawLabels(true);
        axis.setTextColor(textColor);
        axis.setTextSize(textSize);
    }

    public static LineDataSet getLineDataSet(@NonNull List<Entry> values) {
        LineDataSet dataSet = new LineDataSet(values, "");
        dataSet.setColor(LINE_COLOR);
        dataSet.setLineWidth(LINE_WIDTH);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return dataSet;
    }

    /**
     * Colors are applied to bars by index; the shadow color shows only because initBarChart
     * enables bar shadows.
     */
    public static BarDataSet getBarDataSet(List<BarEntry> values, List<Integer> colors, int shadowColor) {
        BarDataSet dataSet = new BarDataSet(values, "");
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        dataSet.setBarShadowColor(shadowColor);
        return dataSet;
    }
}
