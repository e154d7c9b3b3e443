package com.tortevo.mobile.virtual_classes.list.navigation

/** Where the list of all programs leads: a program's details. */
interface IVirtualClassesListNavigation {
    fun goToProgramDetails(programId: String, programIcon: String)
}
