package com.tortevo.mobile.virtual_classes.program_details.listeners

/** The actions of a program's details screen: adding it to or removing it from the user's list. */
interface IVirtualClassesProgramDetailsScreenActionListener {
    fun onMyListClicked()
}
