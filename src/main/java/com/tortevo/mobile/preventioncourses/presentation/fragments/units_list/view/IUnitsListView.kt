package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.view

/** The units of a joined course; a unit not open yet tells when units open. */
interface IUnitsListView {
    fun showUnitAvailabilityImmediateMsg()
    fun showUnitAvailabilityEachDayMsg()
    fun showUnitAvailabilityEachWeekMsg()
}
