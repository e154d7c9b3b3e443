package com.tortevo.mobile.core.model.features

import android.content.Context
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature
import com.tortevo.mobile.dynamic_features.model.BarcodeFormatHelper

/**
 * The "GuestPassFeatureValue" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class GuestPassFeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), GuestPassFeature {

    override fun barcodeFormat() = BarcodeFormatHelper.fromName(values()["barcodeFormat"] as? String)

    override fun activationCode(): String? = values()["activationCode"] as? String
}
