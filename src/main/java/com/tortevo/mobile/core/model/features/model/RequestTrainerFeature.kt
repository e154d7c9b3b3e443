package com.tortevo.mobile.core.model.features.model

import android.content.Context
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * The "RequestTrainerFeature" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class RequestTrainerFeature(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), IRequestTrainerFeature {

    /** The feature's "requestTrainerGoalTypes" list ({type, name}), or null when it has none. */
    override val requestTrainerGoalTypes: List<RequestTrainerGoalType>?
        get() = (values()["requestTrainerGoalTypes"] as? List<*>)
            ?.takeIf { it.isNotEmpty() }
            ?.map { jsonMapper.convertValue(it, RequestTrainerGoalType::class.java) }

    /** The feature's "requestTrainerHeader" text, or null when it has none. */
    override val requestTrainerHeader: LocaleDetails?
        get() = values()["requestTrainerHeader"]?.let { jsonMapper.convertValue(it, LocaleDetails::class.java) }

    private companion object {
        val jsonMapper = jacksonObjectMapper()
    }
}
