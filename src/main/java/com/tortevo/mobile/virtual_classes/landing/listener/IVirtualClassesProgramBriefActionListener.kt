package com.tortevo.mobile.virtual_classes.landing.listener

/** Taps on a program of a virtual classes list. */
interface IVirtualClassesProgramBriefActionListener {
    fun onProgramClicked(programId: String, programIcon: String)
}
