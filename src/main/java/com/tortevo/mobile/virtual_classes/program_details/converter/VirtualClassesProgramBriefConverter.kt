/*
 * Builds a VirtualClassesProgram from a landing-screen VirtualClassesProgramBrief and tags it with
 * the screen-scoped content provider string injected through the ContentProvider qualifier.
 */
package com.tortevo.mobile.virtual_classes.program_details.converter

import com.tortevo.mobile.core.util.activity_result.Converter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesProgramBrief
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import javax.inject.Inject

@ScreenScope
class VirtualClassesProgramBriefConverter @Inject constructor(
    @ContentProvider
    private val contentProvider: String
) : Converter<VirtualClassesProgramBrief, VirtualClassesProgram> {
    
    override fun convert(dto: VirtualClassesProgramBrief): VirtualClassesProgram {
        // The brief carries no description, so it stays null here, whereas the details converter
        // falls back to an empty string when details are missing.
        return VirtualClassesProgram(
            id = dto.id,
            contentProvider = contentProvider,
            name = dto.name,
            icon = dto.icon,
            videoCount = dto.videoCount,
            description = null
        )
    }
}
