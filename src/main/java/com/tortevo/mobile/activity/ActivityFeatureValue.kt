package com.tortevo.mobile.activity

import android.content.Context
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.activity.client.dto.ActivityItemDTO
import com.tortevo.mobile.activity.client.dto.ActivitySharingTextDTO
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature
import java.io.IOException

/**
 * The "ActivityFeatureValue" feature as FeatureFactory builds it from the server's feature list; its settings
 * are read from the feature's preferences.
 */
open class ActivityFeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), IActivityFeature {

    // The feature's settings: "activityItems" (the tabs), "motivationalQuotes" (by key) and "sharingText".
    override val activityItems: List<ActivityItemDTO>? by lazy { read<List<ActivityItemDTO>>("activityItems") }

    override val motivationalQuotes: Map<String, LocaleDetails>? by lazy { read<Map<String, LocaleDetails>>("motivationalQuotes") }

    override fun socialSharingText(): ActivitySharingTextDTO? = read<ActivitySharingTextDTO>("sharingText")

    private inline fun <reified T> read(key: String): T? = try {
        values()[key]?.let { objectMapper.writeValueAsString(it) }?.let { objectMapper.readValue<T>(it) }
    } catch (e: IOException) {
        null
    }
}
