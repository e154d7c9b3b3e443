/*
 * Draws the analysis summary chart from its view model, using the line chart or the candle chart
 * depending on the chart type. displayData first configures the chosen chart: styling, viewport
 * offsets, marker, axes and a padded Y range. It then loads data through displayViewModel, which
 * can also be called alone to replace the data without configuring the chart again. Each candle
 * data load installs a custom renderer on the candle chart. The Y range is widened around the view
 * model's min and max, with more padding above than below.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.view

import javax.inject.Inject
import android.graphics.Paint
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.AnalysisSummaryFragmentBinding
import com.tortevo.mobile.analysis.historical_view.details_fragment.ChartType
import com.tortevo.mobile.analysis.historical_view.details_fragment.chart_custom_view.AnalysisBloodPressureMarkerView
import com.tortevo.mobile.analysis.historical_view.details_fragment.chart_custom_view.AnalysisMarkerView
import com.tortevo.mobile.analysis.historical_view.details_fragment.chart_custom_view.BloodPressureDataRenderer
import com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.MarkerViewModel
import com.tortevo.mobile.core.extensions.setInvisible
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

import kotlin.math.roundToInt

@ScreenScope
class AnalysisSummaryView @Inject constructor() : DataBindingView<AnalysisSummaryFragmentBinding, AnalysisSummaryViewModel, IAnalysisSummaryActionsListener>(
    R.layout.analysis_summary_fragment
), IAnalysisSummaryView {

    /**
     * Label counts, viewport offsets, dash length, animation time in milliseconds and border width
     * used by initChart.
     */
    companion object {
        const val QUANTITY_OF_Y_LINE_LABEL = 3
        const val QUANTITY_OF_X_LINE_YEARLY_LABEL = 12
        const val QUANTITY_OF_X_LINE_MONTHLY_LABEL = 6
        const val PORT_OFFSET = 100.0f
        const val SIDE_PORT_OFFSET = 150.0f
        const val PORT_OFFSET_LEFT_AND_TOP = 75.0f
        const val DASHED_LINE_LENGTH = 20.0f
        const val Y_LABEL_OFFSET = -2.0f
        const val ANIMATION_DELAY = 500
        const val BORDER_WIDTH = 0.25f
    }

    /**
     * Axes, ranges and the marker are set before displayViewModel assigns data and calls
     * notifyDataSetChanged. displayViewModel also calls super.displayData, so the base binding
     * runs twice on this path. The details text's paint flags are replaced with underline.
     */
    override fun displayData(viewModel: AnalysisSummaryViewModel) {
        super.displayData(viewModel)
        // Only the chart that matches chartType is configured here.
        val mainChart = with(binding) { if (viewModel.chartViewModel.chartType == ChartType.LINE_CHART) lineChart else candleChart }
        initChart(mainChart, viewModel)
        displayViewModel(viewModel)
        binding.details.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun showDataView() = binding.chartView.setVisible()

    override fun hideDataView() = binding.chartView.setInvisible()

    override fun displayViewModel(viewModel: AnalysisSummaryViewModel) {
        super.displayData(viewModel)
        with(viewModel.chartViewModel) {
            if (chartType == ChartType.LINE_CHART) {
                // notifyDataSetChanged recomputes the chart's bounds from the new LineData, and
                // invalidate redraws it.
                binding.lineChart.also {
                    it.data = LineData(lineDataSets)
                    it.notifyDataSetChanged()
                    it.invalidate()
                }
            } else {
                binding.candleChart.also {
                    val candleDataSet = CandleDataSet(candleEntrySet, null).apply {
                        // The renderer is replaced on every load and is bound to the candle
                        // chart's own animator and viewport handler.
                        it.renderer = BloodPressureDataRenderer(
                            binding.candleChart,
                            this@AnalysisSummaryView.binding.candleChart.animator,
                            this@AnalysisSummaryView.binding.candleChart.viewPortHandler,
                            viewContext
                        )
                        setDrawVerticalHighlightIndicator(false)
                        setDrawHorizontalHighlightIndicator(false)
                        setDrawValues(false)
                    }
                    it.data = CandleData(candleDataSet)
                    it.notifyDataSetChanged()
                    it.invalidate()
                }
            }
        }
    }

    /**
     * anyChart is cast according to chartType, so a chart that does not match the type throws
     * ClassCastException. The result is typed as the two charts' common base class, so the
     * settings below apply to either chart.
     */
    private fun initChart(anyChart: Any?, vm: AnalysisSummaryViewModel) {

        val chartVm = vm.chartViewModel

        val chartWithGeneralSettings = if (chartVm.chartType == ChartType.LINE_CHART)
            anyChart as LineChart
        else
            anyChart as CandleStickChart

        // hide Description, Legend
        chartWithGeneralSettings.description.isEnabled = false
        chartWithGeneralSettings.legend.isEnabled = false

        // enable Touch Gestures
        chartWithGeneralSettings.isHighlightPerDragEnabled = true

        // Pinch scaling stays on while double-tap zoom is off. The X animation runs for
        // ANIMATION_DELAY, which is 500 ms.
        chartWithGeneralSettings.setScaleEnabled(true)
        chartWithGeneralSettings.isDoubleTapToZoomEnabled = false
        chartWithGeneralSettings.animateX(ANIMATION_DELAY)

        chartWithGeneralSettings.apply {
            // Borders
            setDrawBorders(true)
            setBorderColor(ContextCompat.getColor(viewContext, R.color.background_gray))
            setBorderWidth(BORDER_WIDTH)

            // Offsets
            setViewPortOffsets(
                PORT_OFFSET_LEFT_AND_TOP,
                PORT_OFFSET_LEFT_AND_TOP,
                SIDE_PORT_OFFSET,
                PORT_OFFSET
            )

            // disable LeftY axis
            axisLeft.isEnabled = false

            //Marker View
            setDrawMarkers(true)
            setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
            // The marker type follows the chart type, as described in generateMarkerView.
            marker = generateMarkerView(chartVm.chartType, vm.markerViewModel)

            xAxis.apply {
                textColor = ContextCompat.getColor(viewContext, R.color.dark_gray_2)
                position = XAxis.XAxisPosition.BOTTOM
                // Each X value is used as an index into xAxisLabels. The label count is 6 on the
                // monthly tab and 12 otherwise.
                valueFormatter = IndexAxisValueFormatter(vm.chartViewModel.xAxisLabels)
                labelCount =
                    if (vm.isMonthlyTab) QUANTITY_OF_X_LINE_MONTHLY_LABEL else QUANTITY_OF_X_LINE_YEARLY_LABEL
                // Dashes of 20 are separated by gaps of 10. spaceMin and spaceMax add half an X
                // unit at each end, so the first and last entries sit inside the border.
                enableGridDashedLine(DASHED_LINE_LENGTH, 10f, DASHED_LINE_LENGTH)
                spaceMin = 0.5f
                spaceMax = 0.5f
            }

            // The left axis is disabled but still gets the same range. By default MPAndroidChart
            // data sets depend on the left axis, so this keeps the plotted values aligned with the
            // right-axis labels.
            axisLeft.apply {
                axisMinimum = calculateMinYValue(chartVm.minYAxisValue, chartVm.maxYAxisValue).toFloat()
                axisMaximum = calculateMaxYValue(chartVm.minYAxisValue, chartVm.maxYAxisValue).toFloat()
            }

            //Right line
            axisRight.apply {
                textColor = ContextCompat.getColor(viewContext, R.color.dark_gray_2)
                axisMinimum = calculateMinYValue(chartVm.minYAxisValue, chartVm.maxYAxisValue).toFloat()
                axisMaximum = calculateMaxYValue(chartVm.minYAxisValue, chartVm.maxYAxisValue).toFloat()
                setDrawGridLines(true)
                // Passing true forces exactly three labels, evenly spaced from axisMinimum to
                // axisMaximum.
                setLabelCount(QUANTITY_OF_Y_LINE_LABEL, true)
                setYOffset(Y_LABEL_OFFSET)
            }
        }
    }

    /**
     * The line marker gets the unit and the number of decimals, while the blood pressure marker
     * gets only the dates.
     */
    private fun generateMarkerView(chartType: ChartType, vm: MarkerViewModel): MarkerView =
        if (chartType == ChartType.LINE_CHART) {
            AnalysisMarkerView(
                viewContext,
                R.layout.analysis_chart_marker,
                vm.markerUnit,
                vm.numbersAfterDot,
                vm.markerDates
            )
        } else {
            AnalysisBloodPressureMarkerView(
                viewContext,
                R.layout.analysis_chart_marker,
                vm.markerDates
            )
        }

    /**
     * A spread above 5 lowers the minimum by 20% of the spread. For example, min 60 and max 80
     * give 60 - 4 = 56. A smaller spread lowers it by 2, so 70 and 73 give 68.
     */
    private fun calculateMinYValue(minYVaLueOfChart: Int, maxYValueOfChart: Int): Int {
        val diff = maxYValueOfChart - minYVaLueOfChart
        return if (diff > 5) {
            minYVaLueOfChart - (diff * 0.2).roundToInt()
        } else {
            minYVaLueOfChart - 2
        }
    }

    /**
     * A spread above 5 raises the maximum by 25% of the spread. For example, min 60 and max 80
     * give 80 + 5 = 85. A smaller spread raises it by 2, so 70 and 73 give 75.
     */
    private fun calculateMaxYValue(minYVaLueOfChart: Int, maxYValueOfChart: Int): Int {
        val diff = maxYValueOfChart - minYVaLueOfChart
        return if (diff > 5) {
            (maxYValueOfChart + (diff * 0.25).roundToInt())
        } else {
            maxYValueOfChart + 2
        }
    }
}
