/*
 * Turns one AdvancedWorkoutsExercise into the heart-rate details view model. getViewModel finds
 * the zones attribute and the history attribute by type and sorts the zones with
 * HeartRateZoneComparator. For each zone it fills four lists that share one index: bar entries of
 * the duration, mm:ss labels, label views from ZoneLabelProvider, and bar colors. The heart-rate
 * samples become line chart entries with a y range padded by LINE_CHART_MARGIN, and their x labels
 * are built from the sample interval. Summary texts such as points, calories and average heart
 * rate come from simple attributes looked up by code.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.hrm.view.AdvancedHrmDetailsView
import com.tortevo.mobile.advanced_workouts.history.hrm.viewmodel.AdvancedHrmDetailsViewModel
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZone
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.toDoubleOr
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.max

@ScreenScope
class AdvancedHrmDetailsAdapter(
    val view: AdvancedHrmDetailsView,
    val localisationUseCase: ILocalisationUseCase,
    val dateTimeUseCase: DateTimeUseCase,
    val context: Context
) : Adapter<AdvancedWorkoutsExercise, AdvancedHrmDetailsViewModel>(view) {

    /**
     * Subtracted from the lowest sample and added to the highest, in the samples' own units, so
     * the line never touches the chart's edges.
     */
    private val LINE_CHART_MARGIN = 10
    /**
     * Accepts "#RRGGBB" or "#AARRGGBB" hex text, forms that Color.parseColor can read. Only zone
     * labels in this form become bar colors.
     */
    private val colorPatternRegex = Regex("^#(([A-Fa-f0-9]{2})?[A-Fa-f0-9]{6})$")

    override fun getViewModel(exercise: AdvancedWorkoutsExercise): AdvancedHrmDetailsViewModel {
        val heartRateZonesAttribute: HeartRateZonesAttributeDTO? = findAttribute(exercise)
        val heartRateHistoryAttribute: HeartRateHistoryAttributeDTO? = findAttribute(exercise)

        // Holds one bar color per zone, kept in the same order as the three lists below.
        val numberOfCriteria = mutableListOf<Int>()
        val barChartValues = mutableListOf<BarEntry>()
        val barChartLabels = mutableListOf<String>()
        val barChartLabelsViews = mutableListOf<View?>()

        val heartRateZones = heartRateZonesAttribute?.nestedElements
            ?.sortedWith(HeartRateZoneComparator()) ?: emptyList()

        val targetHeartRate =
            heartRateZonesAttribute?.targetHeartRate?.toDoubleOrNull()?.toInt().orZero()
        val heartRates: List<Double> =
            heartRateHistoryAttribute?.dataList?.map { it.toDoubleOr(0.0) } ?: emptyList()

        val minAxisValue = getMinAxisValue(heartRates, heartRateZones)
        val maxAxisValue = getMaxAxisValue(heartRates)

        // ZoneLabelProvider gets references to the lists being built. When it is invoked below,
        // this zone's bar entry and time label have already been added, but its view and color
        // have not.
        heartRateZones.forEachIndexed { index, heartRateZone ->
            val zoneLabelProvider = ZoneLabelProvider(
                heartRateZone,
                index,
                this,
                heartRateZones,
                maxAxisValue,
                targetHeartRate,
                barChartValues,
                barChartLabels,
                barChartLabelsViews,
                numberOfCriteria
            )

            val duration = heartRateZone.duration.toDoubleOr(0.0).toFloat()
            // For example, a label "#FF5722" gives that color, while any other label falls back to
            // gray2.
            val criteriaColor: Int = if (heartRateZone.label.matches(colorPatternRegex)) {
                Color.parseColor(heartRateZone.label)
            } else {
                ContextCompat.getColor(context, R.color.gray2)
            }

            barChartValues.add(BarEntry(index.toFloat(), duration))
            barChartLabels.add(formatTime(heartRateZone.duration))
            barChartLabelsViews.add(zoneLabelProvider())
            numberOfCriteria.add(criteriaColor)
        }

        // maxRange is the number of samples. The axis bounds are truncated to Int here, while the
        // line entries are clamped with the unrounded minimum.
        return AdvancedHrmDetailsViewModel(
            dateText = getDateText(exercise),
            pointsLabel = getPointsLabel(exercise),
            pointsValue = getPointsValue(exercise),
            pointsAnimated = true,
            totalCalories = getTotalCalories(exercise),
            workoutDuration = getTotalWorkoutDuration(exercise),
            averageHeartRateValue = getAverageHeartRate(exercise),
            maxRange = heartRates.size,
            minAxisValue = minAxisValue.toInt(),
            maxAxisValue = maxAxisValue.toInt(),
            xAxisLabels = getHeartRateLabels(heartRates, heartRateHistoryAttribute),
            lineChartEntries = getHeartRateDataSet(heartRates, minAxisValue),
            zoneCriteriaLabels = barChartLabels,
            zoneCriteriaValues = barChartValues,
            zoneCriteriaCellColors = numberOfCriteria,
            zoneCriteriaViews = barChartLabelsViews
        )
    }

    /**
     * Example: if the lowest sample is 80, the value is 70. If the second sorted zone has a
     * minimum of "130", that gives 65, so the result is max(70, 65) = 70. With a lowest sample of
     * 50 the result would be 65 instead. With no samples the start is 0.0, and it can still be
     * raised by the zone rule.
     */
    private fun getMinAxisValue(
        heartRateValues: List<Double>,
        heartRateZones: List<HeartRateZone>
    ): Double {
        var minAxisValue = if (heartRateValues.isNotEmpty()) {
            heartRateValues.minOrNull()!! - LINE_CHART_MARGIN
        } else {
            0.0
        }

        if (heartRateZones.size > 1) {
            minAxisValue = max(minAxisValue, heartRateZones[1].heartRateZoneMin.toDoubleOr(0.0) / 2)
        }
        return minAxisValue
    }

    private fun getMaxAxisValue(
        heartRateValues: List<Double>
    ): Double {
        // The highest sample plus 10, or a fixed 100 when there are no samples.
        return if (heartRateValues.isNotEmpty()) {
            heartRateValues.maxOrNull()!! + LINE_CHART_MARGIN
        } else {
            100.0
        }
    }

    private fun getDateText(exercise: AdvancedWorkoutsExercise): String {
        // completedAt is parsed as ISO 8601 and shown as a medium date in the exercise's own time
        // zone and the user's locale. An unknown time zone id makes TimeZone fall back to GMT.
        val date = ISO8601DateFormatter.parse(exercise.completedAt)
        return dateTimeUseCase.formatDate(
            date,
            TimeZone.getTimeZone(exercise.timezone),
            DateTimeUseCase.FormattingType.DATE_MEDIUM,
            localisationUseCase.locale
        )
    }

    private fun getPointsLabel(exercise: AdvancedWorkoutsExercise): String {
        val simpleAttribute: SimpleAttributeDTO? = findSimpleAttribute(exercise, "points_label")
        // A missing attribute gives an empty string here, unlike calories, which default to "0".
        return simpleAttribute?.value ?: ""
    }

    private fun getPointsValue(exercise: AdvancedWorkoutsExercise): String {
        val simpleAttribute: SimpleAttributeDTO? = findSimpleAttribute(exercise, "points")
        return simpleAttribute?.value ?: ""
    }

    private fun getAverageHeartRate(exercise: AdvancedWorkoutsExercise): String {
        val simpleAttribute: SimpleAttributeDTO? =
            findSimpleAttribute(exercise, "average_heart_rate")
        return simpleAttribute?.value ?: ""
    }

    private fun getHeartRateLabels(
        heartRateValues: List<Double>,
        heartRateHistoryAttribute: HeartRateHistoryAttributeDTO?
    ): List<String> {
        val timeIncrement: Int? =
            heartRateHistoryAttribute?.timeIncrementValue?.toDoubleOrNull()?.toInt()
        // With an increment of "5", index 13 is labelled with 65 seconds, which is "01:05". A
        // missing or unparsable increment steps by 1.
        val timeIncrementValue: Int = timeIncrement ?: 1
        return heartRateValues.mapIndexed { index, _ ->
            formatTime((index * timeIncrementValue).toString())
        }
    }

    private fun getHeartRateDataSet(
        heartRateValues: List<Double>,
        minAxisValue: Double
    ): List<Entry> {
        // Keeps the first and last points plus every non-zero point at an even index
        return heartRateValues
            .mapIndexed { timestamp, value -> timestamp to value }
            .filter { it.first == 0 || it.first == heartRateValues.size - 1 || (it.second != 0.0 && it.first % 2 == 0) }
            .map {
                // The x value stays the sample's original index, so dropped points leave gaps
                // rather than shifting later points. The y value is raised to at least
                // minAxisValue, so a zero kept at either end sits on the axis floor. Example: [0,
                // 90, 95, 0, 100] with a minimum of 80 gives (0, 80), (2, 95), (4, 100).
                Entry(
                    it.first.toFloat(),
                    max(it.second, minAxisValue).toFloat()
                )
            }
    }

    private fun getTotalCalories(exercise: AdvancedWorkoutsExercise): String {
        val simpleAttribute: SimpleAttributeDTO? = findSimpleAttribute(exercise, "calories")
        // A missing calories attribute shows as "0".
        return simpleAttribute?.value ?: "0"
    }

    private fun getTotalWorkoutDuration(exercise: AdvancedWorkoutsExercise): String {
        val simpleAttribute: SimpleAttributeDTO? = findSimpleAttribute(exercise, "duration")
        return formatTime(simpleAttribute?.value)
    }

    /**
     * Treats the text as seconds and drops any fraction. For example, "125.9" becomes "02:05".
     * Minutes are not capped at 59, so 3725 gives "62:05". Null or empty input returns "0.0",
     * which is not in the mm:ss form.
     */
    fun formatTime(
        duration: String?
    ): String {
        if (duration.isNullOrEmpty()) {
            return "0.0"
        }

        val totalSeconds: Long = duration.toDoubleOr(0.0).toLong()
        val minutes = TimeUnit.SECONDS.toMinutes(totalSeconds)
        val seconds: Long = totalSeconds - TimeUnit.MINUTES.toSeconds(minutes)
        // Formats with the user's locale, which also decides the digits used.
        return String.format(localisationUseCase.locale, "%02d:%02d", minutes, seconds)
    }

    private fun findSimpleAttribute(
        exercise: AdvancedWorkoutsExercise,
        code: String
    ): SimpleAttributeDTO? {
        // Matches on both type and code. If several attributes share a code, the first one wins.
        return exercise.attributes.find { it is SimpleAttributeDTO && it.code == code } as SimpleAttributeDTO?
    }

    private inline fun <reified A : AttributeDTO> findAttribute(
        exercise: AdvancedWorkoutsExercise
    ): A? {
        // The reified type check picks the first attribute of type A, whatever its code.
        return exercise.attributes.find { it is A } as A?
    }
}
