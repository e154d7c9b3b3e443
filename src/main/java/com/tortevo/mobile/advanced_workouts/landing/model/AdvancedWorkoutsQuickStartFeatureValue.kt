package com.tortevo.mobile.advanced_workouts.landing.model

import android.content.Context
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

/**
 * The "AdvancedWorkoutsQuickStartFeatureValue" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class AdvancedWorkoutsQuickStartFeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), IAdvancedWorkoutsQuickStartFeature {

    override fun localization(): AdvancedWorkoutsFeatureLocalization? = values()["localization"]?.let {
        objectMapper.convertValue(it, AdvancedWorkoutsFeatureLocalization::class.java)
    }
}
