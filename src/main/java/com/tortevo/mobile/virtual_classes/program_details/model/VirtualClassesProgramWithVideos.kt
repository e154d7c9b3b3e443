package com.tortevo.mobile.virtual_classes.program_details.model

import androidx.room.Embedded
import androidx.room.Relation

/** A stored program with its stored videos (those of the same content provider, in their order). */
data class VirtualClassesProgramWithVideos(
    @Embedded
    val program: VirtualClassesProgram?,
    @Relation(parentColumn = "id", entityColumn = "programId")
    var videoBriefs: List<VirtualClassesVideo>?
)
