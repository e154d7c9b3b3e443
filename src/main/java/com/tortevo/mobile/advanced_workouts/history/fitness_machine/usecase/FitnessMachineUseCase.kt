/*
 * Builds the chip labels, colors, date and duration texts and MPAndroidChart settings for a
 * fitness machine workout history chart. Chip colors are looked up by code in
 * WorkoutConstants.CHART_COLOR_MAP, with gray3 for unknown codes and for chips without data. X
 * axis labels come from initAxisXValuesSet, which spreads the workout's total seconds evenly over
 * the indexes of the longest series and renders each point with getDurationTextWithSeconds. Chart
 * setup is split across initLineChartFitnessMachine for chart-wide options and marker, initAxises
 * for axis placement and lines, and initLineChartLabels for label styling and the index formatter,
 * while getLineDataSet styles each series.
 */
package com.tortevo.mobile.advanced_workouts.history.fitness_machine.usecase

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter.ChartLabelItem
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.view.TortevoMarkerView
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.DistanceHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.InclineHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.SpeedHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.TimeZone

/**
 * Holds only injected collaborators and no mutable state; a null credentials value makes the chart
 * fall back to imperial units.
 */
@ScreenScope
class FitnessMachineUseCase(private val context: Context,
                            private val localisationUseCase: ILocalisationUseCase,
                            private val credentials: UserCredentials?,
                            private val dateTimeUseCase: IDateTimeUseCase) : IFitnessMachineUseCase {
    companion object {
        /**
         * Passed to setLabelCount, so the x axis aims for this many labels whatever the size of
         * the label list.
         */
        private val LABELS_X_AMOUNT = 5
        /**
         * Also sets the circle radius, which is half of this value.
         */
        private val LINE_WIDTH = 2f
        /**
         * Duration in milliseconds for animateX when the chart is set up.
         */
        private val ANIMATION_DELAY = 500
    }

    /**
     * An unknown key falls back to gray3 instead of failing.
     */
    override fun getColor(key: String) = ContextCompat.getColor(context, WorkoutConstants.CHART_COLOR_MAP[key] ?: R.color.gray3)

    /**
     * A disabled chip is gray3 whatever its key; an enabled one gets the same color as getColor.
     */
    override fun getBackGroundColor(key: String, isEnabled: Boolean): Int = when {
        isEnabled -> ContextCompat.getColor(context, WorkoutConstants.CHART_COLOR_MAP[key] ?: R.color.gray3)
        else -> ContextCompat.getColor(context, R.color.gray3)
    }

    /**
     * A new rounded pill with a 20dp corner radius is built on every call, so callers never share
     * drawable state.
     */
    override fun getBackgroundForChartLabel(code: String): Drawable {
        val backgroundUnselected = GradientDrawable()
        backgroundUnselected.setColor(getColor(code))
        backgroundUnselected.cornerRadius = UIUtils.dpToPx(20).toFloat()
        return backgroundUnselected
    }

    /**
     * Adds one chip for each attribute of the four known types, in attribute order, and ignores
     * any other type; two attributes of the same type give two chips. Every chip starts selected,
     * but it is enabled only when the attribute has data.
     */
    override fun initSelectedLables(exercise: AdvancedWorkoutsExercise): ArrayList<ChartLabelItem> {
        val chartLabelItemList = ArrayList<ChartLabelItem>()
        exercise.attributes.forEach { item ->
            when (item) {
                is HeartRateHistoryAttributeDTO -> {
                    val name = context.getString(R.string.hr)
                    // A null or empty dataList gives false, so the chip is disabled and its
                    // background is gray.
                    val enabled = item.dataList?.isNotEmpty() ?: false
                    val selected = true
                    val backgroundColor = getBackGroundColor("HRM", item.dataList?.isNotEmpty() ?: false)
                    chartLabelItemList.add(ChartLabelItem(name, "HRM", enabled, selected, backgroundColor))
                }
                is SpeedHistoryAttributeDTO -> {
                    val name = context.getString(R.string.speed)
                    val enabled = item.dataList?.isNotEmpty() ?: false
                    val selected = true
                    val backgroundColor = getBackGroundColor("speed", item.dataList?.isNotEmpty() ?: false)
                    chartLabelItemList.add(ChartLabelItem(name, "speed", enabled, selected, backgroundColor))
                }
                is DistanceHistoryAttributeDTO -> {
                    val name = context.getString(R.string.distance)
                    val enabled = item.dataList?.isNotEmpty() ?: false
                    val selected = true
                    val backgroundColor = getBackGroundColor("distance", item.dataList?.isNotEmpty() ?: false)

                    chartLabelItemList.add(ChartLabelItem(name, "distance", enabled, selected, backgroundColor))
                }
                is InclineHistoryAttributeDTO -> {
                    // Incline attributes appear under the resistance code and the resistance
                    // string.
                    val name = context.getString(R.string.resistance)
                    val enabled = item.dataList?.isNotEmpty() ?: false
                    val selected = true
                    val backgroundColor = getBackGroundColor("resistance", item.dataList?.isNotEmpty() ?: false)

                    chartLabelItemList.add(ChartLabelItem(name, "resistance", enabled, selected, backgroundColor))
                }
            }
        }
        // Backfills each of the four codes that no attribute supplied with a disabled, selected
        // gray chip. The result therefore always holds all four codes, and missing ones come last
        // in the order HRM, speed, distance, resistance.
        if (chartLabelItemList.none { it.code == "HRM" }) {
            val name = context.getString(R.string.hr)
            val backgroundColor = getBackGroundColor("HRM", false)
            chartLabelItemList.add(ChartLabelItem(name, "HRM", false, true, backgroundColor))
        }
        if (chartLabelItemList.none { it.code == "speed" }) {
            val name = context.getString(R.string.speed)
            val backgroundColor = getBackGroundColor("speed", false)
            chartLabelItemList.add(ChartLabelItem(name, "speed", false, true, backgroundColor))
        }
        if (chartLabelItemList.none { it.code == "distance" }) {
            val name = context.getString(R.string.distance)
            val backgroundColor = getBackGroundColor("distance", false)
            chartLabelItemList.add(ChartLabelItem(name, "distance", false, true, backgroundColor))
        }
        if (chartLabelItemList.none { it.code == "resistance" }) {
            val name = context.getString(R.string.resistance)
            val backgroundColor = getBackGroundColor("resistance", false)
            chartLabelItemList.add(ChartLabelItem(name, "resistance", false, true, backgroundColor))
        }
        return chartLabelItemList
    }

    /**
     * Formats completedAt as a medium date in the exercise's own time zone rather than the
     * device's. TimeZone.getTimeZone returns GMT for an unrecognised ID.
     */
    override fun getDataText(exercise: AdvancedWorkoutsExercise): String {
        val currentDate = ISO8601DateFormatter.parse(exercise.completedAt)
        val timeZone = TimeZone.getTimeZone(exercise.timezone)
        return dateTimeUseCase.formatDate(currentDate, timeZone,
                DateTimeUseCase.FormattingType.DATE_MEDIUM, localisationUseCase.locale)
    }

    /**
     * Returns an empty string when both values are zero and leaves out any zero part. For example
     * 1 and 0 give only the hours text, 0 and 45 give only the minutes text, and 2 and 5 give both
     * joined by one space, each written as number, space, abbreviation.
     */
    override fun getDurationText(hours: Int, minutes: Int): String {
        var durationHours = ""
        var durationMinutes = ""

        if (minutes == 0 && hours == 0) return ""

        // Both parts are always built, and the final format keeps only the non-zero ones.
        durationMinutes = String.format("%d %s", minutes, context.getString(R.string.minutes_shortest_abbreviation))
        durationHours = String.format("%d %s", hours, context.getString(R.string.hours_shortest_abbreviation))

        return String.format("%s%s%s", if (hours > 0) durationHours else "",
                if (hours > 0 && minutes > 0) " " else "",
                if (minutes > 0) durationMinutes else "")
    }

    /**
     * Splits seconds with integer division. 3725 gives 1 hour, 2 minutes and 5 seconds, rendered
     * with no space between number and abbreviation. The seconds part is always present, so 0
     * gives "0" plus the seconds abbreviation. A zero minutes part is dropped even when there are
     * hours, so 3605 gives the hours part, one space, then the seconds part.
     */
    fun getDurationTextWithSeconds(seconds: Int): String {
        var durationSeconds = ""
        var durationHours = ""
        var durationMinutes = ""
        val hours = seconds / 3600
        var leftedSeconds = seconds - hours * 3600
        val minutes = leftedSeconds / 60
        leftedSeconds = leftedSeconds - minutes * 60

        durationSeconds = String.format("%d%s", leftedSeconds, context.getString(R.string.seconds_shortest_abbreviation))
        durationMinutes = String.format("%d%s", minutes, context.getString(R.string.minutes_shortest_abbreviation))
        durationHours = String.format("%d%s", hours, context.getString(R.string.hours_shortest_abbreviation))

        return String.format("%s%s%s%s%s", if (hours > 0) durationHours else "",
                if (hours > 0 && minutes > 0) " " else "",
                if (minutes > 0) durationMinutes else "",
                if (hours > 0 || minutes > 0) " " else "",
                durationSeconds)
    }

    /**
     * A selected item gets a colored pill for its code. A null or unselected item gets the static
     * chips drawable, which is why the result is nullable.
     */
    fun getBackgroundForChartLabel(item: ChartLabelItem?): Drawable? {
        return if(item?.isSelected == true) {
            getBackgroundForChartLabel(item.code)
        } else {
            ContextCompat.getDrawable(context, R.drawable.chips_workouts_background)
        }
    }

    /**
     * Gives the size of the longest series. An empty outer list gives 20, while a list whose
     * series are all empty gives 0.
     */
    override fun getMaxXAxisValue(dataSetsList: ArrayList<ArrayList<Entry>>): Int {
        val maxCountEntry = dataSetsList.maxByOrNull { it.size }

        return maxCountEntry?.size ?: 20
    }

    override fun initAxisXValuesSet(dataSetsList: ArrayList<ArrayList<Entry>>,
                                    seconds: Int): ArrayList<String> {
        val stringArrayList = ArrayList<String>()

        val maxXValue = getMaxXAxisValue(dataSetsList)
        // A zero maximum produces no labels and avoids dividing by zero.
        if (maxXValue > 0) {
            // The loop covers 0 through maxXValue inclusive, so there are maxXValue + 1 labels and
            // the last one equals the total seconds. For example, 600 seconds with a maximum of 4
            // gives a period of 150, and the labels cover 0, 150, 300, 450 and 600 seconds, with
            // fractions truncated by toInt.
            val periodOfDrawing = seconds.toDouble() / maxXValue
            (0..maxXValue).forEach {
                val labelString = getDurationTextWithSeconds((periodOfDrawing * it).toInt())
                stringArrayList.add(labelString)
            }
        }

        return stringArrayList
    }

    override fun getLineDataSet(values: List<Entry>,
                                lineColor: Int
    ): ILineDataSet {
        // The label is null because the legend is disabled in initLineChartFitnessMachine. Points
        // are drawn as solid circles in the line color, while value text and highlight lines are
        // turned off.
        return LineDataSet(values, null).apply {
            color = lineColor
            lineWidth = LINE_WIDTH
            setDrawValues(false)
            setDrawCircles(true)
            setDrawCircleHole(false)
            circleColor = lineColor
            circleRadius = LINE_WIDTH / 2
            setDrawHighlightIndicators(false)
        }
    }


    /**
     * Styles labels on the x and left axes, then maps each x value to the entry at that index in
     * labels through IndexAxisValueFormatter.
     */
    override fun initLineChartLabels(lineChart: LineChart,
                                     gridColor: Int,
                                     fontSize: Float,
                                     labels: MutableList<String>){

        initAxisLabels(lineChart.xAxis, gridColor, fontSize)
        initAxisLabels(lineChart.axisLeft, gridColor, fontSize)
        with(lineChart.xAxis) {
            setLabelCount(LABELS_X_AMOUNT)
            valueFormatter = IndexAxisValueFormatter(labels)
        }
    }

    /**
     * Shared by the x axis and the left axis so both use the same text color and size.
     */
    private fun initAxisLabels(axisBase: AxisBase, gridColor: Int, textSize: Float) {
        axisBase.isDrawLabels = true
        axisBase.textColor = gridColor
        axisBase.textSize = textSize
    }

    /**
     * The left axis keeps its labels but draws neither grid lines nor an axis line.
     */
    private fun initLineChartYAxis(lineChart: LineChart) {
        with(lineChart.axisLeft) {
            setDrawGridLines(false)
            isEnabled = true
            setDrawAxisLine(false)
        }
    }

    /**
     * Calls the x axis setup and then the left axis setup; neither touches the label text, which
     * initLineChartLabels handles.
     */
    override fun initAxises(lineChart: LineChart, gridColor: Int) {
        initLineChartFitnessMachineXAxis(lineChart, gridColor)
        initLineChartYAxis(lineChart)
    }

    private fun initLineChartFitnessMachineXAxis(lineChart: LineChart, gridColor: Int) {
        with(lineChart.xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            isEnabled = true
            // With clipping avoidance off, the first and last labels stay centered on their points
            // at the chart edges.
            setAvoidFirstLastClipping(false)
            this.gridColor = gridColor
        }
    }

    /**
     * Picks kilometers only when the credentials say metric, and miles otherwise, including when
     * credentials are null. Speed is written as the distance unit, a slash, then the hours
     * abbreviation.
     */
    override fun initLineChartFitnessMachine(lineChart: LineChart) {
        var distance = context.getString(R.string.unit_mi)
        var speed = String.format("%s/%s", context.getString(R.string.unit_mi), context.getString(R.string.hours_shortest_abbreviation))
        if (credentials?.measurementUnit == UserProfileMetrics.MEASURE_METRIC) {
            distance = context.getString(R.string.unit_km)
            speed = String.format("%s/%s", context.getString(R.string.unit_km), context.getString(R.string.hours_shortest_abbreviation))
        }

        lineChart.run {
            description.isEnabled = false
            // toUpperCase uses the device's default locale.
            noDataText = context.getString(R.string.no_data_for_period).toUpperCase()
            isHighlightPerDragEnabled = true
            setDrawGridBackground(false)
            // Zoom is off while highlighting on drag is on, so dragging moves the marker instead
            // of scaling the chart.
            setScaleEnabled(false)
            axisRight.isEnabled = false

            animateX(ANIMATION_DELAY)
            //disable legend
            legend.isEnabled = false
            setDrawMarkers(true)
            // TortevoMarkerView receives unit strings keyed 0 to 3, and key 2 carries an empty
            // unit.
            marker = TortevoMarkerView(context, R.layout.chart_marker, mapOf(
                    0 to context.getString(R.string.unit_bpm),
                    1 to distance,
                    2 to "",
                    3 to speed))
        }
    }
}
