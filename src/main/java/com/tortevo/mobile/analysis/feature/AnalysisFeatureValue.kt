/*
 * Reads the analysis feature's settings out of the untyped values map passed to BaseKotlinFeature.
 * Nested text entries become LocaleDetails by writing them to JSON with objectMapper and reading
 * that JSON back. Any IOException from Jackson yields null.
 */
package com.tortevo.mobile.analysis.feature

import android.content.Context

import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

import java.io.IOException

import timber.log.Timber

class AnalysisFeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values),
        IAnalysisFeature {

    /**
     * An absent key gives an empty list; a present key is split by the comma-separated helper, and
     * its result is forced non-null with !!.
     */
    override fun categories(): List<String> =
        if (values().containsKey("categories"))
            getListFromComaSeparatedString_DefaultIfNull("categories", emptyList())!!
        else
            emptyList()

    /**
     * A missing sharingText gives null without any parsing, and failures are not logged, unlike
     * the welcome texts.
     */
    override fun socialSharingText() = try {
        values()["sharingText"]
                ?.let { objectMapper.writeValueAsString(it) }
                ?.let { objectMapper.readValue<LocaleDetails>(it) }
    } catch (e: IOException) {
        null
    }

    override fun localizedWelcomeDescription(): LocaleDetails? {
        return try {
            // There is no null check here: the key's value is written to JSON and read back even
            // when the key is absent.
            objectMapper.writeValueAsString(values()["localizedWelcomeDescription"])
                    .let { objectMapper.readValue<LocaleDetails>(it) }
        } catch (e: IOException) {
            Timber.e(e, "Error during parsing Analysis Feature Preferences")
            null
        }
    }

    override fun localizedWelcomeTitle(): LocaleDetails? {
        return try {
            objectMapper.writeValueAsString(values()["localizedWelcomeTitle"])
                    .let { objectMapper.readValue<LocaleDetails>(it) }
        } catch (e: IOException) {
            Timber.e(e, "Error during parsing Analysis Feature Preferences")
            null
        }
    }
}
