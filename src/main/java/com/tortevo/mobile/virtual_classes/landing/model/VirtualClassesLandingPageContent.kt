package com.tortevo.mobile.virtual_classes.landing.model

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram

/** What the landing shows: the videos played last, the featured videos and the programs. */
data class VirtualClassesLandingPageContent(
    val recentVideos: List<VirtualClassesVideoBrief>?,
    val featuredPrograms: List<VirtualClassesVideoBrief>?,
    val programsList: List<VirtualClassesProgram>?
)
