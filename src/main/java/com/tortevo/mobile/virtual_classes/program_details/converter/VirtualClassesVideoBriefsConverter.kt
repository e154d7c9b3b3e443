/*
 * Maps lists of video briefs to VirtualClassesVideo entities tagged with the injected content
 * provider. Both convert overloads send each item through convertVideoBriefDTO, which assigns its
 * position. The single-argument form numbers items from zero, and the offset form shifts every
 * position by the given offset.
 */
package com.tortevo.mobile.virtual_classes.program_details.converter

import com.tortevo.mobile.core.util.activity_result.Converter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import javax.inject.Inject

@ScreenScope
class VirtualClassesVideoBriefsConverter @Inject constructor(
    @ContentProvider
    private val contentProvider: String
) : Converter<List<VirtualClassesVideoBrief>, List<VirtualClassesVideo>> {
    
    override fun convert(data: List<VirtualClassesVideoBrief>): List<VirtualClassesVideo> {
        return data.mapIndexed { index, item ->
            convertVideoBriefDTO(item, index)
        }
    }

    /**
     * For example, three briefs with offset 10 get positions 10, 11 and 12, and an empty list
     * yields an empty result.
     */
    fun convert(data: List<VirtualClassesVideoBrief>, offset: Int): List<VirtualClassesVideo> {
        return data.mapIndexed { index, item ->
            convertVideoBriefDTO(item, index + offset)
        }
    }
    
    private fun convertVideoBriefDTO(item: VirtualClassesVideoBrief, position: Int): VirtualClassesVideo {
        // When the episode is missing, both episode and season are left null.
        val episodeDetails = item.episode
        return VirtualClassesVideo(
            id = item.id,
            contentProvider = contentProvider,
            name = item.name,
            icon = item.icon,
            episode = episodeDetails?.number,
            season = episodeDetails?.season,
            duration = item.duration,
            position = position
        )
    }
}
