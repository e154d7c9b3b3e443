/*
 * Stores an object preference as a JSON string via Jackson and reads it back into the JavaType
 * that both public constructors build, from a Class or from a TypeReference for generic types.
 */
package com.tortevo.mobile.core.preference

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.ObjectMapper
import timber.log.Timber
import java.io.IOException

/**
 * Stores an object preference as JSON written by Jackson. A value that can't be read back counts as not stored.
 */
class ObjectMapperAdapter<T> private constructor(
    private val objectMapper: ObjectMapper,
    private val type: JavaType
) : Preference.Adapter<T> {

    constructor(objectMapper: ObjectMapper, clazz: Class<out T>) : this(objectMapper, objectMapper.typeFactory.constructType(clazz))

    constructor(objectMapper: ObjectMapper, typeReference: TypeReference<out T>) :
        this(objectMapper, objectMapper.typeFactory.constructType(typeReference))

    override fun get(key: String, preferences: SharedPreferences): T? {
        // A missing key gives null, which Preference.get turns into its default.
        val json = preferences.getString(key, null) ?: return null
        return try {
            objectMapper.readValue(json, type)
        } catch (e: IOException) {
            // Unreadable JSON is logged and also read as null.
            Timber.e(e, "Could not read preference %s", key)
            null
        }
    }

    override fun set(key: String, value: T, editor: SharedPreferences.Editor) {
        try {
            editor.putString(key, objectMapper.writeValueAsString(value))
        } catch (e: IOException) {
            // A failed write is only logged; with no put for this key, the stored value stays
            // unchanged.
            Timber.e(e, "Could not write preference %s", key)
        }
    }
}
