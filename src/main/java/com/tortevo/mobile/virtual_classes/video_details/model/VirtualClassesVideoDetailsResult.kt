package com.tortevo.mobile.virtual_classes.video_details.model

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** A video as stored (with the next videos of its program) and the address it is played from. */
data class VirtualClassesVideoDetailsResult(
    val video: VirtualClassesVideo,
    val sourceUrl: String
)
