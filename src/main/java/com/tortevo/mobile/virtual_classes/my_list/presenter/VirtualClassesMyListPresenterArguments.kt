package com.tortevo.mobile.virtual_classes.my_list.presenter

/** Which of the user's lists the screen shows: the programs, or the videos (classes). */
data class VirtualClassesMyListPresenterArguments(val isPrograms: Boolean)
