package com.tortevo.mobile.virtual_classes.landing.viewmodel

/** Which sections of the landing have something to show. */
data class VirtualClassesLandingViewModel(
    val showRecent: Boolean,
    val showFeatured: Boolean,
    val showPrograms: Boolean
)
