package com.tortevo.mobile.core.model.features.model

import android.content.Context
import com.tortevo.mobile.referrals.IReferFriendAdvancedFeature
import com.tortevo.mobile.core.model.features.State

/**
 * The "ReferFriendAdvancedFeatureValue" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class ReferFriendAdvancedFeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), IReferFriendAdvancedFeature {

    override fun referralLink(): String? = getStringSafety("url")
}
