package com.tortevo.mobile.virtual_classes.video_details.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief

/** A video's details as the API answers them: its brief, texts and the files it can be played from. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualClassesVideoDTO(
    val brief: VirtualClassesVideoBrief,
    val videoDetails: VirtualClassesVideoDetailsDTO = VirtualClassesVideoDetailsDTO()
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualClassesVideoDetailsDTO(
    val description: String? = null,
    val equipment: String? = null,
    val presenter: String? = null,
    val videoFiles: List<VirtualClassesVideoFileDTO>? = null
)

/** One encoding of a video: its format (e.g. "mp4") and address. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualClassesVideoFileDTO(
    val format: String? = null,
    val sourceUrl: String? = null
)
