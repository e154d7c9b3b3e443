package com.tortevo.mobile.virtual_classes.video_details.converter

import com.tortevo.mobile.core.util.activity_result.Converter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.video_details.model.VirtualClassesVideoDTO

@ScreenScope
class VirtualClassesVideoDetailsConverter(
    @ContentProvider private val contentProvider: String
) : Converter<VirtualClassesVideoDTO, VirtualClassesVideo> {

    override fun convert(data: VirtualClassesVideoDTO): VirtualClassesVideo {
        return VirtualClassesVideo(
            id = data.brief.id,
            provider = contentProvider,
            title = data.brief.name,
            thumbnailUrl = data.brief.icon,
            episodeNumber = data.brief.episode?.number,
            season = data.brief.episode?.season,
            duration = data.brief.duration,
            description = data.videoDetails.description,
            equipmentData = data.videoDetails.equipment,
            presenterData = data.videoDetails.presenter
        )
    }
}
