/*
 * Stores each club's opening hours as JSON text in a private SharedPreferences file, with one
 * entry per club uuid. A read returns null for a null uuid, for a missing entry, or for JSON that
 * cannot be read; a read failure is also logged.
 */
package com.tortevo.mobile.core.storage.dao

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.contacts.model.Hours
import com.tortevo.mobile.core.storage.StorageContract
import timber.log.Timber
import java.io.IOException

/**
 * The opening hours of the clubs, kept per club uuid on the device. Writers notify
 * StorageContract.WorkingHours.CONTENT_URI so that open loaders reload.
 */
class WorkingHoursStorageDAO(private val context: Context) {

    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    private val objectMapper = ObjectMapper()

    fun getWorkingHoursForClub(clubUuid: String?): List<Hours>? {
        // The elvis operator returns null both when clubUuid is null and when nothing is stored
        // under it.
        val json = clubUuid?.let { preferences.getString(it, null) } ?: return null
        return try {
            objectMapper.readValue(json, object : TypeReference<List<Hours>>() {})
        } catch (e: IOException) {
            Timber.e(e, "Stored working hours could not be read")
            null
        }
    }

    fun saveWorkingHoursForClub(clubUuid: String, hours: List<Hours>) {
        // commit writes synchronously, so the new hours are already stored before the change
        // notification makes observers read them again.
        preferences.edit().putString(clubUuid, objectMapper.writeValueAsString(hours)).commit()
        context.contentResolver.notifyChange(StorageContract.WorkingHours.CONTENT_URI, null)
    }

    companion object {
        private const val STORAGE_NAME = "working_hours"
    }
}
