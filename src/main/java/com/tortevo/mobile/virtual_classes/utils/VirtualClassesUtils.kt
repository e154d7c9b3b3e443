package com.tortevo.mobile.virtual_classes.utils

/** Formatting shared by the virtual classes screens. */
object VirtualClassesUtils {

    /** A video's length for lists: whole minutes (at least 1 for a video shorter than a minute), e.g. "45 min". */
    @JvmStatic
    fun getDurationFromSeconds(seconds: Int): String {
        val minutes = if (seconds in 1 until 60) 1 else (seconds + 30) / 60
        return "$minutes min"
    }
}
