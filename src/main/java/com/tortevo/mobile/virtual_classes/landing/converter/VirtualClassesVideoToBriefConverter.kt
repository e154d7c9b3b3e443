/*
 * Maps a stored video to the brief form that lists show, copying its id, name, picture and length.
 */
package com.tortevo.mobile.virtual_classes.landing.converter

import com.tortevo.mobile.core.util.activity_result.Converter
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesEpisode
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import javax.inject.Inject

/** A stored video as lists show it. */
class VirtualClassesVideoToBriefConverter @Inject constructor() : Converter<VirtualClassesVideo, VirtualClassesVideoBrief> {

    /**
     * An episode is built when the episode number or the season is set. Episode 3 with no season
     * gives VirtualClassesEpisode(3, null), and both null give no episode.
     */
    override fun convert(inputData: VirtualClassesVideo): VirtualClassesVideoBrief =
        VirtualClassesVideoBrief(
            id = inputData.id,
            name = inputData.name,
            icon = inputData.icon,
            duration = inputData.duration,
            episode = if (inputData.episode != null || inputData.season != null)
                VirtualClassesEpisode(inputData.episode, inputData.season) else null
        )
}
