package com.tortevo.mobile.adoption_reporting.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnore

/** One use of a feature, kept until the worker has sent it. */
@Entity(tableName = "adoption_reports")
data class AdoptionReport(
    @PrimaryKey(autoGenerate = true) @get:JsonIgnore val id: Long = 0,
    val featureName: String,
    val timestamp: String,
    val action: String,
    val properties: Map<String, String>
)
