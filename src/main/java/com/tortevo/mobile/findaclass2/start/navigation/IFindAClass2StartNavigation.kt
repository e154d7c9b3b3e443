package com.tortevo.mobile.findaclass2.start.navigation

interface IFindAClass2StartNavigation {
    /** The clubs are known: the classes can be shown. */
    fun showClasses()
}
