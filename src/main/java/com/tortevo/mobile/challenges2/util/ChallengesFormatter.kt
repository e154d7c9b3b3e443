/*
 * Turns challenge goal values, unit keys, and start and end times into localised display text,
 * using the user's metric preference, the locale from the localisation use case, and string
 * resources. formatValueWithUnit combines formatValue with formatUnit, except for workouts, which
 * use a plural resource. formatTimeLabel compares the challenge window against the clock from
 * systemUtils.
 */
package com.tortevo.mobile.challenges2.util

import android.content.Context
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.model.metrics.DistanceMetric
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.utils.IChallengesFormatter
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.time.toDuration
import kotlin.time.toDurationUnit

class ChallengesFormatter @Inject constructor(
  private val context: Context,
  private val userProfileMetrics: UserProfileMetrics,
  private val localisationUseCase: ILocalisationUseCase,
  private val systemUtils: ISystemUtils
) : IChallengesFormatter {

  private companion object {
    const val UNIT_KILOMETERS = "kilometers"
    const val UNIT_CALORIES = "calories"
    const val UNIT_WORKOUTS = "workouts"
    const val UNIT_MILES = "miles"
    const val UNIT_SECONDS = "seconds"
  }

  /**
   * Created on first use with the locale current at that moment, then kept for later calls.
   */
  private val integerFormat: NumberFormat by lazy {
    DecimalFormat.getInstance(localisationUseCase.getLocale()).also {
      it.maximumFractionDigits = 0
    }
  }

  /**
   * Keeps at most one fraction digit, so 12.34 is shown as 12.3.
   */
  private val decimalFormat: NumberFormat by lazy {
    DecimalFormat.getInstance(localisationUseCase.getLocale()).also {
      it.maximumFractionDigits = 1
    }
  }

  /**
   * Values arrive in the unit named by the key and are converted only when that unit differs from
   * the user's system. Otherwise the value is returned unchanged.
   */
  private fun convertDistance(value: Double, unit: String, isMetricSystem: Boolean): Double {
    var result = value
    if (unit == UNIT_MILES && isMetricSystem) {
      result = DistanceMetric.MI.convert(value, DistanceMetric.KM)
    } else if (unit == UNIT_KILOMETERS && !isMetricSystem) {
      result = DistanceMetric.KM.convert(value, DistanceMetric.MI)
    }
    return result
  }

  /**
   * Kilometers and miles both follow the user's system, so the number matches the unit label that
   * formatUnit picks.
   */
  override fun formatValue(value: Double, unit: String): String =
    when (unit) {
      UNIT_KILOMETERS -> decimalFormat.format(
        convertDistance(
          value,
          unit,
          userProfileMetrics.isMetricSystem()
        )
      )
      UNIT_MILES -> decimalFormat.format(
        convertDistance(
          value,
          unit,
          userProfileMetrics.isMetricSystem()
        )
      )
      // Seconds become a duration text whose components carry their own hour, minute and second
      // labels.
      UNIT_SECONDS -> value.toDuration(TimeUnit.SECONDS.toDurationUnit()).toFormattedString(
        { context.getString(R.string.D_hr, it) },
        { context.getString(R.string.D_min, it) },
        { context.getString(R.string.D_sec, it) }
      )
      UNIT_CALORIES -> integerFormat.format(value)
      UNIT_WORKOUTS -> integerFormat.format(value)
      else -> integerFormat.format(value)
    }

  /**
   * Both distance keys map to the user's unit, not the key's. Seconds return null because the
   * value text already has labels. Unknown keys pass through as they are, and every non-null
   * result is lowercased.
   */
  override fun formatUnit(unit: String): String? =
    when (unit) {
      UNIT_KILOMETERS, UNIT_MILES ->
        if (userProfileMetrics.isMetricSystem()) {
          context.getString(R.string.unit_km)
        } else {
          context.getString(R.string.unit_mi)
        }
      UNIT_SECONDS -> null
      UNIT_CALORIES -> context.getString(R.string.cal)
      UNIT_WORKOUTS -> context.getString(R.string.workouts)
      else -> unit
    }?.toLowerCase()

  override fun formatValueWithUnit(value: Double, unit: String): String {
    // Rounds the count, so 2.6 becomes 3, and uses it both to pick the plural form and as the
    // format argument.
    if (unit == UNIT_WORKOUTS) {
      return context.resources.getQuantityString(
        R.plurals.D_workouts,
        value.roundToInt(),
        value.roundToInt()
      )
    } else {
      val formattedValue = formatValue(value, unit)
      val formattedUnit = formatUnit(unit)

      // A null unit, as for seconds, leaves the value without a trailing space.
      return if (formattedUnit != null) {
        "$formattedValue $formattedUnit"
      } else {
        formattedValue
      }
    }
  }

  /**
   * Unknown keys pass through, and only the first character is capitalized.
   */
  override fun formatUnitType(unit: String): String {
    return when (unit) {
      UNIT_KILOMETERS -> context.getString(R.string.distance)
      UNIT_MILES -> context.getString(R.string.distance)
      UNIT_SECONDS -> context.getString(R.string.time)
      UNIT_CALORIES -> context.getString(R.string.calories)
      UNIT_WORKOUTS -> context.getString(R.string.workouts)
      else -> unit
    }.capitalize()
  }

  override fun formatTimeLabel(startTime: Long, endTime: Long): String {
    val currentTime = systemUtils.currentTime()

    // Thresholds are strict, so exactly one day ahead falls into the hours branch and shows 24 h.
    // Integer division truncates, so 90 minutes shows 1 h.
    fun startTimeLabel(): String {
      val startDelta: Long = startTime - systemUtils.currentTime()
      return if (startDelta > TimeUnit.DAYS.toMillis(1)) {
        val days = (startDelta / TimeUnit.DAYS.toMillis(1)).toInt()
        context.resources.getQuantityString(R.plurals.starts_in_D_d, days, days)
      } else if (startDelta > TimeUnit.HOURS.toMillis(1)) {
        val hours = (startDelta / TimeUnit.HOURS.toMillis(1)).toInt()
        context.getString(R.string.starts_in_D_h, hours)
      } else {
        val minutes =
          (startDelta / TimeUnit.MINUTES.toMillis(1)).toInt()
        context.getString(R.string.starts_in_D_m, minutes)
      }
    }

    // Same thresholds as startTimeLabel, but the day count uses a plain string instead of a plural
    // resource.
    fun endTimeLabel(): String {
      val endDelta: Long = endTime - systemUtils.currentTime()
      return if (endDelta > TimeUnit.DAYS.toMillis(1)) {
        val days = (endDelta / TimeUnit.DAYS.toMillis(1)).toInt()
        context.getString(R.string.ends_in_D_d, days)
      } else if (endDelta > TimeUnit.HOURS.toMillis(1)) {
        val hours = (endDelta / TimeUnit.HOURS.toMillis(1)).toInt()
        context.getString(R.string.ends_in_D_h, hours)
      } else {
        val minutes =
          (endDelta / TimeUnit.MINUTES.toMillis(1)).toInt()
        context.getString(R.string.ends_in_D_m, minutes)
      }
    }

    // Checked in order: not yet started, then already ended, and otherwise running, which shows
    // time until the end.
    val timeLabel = when {
      startTime >= currentTime -> startTimeLabel()
      endTime < systemUtils.currentTime() -> context.getString(R.string.ended)
      else -> endTimeLabel()
    }

    return timeLabel
  }
}
