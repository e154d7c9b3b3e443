package com.tortevo.mobile.virtual_classes.landing.adapter

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram

/** A list of programs, and whether a row saying that more are loading follows them. */
data class VirtualClassesProgramBriefAdapterArguments(
    val programs: List<VirtualClassesProgram>?,
    val loadingMore: Boolean
)
