/*
 * Formats challenge data in the user's measurement system. Distance goals and progress stored in
 * miles or kilometers are converted when the stored unit differs from the user's setting, and the
 * unit label follows that same setting. getMetricMultCoef scales values in seconds to hours, and
 * convertDoubleToTimeString renders such hour values as hours and minutes.
 */
package com.tortevo.mobile.challenges

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.model.metrics.DistanceMetric
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ScreenScope
class ChallengesAdapter @Inject constructor(private val context: Context,
                                    private val userProfileMetrics: UserProfileMetrics) {

    fun getDisplayTargetName(item: Challenge): String {
        return when (item.unit) {
            "miles",
            "kilometers" -> if (userProfileMetrics.isMetricSystem()) {
                context.getString(R.string.unit_km)
            } else {
                context.getString(R.string.unit_mi)
            }
            "seconds" -> context.getString(R.string.h).toLowerCase()
            "calories" -> context.getString(R.string.cal).toLowerCase()
            else -> item.myStats?.displayAmounts?.get(0)?.traitName.orEmpty().toLowerCase()
        }
    }

    fun getConvertedGoal(item: Challenge): Double {
        // A missing goal counts as zero. Non-distance units, and distances already in the user's
        // system, pass through unchanged.
        val goal: Double = if (item.unit == "miles" && userProfileMetrics.isMetricSystem()) {
            DistanceMetric.MI.convert(item.goal.orZero(), DistanceMetric.KM)
        } else if (item.unit == "kilometers" && !userProfileMetrics.isMetricSystem()) {
            DistanceMetric.KM.convert(item.goal.orZero(), DistanceMetric.MI)
        } else {
            item.goal.orZero()
        }
        return goal
    }

    fun getConvertedProgress(item: Challenge): Double {
        val progress: Double = if (item.unit == "miles" && userProfileMetrics.isMetricSystem()) {
            DistanceMetric.MI.convert((item.myStats?.value).orZero(), DistanceMetric.KM)
        } else if (item.unit == "kilometers" && !userProfileMetrics.isMetricSystem()) {
            DistanceMetric.KM.convert((item.myStats?.value).orZero(), DistanceMetric.MI)
        } else {
            (item.myStats?.value).orZero()
        }
        return progress
    }

    fun getMetricMultCoef(item: Challenge): Double {
        val fractionalPart: Double = if (item.unit == "seconds") {
            // This is 1/3600, so a value in seconds times this coefficient gives hours; every
            // other unit keeps a factor of 1.
            1.0 / TimeUnit.HOURS.toSeconds(1)
        } else {
            1.0
        }
        return fractionalPart
    }

    /**
     * The input is in hours: 0.5 gives 30 minutes only, and 2.75 gives 2 hours 45 minutes. Partial
     * minutes are truncated.
     */
    fun convertDoubleToTimeString(time: Double): String {
        return if (time < 1) {
            "${(time * 60).toInt()} ${context.getString(R.string.unit_m)}"
        } else {
            "${time.toInt()} ${context.getString(R.string.h)} ${((time - time.toInt()) * 60).toInt()} ${context.getString(
                    R.string.unit_m)}"
        }

    }
}
