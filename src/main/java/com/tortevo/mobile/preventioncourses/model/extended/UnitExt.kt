package com.tortevo.mobile.preventioncourses.model.extended

import androidx.room.Embedded
import androidx.room.Relation
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.Unit
import com.tortevo.mobile.preventioncourses.model.UnitProgress

/** A unit with its modules and the member's progress in it (null when the member has none). */
data class UnitExt(
    @Embedded val unit: Unit,
    @Relation(parentColumn = "id", entityColumn = "unitId")
    val modules: List<Module> = emptyList(),
    @Relation(parentColumn = "id", entityColumn = "unitId")
    val progress: UnitProgress? = null
)
