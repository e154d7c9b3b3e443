package com.tortevo.mobile.virtual_classes.program_details.presenter

/** The program the screen shows, and its picture (known from the list it was opened from). */
data class VirtualClassesProgramDetailsPresenterArguments(val programId: String, val programIcon: String)
