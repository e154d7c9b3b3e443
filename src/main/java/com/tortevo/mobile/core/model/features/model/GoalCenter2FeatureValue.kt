package com.tortevo.mobile.core.model.features.model

import android.content.Context
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.goal_center_2.feature.GoalCenter2Feature
import com.tortevo.mobile.core.model.features.State

/**
 * The "GoalCenter2FeatureValue" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class GoalCenter2FeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), GoalCenter2Feature {

    override fun localizedTitle(): LocaleDetails? =
        values()["localizedTitle"]?.let { jacksonObjectMapper().convertValue(it, LocaleDetails::class.java) }
}
