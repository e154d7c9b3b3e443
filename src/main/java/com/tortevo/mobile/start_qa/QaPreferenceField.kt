/*
 * Reads and writes one string under a fixed key in the private shared preferences file used for QA
 * settings. Each call fetches the preferences again, and tryLoad returns null until save has
 * stored a value.
 */
package com.tortevo.mobile.start_qa

import android.content.Context

internal class QaPreferenceField(private val context: Context, private val key: String) {

    fun tryLoad(): String? {
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, null)
    }

    fun save(value: String) {
        context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply()
    }

    companion object {
        private const val SHARED_PREFS_NAME = "debugQaPrefs"
        const val PREF_KEY_BASE_URL = "dynamicQaBePrefKey"
        const val PREF_KEY_MOBILE_API_URL = "dynamicQaMobileApiBePrefKey"
    }
}
