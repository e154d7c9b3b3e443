package com.tortevo.mobile.my_account2.feature

import android.content.Context
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.BaseUrlConfigValue
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

/**
 * The "MyAccountCanonicalFeature" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class MyAccountCanonicalFeature(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>,
        localisationUseCase: ILocalisationUseCase
) : BaseUrlConfigValue(context, id, type, group, state, order, span, values, localisationUseCase), IMyAccountCanonicalFeature {

    override fun addPaymentMethodUrl(): String? = values()["addPaymentMethodUrl"] as? String
}
