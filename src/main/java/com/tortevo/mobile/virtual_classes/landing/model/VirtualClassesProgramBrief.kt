package com.tortevo.mobile.virtual_classes.landing.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A program (a series of videos) as lists show it. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualClassesProgramBrief(
    val id: String,
    val name: String,
    val icon: String = "",
    val videoCount: Int = 0
)
