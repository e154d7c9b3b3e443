package com.tortevo.mobile.virtual_classes.program_details.listeners

/** The actions of a program's description row. */
interface IVirtualClassesProgramDetailsActionListener : IVideoSelectedListener {
    fun onMyListClicked()
}
