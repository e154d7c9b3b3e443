package com.tortevo.mobile.adoption_reporting.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

/** One use of a feature, kept until the worker has sent it. */
@Entity(tableName = "adoption_reports")
@TypeConverters(AdoptionReport.PropertiesConverter::class)
data class AdoptionReport(
    @PrimaryKey(autoGenerate = true) @get:JsonIgnore val id: Long = 0,
    val featureName: String,
    val timestamp: String,
    val action: String,
    val properties: Map<String, String>
) {
    /** The properties column: the map as a JSON object. */
    object PropertiesConverter {
        private val mapper = ObjectMapper()

        @JvmStatic
        @TypeConverter
        fun toText(properties: Map<String, String>): String = mapper.writeValueAsString(properties)

        @JvmStatic
        @TypeConverter
        fun toProperties(text: String): Map<String, String> = mapper.readValue(text)
    }
}
