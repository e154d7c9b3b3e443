package com.tortevo.mobile.advanced_workouts.history.hrm.adapter

import android.util.Pair
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.data.BarEntry
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZone
import com.tortevo.mobile.core.extensions.toDoubleOr

/**
 * The label of a heart-rate zone: its range in beats per minute (the zone minimum, a percentage of the target heart
 * rate, up to the next zone's minimum; the last zone up to the chart's top), kept as the label's tag.
 */
class ZoneLabelProvider(
    private val heartRateZone: HeartRateZone,
    private val index: Int,
    private val adapter: AdvancedHrmDetailsAdapter,
    private val heartRateZones: List<HeartRateZone>,
    private val maxAxisValue: Double,
    private val targetHeartRate: Int,
    barChartValues: List<BarEntry>,
    barChartLabels: List<String>,
    barChartLabelsViews: List<View?>,
    numberOfCriteria: List<Int>
) : () -> View? {

    override fun invoke(): View? {
        val zoneMin = heartRate(heartRateZone)
        val zoneMax = heartRateZones.getOrNull(index + 1)?.let { heartRate(it) } ?: maxAxisValue.toInt()
        return TextView(adapter.context).apply {
            text = "$zoneMin-$zoneMax"
            tag = Pair(zoneMin, zoneMax)
        }
    }

    private fun heartRate(zone: HeartRateZone): Int =
        (zone.heartRateZoneMin.toDoubleOr(0.0) / 100 * targetHeartRate).toInt()
}
