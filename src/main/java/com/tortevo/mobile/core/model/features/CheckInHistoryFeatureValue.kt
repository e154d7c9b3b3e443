package com.tortevo.mobile.core.model.features

import android.content.Context
import com.tortevo.mobile.checkin_history.feature.CheckInHistoryFeature
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

/**
 * The "CheckInHistoryFeatureValue" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class CheckInHistoryFeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), CheckInHistoryFeature {

    /** The preference "recurringReportsDisabled": only one-off reports (no recurring ones, no reports list). */
    override fun recurringReportsDisabled(): Boolean = values()["recurringReportsDisabled"] == true
}
