/*
 * Turns one recorded fitness-machine exercise into the view model for its detail screen: summary
 * texts plus four chart series. getViewModel pulls typed history attributes and code-keyed simple
 * attributes out of the exercise, samples the history series into chart entries, and formats the
 * summaries with Android string resources. The use case supplies the workout-type and duration
 * texts and the x-axis data. The private helpers share one rule, isAttributeNotEmpty, which
 * decides whether a summary value is shown or left as an empty string.
 */
package com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter

import android.content.Context

import com.github.mikephil.charting.data.Entry
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.usecase.IFitnessMachineUseCase
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.view.FitnessMachineView
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.viewmodel.FitnessMachineViewModel
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.DistanceHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.InclineHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.SpeedHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.toDoubleOr
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Holds the screen's view, use case, credentials and a Context; the Context is used only to
 * resolve unit strings while formatting.
 */
@ScreenScope
class FitnessMachineDetailsAdapter(val view: FitnessMachineView,
                                   val useCase: IFitnessMachineUseCase,
                                   val credentials: UserCredentials?,
                                   val context: Context) :
                                            Adapter<FitnessMachineChartArguments, FitnessMachineViewModel>(view),
                                            IFitnessMachineDetailsAdapter {

    /**
     * Each call rebuilds the whole model from the arguments and keeps nothing between calls.
     */
    override fun getViewModel(argumets: FitnessMachineChartArguments): FitnessMachineViewModel {
        // Only the first attribute of each history type is used; a missing one leaves its series
        // empty.
        val inclineAttribute = argumets.exercise.attributes.filterIsInstance<InclineHistoryAttributeDTO>()
                                                      .firstOrNull()
        val distanceAttribute = argumets.exercise.attributes.filterIsInstance<DistanceHistoryAttributeDTO>()
                                                      .firstOrNull()
        val speedAttribute = argumets.exercise.attributes.filterIsInstance<SpeedHistoryAttributeDTO>()
                                                         .firstOrNull()
        val heartRateAttribute = argumets.exercise.attributes.filterIsInstance<HeartRateHistoryAttributeDTO>()
                                                         .firstOrNull()

        // Each summary value is found by exact code; a missing code yields null, and that value's
        // text ends up blank or zero.
        val averageInclinePercentAttribute = argumets.exercise.attributes.filterIsInstance<SimpleAttributeDTO>().find {
            it.code == "average_incline"
        }
        val caloriesAttribute = argumets.exercise.attributes.filterIsInstance<SimpleAttributeDTO>().find {
            it.code == "calories"
        }
        val durationHoursAttribute = argumets.exercise.attributes.filterIsInstance<SimpleAttributeDTO>().find {
            it.code == "duration_h"
        }
        val durationMinutesAttribute = argumets.exercise.attributes.filterIsInstance<SimpleAttributeDTO>().find {
            it.code == "duration_min"
        }
        val totalDistanceAttribute = argumets.exercise.attributes.filterIsInstance<SimpleAttributeDTO>().find {
            it.code == "distance"
        }
        val averagePaceAttribute = argumets.exercise.attributes.filterIsInstance<SimpleAttributeDTO>().find {
            it.code == "average_pace"
        }
        val averageHeartRateAttribute = argumets.exercise.attributes.filterIsInstance<SimpleAttributeDTO>().find {
            it.code == "average_heart_rate"
        }

        // Entries use the sample's position as x, so the four series line up by index and not by
        // time.
        val hrmValues = arrayListOf<Entry>()
        val slopeValues = arrayListOf<Entry>()
        val distanceValues = arrayListOf<Entry>()
        val speedValues =  arrayListOf<Entry>()

        val chartsData = arrayListOf<ArrayList<Entry>>()
        // Heart-rate and incline samples go through toFloatOrNull and orZero, so an unparsable
        // sample does not stop the series.
        heartRateAttribute?.dataList?.forEachIndexed { index, s ->
            hrmValues.add(Entry(index.toFloat(), s.toFloatOrNull().orZero().toFloat()))
        }
        inclineAttribute?.dataList?.forEachIndexed { index, s ->
            slopeValues.add(Entry(index.toFloat(), s.toFloatOrNull().orZero().toFloat()))
        }
        // Unparsable distance and speed samples become 1f instead, so those charts do not drop to
        // zero on bad data.
        distanceAttribute?.dataList?.forEachIndexed { index, s ->
            distanceValues.add(Entry(index.toFloat(), s.toFloatOrNull() ?: 1f))
        }
        speedAttribute?.dataList?.forEachIndexed { index, s ->
            speedValues.add(Entry(index.toFloat(), s.toFloatOrNull() ?: 1f))
        }

        // All four series are added whatever the label selection, so the axis scale stays the same
        // when series are toggled.
        chartsData.add(hrmValues)
        chartsData.add(slopeValues)
        chartsData.add(distanceValues)
        chartsData.add(speedValues)


        // let also runs on a null value; null, empty or non-numeric hours all give 0.
        val hours = durationHoursAttribute?.value.let {
            if (!it.isNullOrEmpty()) {
                it.toIntOrNull() ?: 0
            } else {
                0
            }
        }
        val minutes = durationMinutesAttribute?.value.let {
            if (!it.isNullOrEmpty()) {
                it.toIntOrNull() ?: 0
            } else {
                0
            }
        }
        // total workout duration in seconds
        val duration = hours * 60 * 60 + minutes * 60
        val platformName = argumets.exercise.label
        val workoutTypeText = useCase.getDataText(argumets.exercise)
        val totalDistance = distanceWithMeasurement(totalDistanceAttribute)
        val intensity = useCase.getDurationText(hours, minutes)
        val totalCalories = caloriesAttribute?.value.orEmpty()
        val averagePace = paceWithMeasurement(averagePaceAttribute)
        // Formats with two decimals in the default locale, e.g. "3.456" becomes "3.46"; zero or
        // missing values show as an empty string.
        val averageInclinePercent = if (isAttributeNotEmpty(averageInclinePercentAttribute)) {
            "%.2f".format(averageInclinePercentAttribute?.value.toDoubleOr(0.0))
        } else {
            ""
        }
        // The raw value is shown unchanged, followed by the bpm unit string.
        val averageHeartRate = if (isAttributeNotEmpty(averageHeartRateAttribute)) {
            "%s %s".format(averageHeartRateAttribute?.value, context.getString(R.string.unit_bpm))
        } else {
            ""
        }

        val maxValue = useCase.getMaxXAxisValue(chartsData)
        // Receives the full series and the duration in seconds, so axis labels can map entry
        // indexes to elapsed time.
        val axisXValues = useCase.initAxisXValuesSet(chartsData, duration)

        // Each series is sent only when a label with its code is selected; note that incline is
        // keyed by "resistance" and heart rate by "HRM".
        val hrmValuesList = if(argumets.selectedLabels.any { it.code == "HRM" && it.isSelected}) hrmValues else arrayListOf()
        val slopeValuesList = if(argumets.selectedLabels.any { it.code == "resistance" && it.isSelected}) slopeValues else arrayListOf()
        val distanceValuesList = if(argumets.selectedLabels.any { it.code == "distance" && it.isSelected}) distanceValues else arrayListOf()
        val speedValuesList = if(argumets.selectedLabels.any { it.code == "speed" && it.isSelected}) speedValues else arrayListOf()


        return FitnessMachineViewModel(platformName = platformName,
                                       workoutType = workoutTypeText,
                                       distance = totalDistance,
                                       intensity = intensity,
                                       calories = totalCalories,
                                       averagePace = averagePace,
                                       averageInclinePercent = averageInclinePercent,
                                       averageHeartRate = averageHeartRate,
                                       maxXAxisValue = maxValue,
                                       axisXTextValues = axisXValues,
                                       hrmList = hrmValuesList,
                                       inclineList = slopeValuesList,
                                       distanceList = distanceValuesList,
                                       speedList = speedValuesList)
    }

    /**
     * Returns "<value> <unit>" with the unit lowercased, or "" when the distance is missing or
     * zero.
     */
    private fun distanceWithMeasurement(totalDistance: SimpleAttributeDTO?): String {
        var distance = ""

        if (totalDistance != null && isAttributeNotEmpty(totalDistance)) {
            val distanceValue = totalDistance.value
            // Any metric other than km, mi or ft, including null, falls back to the metre unit.
            val measurement = when (totalDistance.valueMetric) {
                "km" -> context.getString(R.string.unit_km)
                "mi" -> context.getString(R.string.unit_mi)
                "ft" -> context.getString(R.string.unit_ft)
                else -> context.getString(R.string.unit_m)
            }.toLowerCase()

            distance = "$distanceValue $measurement"
        }

        return distance
    }

    /**
     * Returns "<value> <minutes abbreviation>/<unit>", or "" when the pace is missing or zero.
     */
    private fun paceWithMeasurement(averagePace: SimpleAttributeDTO?): String {
        var pace = ""

        if (averagePace != null && isAttributeNotEmpty(averagePace)) {
            // Only "min_per_mi" selects miles; every other metric, null included, is shown per
            // kilometre.
            val measurement = when (averagePace.valueMetric) {
                "min_per_mi" -> context.getString(R.string.unit_mi)
                else -> context.getString(R.string.unit_km)
            }
            val averagePaceValue = averagePace.value
            val minutesAbbreviation = context.getString(R.string.minutes_shortest_abbreviation)
            pace = "$averagePaceValue $minutesAbbreviation/$measurement"
        }

        return pace
    }

    /**
     * Treats null, empty and numerically zero values as empty, so zero summaries are hidden rather
     * than shown as "0".
     */
    private fun isAttributeNotEmpty(attribute: SimpleAttributeDTO?): Boolean {
        if (attribute == null || attribute.value.isNullOrEmpty()) {
            return false
        }
        // A value containing "0.00" is parsed strictly: "0.00" counts as empty and "10.00" does
        // not.
        return if (attribute.value!!.contains("0.00")) {
            attribute.value!!.toDouble() != 0.0
        } else {
            // Otherwise non-numeric text parses to null, which is not 0.0, so it counts as
            // present; "0" counts as empty.
            attribute.value!!.toDoubleOrNull() != 0.0
        }
    }
}
