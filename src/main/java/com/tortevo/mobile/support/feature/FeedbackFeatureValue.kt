package com.tortevo.mobile.support.feature

import android.content.Context
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

/**
 * The "FeedbackFeatureValue" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class FeedbackFeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), IFeedbackFeature {

    override val fAQIconUrl: String
        get() = getStringSafety("faqIconUrl", "") ?: ""

    override val appSupportIconUrl: String
        get() = getStringSafety("appSupportIconUrl", "") ?: ""
}
