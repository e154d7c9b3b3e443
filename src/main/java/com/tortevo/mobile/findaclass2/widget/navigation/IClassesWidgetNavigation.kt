package com.tortevo.mobile.findaclass2.widget.navigation

import androidx.fragment.app.Fragment
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

interface IClassesWidgetNavigation {
    fun goToClasses()
    fun goToSchedule()
    fun getFullTabView(): Fragment?
}

/** Where a tab of the classes widget leads: a class's details. */
interface IClassesTabWidgetNavigation {
    fun goToClassDetails(canonicalClass: CanonicalClass)
}
