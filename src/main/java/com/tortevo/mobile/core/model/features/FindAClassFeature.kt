package com.tortevo.mobile.core.model.features

import android.content.Context
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

/**
 * The "FindAClassFeature" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class FindAClassFeature(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), IFindAClassFeature {

    override fun classType(): String? = getStringSafety("classType")
}
