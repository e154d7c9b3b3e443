package com.tortevo.mobile.core.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The preference files feature modules keep their values in: one per signed-in user, and the profile's.
 * (Kotlin, so that callers can name its parameters.)
 */
object ModularizedPreferenceUtils {

    private const val USER_PREFERENCES_PREFIX = "user_preferences_"
    private const val PROFILE_PREFERENCES = "profile_preferences"

    @JvmStatic
    fun getUserSpecificPreferences(context: Context, uuid: String): SharedPreferences =
        context.getSharedPreferences(USER_PREFERENCES_PREFIX + uuid, Context.MODE_PRIVATE)

    @JvmStatic
    fun getProfilePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PROFILE_PREFERENCES, Context.MODE_PRIVATE)
}
