/*
 * Turns a program info DTO into a VirtualClassesProgram. Id, name, icon and video count come from
 * the DTO's brief part, and the description comes from its optional details part. The result is
 * tagged with the injected content provider.
 */
package com.tortevo.mobile.virtual_classes.program_details.converter

import com.tortevo.mobile.core.util.activity_result.Converter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.dto.VirtualClassesProgramInfoDTO
import javax.inject.Inject

@ScreenScope
class VirtualClassesProgramDetailsConverter @Inject constructor(
    @ContentProvider
    private val contentProvider: String
) : Converter<VirtualClassesProgramInfoDTO, VirtualClassesProgram> {
    
    override fun convert(data: VirtualClassesProgramInfoDTO): VirtualClassesProgram {
        // A missing details part or a missing description yields an empty string instead of null,
        // so a program converted here always has a non-null description.
        return VirtualClassesProgram(
            id = data.programBrief.id,
            contentProvider = contentProvider,
            name = data.programBrief.name,
            icon = data.programBrief.icon,
            videoCount = data.programBrief.videoCount,
            description = data.programDetails?.programDescription ?: ""
        )
    }
}
