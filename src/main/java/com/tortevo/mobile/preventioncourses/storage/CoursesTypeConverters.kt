package com.tortevo.mobile.preventioncourses.storage

import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.ModuleProgress
import com.tortevo.mobile.preventioncourses.model.ProgressStatus

/** Column forms of the courses' enums, a module's JSON details and a unit's module progresses (JSON text). */
class CoursesTypeConverters {
    // A module progress is Parcelable: its JSON text carries Parcelable's getStability() too, which reading skips
    private val mapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    @TypeConverter
    fun fromModuleType(type: Module.Type): String = type.name

    @TypeConverter
    fun toModuleType(value: String): Module.Type = Module.Type.valueOf(value)

    @TypeConverter
    fun fromStatus(status: ProgressStatus): String = status.name

    @TypeConverter
    fun toStatus(value: String): ProgressStatus = ProgressStatus.valueOf(value)

    @TypeConverter
    fun fromJson(node: JsonNode?): String? = node?.let { mapper.writeValueAsString(it) }

    @TypeConverter
    fun toJson(value: String?): JsonNode? = value?.let { mapper.readTree(it) }

    @TypeConverter
    fun fromModuleProgresses(modules: List<ModuleProgress>): String = mapper.writeValueAsString(modules)

    @TypeConverter
    fun toModuleProgresses(value: String): List<ModuleProgress> = mapper.readValue(value)
}
