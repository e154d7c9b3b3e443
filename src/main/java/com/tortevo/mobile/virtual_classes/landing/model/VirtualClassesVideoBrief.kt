package com.tortevo.mobile.virtual_classes.landing.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A video as lists show it: name, picture, length in seconds and, for a program's video, its episode. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualClassesVideoBrief(
    val id: String,
    val name: String,
    val icon: String = "",
    val duration: Int = 0,
    val episode: VirtualClassesEpisode? = null
)

/** The place of a video in its program. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualClassesEpisode(
    val number: Int? = null,
    val season: Int? = null
)
