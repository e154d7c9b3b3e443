/*
 * Room entity for a video, keyed by id and content provider. It links to its program through
 * programId plus the same content provider column, so deleting a program row also deletes its
 * videos.
 */
package com.tortevo.mobile.virtual_classes.program_details.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

@Entity(
    tableName = "video_briefs",
    primaryKeys = ["id", "contentProvider"],
    foreignKeys = [ForeignKey(
        entity = VirtualClassesProgram::class,
        parentColumns = ["id", "contentProvider"],
        childColumns = ["programId", "contentProvider"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class VirtualClassesVideo(
    val id: String,
    var contentProvider: String = "",
    var programId: String? = null,
    val name: String,
    val icon: String,
    val episode: Int?,
    val season: Int?,
    val duration: Int,
    var isFavorite: Boolean = false,
    val description: String? = null,
    val equipment: String? = null,
    val instructor: String? = null,
    var position: Int = -1,
    val timestamp: Long = 0
) {
    /**
     * Room does not store this field. It exists only on the in-memory object and stays empty until
     * code sets it.
     */
    @Ignore
    var nextVideos: List<VirtualClassesVideo> = emptyList()
}
