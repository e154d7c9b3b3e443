/*
 * Backs the QltPlus1Feature interface with values from the feature map. Each getter has a
 * hard-coded fallback: price 49.9, currency EUR, 98 percent of venues, and a string resource for
 * the invitation. The invitation text is stored as LocaleDetails and resolved for the given
 * context.
 */
package com.tortevo.mobile.core.model.features.model

import android.content.Context
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.qlt_plus1.feature.QltPlus1Feature

class QltPlus1FeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context,id,type,group,state,order,span,values), QltPlus1Feature {

    override fun getPrice(): Double = getDoubleSafety("price", 49.9)
    /**
     * The default is non-null, so the result is never null.
     */
    override fun getCurrencyCode(): String = getStringSafety("currencyCode", "EUR")!!

    override fun getInvitationText(context: Context): String = values()["invitationText"]?.
            let {
                // This uses the application component's ObjectMapper, not the inherited lazy
                // instance.
                val om = TortevoApplication.getComponent().objectMapper()
                val str = om.writeValueAsString(it)
                val locale = om.readValue<LocaleDetails>(str)
                // This return exits getInvitationText itself, so the string resource is used only
                // when the key is absent.
                return locale.getLocalizedValue(context)
            } ?: context.getString(R.string.qlt_plus1_invitation_message_S)

    override fun getPercentageOfIncludedVenues(): Int = getIntSafety("percentageOfIncludedVenues", 98)
}
