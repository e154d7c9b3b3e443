/*
 * Exposes a dashboard quick-actions feature through IQuickActionsButtonFeature, reading everything
 * from the base feature's value map. The lock flags come from the state's type code. The title
 * prefers a localized entry and falls back to the plain one. The action list is rebuilt from the
 * "items" entry by a Jackson JSON round trip on every read.
 */
package com.tortevo.mobile.core.model.features.model

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.dashboard3.quick_actions.IQuickActionsButtonFeature
import com.tortevo.mobile.dashboard3.quick_actions.model.Dashboard3QuickAction
import timber.log.Timber
import java.io.IOException

class QuickActionsButtonFeatureValue(
    context: Context,
    id: String,
    type: String,
    group: String,
    state: State,
    order: Int,
    span: Int,
    values: Map<String, Any>
) :
    BaseKotlinFeature(context, id, type, group, state, order, span, values), IQuickActionsButtonFeature {

    /**
     * State type 1 sets isLocked and type 2 sets isGdprLocked, so at most one of the two flags is
     * true at a time.
     */
    override val isLocked: Boolean
        get() = state().type() == 1

    override val isGdprLocked: Boolean
        get() = state().type() == 2

    override fun localizedTitle(): String? {
        val localized = getLocalizedTitle()
        // A null or an empty localized result both fall through to the raw "title" value, so an
        // empty localized string never wins.
        return if (localized.isNullOrEmpty()) {
            values()["title"] as String?
        } else localized
    }

    override val quickActions: List<Dashboard3QuickAction>
        get() = try {
            val mapper = TortevoApplication.getComponent().objectMapper()
            // Writing the untyped map entry out as JSON and reading it back lets Jackson turn it
            // into Dashboard3QuickAction objects. An IOException is logged and yields an empty
            // list rather than propagating.
            mapper.readValue(
                mapper.writeValueAsString(values()["items"]),
                object : TypeReference<List<Dashboard3QuickAction>>() {})
        } catch (ioe: IOException) {
            Timber.e(ioe, "Error during parsing Quick Actions Feature Value")
            emptyList()
        }

    /**
     * Returns null when the map has no "localizedTitle" entry or when Jackson cannot convert that
     * entry to LocaleDetails.
     */
    private fun getLocalizedTitle(): String? {
        val value = values()["localizedTitle"]
        if (value != null) {
            try {
                val mapper = TortevoApplication.getComponent().objectMapper()
                val details = mapper.readValue(mapper.writeValueAsString(value), LocaleDetails::class.java)

                return details.getLocalizedValue(TortevoApplication.getInstance())
            } catch (ioe: IOException) {
                // ignored
            }
        }
        return null
    }
}
