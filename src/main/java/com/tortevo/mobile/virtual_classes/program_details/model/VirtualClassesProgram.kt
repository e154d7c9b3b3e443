/*
 * Room entity for a program, keyed by id together with content provider, so equal ids from
 * different providers stay separate rows.
 */
package com.tortevo.mobile.virtual_classes.program_details.model

import androidx.room.Entity

@Entity(tableName = "program_details", primaryKeys = ["id", "contentProvider"])
data class VirtualClassesProgram(
    val id: String,
    var contentProvider: String = "",
    val name: String,
    val icon: String,
    val videoCount: Int,
    val description: String?,
    var isFavorite: Boolean = false,
    var position: Int = -1
)
