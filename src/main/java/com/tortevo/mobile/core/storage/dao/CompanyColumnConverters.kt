/*
 * Converts the list columns of the companies table to and from JSON text, using one shared Jackson
 * ObjectMapper: working hours as a list of Hours and photos as a list of strings. A null list or
 * null text maps to null in both directions.
 */
package com.tortevo.mobile.core.storage.dao

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.contacts.model.Hours
import java.io.IOException

/**
 * The list columns of the companies table, stored as JSON text.
 */
object CompanyColumnConverters {

    private val mapper = ObjectMapper()

    @JvmStatic
    @TypeConverter
    fun hoursToText(hours: List<Hours>?): String? = hours?.let { mapper.writeValueAsString(it) }

    @JvmStatic
    @TypeConverter
    fun textToHours(text: String?): List<Hours>? = read(text, object : TypeReference<List<Hours>>() {})

    @JvmStatic
    @TypeConverter
    fun stringsToText(strings: List<String>?): String? = strings?.let { mapper.writeValueAsString(it) }

    @JvmStatic
    @TypeConverter
    fun textToStrings(text: String?): List<String>? = read(text, object : TypeReference<List<String>>() {})

    /**
     * Text that cannot be read, or that does not have the expected shape, gives null instead of an
     * exception.
     */
    private fun <T> read(text: String?, type: TypeReference<T>): T? = try {
        text?.let { mapper.readValue(it, type) }
    } catch (e: IOException) {
        null
    }
}
