/*
 * A feature whose values hold a plain url and may hold a localizedUrl object. localizedUrl() turns
 * that object into LocaleDetails with the shared objectMapper and picks the entry for the context
 * through getLocalizedValue. When no localized value comes out, it returns url(). Subclasses such
 * as EGymFeatureValue inherit this lookup.
 */
package com.tortevo.mobile.core.model.features

import android.content.Context
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.io.IOException

/**
 * A feature that opens a web page: the page is "localizedUrl" (one URL per language) when the
 * server gives one, otherwise "url".
 */
open class BaseUrlConfigValue(
    context: Context,
    id: String,
    type: String,
    group: String,
    state: State,
    order: Int,
    span: Int,
    values: Map<String, Any>,
    protected val localisationUseCase: ILocalisationUseCase
) : BaseKotlinFeature(context, id, type, group, state, order, span, values) {

    open fun url(): String? = getStringSafety("url")

    open fun localizedUrl(): String? {
        val localized = values()["localizedUrl"]?.let {
            try {
                // Writing the raw value to JSON text and reading it back turns the generic map
                // from values() into a typed LocaleDetails.
                objectMapper.readValue(objectMapper.writeValueAsString(it), LocaleDetails::class.java)
                    .getLocalizedValue(context)
            } catch (e: IOException) {
                // An IOException in either step counts as no localized value.
                null
            }
        }
        // A null or empty localized result falls back to url(), so a missing localizedUrl key
        // behaves like one that gives nothing.
        return if (localized.isNullOrEmpty()) url() else localized
    }
}
