/*
 * Reads a campaign's settings from a feature's values, implementing ServiceFeedbackFeature on top
 * of BaseKotlinFeature. Missing values fall back to empty strings, empty lists or a maxCycles
 * default of 1.
 */
package com.tortevo.mobile.service_feedback.feature

import android.content.Context
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

/**
 * The "ServiceFeedbackFeatureValue" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class ServiceFeedbackFeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), ServiceFeedbackFeature {

    /**
     * Both getStringSafety's "" default and a null result end up as an empty string.
     */
    override fun startDate(): String = getStringSafety("startDate", "") ?: ""

    override fun endDate(): String = getStringSafety("endDate", "") ?: ""

    /**
     * Each element is converted with toString(); a missing value or one that is not a list gives
     * an empty list.
     */
    override fun allowedScreens(): List<String> = (values()["allowedScreens"] as? List<*>)?.map { it.toString() } ?: emptyList()

    /**
     * Elements that are not maps are skipped. Inside a map every value must be a Number, or the
     * cast throws. For example {"workout": 3.0} gives a Rule with workout mapped to 3, and toInt
     * truncates 2.9 to 2.
     */
    override fun rules(): List<Rule> = (values()["rules"] as? List<*>).orEmpty().mapNotNull { rule ->
        (rule as? Map<*, *>)?.let { events -> Rule(events.entries.associate { it.key.toString() to (it.value as Number).toInt() }) }
    }

    /**
     * Passes 1 as the default number of cycles.
     */
    override fun maxCycles(): Int = getIntSafety("maxCycles", 1)
}
