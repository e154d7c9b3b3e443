/*
 * Adds a lookup that reads any key as LocaleDetails and returns its localized value, or null when
 * the key is missing or Jackson fails to parse it.
 */
package com.tortevo.mobile.core.model.features.model

import android.content.Context
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import java.io.IOException

fun BaseKotlinFeature.getLocaleDetailsUrl(context: Context, key: String) : String? {
    return try {
        val value = values()[key]
        if (value != null) {
            // Uses the same JSON round trip as the localized title in the base class.
            val str = objectMapper.writeValueAsString(value)
            val locale = objectMapper.readValue(str, LocaleDetails::class.java)
            locale.getLocalizedValue(context)
        } else null
    } catch (exception: IOException) {
        null
    }
}
