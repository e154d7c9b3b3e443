package com.tortevo.mobile.virtual_classes.video_details.viewmodel

import android.graphics.drawable.Drawable
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** The video's details row: name, picture, description, length, equipment, trainer, my-list star. */
data class VirtualClassVideoDetailsViewModel(
    val title: String,
    val videoUrl: String?,
    val description: String,
    val duration: String,
    val equipment: String,
    val trainer: String,
    val favoriteProgramIcon: Drawable?,
    val nextVideos: List<VirtualClassesVideo>
)
