package com.tortevo.mobile.virtual_classes.program_details.viewmodel

import android.graphics.drawable.Drawable

/** A program's description row: picture, name, description, number of videos, my-list star. */
data class VirtualClassesProgramDetailsViewModel(
    val categoryIcon: String?,
    val title: String,
    val description: String,
    val length: String,
    val favoriteProgramIcon: Drawable?
)
