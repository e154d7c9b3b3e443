package com.tortevo.mobile.core.model.features

import android.content.Context
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

/**
 * The "FindAClass2Feature" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class FindAClass2Feature(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), IFindAClass2Feature {

    override val isSingleLocationView: Boolean
        get() = getBooleanSafety("singleLocationView", false)

    override val isLocationHidden: Boolean
        get() = getBooleanSafety("hideLocation", false)
}
