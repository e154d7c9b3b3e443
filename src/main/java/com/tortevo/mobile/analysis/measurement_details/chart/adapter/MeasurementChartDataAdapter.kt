/*
 * Turns metric histories into view models for a measurement line chart. getViewModel sends
 * first-load chart arguments to a full initial model, later chart arguments to a data-only update,
 * and period arguments to a label update. The initial model also embeds its own period update.
 * getLineData walks the timeline day by day, or month by month when yearly, and builds one
 * zero-valued timeline set plus per-metric sets coloured by each metric's interpretation.
 * getYRange pads the observed value span and falls back to fixed bounds when there are no values.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.adapter

import javax.inject.Inject
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.tortevo.mobile.analysis.category_details.adapter.ValueInterpretationDataAdapter
import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.measurement_details.chart.view.MeasurementChartView
import com.tortevo.mobile.analysis.measurement_details.chart.viewmodel.MeasurementChartVM
import com.tortevo.mobile.analysis.measurement_details.chart.widget.MeasurementDetailsMarkerVM
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.model.getValueByType
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.analysis.utils.AnalysisFormatter
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlin.math.roundToInt

@ScreenScope
class MeasurementChartDataAdapter @Inject constructor(
    view: MeasurementChartView,
    private val formatter: AnalysisFormatter,
    private val unitsUseCase: IAnalysisUnitUseCase,
    private val interpretationAdapter: ValueInterpretationDataAdapter,
) : Adapter<IMeasurementChartDataAdapter.Args, MeasurementChartVM>(view),
    IMeasurementChartDataAdapter {

    /**
     * Only ChartData consults isFirstLoad. A false value yields UpdateData, which carries no x
     * range and no period label.
     */
    override fun getViewModel(data: IMeasurementChartDataAdapter.Args): MeasurementChartVM {
        return when (data) {
            is IMeasurementChartDataAdapter.Args.ChartData -> if (data.isFirstLoad) getInitVM(data) else getAddNewDataVM(data)
            is IMeasurementChartDataAdapter.Args.PeriodData -> getUpdatePeriodDataVM(data)
        }
    }

    private fun getInitVM(data: IMeasurementChartDataAdapter.Args.ChartData): MeasurementChartVM.Init {
        // The period label is snapped to calendar bounds of the range end. Daily mode uses that
        // end's whole month, so an end on the 15th gives the 1st through the last day of that
        // month. Yearly mode runs from the 1st of January to that month's last day.
        val rangeStartDate = if (data.isYearly) data.rangeEndDate.with(TemporalAdjusters.firstDayOfYear())
        else data.rangeEndDate.with(TemporalAdjusters.firstDayOfMonth())
        val rangeEndDate = data.rangeEndDate.with(TemporalAdjusters.lastDayOfMonth())
        val visibleYRange: ClosedRange<Float> = getYRange(data.history, data.measurementData.ageType)
        // The line data uses the unadjusted range from the arguments, while lastXValue is the
        // snapped month end as an epoch day, the same x scale getLineData produces.
        return MeasurementChartVM.Init(
            lineData = getLineData(
                measurementData = data.measurementData,
                isYearly = data.isYearly,
                startDate = data.rangeStartDate,
                endDate = data.rangeEndDate,
                history = data.history,
                visibleRangeDays = data.visibleRangeDays
            ),
            maxXRange = data.visibleRangeDays.toFloat(),
            lastXValue = rangeEndDate.toEpochDay().toFloat(),
            maxYValue = visibleYRange.endInclusive,
            minYValue = visibleYRange.start,
            periodVM = getUpdatePeriodDataVM(
                IMeasurementChartDataAdapter.Args.PeriodData(
                    startDate = rangeStartDate,
                    endDate = rangeEndDate,
                    history = data.history,
                    isYearly = data.isYearly,
                )
            )
        )
    }

    private fun getAddNewDataVM(data: IMeasurementChartDataAdapter.Args.ChartData): MeasurementChartVM.UpdateData {
        val visibleYRange: ClosedRange<Float> = getYRange(data.history, data.measurementData.ageType)
        return MeasurementChartVM.UpdateData(
            lineData = getLineData(
                measurementData = data.measurementData,
                isYearly = data.isYearly,
                startDate = data.rangeStartDate,
                endDate = data.rangeEndDate,
                history = data.history,
                visibleRangeDays = data.visibleRangeDays
            ),
            minYValue = visibleYRange.start,
            maxYValue = visibleYRange.endInclusive,
        )
    }

    /**
     * The formatter is asked for all dates only in daily mode.
     */
    private fun getUpdatePeriodDataVM(data: IMeasurementChartDataAdapter.Args.PeriodData): MeasurementChartVM.UpdatePeriodData {
        return MeasurementChartVM.UpdatePeriodData(
            label = formatter.formatDateRange(
                startDate = data.startDate,
                endDate = data.endDate,
                isAllDates = !data.isYearly
            ),
            // no history item falls within the period
            isNoDataForPeriodVisible = data.history
                .flatMap { it.history }
                .none {
                    // Dates are parsed as ISO local dates, and both period ends are inclusive. An
                    // empty history makes none() return true, so the no-data flag shows.
                    val date = LocalDate.parse(it.date)
                    date.isBefore(data.startDate).not() && date.isAfter(data.endDate).not()
                }
        )
    }

    private fun getLineData(
        measurementData: MeasurementData,
        isYearly: Boolean,
        startDate: LocalDate,
        endDate: LocalDate,
        history: List<MetricHistory>,
        visibleRangeDays: Long,
    ): LineData {
        // Built once per call so every point and data set of a metric share one colour, keyed by
        // metric type.
        val metricTypeToInterpretationColorMap =
            getMetricTypeToInterpretationColorMap(history, measurementData)

        // Timeline entries keep y at 0. yEntriesAxis holds one list per metric in the order of
        // history, so an index ties entries back to their metric.
        val xEntriesAxis = mutableListOf<Entry>()
        val yEntriesAxis = MutableList(history.size) { mutableListOf<Entry>() }

        var timelineDayCursor = startDate
        // Daily mode includes endDate itself. Yearly mode steps by months from startDate and stops
        // before endDate, so a start on the 1st and an end twelve months later on the 1st give
        // twelve points.
        while (timelineDayCursor.isBefore(endDate) || (!isYearly && timelineDayCursor.isEqual(endDate))) {
            val timelineXEntryValue = timelineDayCursor.toEpochDay().toFloat()
            val timelineXEntry = Entry(timelineXEntryValue, 0f)

            xEntriesAxis.add(timelineXEntry)

            // Only the first item dated exactly on the cursor is plotted, so a second item on the
            // same day is ignored. In yearly mode only items on the cursor's day of month appear.
            history.forEachIndexed { index, metricHistory ->
                val filteredHistory = metricHistory.history.find {
                    LocalDate.parse(it.date).isEqual(timelineDayCursor)
                }

                if (filteredHistory != null) {
                    // The value goes through the display formatter and is then parsed back to a
                    // Float for the y coordinate.
                    val formattedValue = formatter
                        .formatMetricValue(measurementData.ageType, metricHistory.type, filteredHistory.value)
                        .toFloat()

                    // The !! relies on the map having been built from this same history, so each
                    // metric type is a key.
                    val interpretationColor: Int = metricTypeToInterpretationColorMap[metricHistory.type]!!

                    val markerVM = getMarkerVM(
                        metricType = metricHistory.type,
                        date = timelineDayCursor,
                        color = interpretationColor,
                        ageType = measurementData.ageType
                    )

                    // The marker model rides along as the entry's data, giving a selected point
                    // its date, unit and colour.
                    val entry = Entry(timelineXEntryValue, formattedValue, markerVM)
                    yEntriesAxis[index].add(entry)
                }
            }

            timelineDayCursor = if (isYearly) timelineDayCursor.plusMonths(1) else timelineDayCursor.plusDays(1)
        }

        // After the loop the cursor is the first step that failed the test, and stepping back one
        // day adds a closing x entry. For example, a daily run from the 1st to the 3rd ends at the
        // 4th and adds the 3rd again.
        timelineDayCursor = timelineDayCursor.minusDays(1)
        val timelineXEntryValue = timelineDayCursor.toEpochDay().toFloat()
        val timelineXEntry = Entry(timelineXEntryValue, 0f)

        xEntriesAxis.add(timelineXEntry)

        val lineDataSets = mutableListOf<LineDataSet>()
        // The timeline set goes first, ahead of all metric sets.
        lineDataSets.add(xEntriesAxis.toFakeLineDataSet())

        yEntriesAxis.forEachIndexed { index, entries ->
            val dataSetsChunked = entries.chunkedByDays(visibleRangeDays)

            val interpretationColor: Int = metricTypeToInterpretationColorMap[history[index].type]!!
            // Only the first metric is drawn without fill; every later one gets filledLine true.
            val filledLine = index > 0

            val lineDataSet = dataSetsChunked.toLineDataSets(
                color = interpretationColor,
                filledLine = filledLine,
            )

            lineDataSets.addAll(lineDataSet)
        }

        val lineData = LineData(lineDataSets.toList())

        return lineData
    }

    // {{ Metrics interpretation colors
    private fun getMetricTypeToInterpretationColorMap(
        history: List<MetricHistory>,
        measurementData: MeasurementData,
    ): Map<String, Int> {
        // When two metrics share a type, toMap keeps the last colour. A metric with no matching
        // value passes a null interpretation to the colour lookup.
        return history.map { metric ->

            val interpretation = measurementData.getValueByType(metric.type)?.interpretation
            val color = interpretationAdapter.getInterpretationColor(interpretation)

            return@map metric.type to color
        }.toMap()
    }
    // endregion

    // {{ Marker
    private fun getMarkerVM(
        metricType: String,
        date: LocalDate,
        color: Int,
        ageType: AgeType,
    ): MeasurementDetailsMarkerVM {
        return MeasurementDetailsMarkerVM(
            date = date,
            metricUnit = unitsUseCase.getUnitFor(ageType, metricType),
            color = color,
        )
    }
    // endregion

    private fun getYRange(history: List<MetricHistory>, ageType: AgeType): ClosedRange<Float> {
        // Min and max are picked by raw value across all metrics, then formatted with the first
        // metric's type.
        val historyFlat = history.flatMap { it.history }
        val maxHistoryItem = historyFlat.maxByOrNull { it.value }
        val maxHistoryFormattedValue =
            maxHistoryItem?.let { formatter.formatMetricValue(ageType, history.first().type, maxHistoryItem.value) }
        // history.first() runs only when an item exists, which implies history is non-empty. With
        // no items the defaults 0 and 20 apply.
        val yMax = maxHistoryFormattedValue?.takeIf { maxHistoryItem != null }?.toFloat() ?: DEFAULT_Y_MAX

        val minHistoryItem = historyFlat.minByOrNull { it.value }
        val minHistoryFormattedValue =
            minHistoryItem?.let { formatter.formatMetricValue(ageType, history.first().type, minHistoryItem.value) }
        val yMin = minHistoryFormattedValue?.takeIf { minHistoryItem != null }?.toFloat() ?: DEFAULT_Y_MIN

        // A span over 5 is padded by 20% below and 25% above, rounded, so 10..30 gives 6..35 and
        // the defaults 0..20 give -4..25. A narrower span gets 1 on each side, so 4..6 gives 3..7.
        val yHeight = yMax - yMin
        val marker = 5
        val visibleRangeYMin = yMin - if (yHeight > marker) (yHeight * 0.2).roundToInt().toFloat() else 1f
        val visibleRangeYMax = yMax + if (yHeight > marker) (yHeight * 0.25).roundToInt().toFloat() else 1f

        return visibleRangeYMin..visibleRangeYMax
    }

    /**
     * These are the y bounds used when the histories hold no items.
     */
    companion object {
        private const val DEFAULT_Y_MAX = 20f
        private const val DEFAULT_Y_MIN = 0f
    }
}
