package com.tortevo.mobile.virtual_classes.program_details.adapter

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassesVideoDetailsArguments

/** A program's picture and the program, for its description row. */
data class VirtualClassesProgramDetailsDataAdapterArguments(val programIcon: String?, val program: VirtualClassesProgram?)

/** What a video list shows: a program's or a video's details first, then videos, then a loading row. */
data class VirtualClassesProgramDetailsAdapterArguments(
    val programDetails: VirtualClassesProgramDetailsDataAdapterArguments?,
    val videoDetails: VirtualClassesVideoDetailsArguments?,
    val videos: List<VirtualClassesVideo>?,
    val loadingMore: Boolean
)
