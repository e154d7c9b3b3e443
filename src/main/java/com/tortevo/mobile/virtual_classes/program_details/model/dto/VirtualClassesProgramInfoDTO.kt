package com.tortevo.mobile.virtual_classes.program_details.model.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesProgramBrief

/** A program's details as the API answers them: its brief and its description. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualClassesProgramInfoDTO(
    val programBrief: VirtualClassesProgramBrief,
    val programDetails: VirtualClassesProgramDetailsDTO? = null
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualClassesProgramDetailsDTO(
    val programDescription: String? = null
)
