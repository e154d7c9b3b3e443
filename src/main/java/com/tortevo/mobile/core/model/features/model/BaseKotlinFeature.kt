/*
 * Wraps a feature's raw key-value map and serves it through the Feature getters. Scalar settings
 * are read through the typed *Safety helpers, which turn the stored value into text and parse it,
 * falling back to a default. Nested objects such as localized titles and widget config are turned
 * into typed objects by writing the value to JSON and reading it back with the shared
 * ObjectMapper. When Jackson fails with an IOException, the result is null instead of an error.
 */
package com.tortevo.mobile.core.model.features.model

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.core.model.features.BaseUrlConfigValue
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.WidgetConfig
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.io.IOException
import timber.log.Timber

open class BaseKotlinFeature(
        protected val context: Context,
        private val id: String,
        private val type: String,
        private val group: String,
        private val state: State,
        private val order: Int,
        private val span: Int,
        private val values: Map<String, Any>
) : Feature {

    /**
     * Built once per instance on first use. The getLocaleDetailsUrl extension uses it too.
     */
    val objectMapper: ObjectMapper by lazy {
        ObjectMapper().registerKotlinModule()
    }

    override fun id() = id
    override fun type() = type
    override fun group() = group
    override fun state() = state
    override fun order() = order
    override fun span() = span
    fun values(): Map<String, Any> = values

    override fun icon(): String? = values()["iconUrl"] as String?
    override fun title(): String? = getLocalizedTitle().let {
        // A localized title that is null or empty falls back to the plain "title" entry.
        if (it.isNullOrEmpty()) values()["title"] as String? else it
    }
    override fun iconColor(): String? = values()["iconColor"] as String?
    override fun shouldRepaint(): Boolean {
        // Only a missing key yields true. Any stored value other than "true" (case-insensitive)
        // yields false.
        return getBooleanSafety("shouldRepaint", true)
    }

    private fun getLocalizedTitle(): String? {
        return try {
            val value = values()["localizedTitle"]
            if (value != null) {
                // The stored value is usually a generic map, so a JSON round trip converts it into
                // LocaleDetails. Jackson's processing exceptions extend IOException, so bad shapes
                // return null.
                val str = objectMapper.writeValueAsString(value)
                val locale = objectMapper.readValue(str, LocaleDetails::class.java)
                locale.getLocalizedValue(context)
            }
            else null
        } catch (exception: IOException) {
            null
        }
    }

    override fun widgetConfig(): WidgetConfig? = try {
        // With no "widget" entry, this writes the JSON text null, and reading that back gives a
        // null WidgetConfig.
        val str = objectMapper.writeValueAsString(values()["widget"])
        objectMapper.readValue(str, WidgetConfig::class.java)
    } catch (exception: IOException) {
        null
    }

    protected fun getStringSafety(key:String, defaultValue: String? = null) : String? {
        // Non-string values are stringified, so a stored number 5 comes back as "5".
        return values[key]?.toString() ?: defaultValue
    }

    protected fun getBooleanSafety(key:String, defaultValue: Boolean) : Boolean {
        return values[key]?.toString()?.toBoolean()
                ?: defaultValue
    }

    protected fun getIntSafety(key:String, defaultValue: Int) : Int {
        // Parsing goes through text, so a stored 98.0 becomes "98.0" and fails toIntOrNull, which
        // returns the default.
        return values[key]?.toString()?.toIntOrNull()
                ?: defaultValue
    }

    protected fun getLongSafety(key:String, defaultValue: Long) : Long {
        return values[key]?.toString()?.toLongOrNull()
                ?: defaultValue
    }

    protected fun getDoubleSafety(key:String, defaultValue: Double) : Double {
        return values[key]?.toString()?.toDoubleOrNull()
                ?: defaultValue
    }

    protected fun getLocalizedUrlFrommBaseUrlConfig(
            valuesMap: Map<String, Any>?,
            localisationUseCase: ILocalisationUseCase
    ): String? {
        // The feature's own identity fields are reused with the given map in place of this
        // feature's values; a null map becomes empty.
        val data = BaseUrlConfigValue(context, id(), type(), group(), state(), order(), span(),
                valuesMap ?: emptyMap(), localisationUseCase)
        return data.localizedUrl()
    }

    protected fun getListFromComaSeparated_DefaultIfEmpty(key: String, defaultValue: List<String>?) : List<String>? {
        return try {
            // If the value is not a String, the cast throws, and the catch below returns the
            // default.
            val preference = values()[key] as String?

            preference?.let {
                // An empty string counts as unset here, unlike the DefaultIfNull variant.
                if (preference.isNotEmpty())
                    StringUtils.trimByWhitespaceComma(preference)
                else
                    defaultValue
            } ?: defaultValue
        } catch (e: Exception) {
            Timber.e("Feature Preference parsing exception %s", e)
            defaultValue
        }
    }

    protected fun getListFromComaSeparatedString_DefaultIfNull(key: String, defaultValue: List<String>): List<String>? {
        return try {
            val preference = values()[key] as String?

            preference?.let {
                // Only a missing key gets the default; an empty string is still passed on to be
                // split.
                StringUtils.trimByWhitespaceComma(preference)
            } ?: defaultValue
        } catch (e: Exception) {
            Timber.e("Feature Preference parsing exception %s", e)
            defaultValue
        }
    }
}
