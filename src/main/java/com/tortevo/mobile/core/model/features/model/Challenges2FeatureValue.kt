package com.tortevo.mobile.core.model.features.model

import android.content.Context
import com.tortevo.mobile.challenges2.feature.Challenges2Feature
import com.tortevo.mobile.core.model.features.State

/**
 * The "Challenges2FeatureValue" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class Challenges2FeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), Challenges2Feature {

    override fun showRewardsFeatureLink(): Boolean = getBooleanSafety("showRewardsFeatureLink", false)
}
