package com.tortevo.mobile.core.model.features.dto

import android.content.Context

import androidx.core.os.ConfigurationCompat

// Picks the translation stored in the field named after the current language code.
fun LocaleDetails.getLocalizedValue(context: Context, fallback: String? = null): String {
    val languageCode =
        ConfigurationCompat.getLocales(context.resources.configuration)[0].language
    this::class.java.declaredFields.forEach {
        if (it.name == languageCode) {
            it.isAccessible = true
            val value = it.get(this) as String
            return if (value.isEmpty()) fallback ?: en else value
        }
    }
    return fallback ?: en
}
