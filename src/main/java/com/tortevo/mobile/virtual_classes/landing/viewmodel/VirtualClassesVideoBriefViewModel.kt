package com.tortevo.mobile.virtual_classes.landing.viewmodel

/** One video row: name, picture, length, and whether it is locked (the user is not eligible). */
data class VirtualClassesVideoBriefViewModel(
    val name: String,
    val icon: String,
    val duration: String,
    val isVideoLocked: Boolean
)
